/*
 * Shows a bottom sheet that lists video resolution choices, with the current choice handed to the
 * list adapter as a string. Item taps go straight to the caller's AdapterView listener, which must
 * close the sheet itself if needed; the cancel text only dismisses. setStrResolution passes a new
 * current choice to the adapter.
 */
package com.dormelin.weeye.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenrofen.base.entity.entity.VideoTypeInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.PetResolutionListAdapter;

import java.util.ArrayList;

public class PetResolutionBottomSheetDialog extends BottomSheetDialog {

    private TextView txt_resolution_cancel;

    private ListView list_resolution;

    private PetResolutionListAdapter petResolutionListAdapter;

    private AdapterView.OnItemClickListener listener;

    public PetResolutionBottomSheetDialog(@NonNull Context context,ArrayList<VideoTypeInfo> VideoTypeLists,
                                          String strResolution, AdapterView.OnItemClickListener listener){
        super(context, R.style.BottomSheetDialogStyle);
        // The listener and adapter are set before initview, which attaches both of them to the
        // list.
        this.listener = listener;
        petResolutionListAdapter = new PetResolutionListAdapter(context, R.layout.item_list_resolution,
                VideoTypeLists, strResolution);
        // Touching outside the sheet or pressing back closes it.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initview();
    }

    private void initview(){
        View contentView = getLayoutInflater().inflate(R.layout.bottom_sheet_dialog_pet_resolution, null);
        txt_resolution_cancel = contentView.findViewById(R.id.txt_resolution_cancel);
        list_resolution = contentView.findViewById(R.id.list_resolution);
        list_resolution.setAdapter(petResolutionListAdapter);
        list_resolution.setOnItemClickListener(listener);
        // Dismissing here does not notify the item listener.
        txt_resolution_cancel.setOnClickListener(view -> {
            dismiss();
        });
        setContentView(contentView);
    }

    /**
     * Only forwards the name to the adapter; this class does not refresh the list itself.
     */
    public void setStrResolution(String videoTypeName) {
        petResolutionListAdapter.setStrResolution(videoTypeName);
    }
}
