/*
 * Shows a two-column grid of videos for one category. The category travels as the "param1"
 * argument from newInstance, is read back in onCreate, and is handed to FolderVideoAdapter in
 * onViewCreated together with the hosting activity and this fragment. openPlayer starts
 * VideoPlayer with the chosen position and category name.
 */
package com.jaltenor.videostatusdownloader.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltenor.videostatusdownloader.Activity.VideoPlayer;
import com.jaltenor.videostatusdownloader.R;
import com.jaltenor.videostatusdownloader.adapter.FolderVideoAdapter;

public class VideoStatusFragment extends Fragment {
    View rootView;
    private String category;
    Context context=getContext();
    RecyclerView recyclerView;
    public VideoStatusFragment() {
    }


    /**
     * The argument bundle is kept by the fragment framework across recreation, so onCreate can
     * read the category again after a restart.
     */
    public static VideoStatusFragment newInstance(String param1) {
        VideoStatusFragment fragment = new VideoStatusFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * VideoPlayer reads the "position" extra, so keep this key in step with it.
     */
    public void openPlayer(int position, String cat_name) {
        Intent intent = new Intent(getActivity(), VideoPlayer.class);
        intent.putExtra("position", position);
        intent.putExtra("cat_name", cat_name);
        startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, category stays null and the adapter receives null.
        if (getArguments() != null) {
       category = getArguments().getString("param1");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_video_status, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView was set in onCreateView, which runs before this method, so it is the same view
        // as the parameter.
        recyclerView = rootView.findViewById(R.id.recyclerView);
        // The RecyclerView's own size does not depend on its item changes, so it can skip
        // re-measuring itself when they happen.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // The adapter receives this fragment as well as the activity.
        FolderVideoAdapter folderVideoAdapter = new FolderVideoAdapter(getActivity(), category, this);
        recyclerView.setAdapter(folderVideoAdapter);

    }
}
