/*
 * Lists the Image folder into the static savedImages list, which both this grid and the photo
 * slider read. The view is built once with an adapter over that list. onResume clears and refills
 * the list in place, so the adapter sees the current files. Deletions made in a slider opened from
 * here show up when the user comes back.
 */
package com.jaltenor.videostatusdownloader.wastatus.saved;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltenor.videostatusdownloader.Activity.MediaHelper;
import com.jaltenor.videostatusdownloader.R;
import com.jaltenor.videostatusdownloader.wastatus.PhotoSliderActivity;
import com.jaltenor.videostatusdownloader.wastatus.WhatsappStatusActivity;
import com.jaltenor.videostatusdownloader.wastatus.adapter.SavedImageAdapter;
import com.jaltenor.videostatusdownloader.wastatus.model.ImageItem;

import java.io.File;
import java.util.ArrayList;

/**
 * The images saved to the app's Image folder, listed anew each time the tab resumes.
 */
public class SavedFragment extends Fragment {
    /**
     * Always refilled in place and never replaced, so the adapter and PhotoSliderActivity keep
     * holding the same list.
     */
    public static ArrayList<ImageItem> savedImages = new ArrayList<>();
    SavedImageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_saved, container, false);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new SavedImageAdapter(getActivity(), savedImages);
        recyclerView.setAdapter(adapter);
        // A tap opens the slider in saved mode at that index; with no long-press action, saved
        // items can't be selected here.
        WhatsappStatusActivity.onItems(recyclerView, position -> startActivity(new Intent(getActivity(), PhotoSliderActivity.class)
                .putExtra("position", position).putExtra("saved", true)), null);
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared first, so files deleted while away, such as from the slider, disappear from the
        // grid.
        savedImages.clear();
        // onResume runs after onCreateView, so adapter is already set when this notifies it.
        savedImages.addAll(WhatsappStatusActivity.listFiles(new File(Environment.getExternalStorageDirectory(), MediaHelper.imageDirPath), ".jpg", ".png"));
        adapter.notifyDataSetChanged();
    }
}
