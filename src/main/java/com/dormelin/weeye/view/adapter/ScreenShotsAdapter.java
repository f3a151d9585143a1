/*
 * Shows screenshots and recordings grouped under date headers, with a multi-select edit mode.
 * setDatas keeps the flat list for previews and select-all, and also sorts it into a SparseArray
 * keyed by each FileInfo's section. The group callbacks look that array up with the group position
 * as the key, so groups line up with sections only when the section values run 0 to n-1. Selection
 * is stored in each FileInfo's status (0 unselected, anything else selected), while mSelectCount
 * tracks how many are selected. The listener is told when edit mode starts and when the selection
 * reaches or leaves the full count.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.sdk.bean.FileInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.user.ScreenPreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class ScreenShotsAdapter extends GroupedRecyclerViewAdapter {
    private SparseArray<List<FileInfo>> datas = new SparseArray<>();
    private List<FileInfo> childFileInfos;

    //是否处于编辑状态，true 处于，false 不处于
    private boolean isEditStatus;
    /**
     * Kept in step with the statuses by the tap handlers, setSelectStatus and refreshEditStatus.
     */
    private int mSelectCount = 0;
    private SelectStatusListener listener;
    public List<FileInfo> getChildFileInfos() {
        return childFileInfos;
    }
    // The listener is expected to also be the Context
    public ScreenShotsAdapter(SelectStatusListener selectAllListener) {
        // Casts the listener to Context, so a listener that is not also a Context throws
        // ClassCastException here.
        super((Context) selectAllListener);
        this.listener = selectAllListener;
    }
    public ScreenShotsAdapter(SelectStatusListener selectAllListener, Context context) {
        super(context);
        this.listener = selectAllListener;
    }


    /**
     * Rebuilds the groups from scratch, so fileInfos must not be null. Items keep their order
     * within a section, and each section's list is put back after every add; put with an existing
     * key replaces the old value.
     */
    public void setDatas(List<FileInfo> fileInfos) {
        datas.clear();
        childFileInfos = fileInfos;
        for (FileInfo fileInfo : fileInfos) {
            List<FileInfo> list = datas.get(fileInfo.getSection());
            if (list == null)
                list = new ArrayList<>();
            list.add(fileInfo);
            datas.put(fileInfo.getSection(), list);
        }
        notifyDataSetChanged();
    }


    @Override
    public int getGroupCount() {
        return datas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A missing key yields zero children rather than an exception.
        if (datas != null && datas.get(groupPosition) != null)
            return datas.get(groupPosition).size();
        else
            return 0;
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
    public int getHeaderLayout(int viewType) {
        return R.layout.item_stick_head;

    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_brower;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // The header shows the time of the section's first item.
        if (datas != null && datas.get(groupPosition) != null && datas.get(groupPosition).get(0) != null)
            holder.setText(R.id.header, datas.get(groupPosition).get(0).getTime());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        SimpleDraweeView image = (SimpleDraweeView) holder.get(R.id.image_brower);
        ImageView image_play = (ImageView) holder.get(R.id.image_play);
        ImageView selectAllImgId = (ImageView) holder.get(R.id.selectAllImgId);
        FileInfo info = datas.get(groupPosition).get(childPosition);

        // Each thumbnail is a third of the screen width at 16:9, e.g. 1080 px wide gives 360 x 202
        // (3240 / 16, truncated).
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) image.getLayoutParams();
        p.width = DisplayUtil.getDisplayPxWidth(mContext) / 3;
        p.height = p.width * 9 / 16;
        image.setLayoutParams(p);
        if (info.getPath().endsWith(".mp4")) {
            image_play.setVisibility(View.VISIBLE);
        } else {
            image_play.setVisibility(View.GONE);
        }
        Glide.with(mContext).load(Uri.parse("file://" + info.getPath())).into(image);

        // Both branches set the check box visibility and the play overlay's enabled state, so a
        // recycled holder carries nothing over from its last item.
        if (isEditStatus) {
            selectAllImgId.setVisibility(View.VISIBLE);
            if (info.getStatus() == 0) {
                selectAllImgId.setImageResource(R.drawable.ic_mode_select_main);
            } else {
                selectAllImgId.setImageResource(R.drawable.ic_mode_selected);
            }
            image_play.setEnabled(false);
        } else {
            selectAllImgId.setVisibility(View.GONE);
            image_play.setEnabled(true);
        }

        // Toggles one item without a full refresh. Reaching the total fires showAllSelected.
        // Deselecting from the full count fires showAllNotSelected before the decrement. E.g. with
        // 3 files, the third tap fires select-all, and untapping any one then fires not-all.
        selectAllImgId.setOnClickListener(view -> {
            if (info.getStatus() == 0) {
                info.setStatus(1);
                selectAllImgId.setImageResource(R.drawable.ic_mode_selected);
                mSelectCount++;
                if (mSelectCount == childFileInfos.size()) {
                    listener.showAllSelected();
                }
            } else {
                info.setStatus(0);
                selectAllImgId.setImageResource(R.drawable.ic_mode_select_main);
                if (mSelectCount == childFileInfos.size()) {
                    listener.showAllNotSelected();
                }
                mSelectCount--;
            }
        });

        // Outside edit mode, a long press selects the pressed item, counts it, tells the listener
        // to show the editor and redraws all rows.
        image.setOnLongClickListener(view -> {
            if (isEditStatus) return false;
            info.setStatus(1);
            mSelectCount++;
            listener.showEditor();
            notifyDataSetChanged();
            return false;
        });

        // The sticky event carries the whole flat list and this item's index in it, keyed by the
        // current time. The same timestamp is passed to ScreenPreviewActivity.newInstance.
        image.setOnClickListener(view -> {
            long currentTimeMillis = System.currentTimeMillis();
            RxBus.getInstance().postSticky(new RxEvent.EventFileInfo(currentTimeMillis, childFileInfos, childFileInfos.indexOf(info)));
            ScreenPreviewActivity.newInstance(mContext, currentTimeMillis);
        });
        image_play.setOnClickListener(view -> {
            long currentTimeMillis = System.currentTimeMillis();
            RxBus.getInstance().postSticky(new RxEvent.EventFileInfo(currentTimeMillis, childFileInfos, childFileInfos.indexOf(info)));
            ScreenPreviewActivity.newInstance(mContext, currentTimeMillis);
        });
    }

    /**
     * Sets every item's status and makes the count match it, 0 or the full size. It then regroups
     * through setDatas, which also refreshes the list.
     */
    public void setSelectStatus(int selectStatus) {
        for (FileInfo fileInfo : childFileInfos) {
           fileInfo.setStatus(selectStatus);
        }
        if (selectStatus == 0) {
            mSelectCount = 0;
        } else {
            mSelectCount = childFileInfos == null ? 0 : childFileInfos.size();
        }
        setDatas(childFileInfos);
    }

    public void refreshEditStatus(boolean isEditStatus) {
        refreshEditStatus(isEditStatus, true);
    }

    /**
     * Leaving edit mode zeroes the count but leaves item statuses as they are. Pass false for
     * isNeedRefreshList to skip the redraw.
     */
    public void refreshEditStatus(boolean isEditStatus, boolean isNeedRefreshList) {
        this.isEditStatus = isEditStatus;
        if (!isEditStatus) mSelectCount = 0;
        if (isNeedRefreshList)
            notifyDataSetChanged();
    }

    /**
     * showEditor follows a long press outside edit mode; the other two follow single check taps
     * that reach or leave the full count.
     */
    public interface SelectStatusListener {
        void showEditor();

        void showAllSelected();

        void showAllNotSelected();
    }
}
