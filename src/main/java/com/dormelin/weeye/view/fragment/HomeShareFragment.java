/*
 * Lists the families the user owns, taken from the locally cached family list, and opens a
 * family's settings screen on tap. Each load filters the cache to owned families and redraws at
 * once, with no network request. Loading runs when data is initialised and again on every
 * RefreshFamilyManager event from the RxBus. That subscription lasts from initView until
 * onDestroy. A private adapter draws each family as one segment of a card, with rounded corners
 * and a divider chosen by its position.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrofen.base.base.BaseRecyclerViewFragment;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.bean.FenrofenRoom;
import com.dormelin.weeye.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomeShareFragment extends BaseRecyclerViewFragment<FenrofenFamily> {

    private Disposable familyManagerDisposable;


    public static HomeShareFragment newInstance() {

        return new HomeShareFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_share;
    }





    @Override
    protected void initData() {
        super.initData();
        getData();
    }

    @Override
    protected void initView() {
        super.initView();
        // Reloads from the cache whenever a RefreshFamilyManager event is posted.
        familyManagerDisposable = RxBus.getInstance().toObservable(RxEvent.RefreshFamilyManager.class)
                .subscribe(refreshFamilyManager -> getData());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (familyManagerDisposable != null) {
            // Disposing ends the subscription, so events posted after destruction no longer
            // trigger a reload.
            familyManagerDisposable.dispose();
        }
    }

    @Override
    protected View getEmptyView() {
        return null;
    }

    @Override
    protected BaseQuickAdapter<FenrofenFamily, BaseViewHolder> createAdapter(ArrayList<FenrofenFamily> dataList) {

        return new HomeShareAdapter(dataList);
    }

    @Override
    protected void getDataList(BaseQuickAdapter<FenrofenFamily, BaseViewHolder> adapter, List<FenrofenFamily> dataList, SwipeRefreshLayout frameLayout) {
        List<FenrofenFamily> cacheFamilyList = Preference.getPreference().getCacheFamilyList();
        // The list is cleared even when the cache is null, which leaves it empty.
        dataList.clear();
        if (cacheFamilyList != null) {
            int cacheFamilySize = cacheFamilyList.size();
            for (int i = 0; i < cacheFamilySize; i++) {
                FenrofenFamily fenrofenFamily = cacheFamilyList.get(i);
                // Only families the user owns are kept.
                if (fenrofenFamily.isOwner()) {
                    dataList.add(fenrofenFamily);
                }
            }
        }
        adapter.notifyDataSetChanged();
        // The cache read is synchronous, so the refresh spinner is stopped right away.
        frameLayout.setRefreshing(false);
    }


    @Override
    protected BaseQuickAdapter.OnItemClickListener<FenrofenFamily> getItemClickListener(List<FenrofenFamily> dataList) {

        return new BaseQuickAdapter.OnItemClickListener<FenrofenFamily>() {
            @Override
            public void onItemClick(BaseQuickAdapter<FenrofenFamily, ? extends BaseViewHolder> adapter, View view, int position) {
                FenrofenFamily fenrofenFamily = adapter.getItem(position);
                // The tapped family is stored as the operating family before routing, so it is
                // already set when the settings route opens.
                Preference.getPreference().setOperatingFamily(fenrofenFamily);
                ARouterUtil.goActivity("/module_family/home/setting");


            }
        };
    }


    private static class HomeShareAdapter extends BaseQuickAdapter<FenrofenFamily, BaseViewHolder> {

        public HomeShareAdapter(ArrayList<FenrofenFamily> datas) {
            super(R.layout.item_home_share, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, FenrofenFamily item) {
            helper.setText(R.id.tv_name, item.getFamilyName());
            TextView tvDesc = (TextView) helper.getView(R.id.tv_desc);
            setDesc(tvDesc, item);

            // Corners join the rows into one card. A single row is rounded all round with no
            // divider. Otherwise the first row is rounded at the top, the last is rounded at the
            // bottom without a divider, and the rest are square; with 3 rows, positions 0, 1 and 2
            // get top, square and bottom.
            if (getItemCount() == 1) {
                helper.setVisible(R.id.line, false);
                helper.getConvertView().setBackground(ResourcesCompat.getDrawable(mContext.getResources(),R.drawable.shape_corner10_fill_white_some,null));

            } else {
                helper.setVisible(R.id.line, true);

                if (helper.getLayoutPosition() == 0) {
                    helper.getConvertView().setBackground(ResourcesCompat.getDrawable(mContext.getResources(),R.drawable.shape_corner10_fill_white_top_some,null));
                } else if (helper.getLayoutPosition() == getItemCount() - 1) {
                    helper.setVisible(R.id.line, false);
                    helper.getConvertView().setBackground(ResourcesCompat.getDrawable(mContext.getResources(),R.drawable.shape_corner10_fill_white_bottom_some,null));
                } else {
                    helper.getConvertView().setBackground(ResourcesCompat.getDrawable(mContext.getResources(),R.drawable.shape_corner0_fill_white,null));

                }
            }


        }


        private void setDesc(TextView tvDesc, FenrofenFamily item) {
            // Counts a device as shared when its room name is non-null; devices with room names
            // "Hall", null and "" count as 2.
            int sharedDeviceSize = 0;
            int roomSize = 0;
            List<CameraInfo> deviceList = item.getFamilyDeviceList();
            if (deviceList != null && deviceList.size() > 0) {
                for (int i = 0; i < deviceList.size(); i++) {
                    if (deviceList.get(i).getRoomName()!=null) {
                        sharedDeviceSize++;
                    }
                }
            }

            List<FenrofenRoom> rooms = item.getRoomList();
            if (rooms != null) {
                roomSize = rooms.size();
            }
            String format = mContext.getString(R.string.device_family_room_count);
            String.format(format, roomSize);
            // The description shows only the shared device count, passed in as a string.
            tvDesc.setText(String.format(mContext.getString(R.string.com_device_how_many), String.valueOf(sharedDeviceSize)));
        }

    }
}
