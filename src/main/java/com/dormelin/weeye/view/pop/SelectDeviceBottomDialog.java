/*
 * Shows a bottom sheet that lists cameras through SearchSelectDeviceAdapter, with a select-all
 * action, a close icon and a save button. The adapter reports how many devices are checked, and
 * save is enabled only while that count is above zero. Save hands the adapter's selection to
 * OnSaveClickListener and then closes the sheet. setSelectDeviceList presets the selection after
 * construction.
 */
package com.dormelin.weeye.view.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintProperties;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.SearchSelectDeviceAdapter;

import java.util.List;

public class SelectDeviceBottomDialog extends BottomSheetDialog {

    private TextView mSelectAll;
    private TextView btnSave;
    private SearchSelectDeviceAdapter searchSelectDeviceAdapter;

    private OnSaveClickListener onSaveClickListener;
    private List<CameraInfo> deviceList;
    private int aiSearchType;

    public SelectDeviceBottomDialog(Context context, List<CameraInfo> deviceList, int aiSearchType) {
        super(context, R.style.BottomSheetDialogStyle);
        this.deviceList = deviceList;
        this.aiSearchType = aiSearchType;
        // Runs after the fields are assigned because the adapter is built from deviceList.
        initView(context);
    }

    private void initView(Context context) {
        ConstraintLayout view = (ConstraintLayout) LayoutInflater.from(context)
                .inflate(R.layout.layout_select_device_bottom_sheet, null);
        mSelectAll = view.findViewById(R.id.tv_select_all);
        btnSave = view.findViewById(R.id.btn_save);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> dismiss());
        int heightPixels = DisplayUtil.getDisplayPxHeight(context);
        setContentView(view);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        ConstraintProperties constraintProperties = new ConstraintProperties(recyclerView);
        // Setting both min and max fixes the list at two fifths of the display height, whatever
        // the number of devices; a 2000 px tall display gives 800 px.
        constraintProperties.constrainMaxHeight(heightPixels * 2 / 5);
        constraintProperties.constrainMinHeight(heightPixels * 2 / 5);
        constraintProperties.apply();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // getContext() returns the dialog's themed context rather than the raw context argument.
        searchSelectDeviceAdapter = new SearchSelectDeviceAdapter(getContext(), deviceList);
        recyclerView.setAdapter(searchSelectDeviceAdapter);

        // The count arrives from the adapter on each check change; zero disables save.
        searchSelectDeviceAdapter.setOnCheckChangeListener(
                (count) -> btnSave.setEnabled(count > 0));

        mSelectAll.setOnClickListener(v -> searchSelectDeviceAdapter.selectAll());

        // The sheet closes even when no listener has been set.
        btnSave.setOnClickListener(v -> {
            if (onSaveClickListener != null) {
                onSaveClickListener.onSaveClick(searchSelectDeviceAdapter.getSelectDevices());
            }
            dismiss();
        });
    }

    /**
     * The list must be non-null; an empty list disables save before the adapter receives the
     * selection.
     */
    public void setSelectDeviceList(List<CameraInfo> selectDeviceList) {
        btnSave.setEnabled(selectDeviceList.size() > 0);
        searchSelectDeviceAdapter.setSelectDeviceList(selectDeviceList);
    }

    public void setOnSaveClickListener(OnSaveClickListener onSaveClickListener) {
        this.onSaveClickListener = onSaveClickListener;
    }

    public interface OnSaveClickListener {
        void onSaveClick(List<CameraInfo> selectDeviceList);
    }
}
