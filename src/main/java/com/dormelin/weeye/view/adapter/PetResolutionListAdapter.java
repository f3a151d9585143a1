/*
 * Lists VideoTypeInfo entries in a spinner-style ArrayAdapter and marks the entry whose name
 * equals strResolution with a check icon and a tinted background. setStrResolution changes which
 * entry matches but does not refresh the list, so the caller must trigger a redraw for the change
 * to show.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.dormelin.weeye.R;

import java.util.ArrayList;

public class PetResolutionListAdapter extends ArrayAdapter<VideoTypeInfo> {
    private final int RESOURCE_ID;
    private String strResolution;

    public PetResolutionListAdapter(Context context, int resource,
                                    ArrayList<VideoTypeInfo> mVideoTypeLists, String resolution) {
        super(context, resource, mVideoTypeLists);
        RESOURCE_ID = resource;
        strResolution = resolution;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView keeps its inflated layout, so inflation happens only for new
        // rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(RESOURCE_ID, parent, false);
        }

        VideoTypeInfo resolution = getItem(position);

        TextView resolutionTextView = convertView.findViewById(R.id.txt_resolution);
        ImageView resolutionImageView = convertView.findViewById(R.id.img_resolution_Selected);

        resolutionTextView.setText(resolution.getVideoTypeName());
        RelativeLayout item = convertView.findViewById(R.id.item_rel_resolution);
        Drawable drawable = item.getBackground();

        // The selection is matched by display name, and strResolution must be non-null because
        // equals is called on it.
        if(strResolution.equals(resolution.getVideoTypeName())){
            resolutionImageView.setVisibility(View.VISIBLE);
            // Context.getColor needs API 23, so below that the background gets no filter in either
            // branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                drawable.setColorFilter(getContext().getColor(R.color.bg_pet_resolution), PorterDuff.Mode.SRC_ATOP);
            }
        }else{
            resolutionImageView.setVisibility(View.GONE);
            // The white filter is applied as well so a recycled row does not keep the selected
            // tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                drawable.setColorFilter(getContext().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            }
        }
        item.setBackground(drawable);

        return convertView;
    }

    public void setStrResolution(String strResolution) {
        this.strResolution = strResolution;
    }
}
