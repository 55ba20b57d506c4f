/*
 * Shows a list of status videos as a vertical, one-page-at-a-time RecyclerView and plays the page
 * that becomes selected, with buttons to download, share or delete the current video and a native
 * banner ad. onCreate reads the start position and mode flags from the intent, builds the views
 * and pager, then picks videoList from the intent or from MyApplication.currentVideoList. The
 * adapter reads that field at bind time, so replacing it after setAdapter still takes effect.
 * curr_p is the shared index that the page listener, the completion listener and every button
 * handler read, and playVideo rebinds those handlers on each page change. Downloads run through
 * downloadVideo, whose callbacks update the progress overlay and, when flagged is set, go on to
 * share the file.
 */
package com.jaltenor.videostatusdownloader.Activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.jaltenor.videostatusdownloader.MyApplication;
import com.jaltenor.videostatusdownloader.R;
import com.jaltenor.videostatusdownloader.model.StatusItem;
import com.jaltenor.videostatusdownloader.utils.AppUtils;
import com.jaltenor.videostatusdownloader.viewpager.PageChangeListener;
import com.jaltenor.videostatusdownloader.viewpager.ViewPagerLayoutManager;

import com.coolerfall.download.DownloadCallback;
import com.coolerfall.download.DownloadManager;
import com.coolerfall.download.DownloadRequest;
import com.coolerfall.download.Logger;
import com.coolerfall.download.OkHttpDownloader;
import com.coolerfall.download.Priority;

