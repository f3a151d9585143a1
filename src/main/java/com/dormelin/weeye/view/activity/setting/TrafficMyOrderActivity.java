/*
 * Lists the 4G traffic orders for one device on a recycler view, or shows an empty-state text. The
 * query uses either a scanned-code UUID or the device ID from a passed CameraInfo, depending on
 * the "isNetWorkBad" extra. The SDK callback stores the parsed reply in trafficOrderBean and sends
 * a success or failure message to mHandler. The handler then hides the loading view and chooses
 * between the list and the empty text. initView must set the layout manager before initData starts
 * the request.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.TrafficOrderBean;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.TrafficOrderAdapter;

import java.util.List;

public class TrafficMyOrderActivity extends BaseActivity {

    private RecyclerView mRvOrder;
    private TextView tv_empty;
    private Bundle bundle;
    /**
     * Written by the SDK callback and read in mHandler's success branch; the success message is
     * only sent after a non-null bean has been stored.
     */
    private TrafficOrderBean trafficOrderBean;
    private final int GET_4G_TRAFFIC_ORDER_SUCCESS = 1001;
    private final int GET_4G_TRAFFIC_ORDER_FAIL = 1002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_my_order);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.cloud_pay_my_order));
        mRvOrder = (RecyclerView) findViewById(R.id.rv_order);
        tv_empty = (TextView) findViewById(R.id.tv_empty);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvOrder.setLayoutManager(linearLayoutManager);
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        bundle = getIntent().getExtras();
        // When "isNetWorkBad" is true the lookup uses the scanned UUID with a null device ID;
        // otherwise it uses the device ID of the serialized CameraInfo with a null UUID. Only one
        // of the two keys is given.
        if (bundle.getBoolean("isNetWorkBad", false)) {
            getTrafficOrderList(bundle.getString("SCAN_CODE_UUID", ""), null);
        } else {
            CameraInfo cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
            getTrafficOrderList(null, cameraInfo.getDeviceID());
        }
    }

    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case GET_4G_TRAFFIC_ORDER_SUCCESS:
                    dismissLoading();
                    List<TrafficOrderBean.OrderListDTO> orderList = trafficOrderBean.getOrderList();
                    // An empty order list shows the empty text and returns before any adapter is
                    // set.
                    if (orderList.size() > 0) {
                        tv_empty.setVisibility(View.GONE);
                        mRvOrder.setVisibility(View.VISIBLE);
                    } else {
                        tv_empty.setVisibility(View.VISIBLE);
                        mRvOrder.setVisibility(View.GONE);
                        return false;
                    }
                    // A new adapter is built for each successful reply, so the shown list always
                    // matches the latest result.
                    TrafficOrderAdapter adapter = new TrafficOrderAdapter(orderList, R.layout.traffic_order_item);
                    mRvOrder.setAdapter(adapter);
                    break;
                case GET_4G_TRAFFIC_ORDER_FAIL:
                    dismissLoading();
                    // Failure looks the same as an empty result: the empty text is shown and the
                    // list is hidden.
                    tv_empty.setVisibility(View.VISIBLE);
                    mRvOrder.setVisibility(View.GONE);
                    break;
            }
            return false;
        }
    });

    private void getTrafficOrderList(String scanCodeUUID, String uid) {
        showLoading();
        // With no connection the loading view is removed and no request is sent, so the list and
        // empty text stay as the layout defines them.
        if (!NetUtil.isConnected(this)) {
            showToast(getString(R.string.toast_network_error));
            dismissLoading();
            return;
        }
        FenrofenUser.getInstance().getTrafficOrderList(scanCodeUUID, uid, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                // Only a non-empty result that parses to a bean is passed to the handler as a
                // success; anything else is reported as a failure.
                if (!TextUtils.isEmpty(result)){
                    Logger.i(TAG, "--->getTrafficOrderList: " + result);
                    trafficOrderBean = GsonUtil.fromJson(result, TrafficOrderBean.class);
                    if (trafficOrderBean != null) {
                        mHandler.sendEmptyMessage(GET_4G_TRAFFIC_ORDER_SUCCESS);
                        return;
                    }
                }
                mHandler.sendEmptyMessage(GET_4G_TRAFFIC_ORDER_FAIL);
            }

            @Override
            public void onError(int code, String msg) {
                // Error codes and messages are not shown; any error only switches to the empty
                // state.
                mHandler.sendEmptyMessage(GET_4G_TRAFFIC_ORDER_FAIL);
            }
        });
    }

}
