/*
 * Reuses PairPrefabricateAdapter's data and binding but inflates pet-specific layouts. View type 1
 * gets the add-item layout and every other type the regular item layout. Both are wrapped in the
 * parent's ViewHolder so the inherited onBindViewHolder can fill them unchanged.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;

public class PetPrefabricateAdapter extends PairPrefabricateAdapter {

    public PetPrefabricateAdapter(Context context) {
        super(context);
    }

    public PetPrefabricateAdapter(Context context, CameraInfo cameraInfo) {
        super(context, cameraInfo);
    }

    @Override
    public PairPrefabricateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view type 1 is the "add" item
        if (viewType == 1) {
            // Passing false leaves attaching the inflated view to the RecyclerView, while the
            // parent still supplies the layout params.
            return new PairPrefabricateAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pet_add_prefabricate_view, parent, false));
        } else {
            return new PairPrefabricateAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pet_prefabricate_view, parent, false));
        }
    }

    /**
     * Only delegates, so rows bind exactly as in PairPrefabricateAdapter.
     */
    @Override
    public void onBindViewHolder(PairPrefabricateAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
