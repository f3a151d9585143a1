package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenrofen.sdk.bean.FileInfo;
import com.dormelin.weeye.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of image thumbnails loaded by Glide from each file's path, with an edit mode in which taps
 * toggle a per-file selection. A file counts as selected when its status is non-zero. Leaving edit
 * mode resets every status to 0, and getDeleteFiles collects the files still selected. Each cell
 * is a FrameLayout holding the image and a check mark in its top-right corner.
 */
public class StickyGridBrosweAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Holds the files shown; its FileInfo status flags are the selection state shared with
     * callers.
     */
    public List<FileInfo> hasHeaderIdList;
    private boolean isEdit;

    public StickyGridBrosweAdapter(Context context, List<FileInfo> list) {
        mContext = context;
        // A null list becomes an empty one so the count and loops work before data arrives.
        hasHeaderIdList = list == null ? new ArrayList<>() : list;
    }

    public void setFileList(List<FileInfo> list) {
        hasHeaderIdList = list;
    }

    public List<FileInfo> getList() {
        return hasHeaderIdList;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        // Turning edit mode off clears every selection; turning it on keeps the current statuses.
        if (!edit) {
            setSelectStatus(0);
        }
    }

    public boolean IsEdit() {
        return isEdit;
    }

    public void setSelectStatus(int status) {
        for (FileInfo info : hasHeaderIdList) {
            info.setStatus(status);
        }
    }

    public ArrayList<FileInfo> getDeleteFiles() {
        ArrayList<FileInfo> files = new ArrayList<>();
        for (FileInfo info : hasHeaderIdList) {
            // Any non-zero status counts as selected, not only 1.
            if (info.getStatus() != 0) {
                files.add(info);
            }
        }
        return files;
    }

    @Override
    public int getCount() {
        return hasHeaderIdList.size();
    }

    @Override
    public FileInfo getItem(int position) {
        return hasHeaderIdList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells keep the size and child views they were built with.
        FrameLayout layout = (FrameLayout) convertView;
        if (layout == null) {
            layout = new FrameLayout(mContext);
            // The height is a third of the parent's width; if the parent has not been measured
            // yet, the cell wraps its content instead.
            int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
            layout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            ImageView image = new ImageView(mContext);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            layout.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView check = new ImageView(mContext);
            layout.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        FileInfo info = getItem(position);
        // Child 0 is the image and child 1 the check mark, matching the order in which they were
        // added above.
        ImageView image = (ImageView) layout.getChildAt(0);
        ImageView check = (ImageView) layout.getChildAt(1);
        Glide.with(mContext).load(new File(info.getPath())).into(image);
        check.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        check.setImageResource(info.getStatus() != 0 ? R.mipmap.icon_select_p : R.mipmap.ic_checkbox_circle_mid_n);
        if (isEdit) {
            layout.setOnClickListener(v -> {
                // Flips the status between 0 and 1, then redraws the whole grid so the check icon
                // follows.
                info.setStatus(info.getStatus() != 0 ? 0 : 1);
                notifyDataSetChanged();
            });
        } else {
            layout.setOnClickListener(null);
            // setOnClickListener marks the view clickable even when given null, so clickability is
            // reset explicitly afterwards.
            layout.setClickable(false);
        }
        return layout;
    }
}
