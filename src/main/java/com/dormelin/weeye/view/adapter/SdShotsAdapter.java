/*
 * Shows device files in a grouped grid. setDatas sorts FileInfo items into groups by section; each
 * group gets a header with its first file's time, and each child shows a Fresco thumbnail loaded
 * through the device controller. In edit mode, a select box on each file toggles its status
 * between 0 and 1. mSelectCount tracks how many files are ticked and tells the
 * SelectStatusListener when every selectable file becomes ticked or stops being so. Outside edit
 * mode, a tap opens HuntPlayBackActivity. setSelectStatus and refreshEditStatus change the
 * selection or the mode from outside and redraw the list.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.fresco.MyFresco;
import com.fenrofen.device.hunting.view.HuntPlayBackActivity;
import com.fenrofen.sdk.PrtpDeviceController;
import com.fenrofen.sdk.bean.FileInfo;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class SdShotsAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Maps a section number to its files. Group lookups use the group position as the key, so a
     * group is filled only when some file's section equals that position. Sections 0, 1 and 2 give
     * three full groups, but sections 0 and 5 give a group count of 2 with group 1 empty.
     */
    private SparseArray<List<FileInfo>> datas = new SparseArray<>();
    private PrtpDeviceController controller;
    /**
     * The list last passed to setDatas, held by reference; setSelectStatus and getSelectableCount
     * both read it.
     */
    private List<FileInfo> childFileInfos;
    private boolean isEditStatus;
    /**
     * Number of files ticked in edit mode. It is reset to 0 when edit mode ends or when all
     * selections are cleared.
     */
    private int mSelectCount = 0;
    private SelectStatusListener listener;

    public SdShotsAdapter(Context context,PrtpDeviceController controller,SelectStatusListener listener) {
        super(context);
        this.controller = controller;
        this.listener = listener;
    }

    public List<FileInfo> getChildFileInfos() {
        return childFileInfos;
    }

    //设置列表数据
    public void setDatas(List<FileInfo> data) {
        // Files are grouped by section and keep their input order within each section. The list is
        // held by reference as childFileInfos, and the selection counter is measured against its
        // unlocked files.
        datas.clear();
        childFileInfos=data;
        for (FileInfo recordBean:data){
            // SparseArray.get returns null for a section not seen yet, so a new list is created
            // and stored. For a known section, put replaces the entry with the same list.
            List<FileInfo> listData=datas.get(recordBean.getSection());
            if (listData==null){
                listData=new ArrayList<>();
            }
            listData.add(recordBean);
            datas.put(recordBean.getSection(),listData);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return datas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return datas != null && datas.get(groupPosition) != null ? datas.get(groupPosition).size() : 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_stick_head;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_brower;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // The header shows the time of the group's first file; a group with no list leaves the
        // header text unset.
        if (datas != null && datas.get(groupPosition) != null && datas.get(groupPosition).get(0) != null) {
            holder.setText(R.id.header, datas.get(groupPosition).get(0).getTime());
            Logger.i("huntingx",datas.get(groupPosition).get(0).getTime());
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        SimpleDraweeView alarmCloudTimeImgView = (SimpleDraweeView) holder.get(R.id.image_brower);
        ImageView indicateImg = (ImageView) holder.get(R.id.image_play);
        ImageView selectView = (ImageView) holder.get(R.id.selectAllImgId);
        ImageView lock=(ImageView) holder.get(R.id.iv_lock);
        // Each bind resets visibility, image and listeners for this file, because the holder may
        // still carry state from another file.
        FileInfo info = datas.get(groupPosition).get(childPosition);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) alarmCloudTimeImgView.getLayoutParams();
        // Each thumbnail is a third of the screen width, with a 16:9 height computed by integer
        // division. A 1080 px wide screen gives 360 by 202 px.
        layoutParams.width = DisplayUtil.getDisplayPxWidth(mContext) / 3;
        layoutParams.height = layoutParams.width * 9 / 16;
        alarmCloudTimeImgView.setLayoutParams(layoutParams);
        // Paths containing ".mp4" show the play indicator; all other paths hide it.
        if (info.getPath().contains(".mp4")){
            indicateImg.setVisibility(View.VISIBLE);
        }else {
            indicateImg.setVisibility(View.GONE);
        }
        Logger.i("huntingx",info.getPath());
        alarmCloudTimeImgView.setImageURI(info.getPath(),MyFresco.getFenrofenHuntingThumbnailContext(controller));
        // In edit mode the select box shows the file's status, where 0 means unticked. The play
        // indicator is disabled, so tapping it does not open playback.
        if (isEditStatus) {
            selectView.setVisibility(View.VISIBLE);
            if (info.getStatus() == 0) {// 状态0 未被选择
                selectView.setImageResource(R.drawable.ic_mode_select);
            } else {
                selectView.setImageResource(R.drawable.ic_mode_selected);
            }
            indicateImg.setEnabled(false);
        } else {
            selectView.setVisibility(View.GONE);
            indicateImg.setEnabled(true);
        }
        selectView.setOnClickListener(view -> {
            if (info.getStatus() == 0) {//状态0 未被选择
                info.setStatus(1);
                selectView.setImageResource(R.drawable.ic_mode_selected);
                // Tapping an unselected file counts it. Once the count equals the files that can
                // be ticked, showAllSelected fires.
                ++mSelectCount;
                if (mSelectCount == getSelectableCount()){
                    listener.showAllSelected();
                }
            } else {
                info.setStatus(0);
                selectView.setImageResource(R.drawable.ic_mode_select);
                // The all-selected check runs before the decrement, so showAllNotSelected fires
                // only when leaving the full state. With 3 selectable files all ticked, unticking
                // one fires it, and then the count drops to 2.
                if (mSelectCount == getSelectableCount()){
                    listener.showAllNotSelected();
                }
                --mSelectCount;
            }
        });
        // This runs after the edit-mode block, so a path containing "_l" shows the lock icon and
        // hides the select box even in edit mode.
        if (info.getPath().contains("_l")){
            lock.setVisibility(View.VISIBLE);
            selectView.setVisibility(View.GONE);
        }else {
            lock.setVisibility(View.GONE);
        }
        // Returning false leaves long presses unconsumed.
        alarmCloudTimeImgView.setOnLongClickListener(view -> false);
        alarmCloudTimeImgView.setOnClickListener(view -> {
            // In edit mode, thumbnail taps do nothing. Otherwise playback opens with 1 for ".mp4"
            // paths and 0 for the rest.
            if (isEditStatus){
                return;
            }
            FileInfo curInfo=datas.get(groupPosition).get(childPosition);
            if (info.getPath().contains(".mp4")){
                HuntPlayBackActivity.newInstance(mContext,curInfo,1);
            }else {
                HuntPlayBackActivity.newInstance(mContext,curInfo,0);
            }

        });
        // The play indicator always opens playback with mode 1.
        indicateImg.setOnClickListener(view -> {
            FileInfo curInfo=datas.get(groupPosition).get(childPosition);
            HuntPlayBackActivity.newInstance(mContext,curInfo,1);
        });
    }

    //设置全选删除状态
    public void setSelectStatus(int selectStatus) {
        // Every file gets the new status, "_l" paths included. Status 0 sets the count to zero;
        // any other value sets it to the number of selectable files. setDatas then regroups the
        // same list and redraws it.
        for (FileInfo info: childFileInfos){
            info.setStatus(selectStatus);
        }
        if (selectStatus==0){
            mSelectCount=0;
        }else {
            mSelectCount= childFileInfos != null ?getSelectableCount():0;
        }
        setDatas(childFileInfos);
    }

    /**
     * 刷新编辑状态
     */
    public void refreshEditStatus(boolean editStatus) {
        refreshEditStatus(editStatus, true);
    }

    /**
     * Leaving edit mode zeroes the count but leaves file statuses unchanged. Passing false for
     * isNeedRefreshList lets a caller switch mode without a redraw.
     */
    public void refreshEditStatus(boolean editStatus, boolean isNeedRefreshList) {
        isEditStatus = editStatus;
        if (!editStatus) {
            mSelectCount = 0;
        }
        if (isNeedRefreshList){
            notifyDataSetChanged();
        }
    }

    /**
     * Counts the files whose path lacks "_l". mSelectCount is compared with this number, which is
     * 0 when no list has been set.
     */
    private int getSelectableCount() {
        int count = 0;
        if (childFileInfos != null) {
            for (FileInfo fileInfo : childFileInfos) {
                if (!fileInfo.getPath().contains("_l")) {
                    ++count;
                }
            }
        }
        return count;
    }

    public interface SelectStatusListener{
        void showAllSelected();
        void showAllNotSelected();
        void showEditor();
    }
}
