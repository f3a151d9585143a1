/*
 * Shows the message thread of one feedback topic, loaded page by page from the server, and lets
 * the user close the topic, send more feedback or remind support when no reply has come. initData
 * fetches page currentPage: page 1, from start-up, pull to refresh or a returned follow-up,
 * replaces the list, while later pages append, and a failed load steps the page back. remindStatus
 * is shared by the load callback, the remind button and mHandler: the load copies it from the
 * server, the button acts only on "1", and a successful remind moves it to "2". The topic id read
 * in initView goes into every server call here.
 */
package com.dormelin.weeye.view.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.TopicDetailBean;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.CustomerTopicMessageDetailAdapter;
import com.dormelin.weeye.view.pop.FeedbackNoticeDayTipDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ProblemFeedBackTopicActivity extends BaseActivity {

    private FrameLayout mLayoutLoadFailed;
    private TextView mTvErrorText;
    private SmartRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRvAlarm;
    private TextView mTvSolved;
    private TextView mTvFeedback;
    private RelativeLayout mRlNoReplay;
    private LinearLayout mLlBottom;
    /**
     * 1-based page number sent to the server. Refresh and a returned follow-up reset it to 1,
     * load-more raises it before fetching, and onFailed lowers it again but never below 1.
     */
    private int currentPage=1;
    private TextView mTvNoReplay;
    private TextView mTvNoReplayRemind;
    /**
     * Topic id taken from the "topic" extra in initView; it identifies the thread for loading,
     * closing and reminding.
     */
    private String topic;

    private CustomerTopicMessageDetailAdapter adapter;

    /**
     * Request code for the follow-up feedback screen; onActivityResult reloads page 1 only for
     * this code together with RESULT_OK.
     */
    private final int FEED_BACK_NO_SOVELD = 1000;
    /**
     * Only assigned here, from a non-empty server value in initData, or as "2" in mHandler, so the
     * equals calls on it never see null.
     */
    private String remindStatus="0";//0:不展示；1：可点击；2：点过了
    private final int REMIND_CUSTOMER_SUCCESS=1001;
    private final int REMIND_CUSTOMER_FAIL=1002;
    /**
     * Bound to the looper of the thread that builds the activity, so remindCustomer's success
     * callback posts here and the reminder views change on that thread. Returning false passes the
     * message on to the handler's own handleMessage, which is not overridden.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case REMIND_CUSTOMER_SUCCESS:
                    // Gives the same gray "already reminded" look as the "2" branch in initData,
                    // so later taps on the remind button do nothing.
                    remindStatus="2";
                    mTvNoReplay.setText(getString(R.string.com_customer_feedback_wait_already_remind_title));
                    mTvNoReplayRemind.setBackgroundResource(R.drawable.bg_btn_gray_ac_radius10);
                    mTvNoReplayRemind.setText(getString(R.string.com_customer_feedback_wait_already_remind));
                    break;
            }
            return false;
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem_feed_back_topic);
        initView();
    }


    @Override
    public void initView() {
        super.initView();
        CustomUiManager.initStatusBar(this,toolbarLayout);
        title.setText(R.string.com_customer_feedback_record);
        // The toolbar's submit button is reused as a question icon; its click opens
        // FeedbackNoticeDayTipDialog further below.
        ivSubmit.setVisibility(View.VISIBLE);
        ivSubmit.setImageResource(R.drawable.ic_cloud_question);
        mLayoutLoadFailed = (FrameLayout) findViewById(R.id.layout_load_failed);
        mTvErrorText = (TextView) findViewById(R.id.tv_error_text);
        mSwipeRefreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        mRvAlarm = (RecyclerView) findViewById(R.id.rv_alarm);
        mTvSolved = (TextView) findViewById(R.id.tv_solved);
        mTvFeedback = (TextView) findViewById(R.id.tv_feedback);
        mRlNoReplay = (RelativeLayout) findViewById(R.id.rl_no_replay);
        mLlBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        mTvNoReplay = (TextView) findViewById(R.id.tv_no_replay);
        mTvNoReplayRemind = (TextView) findViewById(R.id.tv_no_replay_remind);

        // Read once; initData, setFinish and remindCustomer all send this value.
        topic = getIntent().getExtras().getString("topic");


        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRvAlarm.setLayoutManager(manager);
        DividerItemDecoration decoration = new DividerItemDecoration(this, RecyclerView.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_vertical));
        mRvAlarm.addItemDecoration(decoration);

        // The cloud type extra defaults to 1 when absent; the same default is used when it is
        // passed on to a follow-up in the non-"1" branch below.
        adapter=new CustomerTopicMessageDetailAdapter(this,getIntent().getIntExtra("KEY_CUS_CLOUDTYPE",1));
        mRvAlarm.setAdapter(adapter);

        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Back to page 1, so onSuccess takes the replace branch and stops the refresh
                // indicator.
                ProblemFeedBackTopicActivity.this.currentPage = 1;
                initData();
            }
        });

        mSwipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; if it fails, onFailed lowers it so the next load-more
                // asks for the same page again.
                ProblemFeedBackTopicActivity.this.currentPage++;
                initData();
            }
        });

        mTvSolved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button here returns early when NoDoubleClickUtil reports a repeated tap, so
                // a close or remind request is not sent twice.
                if(NoDoubleClickUtil.isDoubleClick())
                    return;
                // setFinish closes the topic on the server and leaves the screen only when that
                // succeeds.
                setFinish();
            }
        });

        mTvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NoDoubleClickUtil.isDoubleClick())
                    return;
                // Status "1" opens a fresh feedback form with device details copied from this
                // screen's extras and waits for no result; any other status continues this topic
                // and waits for a result so the thread can reload.
                if(getIntent().getStringExtra("status").equals("1")){
                    Intent intent = new Intent(ProblemFeedBackTopicActivity.this, ProblemFeedbackActivity.class );
                    Bundle bundle = new Bundle();
                    intent.putExtra("KEY_CUS_CLOUDTYPE", 1);
                    intent.putExtra("snNum", getIntent().getExtras().getString("snNum", ""));
                    intent.putExtra("KEY_CUS_TP", getIntent().getExtras().getString("KEY_CUS_TP", ""));
                    intent.putExtra("buildDefault", "N");
                    intent.putExtra("KEY_CUS_NAME", getIntent().getExtras().getString("KEY_CUS_NAME", ""));
                    intent.putExtra("is4G", getIntent().getExtras().getBoolean("is4G", false));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(ProblemFeedBackTopicActivity.this, ProblemFeedbackActivity.class);
                    intent.putExtra("topic", topic);
                    intent.putExtra("is4G", getIntent().getExtras().getBoolean("is4G", false));
                    intent.putExtra("KEY_CUS_CLOUDTYPE", getIntent().getIntExtra("KEY_CUS_CLOUDTYPE", 1));
                    // The result comes back in onActivityResult, which reloads page 1 when the
                    // follow-up was sent.
                    startActivityForResult(intent, FEED_BACK_NO_SOVELD);
                }
            }
        });

        mTvNoReplayRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NoDoubleClickUtil.isDoubleClick())
                    return;
                // Only state "1" sends a reminder; in state "0" the button is hidden and in "2" it
                // shows gray but does nothing.
                if(remindStatus.equals("1"))
                    remindCustomer();
            }
        });

        ivSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NoDoubleClickUtil.isDoubleClick())
                    return;
                // The listener handed to the dialog has an empty onClick.
                new FeedbackNoticeDayTipDialog(ProblemFeedBackTopicActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            }
        });

        // First load, with currentPage still 1.
        initData();
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled follow-up or any other request code leaves the list as it is.
        if(resultCode==RESULT_OK && requestCode==FEED_BACK_NO_SOVELD){
            currentPage=1;
            initData();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The page goes out as a decimal string, e.g. page 3 as "3". onSuccess picks its branch by
        // currentPage when the response arrives, not when the request was made.
        FenrofenUser.getInstance().getTopicDetailMsgList(topic, currentPage + "", new IBaseModelCallback<TopicDetailBean>() {
            @Override
            public void onSuccess(TopicDetailBean topicDetailBean) {
                // Page 1 replaces the list and recomputes the no-reply bar; later pages only
                // append.
                if(ProblemFeedBackTopicActivity.this.currentPage == 1){
                    mSwipeRefreshLayout.finishRefresh();
                    if(topicDetailBean!=null && topicDetailBean.getDataList()!=null && topicDetailBean.getDataList().size()!=0){
                        // The no-reply bar shows only when the first message in the list has
                        // source "app"; any other source hides it.
                        if(topicDetailBean.getDataList().get(0).getSource().equals("app")){
                            mRlNoReplay.setVisibility(View.VISIBLE);
                            // An empty remind status hides the button and leaves remindStatus
                            // unchanged. Example: "1" gives the main-color button with the remind
                            // text, "0" hides it, and "2" or any other non-empty value gives the
                            // gray already-reminded look.
                            if(!TextUtils.isEmpty(topicDetailBean.getRemindStatus())){
                                remindStatus=topicDetailBean.getRemindStatus();
                                if(remindStatus.equals("0"))
                                    mTvNoReplayRemind.setVisibility(View.GONE);
                                else if(remindStatus.equals("1")){
                                    mTvNoReplayRemind.setVisibility(View.VISIBLE);
                                    mTvNoReplay.setText(getString(R.string.com_customer_feedback_wait));
                                    mTvNoReplayRemind.setBackgroundResource(R.drawable.bg_btn_main_color_radius10);
                                    mTvNoReplayRemind.setText(getString(R.string.com_customer_feedback_wait_remind));
                                }else{
                                    mTvNoReplayRemind.setVisibility(View.VISIBLE);
                                    mTvNoReplay.setText(getString(R.string.com_customer_feedback_wait_already_remind_title));
                                    mTvNoReplayRemind.setBackgroundResource(R.drawable.bg_btn_gray_ac_radius10);
                                    mTvNoReplayRemind.setText(getString(R.string.com_customer_feedback_wait_already_remind));
                                }
                            }else{
                                mTvNoReplayRemind.setVisibility(View.GONE);
                            }
                        }

                        else
                            mRlNoReplay.setVisibility(View.GONE);
                        // When page 1 returns a null or empty list, neither the list nor the
                        // failure layout changes; only the refresh indicator stops.
                        mLayoutLoadFailed.setVisibility(View.GONE);
                        adapter.setList(topicDetailBean.getDataList());
                    }
                }else{
                    mSwipeRefreshLayout.finishLoadMore();
                    if(topicDetailBean!=null &&  topicDetailBean.getDataList()!=null && topicDetailBean.getDataList().size()!=0){
                        mLayoutLoadFailed.setVisibility(View.GONE);
                        adapter.addList(topicDetailBean.getDataList());
                    }
                }
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                // Both indicators are stopped because the request may have come from either a
                // refresh or a load-more.
                mSwipeRefreshLayout.finishRefresh();
                mSwipeRefreshLayout.finishLoadMore();
                // Example: a load-more from page 2 to 3 fails, currentPage goes back to 2, and the
                // next load-more asks for page 3 again; on page 1 it stays 1.
                if(ProblemFeedBackTopicActivity.this.currentPage > 1)
                    ProblemFeedBackTopicActivity.this.currentPage--;
                // The failure layout is hidden again only by a later load that returns at least
                // one item.
                mLayoutLoadFailed.setVisibility(View.VISIBLE);
            }
        });
    }

    public void setFinish(){
        // The loading indicator is dismissed in both callbacks; on failure the server's message is
        // shown as a toast and the screen stays open.
        showLoading();
        FenrofenUser.getInstance().setTopicFinish(topic, new IBaseModelCallback<String>() {
            @Override
            public void onSuccess(String success) {
                dismissLoading();
                finish();
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                dismissLoading();
                ToastUtils.getInstance().showToast(errorMsg);
            }
        });
    }

    public void remindCustomer(){
        showLoading();
        FenrofenUser.getInstance().remindCustomer(topic, new IBaseModelCallback<String>() {
            @Override
            public void onSuccess(String success) {
                dismissLoading();
                // On failure remindStatus stays "1", so the user can tap remind again.
                mHandler.sendEmptyMessage(REMIND_CUSTOMER_SUCCESS);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                dismissLoading();
                ToastUtils.getInstance().showToast(errorMsg);
            }
        });
    }
}