import okhttp3.OkHttpClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VideoPlayer extends AppCompatActivity {

    ImageView share, delete, back_press_arrow, download_new, indicators_img;
    /**
     * mp is the download progress overlay, shown by downloadVideo and hidden on success or
     * failure. pBar is the spinner shown on page selection until the selected video prepares or
     * reports info.
     */
    RelativeLayout mp, pBar;
    TextView percent;
    ProgressBar dpBar;
    public VideoAdapter adapter;
    private RecyclerView recyclerView;
    private ViewPagerLayoutManager layoutManager;
    /**
     * Index into videoList of the page being shown. Every click handler reads it at click time,
     * and the completion listener advances it.
     */
    int curr_p = 0;
    /**
     * Set true by the share button and false by the download button just before downloadVideo, so
     * onSuccess knows whether to share the new file.
     */
    boolean flagged = false;
    File saveDirectory;
    private NativeAdLayout native_ad_container;
    private LinearLayout native_ad_view;
    private NativeBannerAd adNativeBanner;
    /**
     * True when opened from the downloads list. In that mode items point at local files,
     * download_new stays hidden and delete is shown.
     */
    Boolean downloadVideoActivity;

    private UnifiedNativeAd nativeAd;

    public List<StatusItem> videoList = new ArrayList<>();
    FrameLayout lyt_temp_ad,frame_ad;

    /**
     * Starts one download of url into the video folder under external storage, named downloadId +
     * ".mp4". A new DownloadManager with three threads and a silent logger is built on every call.
     * The request is set to retry 5 times at 2-second intervals and to report progress once a
     * second.
     */
    private void downloadVideo(String url, String downloadId){
        // Shows the download overlay and hides the playback spinner while the file is fetched.
        mp.setVisibility(View.VISIBLE);
        pBar.setVisibility(View.GONE);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .build();
        DownloadManager.Builder downloaderConfig = new DownloadManager.Builder();
        downloaderConfig.context(this);
        downloaderConfig.downloader(OkHttpDownloader.create(okHttpClient));
        downloaderConfig.threadPoolSize(3);
        downloaderConfig.logger(new Logger() {
            @Override
            public void log(String message) {

            }
        });
        DownloadManager downloader = downloaderConfig.build();
        File dir = new File(Environment.getExternalStorageDirectory(), MediaHelper.videoDirPath);
        // mkdirs creates any missing parent folders as well.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The field is kept so the completion callback can check the file. Its name must stay
        // downloadId + ".mp4", because the exists() checks in onCreate, onPageSelected and the
        // download and share clicks build the same name from getTitle().
        downloadFile = new File(dir, downloadId + ".mp4");
        String video_save_path = downloadFile.getAbsolutePath();

        DownloadRequest.Builder requestBuilder = new DownloadRequest.Builder();
        requestBuilder.url(url);
        requestBuilder.retryTime(5);
        requestBuilder.retryInterval(2L, TimeUnit.SECONDS);
        requestBuilder.progressInterval(1L, TimeUnit.SECONDS);
        requestBuilder.priority(Priority.HIGH);
        requestBuilder.allowedNetworkTypes(2);
        requestBuilder.destinationFilePath(video_save_path);
        requestBuilder.downloadCallback(new DownloadCallback() {
            @Override
            public void onStart(int downloadId, long totalBytes) {

            }

            @Override
            public void onProgress(int downloadId, long bytesWritten, long totalBytes) {
                // Multiplying before dividing keeps integer precision: 2,500,000 of 10,000,000
                // bytes gives 250,000,000 / 10,000,000 = 25, while dividing first would give 0.
                long progress = bytesWritten * 100 / totalBytes;
                dpBar.setProgress((int) progress);
                percent.setText(progress + "%");
            }


            @Override
            public void onSuccess(int downloadId, String filePath) {
                Toast.makeText(VideoPlayer.this, R.string.song_download, Toast.LENGTH_SHORT).show();
                // Reads the downloadFile field, which holds the file of the most recent
                // downloadVideo call. If a second download started before this one ended, the
                // check is made against the second file.
                if (downloadFile.exists()) {

                    mp.setVisibility(View.GONE);
                    pBar.setVisibility(View.GONE);
                    percent.setText("0%");
                    // flagged was set by the share button, so a download started from share goes
                    // straight on to sharing.
                    if (flagged) {
                        MediaHelper.shareVideo(downloadFile, VideoPlayer.this);
                    }
                    MediaHelper.maybeShowRateDialog(VideoPlayer.this);
                    MediaHelper.refreshGallery(VideoPlayer.this, filePath);
                }
                // The download button is hidden after any success, even when the file check above
                // fails.
                download_new.setVisibility(View.GONE);
            }

            @Override
            public void onRetry(int i) {

            }

            @Override
            public void onFailure(int i, int errorCode, String s) {
                // Only the overlay is hidden. download_new is left as it was, so the download can
                // be started again.
                mp.setVisibility(View.GONE);
                Toast.makeText(VideoPlayer.this, "onFailure", Toast.LENGTH_SHORT).show();
            }
        });
        downloader.add(requestBuilder.build());

    }

    /**
     * Target of the latest downloadVideo call. This one field is shared by the callbacks of every
     * download in flight.
     */
    File downloadFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        // Same folder that downloadVideo writes into, used by the exists() checks that decide
        // whether download_new is shown.
        saveDirectory = new File(Environment.getExternalStorageDirectory(), MediaHelper.videoDirPath);
        Intent intent = getIntent();
        // The position extra defaults to 0 when absent.
        curr_p = intent.getIntExtra("position", 0);

        // getExtras() is dereferenced, so the starting intent must carry extras, and a missing key
        // reads as false. downloadVideoActivity must be set here, before initViews reads it.
        downloadVideoActivity = getIntent().getExtras().getBoolean("download_activity");
        Boolean searchActivity = getIntent().getExtras().getBoolean("search_activity");

        // initViews must run before setupPager, because setupPager installs its listener on the
        // layout manager that initViews creates.
        initViews();
        setupPager();

        // The search and download modes both take the list passed under "All_VIdeos". Otherwise
        // the shared MyApplication.currentVideoList is used. The chosen list must be non-null,
        // since getItemCount calls size() on it.
        if (searchActivity){
            videoList =(ArrayList<StatusItem>) getIntent().getSerializableExtra("All_VIdeos");
        }else if (downloadVideoActivity){
            videoList =(ArrayList<StatusItem>) getIntent().getSerializableExtra("All_VIdeos");
        }else {
            videoList = MyApplication.currentVideoList;
        }
         // The swipe hint is shown once, because clearing the static flag stops later openings in
         // the same process from showing it again.
         if (SplashActivity.swipeHintPending){
            indicators_img.setVisibility(View.VISIBLE);
            slideUpHint(indicators_img);
            SplashActivity.swipeHintPending = false;
        }


        lyt_temp_ad = findViewById(R.id.lytTemp);
        native_ad_container = findViewById(R.id.native_ad_container);
        frame_ad = findViewById(R.id.frame_ad_layout);

        // The Facebook banner is tried first, and loadFacebookAd falls back to Google on error.
        if (AppUtils.canLoadAds()){
            loadFacebookAd();
        }else {
            frame_ad.setVisibility(View.GONE);
        }
        if (downloadVideoActivity){
            download_new.setVisibility(View.GONE);
        }else {
            // A file named after the title in the save folder means the video is already
            // downloaded, so the button is hidden. curr_p must be a valid index here, or get
            // throws.
            if (new File(saveDirectory, videoList.get(curr_p).getTitle() + ".mp4").exists()){
                download_new.setVisibility(View.GONE);
            }else {
                download_new.setVisibility(View.VISIBLE);
            }
        }
        // Scrolls to the same position extra that was read into curr_p.
        recyclerView.scrollToPosition(getIntent().getIntExtra("position", 0));
    }

    /**
     * Connects the layout manager's page events to playback. Selecting a page updates
     * download_new, shows the spinner, plays the page and records it in curr_p.
     */
    private void setupPager() {
        layoutManager.setPageListener(new PageChangeListener() {
            @Override
            public void onPageRelease(boolean isLoadMore, int value) {
                // Passes child index 0 when isLoadMore is true and 1 otherwise.
                prepareChild(isLoadMore ? 0 : 1);
            }

            @Override
            public void onPageSelected(int pos, boolean goUp) {

                if (downloadVideoActivity){
                    download_new.setVisibility(View.GONE);
                }else {
                    if (new File(saveDirectory, videoList.get(pos).getTitle() + ".mp4").exists()){
                        download_new.setVisibility(View.GONE);
                    }else {
                        download_new.setVisibility(View.VISIBLE);
                    }
                }
                // The spinner is hidden again by the prepared or info listener that playVideo
                // installs.
                pBar.setVisibility(View.VISIBLE);
                playVideo(pos);
                // curr_p is updated after playVideo, whose listeners read it only later, when they
                // fire.
                curr_p = pos;

            }

            @Override
            public void onInitComplete() {
                // playVideo does not use its argument, so this plays whichever page is child 0
                // once the layout first completes.
                playVideo(0);
            }
        });
    }

    /**
     * Finds the views and attaches a vertical ViewPagerLayoutManager and the adapter. In download
     * mode it hides download_new and shows delete.
     */
    private void initViews() {
        recyclerView = findViewById(R.id.recycler);
        layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        adapter = new VideoAdapter(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        pBar = findViewById(R.id.progress);
        download_new = findViewById(R.id.download_video);
        share = findViewById(R.id.share_video);
        delete = findViewById(R.id.delete_image);
        percent = findViewById(R.id.percent);
        indicators_img = findViewById(R.id.indicators);
        dpBar = findViewById(R.id.p_Bar);
        mp = findViewById(R.id.pp_Bar);
        back_press_arrow = findViewById(R.id.back_press);
        if (downloadVideoActivity){
            download_new.setVisibility(View.GONE);
            delete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads a Google native banner into fl_adplaceholder. On success it destroys the previously
     * held ad and swaps the placeholder for the new view. On failure it shows the placeholder and
     * asks Facebook again, so while both networks fail, each loader keeps calling the other.
     */
    private void loadGoogleAd() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        final AdLoader.Builder builder = new AdLoader.Builder(this, SplashActivity.googleNativeBannerId);
        final FrameLayout ad_frame_layout = findViewById(R.id.fl_adplaceholder);
        builder.forUnifiedNativeAd(

                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Destroying the previous ad before the reference is replaced releases its
                        // resources, leaving nativeAd holding the ad that is shown.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = unifiedNativeAd;
                        lyt_temp_ad.setVisibility(View.GONE);
                        ad_frame_layout.setVisibility(View.VISIBLE);
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                                .inflate(R.layout.native_banner_google, null);
                        populateNativeAd(unifiedNativeAd, adView);
                        // removeAllViews keeps only one ad view in the frame.
                        ad_frame_layout.removeAllViews();
                        ad_frame_layout.addView(adView);
                    }
                });


        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                lyt_temp_ad.setVisibility(View.VISIBLE);
                ad_frame_layout.setVisibility(View.GONE);
                loadFacebookAd();
            }
        }).build();
        AdRequest adRequest = new AdRequest.Builder().build();

        adLoader.loadAd(adRequest);
    }

    /**
     * Creates a new Facebook native banner, stores it in adNativeBanner and loads it. An error
     * hides the container and falls back to loadGoogleAd.
     */
    private void loadFacebookAd() {

        adNativeBanner = new NativeBannerAd(this, SplashActivity.fbNativeBannerId);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                native_ad_container.setVisibility(View.GONE);

                loadGoogleAd();

            }

            @Override
            public void onAdLoaded(final Ad ad) {
                native_ad_container.setVisibility(View.VISIBLE);
                lyt_temp_ad.setVisibility(View.GONE);
                // adNativeBanner is replaced on every loadFacebookAd call, so a callback from an
                // older request is ignored here. The container has already been made visible by
                // then.
                if (adNativeBanner == null || adNativeBanner != ad) {
                    return;
                }
                inflateFbAd(adNativeBanner);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        adNativeBanner.setAdListener(nativeAdListener);
        adNativeBanner.loadAd();
    }


    /**
     * Plays the video in the RecyclerView's first attached child and rebinds that page's listeners
     * and the activity's buttons. pos is not used; the page is found as child 0.
     */
    private void playVideo(int pos) {
        View frontView = recyclerView.getChildAt(0);
        final VideoView videoView = frontView.findViewById(R.id.video_view);
        ImageView img_play = frontView.findViewById(R.id.img_play);
        ImageView img_thumb = frontView.findViewById(R.id.img_thumb);
        // A one-element array lets the anonymous onInfo listener store the player, since captured
        // locals must be effectively final. Inside this method it also shadows the mp overlay
        // field.
        final MediaPlayer[] mp = new MediaPlayer[1];
        videoView.start();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(final MediaPlayer mediaPlayer) {
                {

                    try {

                        pBar.setVisibility(View.GONE);

                    } catch (Exception e) {

                        e.printStackTrace();

                    }

                }
            }
        });
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp1, int what, int extra) {
                mp[0] = mp1;

                // Any info event fades the thumbnail out over 200 ms and hides the spinner.
                img_thumb.animate().alpha(0f).setDuration(200).start();
                {

                    try {

                        pBar.setVisibility(View.GONE);

                    } catch (Exception e) {

                        e.printStackTrace();

                    }

                }
                // Returning false reports the info event as not handled.
                return false;
            }
        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                // Move on to the next video, or stop after the last one
                if (curr_p != videoList.size() - 1) {
                    // Example: with 5 videos and curr_p 2, playback moves on to page 3. At curr_p
                    // 4 the video pauses instead.
                    curr_p++;

                    recyclerView.scrollToPosition(curr_p);
                    // notifyDataSetChanged rebinds the attached pages, which sets their video URIs
                    // again.
                    adapter.notifyDataSetChanged();
                } else {

                    videoView.pause();

                }
            }
        });
        img_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The play icon is faded in while paused and faded out while playing.
                if (videoView.isPlaying()) {
                    img_play.animate().alpha(1f).start();
                    videoView.pause();
                } else {
                    img_play.animate().alpha(0f).start();
                    videoView.start();
                }
            }
        });

        // setOnClickListener replaces the previous handler, so rebinding on each page leaves one
        // handler per button, and each reads curr_p when clicked.
        download_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Files are named title + ".mp4", matching what downloadVideo writes.
                if (new File(saveDirectory, videoList.get(curr_p).getTitle() + ".mp4").exists()){
                    Toast.makeText(VideoPlayer.this, "Already Download the Song.", Toast.LENGTH_SHORT).show();
                }else {
                    flagged = false;
                    downloadVideo(videoList.get(curr_p).getVideo(),videoList.get(curr_p).getTitle());
                }
            }


        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                File mediaFile;
                // In download mode getTitle() already holds the full file name, so ".mp4" is not
                // appended.
                if (downloadVideoActivity){
                    mediaFile = new File(saveDirectory, videoList.get(curr_p).getTitle());
                }else {
                    mediaFile = new File(saveDirectory, videoList.get(curr_p).getTitle() + ".mp4");
                }
                // An existing file is shared at once.
                if (mediaFile.exists()){
                    MediaHelper.shareVideo(mediaFile, VideoPlayer.this);
                }else {
                    // A missing file is downloaded first, and flagged makes onSuccess share it
                    // when it arrives.
                    flagged = true;
                    downloadVideo(videoList.get(curr_p).getVideo(),videoList.get(curr_p).getTitle());
                }

            }
        });
        back_press_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(VideoPlayer.this);
                builder.setMessage("Are you sure you want to delete this Video?");
                builder.setCancelable(false);
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // In download mode, getVideo() holds the local file path. The list is
                        // updated and the screen closed only if that file existed. Otherwise "Yes"
                        // closes the dialog with no effect.
                        File file = new File(videoList.get(curr_p).getVideo());
                        if (file.exists()) {
                            // After the file is removed, the downloads list's static adapter is
                            // told that position curr_p went away. This relies on curr_p matching
                            // that adapter's index for the item.
                            file.delete();
                            DownloadVideosFragment.adapter.notifyItemRemoved(curr_p);
                            DownloadVideosFragment.adapter.notifyDataSetChanged();

                            Toast.makeText(VideoPlayer.this, "Video Successfully Delete!", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
    }


    /**
     * Registers the headline, body, icon and call-to-action views with adView and fills them from
     * the ad. A missing body or call to action is made INVISIBLE, keeping its space, while a
     * missing icon is GONE. setNativeAd comes last, after every asset view is set.
     */
    private void populateNativeAd(final UnifiedNativeAd nativeAd, final UnifiedNativeAdView adView) {
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        adView.setNativeAd(nativeAd);
    }

    /**
     * Each page's item view holds a VideoView. Binding loads the thumbnail with Glide, sets the
     * video URI from getVideo() and sets the title. Playback is not started here; playVideo starts
     * it for the selected page.
     */
    class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {


        Context context;
        public VideoAdapter(VideoPlayer videoPlayer) {
            context = videoPlayer;
        }

        @Override
        public int getItemCount() {
            return videoList.size();
        }

        public class VideoViewHolder extends RecyclerView.ViewHolder {

            ImageView img_thumb, img_play;
            RelativeLayout root;
            TextView title;
            VideoView videoView;

            public VideoViewHolder(View itemView) {
                super(itemView);
                img_thumb = itemView.findViewById(R.id.img_thumb);
                videoView = itemView.findViewById(R.id.video_view);
                img_play = itemView.findViewById(R.id.img_play);
                root = itemView.findViewById(R.id.root_view);
                title = itemView.findViewById(R.id.song_title);

            }
        }

        @Override
        public void onBindViewHolder(@NonNull final VideoViewHolder holder, int position) {

            Glide.with(VideoPlayer.this).load(videoList.get(position).getThumb()).into(holder.img_thumb);
            holder.videoView.setVideoURI(Uri.parse(videoList.get(position).getVideo()));

            holder.title.setText(videoList.get(position).getTitle());

        }


        @NonNull
        @Override
        public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_pager,
                    viewGroup, false));
        }

    }

    private void prepareChild(int i) {
        View view = recyclerView.getChildAt(i);
    }

    /**
     * Builds the Facebook banner view inside native_ad_container. unregisterView clears any
     * earlier registration, then the layout is inflated and appended, the AdChoices view is placed
     * first in its container, and the text fields are filled from the ad. Only the title and the
     * call-to-action button are registered as clickable.
     */
    private void inflateFbAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();

        native_ad_container = findViewById(R.id.native_ad_container);

        LayoutInflater inflater = LayoutInflater.from(VideoPlayer.this);
        // Add the ad view to your activity layout
        native_ad_view = (LinearLayout) inflater.inflate(R.layout.native_banner_fb, native_ad_container, false);
        native_ad_container.addView(native_ad_view);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = native_ad_view.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(VideoPlayer.this, nativeBannerAd, native_ad_container);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = native_ad_view.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = native_ad_view.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = native_ad_view.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = native_ad_view.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = native_ad_view.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // The button is INVISIBLE rather than GONE when there is no call to action, so the layout
        // keeps its space.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                native_ad_view, nativeAdIconView, clickableViews);
    }

    /**
     * Plays the slide_up animation on the hint image, set to repeat without end.
     */
    private void slideUpHint(final ImageView target) {

        Animation SlideUp1 = AnimationUtils.loadAnimation(this, R.anim.slide_up);

        target.startAnimation(SlideUp1);

        // The animation repeats forever, so onAnimationEnd, which hides the hint, runs only if the
        // animation is stopped.
        SlideUp1.setRepeatCount(Animation.INFINITE);

        SlideUp1.setAnimationListener(new Animation.AnimationListener() {

            @Override

            public void onAnimationStart(Animation arg0) {

            }

            @Override

            public void onAnimationRepeat(Animation arg0) {

            }

            @Override

            public void onAnimationEnd(Animation arg0) {

                target.setVisibility(View.GONE);

            }

        });

    }

}
