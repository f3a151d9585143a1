package com.dormelin.weeye.view.activity.message;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenIotManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CustomerMessage;
import com.fenrofen.sdk.bean.CustomerMsgType;
import com.fenrofen.sdk.bean.CustomerPullMsg;
import com.fenrofen.sdk.bean.CustomerPullMsgResponse;
import com.fenrofen.sdk.bean.CustomerPullResponse;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.CustomerMessageAdapter;

import java.util.List;

public class CustomerMessageActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.failed)
    View failedView;

    private CustomerMessageAdapter adapter;

    /**
     * Refreshes only while this activity is the current one. Background notifications are handled
     * by the reload in onResume.
     */
    private FenrofenIotController.CustomerMsgListener listener = notify -> {
        if (FenrofenApplication.getInstance().currentActivity instanceof CustomerMessageActivity) {
            initData();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_customer);
        initView();

        // Registered once per instance and removed in onDestroy, so each instance has exactly one
        // registration.
        FenrofenIotController.getInstance().addCustomerMsgListener(listener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FenrofenIotController.getInstance().removeCustomerMsgListener(listener);
    }

    @Override
    public void initView() {
        CustomUiManager.initStatusBar(this, toolbarLayout);

        title.setText(R.string.com_customer_msg);

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_main));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            initData();
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_vertical));
        recyclerView.addItemDecoration(itemDecoration);

        adapter = new CustomerMessageAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, including the first show after onCreate.
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        FenrofenUser.getInstance().getNewCustomerMsgList(new IBaseModelCallback<List<CustomerMessage>>() {
            @Override
            public void onSuccess(List<CustomerMessage> data) {
                // With no work orders, the adapter and failure view keep whatever state they had
                // before.
                if (data.size() == 0) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                String userId = String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID());

                // A one-element array serves as a mutable counter, because the anonymous callbacks
                // can only capture effectively final locals.
                int[] len = {0};
                for (CustomerMessage message : data) {
                    String woNo = message.getWorkOrderNo();
                    // One pull is made per work order, and only the first entry of each response
                    // is read. Responses may arrive in any order.
                    FenrofenIotManager.getInstance().pullMsg(userId, message.getBrand(),
                            CustomerPullMsg.getPullMsgByPage(woNo, 1, 1, System.currentTimeMillis()),
                            new IBaseModelCallback<CustomerPullMsgResponse>() {
                                @Override
                                public void onSuccess(CustomerPullMsgResponse pullResponse) {
                                    if (pullResponse.params.data.size() > 0) {
                                        Log.d("auto---custom", "1");
                                        CustomerPullResponse firstMsg = pullResponse.params.data.get(0);
                                        // The red dot shows only when the newest entry came from
                                        // someone other than this user and its status is 2.
                                        boolean lastMsgFromCustomer = firstMsg.from.equals(userId);
                                        if (!lastMsgFromCustomer && firstMsg.status == 2) {
                                            message.setShowRedDot(true);
                                        } else {
                                            message.setShowRedDot(false);
                                        }
                                        message.setTime(firstMsg.t);
                                        message.setMessage(firstMsg.content);
                                        message.setMsgType(CustomerMsgType.fromString(firstMsg.type));
                                    }

                                    // The list reaches the adapter only after every pull has
                                    // succeeded. For example, with 3 work orders it is set on the
                                    // third success. A failed pull shows the failure view instead,
                                    // and the counter never reaches the size.
                                    if (++len[0] == data.size()) {
                                        Log.d("auto---custom", "2");
                                        swipeRefreshLayout.setRefreshing(false);
                                        failedView.setVisibility(View.GONE);
                                        adapter.setList(data);
                                    }
                                }

                                @Override
                                public void onFailed(int errCode, String errorInfo) {
                                    // Other pulls still in flight may finish afterwards. They do
                                    // not hide this view unless the count completes.
                                    swipeRefreshLayout.setRefreshing(false);
                                    failedView.setVisibility(View.VISIBLE);
                                }
                            });
                }

            }

            @Override
            public void onFailed(int errCode, String errorInfo) {
                swipeRefreshLayout.setRefreshing(false);
                failedView.setVisibility(View.VISIBLE);
            }
        });
    }

}
