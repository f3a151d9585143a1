/*
 * Shows a pull-to-refresh list of customer feedback topics, each wrapped in a
 * FeedbackWorkOderForMultiSelect so it can carry a selection flag. initView sets up the divider,
 * row clicks, the swipe menu and the selection list, then starts a load with the spinner showing.
 * getDataList fetches topics through FenrofenUser, fills the shared dataList and refreshes the
 * adapter. A ShowFeedbackMsg event with index 0 on the RxBus starts another load, and that
 * subscription is disposed in onDestroy. Selection lives in two places, each item's isSelected
 * flag and chosenList, and changes to chosenList are reported to the OnSelectListener.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrofen.base.base.BaseRecyclerViewFragment;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.view.SwipeLayout;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.TopicMsgListBean;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.FeedbackWorkOderForMultiSelect;
import com.dormelin.weeye.view.OnSelectListener;
import com.dormelin.weeye.view.activity.customer.ProblemFeedBackTopicActivity;
import com.dormelin.weeye.view.adapter.CustomerTopicMessageAdapterNew;
import com.dormelin.weeye.view.adapter.IMultiChoose;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class CustomerWorkOderFragment
        extends BaseRecyclerViewFragment<FeedbackWorkOderForMultiSelect>
        implements IListEdit {


    public static final String TAG = CustomerWorkOderFragment.class.getSimpleName();
    /**
     * Set through setSelectListener and null until then; updateBottomUI skips the notification
     * while it is null.
     */
    private OnSelectListener onSelectListener;

    /**
     * Subscription to ShowFeedbackMsg events, created in listenShowOrder and disposed in
     * onDestroy.
     */
    private Disposable order;
    /**
     * Items picked in multi-select mode; created in initBottomView, so it is null until initView
     * has run.
     */
    private ArrayList<FeedbackWorkOderForMultiSelect> chosenList;

    public static CustomerWorkOderFragment newInstance() {

        return new CustomerWorkOderFragment();
    }

    @Override
    protected void initView() {

        super.initView();
        extraInitRecyclerView();
        initSwipe();
        // chosenList is created here, before getData and before any selection call can reach it.
        initBottomView();
        // Turns the spinner on for the first load; both getDataList callbacks turn it off again.
        swipeRefreshLayout.setRefreshing(true);
        getData();
        listenShowOrder();
    }

    private void extraInitRecyclerView() {

        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.shape_list_divider);
        divider.setDrawable(drawable);
        recyclerView.addItemDecoration(divider);

        // A row tap opens ProblemFeedBackTopicActivity for that row's topic, passing its topic,
        // its status and KEY_CUS_CLOUDTYPE set to 1, the same key and value the empty-view button
        // sends.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<FeedbackWorkOderForMultiSelect>() {
            @Override
            public void onItemClick(BaseQuickAdapter<FeedbackWorkOderForMultiSelect, ? extends BaseViewHolder> adapter, View view, int position) {

                FeedbackWorkOderForMultiSelect workOderForMultiSelect = adapter.getItem(position);
                TopicMsgListBean data = workOderForMultiSelect.data;
                Intent intent = new Intent(context, ProblemFeedBackTopicActivity.class);
                intent.putExtra("topic", data.getTopic());
                intent.putExtra("status", data.getStatus());
                intent.putExtra("KEY_CUS_CLOUDTYPE", 1);
                startActivity(intent);
            }
        });
    }

    @Override
    protected BaseQuickAdapter<FeedbackWorkOderForMultiSelect, BaseViewHolder>
        createAdapter(ArrayList<FeedbackWorkOderForMultiSelect> dataList) {

        return new CustomerTopicMessageAdapterNew(dataList);
    }

    /**
     * Wraps each bean in a new FeedbackWorkOderForMultiSelect in the same order, so 3 beans give 3
     * wrappers at positions 0 to 2; the caller only calls it with a non-null, non-empty list.
     */
    private List<FeedbackWorkOderForMultiSelect> translate(List<TopicMsgListBean> topicMsgListBeans) {

        List<FeedbackWorkOderForMultiSelect> tempList = new ArrayList<>();
        for (int i=0; i<topicMsgListBeans.size(); i++) {

            tempList.add(new FeedbackWorkOderForMultiSelect(topicMsgListBeans.get(i)));
        }
        return tempList;
    }

    @Override
    protected void getDataList(BaseQuickAdapter<FeedbackWorkOderForMultiSelect, BaseViewHolder> adapter,
                               List<FeedbackWorkOderForMultiSelect> dataList,
                               SwipeRefreshLayout frameLayout) {

        // Fetches the topic list with fixed arguments; both callbacks stop the refresh spinner
        // first.
        FenrofenUser.getInstance().getTopicMsgList("0", "1", new IBaseModelCallback<List<TopicMsgListBean>>() {
            @Override
            public void onSuccess(List<TopicMsgListBean> topicMsgListBeans) {

                frameLayout.setRefreshing(false);
                // The list is cleared before the null and empty check, so a null or empty reply
                // empties the screen instead of keeping old rows.
                dataList.clear();
                if (topicMsgListBeans != null && !topicMsgListBeans.isEmpty()) {

                    List<FeedbackWorkOderForMultiSelect> tempList = translate(topicMsgListBeans);
                    dataList.addAll(tempList);
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int errCode, String errorMessage) {

                // On failure dataList is left untouched, so rows from the last successful load
                // stay visible and only a toast shows the message.
                frameLayout.setRefreshing(false);
                showError(errorMessage);
            }
        });
    }

    private void showError(String msg) {

        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected View getEmptyView() {

        // The empty view's button opens the feedback screen, so a user with no topics can still
        // start one.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_with_bottom_btn, null);
        ImageView iv = emptyView.findViewById(R.id.iv_empty_view_ic);
        iv.setImageResource(R.drawable.ic_empty_view_no_messages);
        TextView tv = emptyView.findViewById(R.id.tv_empty_view_tip);
        tv.setText(R.string.com_nodata);
        Button bottomBtn = emptyView.findViewById(R.id.btn_bottom);
        bottomBtn.setText(R.string.device_help_offline_feedback);
        bottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putInt("KEY_CUS_CLOUDTYPE", 1);
                bundle.putString("buildDefault", "Y");
                // Routes by path through ARouterUtil; the bundle carries KEY_CUS_CLOUDTYPE 1, as
                // the row-click Intent does, plus buildDefault "Y".
                ARouterUtil.goActivity("/app/problem/feedback/activity", bundle);
            }
        });
        return emptyView;
    }

    private void initSwipe() {

        SwipeLayout.OnSwipeItemTouchListener onSwipeItemTouchListener = new SwipeLayout.OnSwipeItemTouchListener();
        recyclerView.addOnItemTouchListener(onSwipeItemTouchListener);
        // The cast expects the menu view's tag to hold the row's item, which is passed as a
        // one-element list so single and bulk deletes both go through handleDelete.
        onSwipeItemTouchListener.setOnMenuClickListener(view -> {

            FeedbackWorkOderForMultiSelect workOder = (FeedbackWorkOderForMultiSelect) view.getTag();
            handleDelete(Arrays.asList(workOder));
        });
    }

    private void initBottomView() {

        // Keeps the bottom bar in sync whenever an item is added to or removed from the selection
        chosenList = new ArrayList<FeedbackWorkOderForMultiSelect>() {

            @Override
            public boolean add(FeedbackWorkOderForMultiSelect msgAlarm) {

                // ArrayList.add returns true on success, so every successful add notifies the
                // listener.
                boolean add = super.add(msgAlarm);
                if (add) {
                    updateBottomUI();
                }
                return add;
            }

            @Override
            public boolean remove(Object o) {

                // remove returns false when the object is not in the list, and then no
                // notification is sent.
                boolean remove = super.remove(o);
                if (remove) {
                    updateBottomUI();
                }
                return remove;
            }
        };
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_swipe_refresh_recyclerview;
    }

    @Override
    public boolean checkExistUnread() {
        return false;
    }

    @Override
    public void selectOrUnselectAll(boolean select, boolean notifyDataSetChange) {

        // Sets the flag on every loaded item; for example, with 5 rows and select true, all 5
        // become selected and chosenList ends with those same 5.
        Iterator<FeedbackWorkOderForMultiSelect> iterator = dataList.iterator();
        while (iterator.hasNext()) {

            FeedbackWorkOderForMultiSelect workOder = iterator.next();
            workOder.isSelected = select;
        }

        // chosenList is rebuilt from scratch, so it never keeps duplicates or items from an
        // earlier selection.
        chosenList.clear();
        if (select) {
            chosenList.addAll(dataList);
        }

        if (notifyDataSetChange) {
            adapter.notifyDataSetChanged();
        }
        // Needed because clear and addAll bypass the overridden add and remove, so they never
        // notify on their own.
        updateBottomUI();
    }

    public void showHideEditUI(boolean showEditUI, boolean notifyDataSetChanged) {

        ((IMultiChoose) adapter).enableMultiChoose(showEditUI);
        // Pull-to-refresh is turned off while editing, so a pull cannot reload the list while
        // items are being chosen.
        swipeRefreshLayout.setEnabled(!showEditUI);
    }

    @Override
    public void read() {

        // With nothing chosen the action covers every loaded item; otherwise it covers only the
        // chosen ones.
        if (chosenList.isEmpty()) {
            readAllMsg(dataList);
        } else {
            readAllMsg(chosenList);
        }
    }

    @Override
    public void delete() {
        handleDelete(chosenList);
    }

    @Override
    public void setSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected BaseQuickAdapter.OnItemClickListener<FeedbackWorkOderForMultiSelect>
        getItemClickListener(List<FeedbackWorkOderForMultiSelect> dataList) {

        return null;
    }

    protected void handleDelete(List<FeedbackWorkOderForMultiSelect> list) {


    }

    protected void readAllMsg(List<FeedbackWorkOderForMultiSelect> list) {


    }

    private void updateBottomUI() {

        if (onSelectListener != null) {
            // Reports whether at least one item is chosen; removing the last chosen item sends
            // false.
            onSelectListener.onExistSelected(!chosenList.isEmpty());
        }
    }

    @Override
    public void onDestroy() {

        // Disposes the RxBus subscription before the base teardown, so an event can no longer
        // start a load for this fragment.
        stopListenShowOrder();
        super.onDestroy();
    }

    private void listenShowOrder() {

        // Events are observed on the main thread because the handler starts a load that touches
        // views; only index 0 reloads this list, and any other index is ignored.
        order = RxBus.getInstance().toObservable(RxEvent.ShowFeedbackMsg.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxEvent.ShowFeedbackMsg>() {
                    @Override
                    public void accept(RxEvent.ShowFeedbackMsg showFeedbackMsg) throws Exception {

                        int index = showFeedbackMsg.index;
                        if (index == 0) {
                            getData();
                        }
                    }
                });
    }

    private void stopListenShowOrder() {

        if (order != null) {
            order.dispose();
        }
    }
}
