/*
 * Shows a pull-to-refresh list of a camera's cloud service orders and reloads the whole list on
 * each refresh. newInstance stores the camera, package type and UI flag as arguments, and
 * onCreateView reads them back and builds one of two adapters; getListAdapter hands the base class
 * that same adapter. The first request starts in onActivityCreated, and later ones come from a
 * pull-down or a click on the empty or error view. netWorkRequest picks a device id and an order
 * query, and its callback goes to showOrder or showOrderError, which stop the refresh indicator
 * and bind the orders or the error.
 */
package com.dormelin.weeye.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshBase;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.OrderInfo;
import com.fenrofen.sdk.callback.IOrderInfoCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.CloudOrderAdapter;
import com.dormelin.weeye.view.adapter.CloudOrderNewAdapter;

import java.util.ArrayList;

public class OrderFragment extends BaseRecyclerFragment<OrderInfo> implements View.OnClickListener {
    public View mFragmentView;
    private PullToRefreshRecyclerView mPullToRefreshRecyclerView;
    public CameraInfo mInfo;
    public CloudOrderAdapter mAdapter;
    public CloudOrderNewAdapter mAdapterNew;
    /**
     * Paging position; onRefresh resets it to the first page (offset 0, page 1) before each
     * request.
     */
    protected int mOffset = 0;
    protected int mIndexPage = 1;
    /**
     * Set to false after orders load and to true after a failed load.
     */
    protected boolean isPrepared = true;
    /**
     * A value of 1 selects the AI order query, and any other value selects the normal order query;
     * the adapter also receives it.
     */
    private int servicePackageType = 0;
    /**
     * Chooses CloudOrderNewAdapter when true and CloudOrderAdapter when false; only the chosen
     * adapter is created, so the other field stays null.
     */
    private boolean newUI = false;

