/*
 * Shows an online catalog of status videos as one swipeable tab per category, and places ads
 * around it. onCreate sets up the ad slots only when AppUtils.canLoadAds() is true, then builds
 * the drawer, toolbar, tabs and pager, and last starts loadVideoList. The Volley response turns
 * the JSON into StatusItem lists, refills the shared MyApplication.categories and
 * MyApplication.videosByCategory, and only then attaches VideoPagerAdapter, which reads those
 * shared collections to make the pages. Ads fall back from one network to the other: a failed
 * Facebook native banner leads to a Google native banner, and a failed Facebook native ad in the
 * exit dialog leads to a Google native ad. A back press either shows an interstitial through
 * InterstitialAdHelper and sets the static exitAdPending flag, which onResume later reads, or goes
 * straight to FinishLastActivity.
 */
package com.jaltenor.videostatusdownloader.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.jaltenor.videostatusdownloader.MyApplication;
import com.jaltenor.videostatusdownloader.R;
import com.jaltenor.videostatusdownloader.fragment.VideoStatusFragment;
import com.jaltenor.videostatusdownloader.model.StatusHolder;
import com.jaltenor.videostatusdownloader.model.StatusItem;
import com.jaltenor.videostatusdownloader.utils.AppUtils;
import com.jaltenor.videostatusdownloader.wastatus.WhatsappStatusActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps views and ad objects in fields so the asynchronous ad and network callbacks below can
 * reach them after the method that started the request has returned.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private Toolbar toolbar;
    private DrawerLayout drawerLayout;

    private ViewPager viewPager;
    private TabLayout tabLayout;

    private ProgressBar progressBar;
    /**
     * Each successful parse only appends to this list; onOptionsItemSelected passes it to
     * SearchActivity as the full set of videos.
     */
    List<StatusItem> allVideos = new ArrayList<>();

    com.google.android.gms.ads.InterstitialAd interstitialAd;
    private NativeBannerAd fbBannerAd;
    private UnifiedNativeAd googleNativeAd;
    private NativeAd fbNativeAd;
    /**
     * Static, so it is shared by every MainActivity instance: onBackPressed sets it before showing
     * the interstitial, and the next onResume clears it and opens FinishLastActivity.
     */
    public static boolean exitAdPending = false;
    private NativeAdLayout fbBannerContainer;
    private Dialog adsDialog;
    private ProgressBar adProgressBar;
    private LinearLayout fbBannerLayout;
    private LinearLayout fbNativeAdView;
    private NativeAdLayout fbNativeAdContainer;
    private FrameLayout googleAdContainer;
    LinearLayout fbLayout;
    RelativeLayout backgroundTextLayout;
    RelativeLayout googleLayout;
    private FrameLayout adFrameLayout;
    /**
     * Assigned by setupGoogleAdView; loadGoogleNativeAd and bindGoogleAd both read it, so
     * setupGoogleAdView must run first.
     */
    public UnifiedNativeAdView googleAdView;
    public Dialog exitDialog;
    public LinearLayout emptyAdsView;
    public AdLoader googleAdLoader;
    /**
     * Created by loadVideoList and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    /**
     * Must run before loadExitDialogFbAd, which fills ad slots inside exitDialog; onCreate calls
     * it only when ads are allowed. Yes dismisses and finishes the activity, No only dismisses.
     */
    private void createExitDialog() {
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit_dialog);
        // Clears the window's default dialog background so only the layout's own views are drawn.
        exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog fills the screen.
        exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.exitDialog.findViewById(R.id.llYes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                exitDialog.dismiss();
                MainActivity.this.finish();
            }
        });
        this.exitDialog.findViewById(R.id.llNo).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
    }

    /**
     * Returns true only when all three permissions are already granted. Otherwise it asks for all
     * three in one request with request code 290 and returns false; the user's answer arrives
     * later in onRequestPermissionsResult.
     */
    private boolean checkStoragePermissions() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 290);
            return false;
        }
        return true;
    }

    /**
     * Finds three regions of the dialog (placeholder text, the Google ad region and the Facebook
     * region), then starts a Facebook native load. A loaded ad hides the placeholder, shows the
     * Facebook region and fills it. An error hides the placeholder and the Google region, then
     * prepares and requests a Google native ad.
     */
    private void loadFbNativeAd(final Dialog dialog) {
        backgroundTextLayout = dialog.findViewById(R.id.back_ground_text);
        googleLayout = dialog.findViewById(R.id.google_ralt);
        fbLayout = dialog.findViewById(R.id.fb);
        fbNativeAd = new NativeAd(this, SplashActivity.fbNativeId);
        fbNativeAd.setAdListener(new NativeAdListener() {
            public void onMediaDownloaded(Ad ad) {
            }

            public void onError(Ad ad, AdError adError) {
                backgroundTextLayout.setVisibility(View.GONE);
                googleLayout.setVisibility(View.GONE);
                // Fall back to a Google native ad in the exit dialog
                setupGoogleAdView(dialog);
                loadGoogleNativeAd();
            }

            public void onAdLoaded(Ad ad) {
                backgroundTextLayout.setVisibility(View.GONE);
                fbLayout.setVisibility(View.VISIBLE);
                // The callback fills views only for the ad held in the field, so a callback for an
                // ad that the field no longer holds does nothing.
                if (fbNativeAd != null && fbNativeAd == ad) {
                    inflateFbNativeAd(fbNativeAd, dialog);
                }
            }

            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }
        });
        fbNativeAd.loadAd();
    }

    /**
     * Registers each asset view with the UnifiedNativeAdView so the SDK can track and route
     * clicks. It starts with the ad view hidden and the empty view shown until
     * loadGoogleNativeAd's callback swaps them.
     */
    private void setupGoogleAdView(Dialog dialog) {
        googleAdView = dialog.findViewById(R.id.ad_view);
        emptyAdsView = dialog.findViewById(R.id.ivEmptyAdsView);
        googleAdView.setVisibility(View.GONE);
        emptyAdsView.setVisibility(View.VISIBLE);
        MediaView mediaView = googleAdView.findViewById(R.id.ad_media);
        // Any ImageView the MediaView adds gets adjustViewBounds, so the image's bounds follow its
        // drawable's aspect ratio.
        mediaView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewRemoved(View parent, View child) {
            }

            public void onChildViewAdded(View parent, View child) {
                if (child instanceof ImageView) {
                    ((ImageView) child).setAdjustViewBounds(true);
                }
            }
        });
        googleAdView.setMediaView(mediaView);
        googleAdView.setHeadlineView(googleAdView.findViewById(R.id.ad_headline));
        googleAdView.setBodyView(googleAdView.findViewById(R.id.ad_body));
        googleAdView.setCallToActionView(googleAdView.findViewById(R.id.ad_call_to_action));
        googleAdView.setIconView(googleAdView.findViewById(R.id.ad_icon));
    }

    /**
     * Asks for one ad (the count argument 1). On success it swaps the empty view for the ad view
     * and fills it through bindGoogleAd.
     */
    private void loadGoogleNativeAd() {
        googleAdLoader = new AdLoader.Builder(this, SplashActivity.googleNativeId).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                googleAdView.setVisibility(View.VISIBLE);
                emptyAdsView.setVisibility(View.GONE);
                bindGoogleAd(ad);
            }
        }).withAdListener(new AdListener() {
            public void onAdFailedToLoad(int errorCode) {
                // The failure callback only queries isLoading and ignores the answer, so the empty
                // view stays visible.
                googleAdLoader.isLoading();
            }

        }).build();
        googleAdLoader.loadAds(new AdRequest.Builder().build(), 1);
    }

    /**
     * Fills headline, body and call to action from the ad without checking for null, and hides the
     * icon when the ad has none.
     */
    private void bindGoogleAd(UnifiedNativeAd nativeAd) {
        ((TextView) googleAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) googleAdView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) googleAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        com.google.android.gms.ads.formats.NativeAd.Image icon = nativeAd.getIcon();
        if (icon == null) {
            googleAdView.getIconView().setVisibility(View.GONE);
            googleAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) googleAdView.getIconView()).setImageDrawable(icon.getDrawable());
            googleAdView.getIconView().setVisibility(View.VISIBLE);
        }
        // setNativeAd comes after the views are filled; it hands the finished view to the SDK for
        // impression and click tracking.
        googleAdView.setNativeAd(nativeAd);
    }

    /**
     * Drops any earlier view registration before registering again, and inflates the layout with
     * attachToRoot false so it can be added to the container explicitly.
     */
    private void inflateFbNativeAd(NativeAd nativeAd, Dialog dialog) {
        nativeAd.unregisterView();
        fbNativeAdContainer = dialog.findViewById(R.id.native_ad_containerr);
        fbNativeAdView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.ads_native_fb, fbNativeAdContainer, false);
        fbNativeAdContainer.addView(fbNativeAdView);
        LinearLayout adChoicesContainer = dialog.findViewById(R.id.ad_choices_container);
        AdOptionsView adChoicesView = new AdOptionsView(this, nativeAd, fbNativeAdContainer);
        // Clearing first leaves exactly one AdOptionsView in the choices container, even when this
        // method runs again.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adChoicesView, 0);
        AdIconView nativeAdIcon = fbNativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = fbNativeAdView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = fbNativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = fbNativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = fbNativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = fbNativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = fbNativeAdView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // Without a call to action the button keeps its space, so
        // the layout does not shift.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the button are registered as clickable; the media and icon views go
        // in as separate arguments.
        List<View> clickableViews = new ArrayList();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(fbNativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Relies on createExitDialog having run, since exitDialog is passed through.
     */
    private void loadExitDialogFbAd() {
        loadFbNativeAd(exitDialog);
    }

    /**
     * Fetches the video list with a GET. It expects an object with "Message", "Total
     * Records" and "Data", where each Data entry has "Title", "Category", "Video" and "Thumb".
     */
    private void loadVideoList() {
        // Volley delivers both listeners on the main thread, which is why they can change views
        // directly. The URL comes from a string resource.
        StringRequest mVideoListRequest = new StringRequest(Request.Method.GET, getString(R.string.onlinevideos_main_url), new Response.Listener<String>() {
            public void onResponse(String response) {
                // Any missing key or wrong type throws JSONException, which ends the whole parse.
                // No adapter is set; the progress bar is hidden and the error toast shown.
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    StatusHolder statusHolder = new StatusHolder();
                    statusHolder.setMessage(jsonObj.getString("Message"));
                    statusHolder.setTotalRecords(jsonObj.getInt("Total Records"));
                    JSONArray jsonArray = jsonObj.getJSONArray("Data");
                    // Two lists are built. mAllVideoFiles holds only this response and becomes the
                    // ALL page. The field allVideos gets its own StatusItem objects and keeps
                    // growing across loads.
                    List<StatusItem> mAllVideoFiles = new ArrayList();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject data = jsonArray.getJSONObject(i);
                        String title = data.getString("Title");
                        String category = data.getString("Category");
                        String videoUrl = data.getString("Video");
                        String thumbUrl = data.getString("Thumb");
                        mAllVideoFiles.add(new StatusItem(title, category, videoUrl, thumbUrl));
                        allVideos.add(new StatusItem(title, category, videoUrl, thumbUrl));
                    }
                    // The lists are built anew on each load, so a recreated screen shows each
                    // video once. "ALL" is added before any real category, so it is always tab 0
                    // and always holds every item in response order.
                    MyApplication.categories.clear();
                    MyApplication.videosByCategory.clear();
                    MyApplication.categories.add("ALL");
                    MyApplication.videosByCategory.put("ALL", mAllVideoFiles);
                    // Group the videos by category; each new category also becomes a tab
                    for (StatusItem statusFile : mAllVideoFiles) {
                        // Example: categories Love, Sad, Love arrive in that order. Love and Sad
                        // each take the else branch and become tabs after ALL, and the second Love
                        // takes this branch. The result is categories [ALL, Love, Sad], with Love
                        // holding 2 items, Sad 1 and ALL 3. The null guard covers a key that is
                        // present but mapped to null.
                        if (MyApplication.videosByCategory.containsKey(statusFile.getCategory())) {
                            List<StatusItem> mVideoFiles = MyApplication.videosByCategory.get(statusFile.getCategory());
                            if (mVideoFiles == null) {
                                mVideoFiles = new ArrayList();
                            }
                            mVideoFiles.add(statusFile);
                            // For an existing list this stores the same reference again; it only
                            // changes the map when a new list replaced a null entry.
                            MyApplication.videosByCategory.put(statusFile.getCategory(), mVideoFiles);
                        } else {
                            List<StatusItem> mVideoFiles = new ArrayList();
                            mVideoFiles.add(statusFile);
                            MyApplication.videosByCategory.put(statusFile.getCategory(), mVideoFiles);
                            MyApplication.categories.add(statusFile.getCategory());
                        }
                    }
                    // The adapter is attached only after the shared collections are filled,
                    // because getCount and getItem read MyApplication.categories directly.
                    VideoPagerAdapter adapter = new VideoPagerAdapter(getSupportFragmentManager());
                    viewPager.setAdapter(adapter);
                    // Relies on setupWithViewPager in onCreate: TabLayout rebuilds its tabs when
                    // the adapter is set, so there is one tab per category and getTabAt returns a
                    // tab for each index here.
                    for (int i2 = 0; i2 < MyApplication.categories.size(); i2++) {
                        TabLayout.Tab tab = tabLayout.getTabAt(i2);
                        ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i2).requestLayout();
                        // Inflating with a null root means the layout's root parameters are not
                        // applied; the tab hosts the view itself.
                        View customTabView = LayoutInflater.from(MainActivity.this).inflate(R.layout.custom_tab, null);
                        TextView tabTitle = customTabView.findViewById(R.id.custom_tab_name);
                        tabTitle.setText(MyApplication.categories.get(i2));
                        tab.setCustomView(customTabView);
                        // Tab 0 starts with white text, matching the color the listener's onTabSelected
                        // applies.
                        tabTitle = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.custom_tab_name);
                        tabTitle.setTextColor(getResources().getColor(R.color.white));

                    }
                    // Hidden only after every tab has its custom view, so the bar covers the
                    // period while the tabs are being built.
                    progressBar.setVisibility(View.GONE);
                    // The listener's onTabSelected sets a tab's title to white and its onTabUnselected
                    // sets it to tab_color. Both rely on the custom view installed above.
                    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        public void onTabReselected(TabLayout.Tab tab) {
                        }

                        public void onTabSelected(TabLayout.Tab tab) {
                            ((TextView) tab.getCustomView().findViewById(R.id.custom_tab_name)).setTextColor(getResources().getColor(R.color.white));
                        }

                        public void onTabUnselected(TabLayout.Tab tab) {
                            ((TextView) tab.getCustomView().findViewById(R.id.custom_tab_name)).setTextColor(getResources().getColor(R.color.tab_color));
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(MainActivity.this.getApplicationContext(), "Check your Internet Connection !", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            // Volley calls this for network failures and HTTP error statuses. It shows the same
            // toast as a parse failure.
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(MainActivity.this.getApplicationContext(), "Check your Internet Connection !", Toast.LENGTH_SHORT).show();
            }
        });
        // This is the only place a queue is made, and onCreate calls loadVideoList once, so each
        // activity instance owns one queue, which onDestroy stops.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(mVideoListRequest);
    }

    /**
     * Runs only as the fallback from loadFbBannerAd's onError. MobileAds.initialize is given an
     * empty listener, and the load below does not wait for it. A loaded ad hides lytTemp and shows
     * fl_adplaceholder; a failure does the reverse.
     */
    private void loadGoogleBannerAd() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdLoader.Builder builder = new AdLoader.Builder(this, SplashActivity.googleNativeBannerId);
        final FrameLayout frameLayout = this.findViewById(R.id.fl_adplaceholder);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Any earlier ad is destroyed before its replacement is stored, so the field only
                // ever refers to the ad currently shown.
                if (googleNativeAd != null) {
                    googleNativeAd.destroy();
                }
                googleNativeAd = unifiedNativeAd;
                googleAdContainer.setVisibility(View.GONE);
                frameLayout.setVisibility(View.VISIBLE);
                // A fresh view is inflated for each ad, and removeAllViews below leaves only that
                // view in the placeholder.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.native_banner_google, null);
                bindGoogleAdToView(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        builder.withAdListener(new AdListener() {
            public void onAdFailedToLoad(int errorCode) {
                googleAdContainer.setVisibility(View.VISIBLE);
                frameLayout.setVisibility(View.GONE);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * A loaded banner shows the Facebook container and hides lytTemp; an error hides the container
     * and hands off to loadGoogleBannerAd.
     */
    private void loadFbBannerAd() {
        fbBannerAd = new NativeBannerAd(this, SplashActivity.fbNativeBannerId);
        fbBannerAd.setAdListener(new NativeAdListener() {
            public void onMediaDownloaded(Ad ad) {
            }

            public void onError(Ad ad, AdError adError) {
                fbBannerContainer.setVisibility(View.GONE);
                loadGoogleBannerAd();
            }

            public void onAdLoaded(Ad ad) {
                fbBannerContainer.setVisibility(View.VISIBLE);
                googleAdContainer.setVisibility(View.GONE);
                // Same identity check as the exit-dialog ad: only the ad held in fbBannerAd is
                // inflated.
                if (fbBannerAd != null && fbBannerAd == ad) {
                    inflateFbBannerAd(fbBannerAd);
                }
            }

            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }
        });
        fbBannerAd.loadAd();
    }

    /**
     * Registers the asset views first, then fills them. A missing body or call to action becomes
     * INVISIBLE and keeps its space, while a missing icon becomes GONE and gives up its space. The
     * headline is set unconditionally.
     */
    private void bindGoogleAdToView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        if (unifiedNativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        }
        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        }
        adView.setNativeAd(unifiedNativeAd);
    }

    /**
     * Builds a non-cancelable progress dialog and a new InterstitialAd on every call. The listener
     * is attached after loadAd, because load results arrive asynchronously.
     */
    private void loadInterstitialAd() {
        adsDialog = new Dialog(this);
        adsDialog.setContentView(R.layout.adds_dialog);
        adProgressBar = adsDialog.findViewById(R.id.donut_progress);
        adsDialog.setCancelable(false);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(SplashActivity.googleInterstitialId);
        // A newly constructed InterstitialAd has nothing loaded, so isLoaded is false here and the
        // load always starts.
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
        interstitialAd.setAdListener(new AdListener() {
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }

            public void onAdClosed() {
                // Replaces the interstitial and the dialog with fresh ones before leaving, so a
                // newly loading ad sits in the field when the user returns.
                loadInterstitialAd();
                Intent removeadAct = new Intent(MainActivity.this, WhatsappStatusActivity.class);
                // WhatsappStatusActivity receives the int 100 under the key frommainActivity.
                removeadAct.putExtra("frommainActivity", 100);
                startActivity(removeadAct);
            }
        });
    }

    /**
     * The activity itself handles drawer item clicks, through onNavigationItemSelected.
     */
    private void setupNavigationView() {
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
    }

    /**
     * Each branch falls through to the closeDrawer call after the switch; nav_online only closes
     * the drawer. Returning true marks the tapped item as selected.
     */
    @Override
    public boolean onNavigationItemSelected( MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.nav_download:
                startActivity(new Intent(this, Downloads.class));
                break;
            case R.id.nav_online:
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.nav_rate:
                // Opens this app's Play Store listing, built from the package name.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                break;
            case R.id.nav_share:
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name));
                // The shared text embeds the same listing URL. Each break inside the try and the
                // catch leaves the switch, so the drawer is closed either way.
                intent.putExtra("android.intent.extra.TEXT", "\nLet Me Recommend You This Application\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
                try {
                    startActivity(Intent.createChooser(intent, "Share App"));
                    break;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "This Application is not been installed.", Toast.LENGTH_SHORT).show();
                    break;
                }
            case R.id.nav_whats_app:
                openWhatsappStatus();
                break;
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Reached when a permission is still denied and the system will not show a rationale. Yes
     * opens this app's settings page and shows a toast about setting the permission; No just
     * dismisses. The dialog cannot be cancelled any other way.
     */
    private void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Storage access denied \nSet permission storage");
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                openAppSettings();
                Toast.makeText(MainActivity.this, R.string.how_set_permission_storage, Toast.LENGTH_SHORT).show();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.setTitle("Permission Denied!");
        alert.show();
    }

    /**
     * Looks up fbBannerContainer again by the same id used in onCreate, then follows the same
     * unregister, inflate and register order as inflateFbNativeAd. The banner is registered with
     * an icon view and no media view.
     */
    private void inflateFbBannerAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        fbBannerContainer = findViewById(R.id.native_ad_container);
        fbBannerLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_banner_fb, fbBannerContainer, false);
        fbBannerContainer.addView(fbBannerLayout);
        RelativeLayout adChoicesContainer = fbBannerLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, fbBannerContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = fbBannerLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = fbBannerLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = fbBannerLayout.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = fbBannerLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = fbBannerLayout.findViewById(R.id.native_ad_call_to_action);
        // Text is set whether or not a call to action exists; the visibility below decides whether
        // the button is shown.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // A banner without a call to action keeps the button's
        // space.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(fbBannerLayout, nativeAdIconView, clickableViews);
    }

    private void openWhatsappStatus() {
        startActivity(new Intent(this, WhatsappStatusActivity.class));
    }

    /**
     * Opens the system page that shows this app's details, with request code 4.
     */
    public void openAppSettings() {
        startActivityForResult(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + getPackageName())), 4);
    }

    /**
     * super is never called, so the back key does not finish this activity. With no loaded helper
     * ad it goes straight to FinishLastActivity. Otherwise it sets exitAdPending and shows the ad,
     * and onResume opens FinishLastActivity once the ad closes.
     */
    public void onBackPressed() {
        if (InterstitialAdHelper.interstitialAd == null || !InterstitialAdHelper.interstitialAd.isLoaded()) {
            startActivity(new Intent(this, FinishLastActivity.class));
            return;
        }
        exitAdPending = true;
        InterstitialAdHelper.showInterstitial(this);
    }

    /**
     * The ad containers are looked up before any ad load starts, since the ad callbacks show and
     * hide them. setupWithViewPager runs before loadVideoList, so the tabs follow the adapter set
     * in the response.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FbInterstitialAdHelper.showInterstitialAd(this);
        checkStoragePermissions();
        // lytTemp is the view that loadGoogleBannerAd and loadFbBannerAd show or hide depending on
        // whether an ad loaded.
        googleAdContainer = findViewById(R.id.lytTemp);
        fbBannerContainer = findViewById(R.id.native_ad_container);
        adFrameLayout = findViewById(R.id.frame_ad_layout);
        if (AppUtils.canLoadAds()) {
            createExitDialog();
            loadExitDialogFbAd();
            loadInterstitialAd();
            loadFbBannerAd();
        } else {
            // With ads disabled the whole ad frame takes no space.
            adFrameLayout.setVisibility(View.GONE);
        }
        setupNavigationView();
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(actionBarDrawerToggle);
        // Makes the toolbar's drawer icon match the drawer's current open or closed state.
        actionBarDrawerToggle.syncState();
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        progressBar = findViewById(R.id.progress);
        // The pager has no adapter yet; TabLayout watches for one and creates the tabs when
        // loadVideoList attaches it.
        tabLayout.setupWithViewPager(viewPager);
        loadVideoList();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.my_options_menu, menu);
        return true;
    }

    /**
     * Search, download and the status screen each return true; any other id goes to the
     * superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.act_search) {
            Intent searchIntent = new Intent(this, SearchActivity.class);
            // The cast works because allVideos is an ArrayList, which is Serializable. The extra
            // key keeps its spelling All_VIdeos. Before the first load finishes, the list is
            // empty.
            searchIntent.putExtra("All_VIdeos", (Serializable) allVideos);
            startActivity(searchIntent);
            return true;
        } else if (id == R.id.act_download) {
            startActivity(new Intent(this, Downloads.class));
            return true;
        } else if (id != R.id.act_whats_app) {
            return super.onOptionsItemSelected(item);
        } else {
            openWhatsappStatus();
            return true;
        }
    }

    /**
     * Only the first permission in the result is checked, which is read storage in the request
     * built by checkStoragePermissions; the request code is not compared.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The result arrays are empty when the request was interrupted
        if (permissions.length == 0) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            // Example: after one plain denial, the rationale flag is true and the three
            // permissions are requested again. Once the user has chosen not to be asked again, the
            // flag is false and the settings dialog appears instead.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                showPermissionDeniedDialog();
            } else {
                checkStoragePermissions();
            }
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        // Stops the list queue's threads; a recreated screen starts its own.
        requestQueue.stop();
    }

    /**
     * The flag is cleared before starting FinishLastActivity, so each back press that showed an ad
     * leads to one start. Because the flag is static, whichever MainActivity instance resumes
     * first uses it.
     */
    protected void onResume() {
        super.onResume();
        if (exitAdPending) {
            exitAdPending = false;
            startActivity(new Intent(this, FinishLastActivity.class));
        }
    }

    /**
     * One page per entry in MyApplication.categories, in the same order as the tabs: getCount returns
     * the count, and getItem builds a VideoStatusFragment for the category at that position.
     */
    class VideoPagerAdapter extends FragmentStatePagerAdapter {
        public VideoPagerAdapter(FragmentManager fm) {
            // With this behavior only the visible page's fragment reaches the resumed state; the
            // other loaded pages stay started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            // Read live from the shared list, so the number of pages changes whenever
            // MyApplication.categories changes.
            return MyApplication.categories.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets only the category name; VideoStatusFragment is built from that name
            // alone.
            return VideoStatusFragment.newInstance(MyApplication.categories.get(position));
        }
    }
}
