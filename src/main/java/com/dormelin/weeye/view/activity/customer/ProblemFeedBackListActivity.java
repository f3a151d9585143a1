/*
 * Shows a paged list of feedback topics filtered by one of two statuses, and lets the user start a
 * new feedback entry. onResume, pull-to-refresh and the status toggle reset to page one and call
 * initData, while load-more advances the page first. initData requests the current status and
 * page, then replaces the list for page one or appends for later pages. The shared fields status
 * and currentPage decide both what is requested and how the reply is shown. Tapping an item opens
 * the topic screen, and the feedback button first asks the server whether a new entry is allowed.
 */
package com.dormelin.weeye.view.activity.customer;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.TopicCanBean;
import com.fenrofen.sdk.bean.TopicMsgListBean;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.CustomerTopicMessageAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ProblemFeedBackListActivity extends BaseActivity {

    private RecyclerView rvAlarm;

    private String sn;
    private String tp;

    private SmartRefreshLayout swipeRefreshLayout;

    /**
     * Filter sent to the server: 0 while the right text shows the to-be-processed label and 1
     * while it shows the completed label.
     */
    private int status = 0;
    /**
     * One-based page number, reset to 1 on resume, refresh and filter change, and raised by one on
     * load-more.
     */
    private int currentPage = 1;
    private View failedView;
    private CustomerTopicMessageAdapter adapter;

    private TextView mTvFeedback;
    private RelativeLayout mRlBottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem_feed_back_list);
        initView();
    }

    @Override
    public void initView() {
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        failedView = findViewById(R.id.layout_load_failed);
        rvAlarm = findViewById(R.id.rv_alarm);
        mTvFeedback = findViewById(R.id.tv_feedback);
        mRlBottom = findViewById(R.id.rl_bottom);

        CustomUiManager.initStatusBar(this, toolbarLayout);
        // For source value 75 the feedback button shows the offline feedback string instead of its
        // layout text.
        if (CommonFunction.SOURCEAPP == 75) {
            mTvFeedback.setText(getString(R.string.device_help_offline_feedback));
        }
        // Measures both labels the right text can show, so the centred title can be capped to the
        // width left between two right-text slots. For example, labels 120 px and 90 px wide plus
        // 25 dp of 75 px give rightWidth 195, so the title's max width is Constant.width minus
        // 390.
        Rect r = new Rect();
        TextPaint paint = rightText.getPaint();

        String completeStr = getResources().getString(R.string.com_customer_completed);
        String unCompleteStr = getResources().getString(R.string.com_customer_to_processed);

        paint.getTextBounds(completeStr, 0, completeStr.length(), r);
        int w = r.width();
        paint.getTextBounds(unCompleteStr, 0, unCompleteStr.length(), r);
        int h = r.width();
        int rightWidth = w > h ? (w + DisplayUtil.dpToPx(this, 25)) : (h + DisplayUtil.dpToPx(this, 25));

        // The title is set to wrap content so that the max width below limits it.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        title.setLayoutParams(layoutParams);
        title.setMaxWidth(Constant.width - rightWidth * 2);
        title.setTypeface(null, Typeface.BOLD);

        title.setText(R.string.com_customer_feedback_record);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(getResources().getString(R.string.com_customer_to_processed));
        rightText.setTextColor(getResources().getColor(R.color.color_main));

        // getExtras() is dereferenced directly, so the launching intent must carry extras; missing
        // keys fall back to empty strings.
        sn = getIntent().getExtras().getString("snNum", "");
        tp = getIntent().getExtras().getString("KEY_CUS_TP", "");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvAlarm.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_vertical));
        rvAlarm.addItemDecoration(itemDecoration);

        adapter = new CustomerTopicMessageAdapter(this);
        rvAlarm.setAdapter(adapter);


        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page one makes onSuccess replace the adapter's list rather than
                // append to it.
                currentPage = 1;
                initData();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onFailed steps it back, so the next
                // load-more asks for the same page again.
                currentPage++;
                initData();
            }
        });
        mTvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                canEnter();
            }
        });

        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that NoDoubleClickUtil reports as repeated are ignored, so the filter
                // cannot flip twice from one double tap.
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    if (status == 0) {
                        status = 1;
                        rightText.setText(getResources().getString(R.string.com_customer_completed));
                        rightText.setTextColor(getResources().getColor(R.color.font_dark));
                    } else {
                        status = 0;
                        rightText.setText(getResources().getString(R.string.com_customer_to_processed));
                        rightText.setTextColor(getResources().getColor(R.color.color_main));
                    }
                    // A new filter always restarts from the first page.
                    currentPage = 1;
                    initData();
                }

            }
        });

        adapter.setOnItemClickListener(new CustomerTopicMessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, TopicMsgListBean topicMsgListBean) {
                Intent intent = new Intent(ProblemFeedBackListActivity.this, ProblemFeedBackTopicActivity.class);
                intent.putExtra("snNum", getIntent().getExtras().getString("snNum", ""));
                intent.putExtra("KEY_CUS_TP", getIntent().getExtras().getString("KEY_CUS_TP", ""));
                intent.putExtra("KEY_CUS_NAME", getIntent().getExtras().getString("KEY_CUS_NAME", ""));
                intent.putExtra("topic", topicMsgListBean.getTopic());
                intent.putExtra("status", topicMsgListBean.getStatus());
                intent.putExtra("is4G", getIntent().getExtras().getBoolean("is4G", false));
                intent.putExtra("KEY_CUS_CLOUDTYPE", getIntent().getIntExtra("KEY_CUS_CLOUDTYPE", 1));
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refetches the first page whenever the activity returns to the foreground,
        // including right after onCreate.
        currentPage = 1;
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // Status and page are sent as decimal strings, and the callback reads currentPage when the
        // reply arrives, not the value at request time.
        FenrofenUser.getInstance().getTopicMsgList("" + status, "" + currentPage, new IBaseModelCallback<List<TopicMsgListBean>>() {
            @Override
            public void onSuccess(List<TopicMsgListBean> topicMsgListBean) {
                // On page one a non-empty reply replaces the list and hides the bottom bar. An
                // empty reply hides the list and shows the failed view, with the bottom feedback
                // bar only for status 0. Later pages are appended, even when empty.
                if(currentPage==1){
                    swipeRefreshLayout.finishRefresh();
                    if(topicMsgListBean.size()>0){
                        mRlBottom.setVisibility(View.GONE);
                        failedView.setVisibility(View.GONE);
                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                        adapter.setList(topicMsgListBean);
                    }else{
                        failedView.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setVisibility(View.GONE);
                        if(status==0){
                            mRlBottom.setVisibility(View.VISIBLE);
                        }else{
                            mRlBottom.setVisibility(View.GONE);
                        }
                    }
                }else{
                    swipeRefreshLayout.finishLoadMore();
                    adapter.addList(topicMsgListBean);
                }
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.finishLoadMore();
                // Undoes the load-more increment; page one is never lowered below 1.
                if (currentPage > 1) {
                    currentPage--;
                }
                // The failed view is shown for any failure, including a failed load-more.
                failedView.setVisibility(View.VISIBLE);
            }
        });

    }
    /**
     * Shows a loading state and asks the server, using the device sn and tp, whether a new
     * feedback entry is allowed. Status "0" opens the feedback form with sn, tp and the is4G and
     * cloud-type extras; any other status shows a toast. Loading is dismissed in both callbacks.
     */
    private void canEnter() {
        showLoading();
        FenrofenUser.getInstance().getJudge(sn,tp, new IBaseModelCallback<TopicCanBean>() {
            @Override
            public void onSuccess(TopicCanBean topicCanBean) {
                dismissLoading();
                if(topicCanBean.getStatus().equals("0")){
                    Intent intent = new Intent(ProblemFeedBackListActivity.this, ProblemFeedbackActivity.class);
                    intent.putExtra("snNum", sn);
                    intent.putExtra("KEY_CUS_TP", tp);
                    intent.putExtra("is4G",getIntent().getExtras().getBoolean("is4G",false));
                    intent.putExtra("KEY_CUS_CLOUDTYPE", getIntent().getIntExtra("KEY_CUS_CLOUDTYPE", 1));
                    startActivity(intent);
                }else{
                    ToastUtils.getInstance().showToast(getResources().getString(R.string.com_customer_un_feedback));
                }
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                dismissLoading();
                ToastUtils.getInstance().showToast(errorMsg);
            }
        });
    }
}