    /**
     * Without a newUI argument, onCreateView reads the default false and uses the classic adapter.
     */
    public static OrderFragment newInstance(CameraInfo cameraInfo, int servicePackageType) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", cameraInfo);
        bundle.putInt("servicePackageType",servicePackageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same arguments as the two-argument factory, plus the flag that selects the new adapter.
     */
    public static OrderFragment newInstance(CameraInfo cameraInfo, int servicePackageType,boolean newUIType) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", cameraInfo);
        bundle.putInt("servicePackageType",servicePackageType);
        bundle.putBoolean("newUI",newUIType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent, so the root's layout params are not applied; the fragment
        // returns the view and does not attach it itself.
        mFragmentView = inflater.inflate(R.layout.fragment_common_list, null);
        // getArguments() must be non-null here, so the fragment has to be built through
        // newInstance or reading the arguments throws.
        mInfo = (CameraInfo) getArguments().getSerializable("cameraInfo");
        servicePackageType = getArguments().getInt("servicePackageType");
        newUI = getArguments().getBoolean("newUI",false);
        // Any code that touches an adapter must branch on newUI in this same way, because only one
        // of the two fields is non-null.
        if(newUI){
            mAdapterNew = new CloudOrderNewAdapter(getActivity(),this);
            mAdapterNew.setServicePackageType(servicePackageType);
        }else{
            mAdapter = new CloudOrderAdapter(getActivity(),this);
            mAdapter.setServicePackageType(servicePackageType);
        }
        initView(mFragmentView);
        return mFragmentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the list view field is already set when a request callback
        // reaches showOrder or showOrderError.
        netWorkRequest();
        bindLoading();
    }

    public void initView(View view) {
        mPullToRefreshRecyclerView = (PullToRefreshRecyclerView)
                view.findViewById(R.id.listview_layout);
        mPullToRefreshRecyclerView.setLastUpdatedLabel(CommonDateUtils.getRefreshDate());
        // Only pull-down triggers a reload; the pull-up handler and onNextPage are empty, so the
        // list always holds one full response.
        mPullToRefreshRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                OrderFragment.this.onRefresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
            }
        });

        bindLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        // Resets paging before the request so that a refresh always starts again from the first
        // page.
        mOffset = 0;
        mIndexPage = 1;
        netWorkRequest();
    }

    @Override
    public void onEmptyClick(boolean isError) {
        // An empty or error view click shows the loading state first and then runs a full refresh.
        bindLoading();
        onRefresh();
    }

    public void netWorkRequest() {
        if (!NetUtil.isConnected(getActivity())) {
            bindError(getString(R.string.toast_network_error));
            return;
        }
        String uid ;
        // The device id comes from the camera argument, then from the string stored under
        // MMKVUtil.CLOUD_INTO, and otherwise is an empty string.
        if (mInfo != null) {
            uid = mInfo.getDeviceID();
        } else {
            String data = MMKVUtil.getData(MMKVUtil.CLOUD_INTO);
            if (data != null && data.length() > 0)
                uid = data;
            else
                uid = "";
        }

        // For example, servicePackageType 1 calls getAiOrderInfo, while 0 or any other value calls
        // getOrderInfo; both paths share the same result handling.
        if(servicePackageType == 1 ){
            FenrofenUser.getInstance().getAiOrderInfo(uid, new IOrderInfoCallback() {
                @Override
                public void onSuccess(ArrayList<OrderInfo> orderInfoArrayList) {
                    showOrder(orderInfoArrayList);
                }

                @Override
                public void onError(int code, String error) {
                    showOrderError(error);
                }
            });
        }else{
            FenrofenUser.getInstance().getOrderInfo(uid, new IOrderInfoCallback() {
                @Override
                public void onSuccess(ArrayList<OrderInfo> orderInfoArrayList) {
                    showOrder(orderInfoArrayList);
                }

                @Override
                public void onError(int code, String error) {
                    showOrderError(error);
                }
            });
        }


    }

    private void showOrder(ArrayList<OrderInfo> orderInfoArrayList) {
        // onDestroy nulls this field, so a response that arrives after the fragment is destroyed
        // is dropped here.
        if (mPullToRefreshRecyclerView == null) {
            return;
        }
        stopProgressDialog();
        mPullToRefreshRecyclerView.onRefreshComplete();
        isPrepared = false;
        bindOrderList(orderInfoArrayList);
        Logger.i("xsdfsdf", JSON.toJSON(orderInfoArrayList).toString());
    }

    private void showOrderError(String error){
        if (mPullToRefreshRecyclerView == null) {
            return;
        }
        stopProgressDialog();
        mPullToRefreshRecyclerView.onRefreshComplete();
        // Left true after an error, unlike the success path, which sets it to false.
        isPrepared = true;
        bindError(error);
    }

    @Override
    public void onNextPage() {
    }

    @Override
    protected RecyclerView getListView() {
        // Installs a new LinearLayoutManager each time it is called, so the list is always a
        // vertical one.
        RecyclerView recyclerView = mPullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return recyclerView;
    }

    @Override
    protected BaseQuickAdapter getListAdapter() {
        // Must match the choice made in onCreateView; with newUI false this returns mAdapter.
        if(newUI){
            return mAdapterNew;
        }
        return mAdapter;
    }

    @Override
    protected Drawable getEmptyDrawable() {
        return getResources().getDrawable(R.drawable.ic_error);
    }

    @Override
    protected String getEmptyText() {
        return getString(R.string.friend_empty_title);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these makes late order callbacks stop at the null checks in showOrder and
        // showOrderError.
        mPullToRefreshRecyclerView = null;
        mListHelper = null;
    }

    @Override
    protected void setRefreshHint() {
        super.setRefreshHint();
        // The refresh and load hints can only be set while the list view still exists, and
        // onDestroy nulls it.
        if (mPullToRefreshRecyclerView != null) {
            setRefreshHint(mPullToRefreshRecyclerView);
            setLoadHints(mPullToRefreshRecyclerView);
        }

    }

    private void bindOrderList(ArrayList<OrderInfo> orderInfoArrayList) {
        // A null or empty result clears the adapter and reveals the empty layout. Otherwise the
        // adapter is filled with the new orders.
        getDataSource().clear();
        if (orderInfoArrayList != null && orderInfoArrayList.size() > 0) {
            // For example, a response of three orders replaces whatever the chosen adapter held
            // before with exactly those three.
            if(newUI){
                mAdapterNew.getData().clear();
                mAdapterNew.getData().addAll(orderInfoArrayList);
                mAdapterNew.notifyDataSetChanged();
            }else{
                mAdapter.getData().clear();
                mAdapter.getData().addAll(orderInfoArrayList);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // getListAdapter returns the same adapter chosen by newUI, so only the live adapter is
            // cleared here.
            getListAdapter().getData().clear();
            getListAdapter().notifyDataSetChanged();
            showEmpty();
        }
    }


    /**
     * Makes the empty layout visible and sets its tip to the cloud order empty message.
     */
    private void showEmpty() {
        mFragmentView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        ((TextView)mFragmentView.findViewById(R.id.tv_empty_view_tip)).setText(getString(R.string.cloud_order_empty));
    }

}
