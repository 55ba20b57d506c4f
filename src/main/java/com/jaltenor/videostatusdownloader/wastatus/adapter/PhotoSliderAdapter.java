/*
 * Builds full-screen pages for a ViewPager of images. fromSavedList picks where the pages come
 * from: SavedFragment.savedImages when true, ImageStore.images otherwise. The items list only sets
 * getCount, so its length has to match the chosen static list. Each page shows the image and its
 * file name, with share, download and delete buttons. Download appears only on non-saved pages
 * whose file is not yet in downloadDir and saves through MediaSaver.saveToGallery. Delete is made
 * visible on saved pages and goes through DeleteClickListener and ConfirmDeleteListener.
 */
package com.jaltenor.videostatusdownloader.wastatus.adapter;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.jaltenor.videostatusdownloader.Activity.MediaHelper;
import com.jaltenor.videostatusdownloader.R;
import com.jaltenor.videostatusdownloader.wastatus.MediaSaver;
import com.jaltenor.videostatusdownloader.wastatus.PhotoSliderActivity;
import com.jaltenor.videostatusdownloader.wastatus.model.ImageItem;
import com.jaltenor.videostatusdownloader.wastatus.saved.ImageStore;
import com.jaltenor.videostatusdownloader.wastatus.saved.SavedFragment;

import java.io.File;
import java.util.ArrayList;

public class PhotoSliderAdapter extends PagerAdapter {
    PhotoSliderActivity activity;
    Context context;
    ArrayList<ImageItem> items;
    /**
     * Overwritten by every instantiateItem call, so this holds the page built most recently.
     * Because the pager builds neighbouring pages ahead of time, that is not always the page on
     * screen.
     */
    String currentName;

    boolean fromSavedList;


    String currentPath;
    File downloadDir;

    public PhotoSliderAdapter(PhotoSliderActivity activity, ArrayList<ImageItem> items, boolean fromSavedList) {
        this.context = activity;
        this.activity = activity;
        this.items = items;
        this.fromSavedList = fromSavedList;

        // The gallery image folder under external storage; the download button checks whether a
        // file already exists here.
        downloadDir = new File(Environment.getExternalStorageDirectory(), MediaHelper.imageDirPath);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its view, so identity decides the match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent; it is added to the container at the end of this method.
        View itemView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_photoslider, null);
        ImageView imageView = itemView.findViewById(R.id.iv_Galary);
        ImageView downloadBtn = itemView.findViewById(R.id.download_image);
        ImageView shareImage = itemView.findViewById(R.id.share_image);
        ImageView deleteButton = itemView.findViewById(R.id.delete_image);
        TextView textView = itemView.findViewById(R.id.image_title);

        // The static list chosen here gives the path and the file name for the existence check.
        if (this.fromSavedList) {
            this.currentPath = SavedFragment.savedImages.get(position).getPath();

            File pathSaved = new File(this.downloadDir, SavedFragment.savedImages.get(position).getFileName());
            if (pathSaved.exists()) {
                downloadBtn.setVisibility(View.GONE);
            } else {
                downloadBtn.setVisibility(View.VISIBLE);
            }
        } else {
            File pathSaved = new File(this.downloadDir, ImageStore.images.get(position).getFileName());
            if (pathSaved.exists()) {
                downloadBtn.setVisibility(View.GONE);
            } else {
                downloadBtn.setVisibility(View.VISIBLE);
            }
            this.currentPath = ImageStore.images.get(position).getPath();
        }
        // The name is the text after the last '/', e.g. "/x/y/pic.jpg" gives "pic.jpg"; a path
        // with no slash gives the whole path, since -1 plus 1 is 0.
        this.currentName = this.currentPath.substring(this.currentPath.lastIndexOf("/") + 1);
        textView.setText(this.currentName);
        if (this.fromSavedList) {
            Glide.with(this.context).load(SavedFragment.savedImages.get(position).getPath()).into(imageView);
            // Saved pages always hide download, overriding the existence check above.
            downloadBtn.setVisibility(View.GONE);
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            Glide.with(this.context).load(ImageStore.images.get(position).getPath()).into(imageView);
        }

        downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The button is hidden on saved pages, so this reads ImageStore.images.
                    if (new File(PhotoSliderAdapter.this.downloadDir, ImageStore.images.get(position).getFileName()).exists()) {
                        Toast.makeText(PhotoSliderAdapter.this.context, R.string.already_download_image, Toast.LENGTH_SHORT).show();
                    } else {
                        MediaHelper.imageScanPending = true;
                        // saveToGallery writes to the image folder unless
                        // MyApplication.videoSavePending is set.
                        if (!MediaSaver.saveToGallery(new File(ImageStore.images.get(position).getPath()))) {
                            // The button stays, so the user can try again.
                            Toast.makeText(PhotoSliderAdapter.this.context, "Image not saved", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(PhotoSliderAdapter.this.context, "Image Saved to Gallery :)", Toast.LENGTH_SHORT).show();
                        // The rate dialog follows only a successful save.
                        MediaHelper.maybeShowRateDialog(PhotoSliderAdapter.this.context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Hidden after the click whether the file already existed, was saved, or something
                // threw; only a failed save returns above and keeps it.
                downloadBtn.setVisibility(View.GONE);
            }
        });

        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PhotoSliderAdapter.this.fromSavedList) {
                    // Shares the file name and path from the same list the page was built from.
                    MediaHelper.shareImage(SavedFragment.savedImages.get(position).getFileName(), SavedFragment.savedImages.get(position).getPath(), PhotoSliderAdapter.this.context);
                } else {
                    MediaHelper.shareImage(ImageStore.images.get(position).getFileName(), ImageStore.images.get(position).getPath(), PhotoSliderAdapter.this.context);
                }
            }
        });

        // The position is captured now; the confirmation later indexes SavedFragment.savedImages
        // with it.
        deleteButton.setOnClickListener(new DeleteClickListener(this, position));
        container.addView(itemView, 0);
        return itemView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view returned by instantiateItem, which isViewFromObject treats as the
        // page's key.
        container.removeView((View) object);
    }

}
