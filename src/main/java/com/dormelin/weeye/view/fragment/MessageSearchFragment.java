/*
 * Runs keyword searches over device alarm messages through an injected presenter and shows the
 * hits in a pull-to-refresh list. onCreateView inflates the layout, injects the presenter with
 * Dagger and binds views with ButterKnife; onViewCreated then asks the presenter for the search
 * status, whose callback fills the device lists and the example keywords. A search, typed or
 * picked from the examples, hands the keyword, a fixed sort type and a comma-joined device ID
 * string to the presenter, clears the values kept from the last result and asks for the first
 * page. Each success stores eigenvalues, threshold, remove count and message ID back in the
 * presenter for later searchAiMessage calls such as onNextPage. An edit mode lets the user select,
 * mark read or delete messages while swipe refresh and load-more are switched off, and sticky
 * RxBus events plus one-shot layout listeners drive first-use guide overlays that MMKV flags keep
 * from showing again.
 */
package com.dormelin.weeye.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.GuideAiSearchMessage1;
import com.fenrofen.base.view.GuideAiSearchMessage2;
import com.fenrofen.base.view.GuideAiSearchMessage3;
import com.fenrofen.base.view.GuideAiSearchMessageList;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshBase;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.base.view.recyclerview.loadmore.SimpleLoadMoreView;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.VideoInfo;
import com.fenrofen.sdk.bean.AiSearchResultBean;
import com.fenrofen.sdk.bean.AiSearchStatusBean;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.device.DaggerMessageSearchComponent;
import com.dormelin.weeye.di.modules.device.MessageSearchModule;
import com.dormelin.weeye.presenter.device.MessageSearchContract;
import com.dormelin.weeye.presenter.device.MessageSearchPresenter;
import com.dormelin.weeye.view.activity.device.CloudShortVideoActivity;
import com.dormelin.weeye.view.adapter.MessageSearchAdapterNew2;
import com.dormelin.weeye.view.adapter.SearchExampleAdapter;
import com.dormelin.weeye.view.pop.AiOpenSearchDialog;
import com.dormelin.weeye.view.pop.SelectDeviceBottomDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts both as the list host from its base class and as the presenter's view; most contract
 * callbacks land here on the presenter's schedule, so the UI state fields below are shared between
 * user actions and those callbacks.
 */
public class MessageSearchFragment extends BaseRecyclerFragment<DeviceAlarmMessage> implements MessageSearchContract.View,
        BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    /**
     * Root inflated in onCreateView and used as the ButterKnife binding target.
     */
    public View mFragmentView;
    @BindView(R.id.pull_to_refresh_message_search)
    public PullToRefreshRecyclerView mPullToRefreshListView;
    @BindView(R.id.btn_search)
    TextView searchButton;
    @BindView(R.id.edit_search)
    AppCompatEditText searchEditText;
    @BindView(R.id.iv_ai_search_clear)
    AppCompatImageView iv_ai_search_clear;
    @BindView(R.id.cl_ai_search)
    ConstraintLayout cl_ai_search;
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;
    @BindView(R.id.iv_select_device)
    AppCompatImageView ivSelectDevice;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.layout_ai_search)
    ConstraintLayout layoutAiSearch;
    @BindView(R.id.layout_search_empty)
    ConstraintLayout layoutSearchEmpty;
    @BindView(R.id.layout_search_example)
    ConstraintLayout layoutSearchExample;
    @BindView(R.id.tv_search_empty_title)
    AppCompatTextView tv_search_empty_title;
    @BindView(R.id.tv_search_empty_tip)
    AppCompatTextView tv_search_empty_tip;
    @BindView(R.id.recyclerViewExample)
    RecyclerView recyclerViewExample;

    @Inject
    MessageSearchPresenter presenter;
    @BindView(R.id.common_top_bar)
    RelativeLayout toolBar;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.edit)
    ImageView editTv;
    @BindView(R.id.rl_bottom_view)
    RelativeLayout bottomView;
    @BindView(R.id.tv_say_selected)
    TextView selectedCountTv;
    @BindView(R.id.select_all)
    TextView selectAllTv;

    private SelectDeviceBottomDialog selectDeviceBottomDialog;
    private AiOpenSearchDialog aiOpenSearchDialog;
    private SearchExampleAdapter searchExampleAdapter;

    /**
     * True only between showEditStatus and onResumeDelStatus; changeEditStatus reads it to decide
     * whether to enter or leave edit mode.
     */
    private boolean isEditStatus;
    private int selectCount;// 选中数量
    /**
     * Mirrors whether every row is selected; flipped by the select-all button and re-synced from
     * the adapter in selectItemView.
     */
    private boolean selectFlag;
    /**
     * Row last opened by startPlay, or -1 when none; onResume redraws that row so its read mark
     * shows.
     */
    private int refreshPosition = -1;
    /**
     * Adapter load-more status saved on entering edit mode and handed back to setEnableLoadMore
     * when leaving it, so a list that had reached its end does not start loading again.
     */
    private int loadMoreEndBeforeEdit = 0;
    private View selectTypeView;

    /**
     * Main-looper handler used for the 50 ms delayed re-enable of refresh and load-more.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Delete confirmation dialog, built on first use and shown again on later deletes.
     */
    private Dialog mPop;

    /**
     * Current search text; kept in step with the edit box by the text watcher and also set
     * directly when an example is picked.
     */
    private String keyWord;

    /**
     * Cached devices whose IDs appear in the search status response; the device picker dialog is
     * built from this list.
     */
    private List<CameraInfo> deviceList = new ArrayList<>();
    /**
     * Devices the search is limited to; actionSearch parses each device ID as a long, and the
     * picker replaces the contents in place on save.
     */
    private List<CameraInfo> selectDeviceList = new ArrayList<>();

    /**
     * This and the next subscription are disposed in onDestroy.
     */
    private Disposable showGuideDisposable;
    private Disposable showMessageListGuideDisposable;
    /**
     * Set once the list guide has been requested by event or by showGuide, so later triggers are
     * ignored.
     */
    private boolean hasShowMessageListGuide;
    private boolean hasShowSearchGuide;//防止引导被重复触发，只显示一次
    /**
     * Starts true, so list touches are consumed until enableScroll clears it when the list guide
     * is dismissed.
     */
    private boolean isSearchListGuideShow = true;//用户引导显示时拦截列表触摸
    private boolean isSearchGuideShow = true;

    /**
     * Arguments stored under "ai_search_type" and "deviceID" are later passed to
     * presenter.initData through getArguments.
     */
    public static MessageSearchFragment newInstance(int aiSearchType, String currentDeviceId) {
        MessageSearchFragment fragment = new MessageSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ai_search_type", aiSearchType);
        bundle.putString("deviceID", currentDeviceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mFragmentView = inflater.inflate(R.layout.activity_message_search, null);
        // Injection must finish before onViewCreated, because initData calls the presenter
        // straight away.
        DaggerMessageSearchComponent.builder()
                .messageSearchModule(new MessageSearchModule(this))
                .build().inject(this);
        ButterKnife.bind(this, mFragmentView);
        return mFragmentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Data setup runs before initView; initData builds the example adapter that the status
        // callback fills.
        initData(getContext(), getArguments());
        initView();
    }

    @Override
    public void initData(Context context, Bundle extras) {
        // initExampleList runs before getAiSearchStatus so searchExampleAdapter exists when the
        // status result arrives.
        presenter.initData(context, extras);
        initExampleList();
        presenter.getAiSearchStatus();
    }

    public void initView() {
        // Wires the edit box, both refresh widgets and the guide events, then starts in non-edit
        // mode with a count of zero.
        initEdit();
        setRecyclerViewRefreshMode(PullToRefreshBase.Mode.BOTH);
        mPullToRefreshListView.setLastUpdatedLabel(CommonDateUtils.getRefreshDate());
        // Pulling down restarts the search with the swipe spinner shown; pulling up asks for the
        // next page.
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                Log.e("wwk", "onPullDownToRefresh onRefresh");
                onRefresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                onNextPage();
            }
        });

        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_main));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Qualified with the fragment because a bare onRefresh here would call this
                // listener's own method again.
                MessageSearchFragment.this.onRefresh();
            }
        });

        showUnEditStatus();
        showSelectCount();
        // Subscribed after the views are bound, since a sticky event may be delivered during
        // subscribe and the guides read bound views.
        registerEvent();
    }

    /**
     * Reports the presenter's modified flag, which mark-read, delete and changeModifyStatus set.
     */
    public boolean hasModify() {
        return presenter.isHasModify();
    }

    private void registerEvent() {
        // Sticky subscription replays the last posted guide event even if it was posted before
        // this fragment subscribed; the flag limits it to one guide per fragment instance.
        showGuideDisposable = RxBus.getInstance().toObservableSticky(RxEvent.showAiSearchGuide.class)
                .subscribe(new Consumer<RxEvent.showAiSearchGuide>() {
                    @Override
                    public void accept(RxEvent.showAiSearchGuide event) throws Exception {
                        if (!hasShowSearchGuide) {
                            hasShowSearchGuide = true;
                            showSearchGuide(event);
                        }
                    }
                });
        // Same one-shot pattern as above, for the message list guide.
        showMessageListGuideDisposable = RxBus.getInstance().toObservableSticky(RxEvent.showAiSearchListGuide.class)
                .subscribe(new Consumer<RxEvent.showAiSearchListGuide>() {
                    @Override
                    public void accept(RxEvent.showAiSearchListGuide event) throws Exception {
                        if (!hasShowMessageListGuide) {
                            hasShowMessageListGuide = true;
                            showMessageListGuide(event);
                        }
                    }
                });
    }

    private void showMessageListGuide(RxEvent.showAiSearchListGuide event) {
        // Returns early when not attached, because the guide code calls requireActivity, which
        // throws when there is no activity.
        if (!isAdded() || isDetached()) return;
        View playView = event.playView;
        View imgView = event.imgView;
        if (playView == null || imgView == null) return;
        // Flag is written before showing, which also makes the list layout listener in getListView
        // remove itself on its next pass.
        MMKVUtil.setData("TIP_NEW_AI_SEARCH_MESSAGE_LIST", true);
        showAiSearchMessageListGuide(playView, imgView);
    }

    /**
     * Single-step overlay on playView; dismissing it calls enableScroll, which lets the list take
     * touches again.
     */
    private void showAiSearchMessageListGuide(View playView, View imgView) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(playView)
                .setAlpha(200)
                .setHighTargetCorner(DisplayUtil.dpToPx(requireActivity(), 10))
                .setHighTargetPadding(10)
                .setHighTargetGraphStyle(0);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                enableScroll();
            }
        });

        GuideAiSearchMessageList messageList1 = new GuideAiSearchMessageList(0);
        builder.addComponent(messageList1);
        Guide guide = builder.createGuide();
        guide.show(requireActivity());
    }

    private void showSearchGuide(RxEvent.showAiSearchGuide event) {
        // Same attachment and null guard as the list guide; writing TIP_NEW_AI_SEARCH_MESSAGE
        // stops the example-list layout listener from showing this guide again.
        if (!isAdded() || isDetached()) return;
        View playView = event.playView;
        View imgView = event.imgView;
        if (playView == null || imgView == null) return;
        MMKVUtil.setData("TIP_NEW_AI_SEARCH_MESSAGE", true);
        showAiSearchMessageGuide1(playView, imgView);
    }

    /**
     * First of three chained steps: highlights playView, and its dismissal opens step two on
     * imgView, whose dismissal opens step three on the device picker icon.
     */
    private void showAiSearchMessageGuide1(View playView, View imgView) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(playView)
                .setAlpha(200)
                .setHighTargetCorner(DisplayUtil.dpToPx(requireActivity(), 10))
                .setHighTargetPadding(10)
                .setHighTargetGraphStyle(0);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                showAiSearchMessageGuide2(imgView);
            }
        });

        GuideAiSearchMessage1 messageList1 = new GuideAiSearchMessage1(0);
        builder.addComponent(messageList1);
        Guide guide = builder.createGuide();
        guide.show(requireActivity());
    }

    private void showAiSearchMessageGuide2(View imgView) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(imgView)
                .setAlpha(200)
                .setHighTargetCorner(DisplayUtil.dpToPx(requireActivity(), 10))
                .setHighTargetPadding(10)
                .setHighTargetGraphStyle(0);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                showAiSearchMessageGuide3();
            }
        });

        GuideAiSearchMessage2 messageList1 = new GuideAiSearchMessage2(0);
        builder.addComponent(messageList1);
        Guide guide = builder.createGuide();
        guide.show(requireActivity());
    }

    /**
     * Last step of the chain, anchored on the device picker icon; its dismissal starts nothing
     * further.
     */
    private void showAiSearchMessageGuide3() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(ivSelectDevice)
                .setOverlayTarget(false)
                .setAlpha(200)
                .setHighTargetPadding(10)
                .setHighTargetGraphStyle(1);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {

            }
        });

        GuideAiSearchMessage3 messageList1 = new GuideAiSearchMessage3(0);
        builder.addComponent(messageList1);
        Guide guide = builder.createGuide();
        guide.show(requireActivity());
    }

    private void initEdit() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit updates keyWord, so actionSearch always sees the current text; the
                // clear icon shows only for non-empty text.
                keyWord = editable.toString();
                if (!keyWord.isEmpty()) {
                    iv_ai_search_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_ai_search_clear.setVisibility(View.GONE);
                }
            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the IME search action starts a search, yet returning true consumes every
                // editor action.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    actionSearch();
                }
                return true;
            }
        });

        iv_ai_search_clear.setOnClickListener(view -> {
            // Clearing the text goes through the watcher, which sets keyWord to "" and hides the
            // icon.
            searchEditText.setText("");
        });

        searchButton.setOnClickListener(view -> {
            actionSearch();
        });
    }

    private void initExampleList() {
        searchExampleAdapter = new SearchExampleAdapter(getContext());
        recyclerViewExample.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewExample.setAdapter(searchExampleAdapter);

        // Picking an example fills the box, moves the caret to the end, sets keyWord directly and
        // searches at once.
        searchExampleAdapter.setOnItemClickListener(whichKey -> {
            searchEditText.setText(whichKey);
            searchEditText.setSelection(whichKey.length());
            keyWord = whichKey;
            actionSearch();
        });

        ivClose.setOnClickListener(view -> finish());
        ivSelectDevice.setOnClickListener(v -> showSelectDialog());

        // Waits until the first example row has been laid out so the guide can anchor on it;
        // returning without removal while the row is missing makes it retry on the next layout
        // pass.
        recyclerViewExample.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Once the search guide has been shown, in any session, the listener removes
                // itself.
                if (MMKVUtil.getDataBool("TIP_NEW_AI_SEARCH_MESSAGE")) {
                    recyclerViewExample.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                }
                if (recyclerViewExample.getLayoutManager() == null) return;
                View view = recyclerViewExample.getLayoutManager().findViewByPosition(0);
                if (view == null || view.findViewById(R.id.cl_ai_example) == null)
                    return;
                // The search bar is the first target and the first example card the second.
                showSearchGuide(new RxEvent.showAiSearchGuide(cl_ai_search, view.findViewById(R.id.cl_ai_example)));

                recyclerViewExample.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * The dialog is built once with deviceList and the search type; the save listener and current
     * selection are set again on every open.
     */
    private void showSelectDialog() {
        Log.e("wwk", "AiSearchType = " + presenter.getAiSearchType());
        Log.e("wwk", "selectDeviceList size = " + selectDeviceList.size());
        if (selectDeviceBottomDialog == null) {
            selectDeviceBottomDialog = new SelectDeviceBottomDialog(requireActivity(), deviceList, presenter.getAiSearchType());
        }
        selectDeviceBottomDialog.setOnSaveClickListener(list -> {
            // Clear and addAll keep the same list object instead of replacing it with the dialog's
            // list.
            selectDeviceList.clear();
            selectDeviceList.addAll(list);
        });

        selectDeviceBottomDialog.setSelectDeviceList(selectDeviceList);
        selectDeviceBottomDialog.show();
    }

    private void actionSearch() {
        // A null or empty keyword only shows a toast; no request is sent.
        if (TextUtils.isEmpty(keyWord)) {
            ToastUtils.getInstance().showToast(getString(R.string.device_video_enter_search));
            return;
        }
        searchEditText.clearFocus();
        CommonUtils.hideKeyBoard(getActivity(), searchEditText);
        startProgressDialog();

        // Example: devices with IDs "101" and "202" give {101, 202}, Arrays.toString gives "[101,
        // 202]", bracket removal gives "101, 202" and whitespace removal gives "101,202"; an empty
        // selection gives "".
        long[] ls = new long[selectDeviceList.size()];
        for (int i = 0; i < selectDeviceList.size(); i++) {
            // A device ID that is not a decimal long makes Long.parseLong throw
            // NumberFormatException.
            ls[i] = Long.parseLong(selectDeviceList.get(i).getDeviceID());
        }
        String result = Arrays.toString(ls).replaceAll("[\\[\\]]", "").replaceAll("\\s", "");

        presenter.setKeyword(keyWord);
        presenter.setSortType(1);
        presenter.setDeviceIDs(result);
        Log.e("wwk", "actionSearch onRefresh result = " + result);
        // Passes false so no swipe spinner shows on top of the progress dialog started above.
        refreshMsgList(false);
    }

    @Override
    public void onRefresh() {
        // Used by both refresh widgets, so the swipe spinner is shown while the first page loads.
        refreshMsgList(true);
    }

    private void refreshMsgList(boolean needRefresh) {
        // Clearing the values stored by the last success makes the presenter start from the first
        // result instead of following on.
        presenter.setEigenvalues("");
        presenter.setMsgId("");
        presenter.setThreshold(0.0);
        presenter.setRemoveNum(0);
        setRecyclerViewRefreshMode(PullToRefreshBase.Mode.BOTH);
        // Resets the adapter's load-more state so an earlier end-of-list does not block paging for
        // the new search.
        getListAdapter().resetLoadMore();
        refreshLayout.setRefreshing(needRefresh);
        Log.e("wwk", "refreshMsgList searchAiMessage false");
        // false marks a fresh search; onNextPage passes true.
        presenter.searchAiMessage(false);
    }

    private void setRecyclerViewRefreshMode(PullToRefreshBase.Mode mode) {
        if (mPullToRefreshListView != null) {
            mPullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
    }

    @Override
    public void getAiSearchStatus(AiSearchStatusBean aiSearchStatusBean) {
        // A null status leaves both device lists and the examples unchanged.
        if (aiSearchStatusBean == null) return;
        List<CameraInfo> list = SdkCacheUtil.getInstance().getMyDevices();
        for (int j = 0; j < list.size(); j++) {
            // Keeps the cached devices, in cache order, whose ID parsed as a long is in the status
            // ID list.
            if (aiSearchStatusBean.getDeviceIds().contains(Long.parseLong(list.get(j).getDeviceID()))) {
                deviceList.add(list.get(j));
            }
        }

        for (int j = 0; j < deviceList.size(); j++) {
            // Clears check marks so the picker dialog opens with nothing pre-checked.
            deviceList.get(j).setCheck(false);
        }

        Log.e("wwk", "CurrentDeviceId = " + presenter.getCurrentDeviceId());
        // Type 0, or no current device ID, selects every listed device; otherwise only the device
        // whose ID equals the current one, so the selection is empty when that device is not
        // listed.
        if (presenter.getAiSearchType() == 0) {
            selectDeviceList.addAll(deviceList);
        } else {
            if (TextUtils.isEmpty(presenter.getCurrentDeviceId())) {
                selectDeviceList.addAll(deviceList);
            } else {
                // 只选中当前设备
                for (int j = 0; j < deviceList.size(); j++) {
                    if (deviceList.get(j).getDeviceID().equals(presenter.getCurrentDeviceId())) {
                        selectDeviceList.add(deviceList.get(j));
                    }
                }
            }
        }

        // Example keywords come from the same status response.
        searchExampleAdapter.setDataList(aiSearchStatusBean.getKeywords());
    }

    @Override
    public void searchAiMessageSuccess(AiSearchResultBean aiSearchResultBean) {
        // The progress dialog is dismissed even when the result is null.
        stopProgressDialog();
        if (aiSearchResultBean == null) return;
        // Eigenvalues are joined with commas, for example ["a","b"] becomes "a,b", and stored with
        // the other values for the next page request.
        String eigenvalues = String.join(",", aiSearchResultBean.getEigenvalues());
        presenter.setEigenvalues(eigenvalues);
        presenter.setThreshold(aiSearchResultBean.getThreshold());
        presenter.setRemoveNum(aiSearchResultBean.getRemoveNum());
        presenter.setMsgId(aiSearchResultBean.getMsgId());
        // An empty hit list hides the list and edit icon and shows the no-result panel and
        // examples again.
        if (aiSearchResultBean.getList().isEmpty()) {
            refreshLayout.setVisibility(View.GONE);
            layoutSearchEmpty.setVisibility(View.VISIBLE);
            layoutSearchExample.setVisibility(View.VISIBLE);
            editTv.setVisibility(View.GONE);
            tv_search_empty_title.setText(getString(R.string.device_video_search_no_found));
            tv_search_empty_tip.setVisibility(View.VISIBLE);
            return;
        }
        // With hits, the list and edit icon show and the empty panel and examples hide.
        refreshLayout.setVisibility(View.VISIBLE);
        layoutSearchEmpty.setVisibility(View.GONE);
        layoutSearchExample.setVisibility(View.GONE);
        editTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void searchAiMessageStatus(int result) {
        // Every result code stops the progress dialog and hides the list; codes other than the two
        // handled below show nothing more.
        stopProgressDialog();
        refreshLayout.setVisibility(View.GONE);
        if (result == 1225) {  //未开通AI搜索能力
            showAiOpenSearchDialog();
            return;
        }
        if (result == 1226 || result == 4011) {  //AI消息训练中或者服务器开小差
            layoutSearchEmpty.setVisibility(View.VISIBLE);
            tv_search_empty_title.setText(getString(R.string.error_server_processing));
            tv_search_empty_tip.setVisibility(View.GONE);
            return;
        }
    }

    private void showAiOpenSearchDialog() {
        // Dialog built once; the confirm listener is set again on each call, and confirming shows
        // progress and asks the presenter to enable search, with the answer arriving in
        // isAiSearchOpen.
        if (aiOpenSearchDialog == null) {
            aiOpenSearchDialog = new AiOpenSearchDialog(requireActivity());
        }
        aiOpenSearchDialog.setOnConfirmClickListener(() -> {
            startProgressDialog();
            presenter.openAiSearch();
        });

        aiOpenSearchDialog.show();
    }

    @Override
    public void searchAiMessageFailed(int errorCode, String errorMsg) {
        // On failure the list hides, the examples show again and the toast text is looked up from
        // the error code.
        stopProgressDialog();
        refreshLayout.setVisibility(View.GONE);
        layoutSearchExample.setVisibility(View.VISIBLE);
        ToastUtils.getInstance().showToast(CommonUtils.getRequestDesc(requireActivity(), errorCode));
    }

    @Override
    public void isAiSearchOpen(boolean search) {
        // When search was enabled, the first-page search runs again with the keyword and device
        // IDs still held by the presenter.
        stopProgressDialog();
        if (search) {
            presenter.searchAiMessage(false);
        } else {
            ToastUtils.getInstance().showToast("授权失败");
        }
    }

    @Override
    @OnClick({R.id.edit, R.id.cancel, R.id.btn_delete, R.id.pps_message_mark_btn, R.id.select_all})
    public void onClick(View v) {
        // Edit and cancel both toggle edit mode; select-all flips selectFlag, updates the adapter
        // and count, then redraws the count label.
        switch (v.getId()) {
            case R.id.edit:
            case R.id.cancel:
                changeEditStatus(true);
                break;
            case R.id.btn_delete:
                onMessageDetailDelClick();
                break;
            case R.id.pps_message_mark_btn:
                onMessageMarkClick();
                break;
            case R.id.select_all:
                selectFlag = !selectFlag;
                if (selectFlag) {
                    showSelectAllStatus();
                } else {
                    showCancelSelectAllStatus(true);
                }
                showSelectCount();
                break;
            default:
                break;
        }
    }

    private void onMessageDetailDelClick() {
        // Nothing selected in the adapter only shows a toast; otherwise the user is asked to
        // confirm.
        if (presenter.getMessageSearchAdapter().getSelectDeviceList().size() == 0) {
            showToast(getString(R.string.toast_unselect));
        } else {
            onDelPop();
        }
    }

    private void onDelPop() {
        // Built once with the two listeners below and shown again on later deletes.
        if (mPop == null) {
            mPop = CommonUtils.showAiSearchDeleteDialog(getActivity(), getString(R.string.alert_delete),
                    getString(R.string.device_video_delete_confirm),
                    getString(R.string.com_cancel), negativeClick,
                    getString(R.string.com_delete), positiveClick, false);
        }
        mPop.show();
    }

    /**
     * Confirming dismisses the dialog and starts the delete; the outcome arrives in
     * showDeleteSuccessView or showDeleteFailView.
     */
    DialogInterface.OnClickListener positiveClick = (dialog, which) -> {
        dialog.dismiss();
        onOkClick();
    };
    DialogInterface.OnClickListener negativeClick = (dialog, which) -> dialog.dismiss();

    private void onOkClick() {
        startProgressDialog(getString(R.string.alert_is_deleting));
        presenter.postDeleteDeviceServerMessageByIndex();
    }

    private void enablePullAndLoadMoreForEdit(boolean needRefreshList) {
        // Re-enabling happens 50 ms later on the main thread and restores load-more with the
        // status saved on entering edit mode; disabling happens at once.
        if (needRefreshList) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.setEnabled(true);
                    mListHelper.getListAdapter().setEnableLoadMore(true, loadMoreEndBeforeEdit);
                }
            }, 50);
        } else {
            refreshLayout.setEnabled(false);
            mListHelper.getListAdapter().setEnableLoadMore(false);
        }

    }

    @Override
    public void startPlay(int position, long historyEventEnable) {
        // Looks up the camera by comparing serial strings; the last match wins, and with no match
        // an empty CameraInfo is used.
        DeviceAlarmMessage alarmMessageForComm = (DeviceAlarmMessage) getDataSource().get(position);
        List<CameraInfo> list = SdkCacheUtil.getInstance().getMyDevices();
        CameraInfo info = new CameraInfo();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getSnNum().equals(String.valueOf(alarmMessageForComm.getSnNum()))) {
                info = list.get(i);
            }
        }
        // For an NVR channel, the channel's own entry from the preference cache replaces the
        // parent when one is found.
        if (info.getNvrChannelId() > 0) {
            CameraInfo cameraInfo = getChannelCameraInfo(info, info.getNvrChannelId());
            if (cameraInfo != null) info = cameraInfo;
        }
        Bundle bundle = new Bundle();
        boolean isDoorbell = info != null && !TextUtils.isEmpty(info.getMsc());  //判断是否是可视门铃
        // Example: a device that is not a friend share with a cloud end time later than now takes
        // this branch even when cst is 0.
        if ((info.getCst() > 0 && info.getCloudStatus() == 3 && !info.isAsFriend())
                || (!info.isAsFriend() && info.getCloudEndTime() > System.currentTimeMillis())) {
            FenrofenUser.getInstance().setCameraInfo(info);
            bundle.putInt("type", isDoorbell ? 1 : 2);

        } else if (info.getCloudStatus() == 3 || FenrofenDeviceUtil.isSupportSdCard(info) || info.getNvrChannelId() > 0) {
            bundle.putInt("type", isDoorbell ? 0 : 1);
            // Device types 4 and 5 with an empty relay license get a wake-up request; its result
            // is ignored and the launch does not wait for it.
            if (info.getRelayLicenseID().isEmpty() && (info.getDevTypeID() == 4 ||
                    info.getDevTypeID() == 5)) {
                //在线ipc无连接证,先唤醒请求一次
                FenrofenUser.getInstance().remoteWakeUp(info.getDeviceID(), new IResultCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                    }
                });
            }

        } else {
            bundle.putInt("type", isDoorbell ? 1 : 2);
        }
        bundle.putLong("historyEventEnable", historyEventEnable);
        bundle.putBoolean("isFromMessage", true);
        bundle.putString("time", alarmMessageForComm.getCreateDate());
        bundle.putSerializable("cameraInfo", info);
        ARouterUtil.goActivity(isDoorbell ? "/app/device/pair/PairVideoPlayBackActivity" :
                "/app/device/single/video/activity", bundle);
        ((DeviceAlarmMessage) getDataSource().get(position)).setIsRead("Y");
        refreshPosition = position;
    }

    @Override
    public void startPlayCloudShorVideo(int position) {
        // Same serial lookup as startPlay; an empty CameraInfo is used when no device matches.
        DeviceAlarmMessage message = (DeviceAlarmMessage) getDataSource().get(position);
        message.setFromServer(true);
        List<CameraInfo> list = SdkCacheUtil.getInstance().getMyDevices();
        CameraInfo info = new CameraInfo();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getSnNum().equals(String.valueOf(message.getSnNum()))) {
                info = list.get(i);
            }
        }
        List<VideoInfo> videoInfoList = message.getVideoUrl();
        int videoDuration = message.getVideoDuration();

        Intent intent = new Intent();
        intent.setClass(getActivity(), CloudShortVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("time", message.getCreateDate());
        bundle.putSerializable("cameraInfo", info);
        bundle.putSerializable("videoInfoList", (Serializable) videoInfoList);
        bundle.putSerializable("deviceAlarmMessage", message);
        bundle.putInt("videoDuration", videoDuration);
        bundle.putBoolean("isCloudServiceEnable", info.getCloudStatus() == 3);
        // Rows after the first always ask for caching; for the first row, a diffTime of 60 or
        // less, for example 30, turns caching off and 61 turns it on.
        if (position > 0) {
            bundle.putBoolean("isNeedCache", true);
        } else {
            long diffTime = CommonUtils.getTime(message.getCreateDate());
            Logger.i("diffTime", diffTime + "");
            bundle.putBoolean("isNeedCache", diffTime <= 60 ? false : true);
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Finds the parent by device ID in the preference cache, then its channel with the given
     * channel ID; the last match wins, and null means no match, so the caller keeps the parent.
     */
    private CameraInfo getChannelCameraInfo(CameraInfo cameraInfo, int nvrChannelId) {
        List<CameraInfo> deviceList = Preference.getPreference().getCacheDeviceList();
        CameraInfo result = null;
        if (!deviceList.isEmpty()) {
            for (CameraInfo camera : deviceList) {
                if (camera.getDeviceID().equals(cameraInfo.getDeviceID())) {
                    if (!camera.getNvrChannelList().isEmpty()) {
                        for (CameraInfo channel : camera.getNvrChannelList()) {
                            if (channel.getNvrChannelId() == nvrChannelId) {
                                result = channel;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public void selectItemView(View view, int position) {
        ImageView imageView = (ImageView) view.findViewById(R.id.select_img);
        DeviceAlarmMessage alarmMessageForComm = (DeviceAlarmMessage) getDataSource().get(position);
        // Flag 1 means unselected and 2 selected; each tap toggles the flag and icon and moves
        // selectCount by one.
        if (alarmMessageForComm.getDelMsgFlag() == 1) {
            imageView.setImageResource(R.drawable.ic_mode_selected);
            alarmMessageForComm.setDelMsgFlag(2);
            selectCount++;
        } else {
            alarmMessageForComm.setDelMsgFlag(1);
            imageView.setImageResource(R.drawable.ic_mode_select);
            selectCount--;
        }
        showSelectCount();
        // The select-all label and flag are re-synced from the adapter, so selecting the last row
        // by hand switches it to unselect-all.
        if (!presenter.getMessageSearchAdapter().isSelectAll()) {
            selectFlag = false;
            selectAllTv.setText(R.string.com_select_all);
        } else {
            selectFlag = true;
            showSelectAllStatus();
        }
    }

    @Override
    public void bindEmptyView() {

    }

    @Override
    public void bindErrorView(String message) {

    }

    @Override
    public void finishActivity() {

    }

    @Override
    public void onRefreshComplete(boolean loadMore, boolean isError, boolean isEnd) {
        // Load-more results map to fail, end or complete on the adapter; other results end the top
        // refresh.
        if (loadMore) {
            if (isError) {
                getListAdapter().loadMoreFail();
            } else if (isEnd) {
                getListAdapter().loadMoreEnd();
            } else {
                getListAdapter().loadMoreComplete();
            }
        } else {
            getListAdapter().refreshComplete();
        }
        // Both spinners stop whatever the outcome.
        mPullToRefreshListView.onRefreshComplete();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void selectDate(Date date) {
    }

    @Override
    public void changeEditStatus(boolean needRefreshList) {
        // Ignored while the swipe refresh is spinning.
        if (refreshLayout.isRefreshing()) return;
        if (!isEditStatus) {
            // Entering edit mode saves the load-more status before disabling refresh and
            // load-more, then turns on the adapter's edit mode and shows the edit bars.
            loadMoreEndBeforeEdit = presenter.getMessageSearchAdapter().getLoadMoreStatus();
            enablePullAndLoadMoreForEdit(false);
            setDeleteStatus(1);
            presenter.getMessageSearchAdapter().changeStatus(1);
            showEditStatus();
        } else {
            onResumeDelStatus(needRefreshList);
        }

        // 动态测量文本提示的宽度
        Rect bounds = new Rect();
        TextPaint textPaintEventEdit = selectAllTv.getPaint();
        String textEventSelectAll = "";
        String textEventEdit = "";
        if (isEditStatus) {
            textEventSelectAll = getString(R.string.msg_alarm_detail_unselect_all);
        }
        if (isEditStatus) {
            textEventEdit = getString(R.string.com_edit);
        }
        textPaintEventEdit.getTextBounds(textEventSelectAll, 0, textEventSelectAll.length(), bounds);
        int eventSelectAll = bounds.width();
        textPaintEventEdit.getTextBounds(textEventEdit, 0, textEventEdit.length(), bounds);
        int eventEdit = bounds.width();
        int marginSelect = DisplayUtil.dpToPx(getActivity(), 52);
        if (isEditStatus) {
            marginSelect = DisplayUtil.dpToPx(getActivity(), 28);
        }
    }

    /**
     * 0 leaves edit mode on the adapter; any other value enters it.
     */
    public void setDeleteStatus(int deleteStatus) {
        if (deleteStatus == 0) {
            presenter.getMessageSearchAdapter().setEditStatus(false);
            setRecyclerViewRefreshMode(PullToRefreshBase.Mode.BOTH);
        } else {
            presenter.getMessageSearchAdapter().setEditStatus(true);
            setRecyclerViewRefreshMode(PullToRefreshBase.Mode.DISABLED);
        }
    }

    private void showEditStatus() {
        // Only this method sets isEditStatus; showUnEditStatus does not clear it,
        // onResumeDelStatus does.
        this.isEditStatus = true;
        toolBar.setVisibility(View.VISIBLE);
        selectAllTv.setVisibility(View.VISIBLE);
        bottomView.setVisibility(View.VISIBLE);
        layoutAiSearch.setVisibility(View.GONE);
    }

    private void showUnEditStatus() {
        toolBar.setVisibility(View.GONE);
        selectAllTv.setVisibility(View.GONE);
        bottomView.setVisibility(View.GONE);
        layoutAiSearch.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves edit mode; a no-op when not editing.
     */
    public void onResumeDelStatus(boolean needRefreshList) {
        if (!isEditStatus) {
            return;
        }
        setDeleteStatus(0);
        isEditStatus = false;
        selectFlag = false;
        showUnEditStatus();
        // needRefreshList decides whether the adapter's selection is cleared and its status reset;
        // the local count and label reset either way.
        showCancelSelectAllStatus(needRefreshList);
        if (needRefreshList) {
            presenter.getMessageSearchAdapter().changeStatus(0);
        }
        selectCount = 0;
        showSelectCount();
        setRecyclerViewRefreshMode(PullToRefreshBase.Mode.BOTH);
        // The edit icon shows only when the adapter holds rows.
        if (presenter.getMessageSearchAdapter() != null && presenter.getMessageSearchAdapter().getData().size() > 0) {
            editTv.setVisibility(View.VISIBLE);
        } else {
            editTv.setVisibility(View.GONE);
        }
        enablePullAndLoadMoreForEdit(true);
    }

    private void showSelectAllStatus() {
        setSelectStatus(2);
        selectAllTv.setText(R.string.msg_alarm_detail_unselect_all);
        // Select-all sets the count to the adapter's data count.
        selectCount = presenter.getMessageSearchAdapter().getDataCount();
    }

    private void showCancelSelectAllStatus(boolean needRefreshList) {
        if (needRefreshList) {
            setSelectStatus(1);
        }
        selectAllTv.setText(R.string.com_select_all);
        selectCount = 0;
    }

    public void setSelectStatus(int selectStatus) {
        presenter.setSelectStatus(selectStatus);
    }

    private void showSelectCount() {
        // The count is appended to the label text, so three rows show the label followed by 3.
        selectedCountTv.setText(getString(R.string.msg_alarm_detail_selected) + selectCount);
    }

    private void onMessageMarkClick() {
        // Without a network only a toast is shown.
        if (!NetUtil.isConnected(getActivity())) {
            showToast(getString(R.string.toast_network_error));
            return;
        }
        if (presenter.getMessageSearchAdapter().getSelectDeviceList().size() == 0) {
            showToast(getString(R.string.toast_unselect));
        } else {
            //设置已经修改的标志
            presenter.setHasModify(true);
            // Rows are marked read and redrawn locally before the server request, and edit mode
            // ends straight after.
            presenter.getMessageSearchAdapter().setMarkRead("Y");
            presenter.getMessageSearchAdapter().notifyDataSetChanged();
            presenter.onPostMarkAlertMsg();
            onResumeDelStatus(true);
        }
    }

    @Override
    public void showPoints(List<Integer> listLog) {

    }

    @Override
    public void changeModifyStatus(boolean isModify) {
        // Runs the interface default, then mirrors the flag into the presenter.
        MessageSearchContract.View.super.changeModifyStatus(isModify);
        presenter.setHasModify(isModify);
    }

    @Override
    public void showDeleteSuccessView(int result) {
        showLoadingView(getString(R.string.toast_wait), false);
        showToast(getString(R.string.toast_delete_success));
        presenter.setHasModify(true);
        // A result of 1 stops after the toast and stays in edit mode; other results leave edit
        // mode and reload the first page.
        if (result == 1) {
            return;
        }
        onResumeDelStatus(true);
        // With no rows left the edit icon is hidden as well.
        if (getDataSource() == null || getDataSource().size() <= 0) {
            bindLoading();
            refreshMsgList(false);
            editTv.setVisibility(View.GONE);
            return;
        }
        bindLoading();
        refreshMsgList(false);
    }

    @Override
    public void showDeleteFailView() {
        showLoadingView(getString(R.string.toast_wait), false);
        showToast(getString(R.string.toast_fail));
    }

    @Override
    public void showDeleteView(boolean isShow) {

    }

    @Override
    public void showLoadingView(String msg, boolean isShow) {

    }

    @Override
    public void showHideFilterView(boolean isShow) {

    }

    @Override
    public void showAlertMsgHas(List<String> deviceIds) {

    }

    @Override
    public void showAlarmDialog(CameraInfo deviceInfo) {

    }

    @Override
    public void setPullRefreshMode(PullToRefreshBase.Mode mode) {

    }

    @Override
    public void showGuide() {
        // Only the first call sets the flags, which makes the list consume touches until
        // enableScroll runs.
        if (!hasShowMessageListGuide) {
            hasShowMessageListGuide = true;
            isSearchListGuideShow = true;
        }
    }

    @Override
    public void enableScroll() {
        // Called when the list guide is dismissed; the list's touch listener then stops consuming
        // events.
        isSearchListGuideShow = false;
    }

    @Override
    protected RecyclerView getListView() {
        RecyclerView listView = mPullToRefreshListView.getRefreshableView();
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setItemAnimator(null);
        // Returning true consumes the touch, so the list cannot be scrolled or tapped while
        // isSearchListGuideShow is set.
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return isSearchListGuideShow;
            }
        });

        // Waits for the first row's card to be laid out, then shows the list guide once with that
        // card as both targets; it removes itself when the flag is already stored or after
        // showing.
        listView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (MMKVUtil.getDataBool("TIP_NEW_AI_SEARCH_MESSAGE_LIST")) {
                    listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                }
                if (listView.getLayoutManager() == null) return;
                View view = listView.getLayoutManager().findViewByPosition(0);
                if (view == null || view.findViewById(R.id.cardview) == null)
                    return;
                if (isSearchListGuideShow) {
                    showMessageListGuide(new RxEvent.showAiSearchListGuide(view.findViewById(R.id.cardview), view.findViewById(R.id.cardview)));
                    listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        return listView;
    }

    @Override
    protected BaseQuickAdapter<DeviceAlarmMessage, ? extends BaseViewHolder> getListAdapter() {
        // The adapter is owned by the presenter, so list data and selection live there.
        return presenter.getMessageSearchAdapter();
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more is ignored while the pull widget is in pull-from-start mode.
        if (!mPullToRefreshListView.getCurrentMode().equals(PullToRefreshBase.Mode.PULL_FROM_START)) {
            onNextPage();

        }
    }

    @Override
    public void onListViewInitializedCallback() {
        super.onListViewInitializedCallback();
        // Attaches the presenter's adapter to the refreshable RecyclerView with a simple load-more
        // footer whose listener asks for the next page.
        MessageSearchAdapterNew2 adapter = presenter.getMessageSearchAdapter();
        adapter.setRecyclerView(mPullToRefreshListView.getRefreshableView());
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onNextPage();
            }
        }, mPullToRefreshListView.getRefreshableView());
    }

    @Override
    protected void setRefreshHint() {
        // Hint labels are applied only once the pull widget has been bound.
        super.setRefreshHint();
        if (mPullToRefreshListView != null) {
            setRefreshHint(mPullToRefreshListView);
            setLoadHints(mPullToRefreshListView);
        }
    }

    @Override
    protected void onNextPage() {
        super.onNextPage();
        // Bails out when detached or without a context; offline shows the error view instead of
        // requesting.
        if (isDetached()) return;
        Context context = getContext();
        if (context == null)
            return;

        if (!NetUtil.isConnected(context)) {
            bindError(getString(R.string.toast_network_error));
            return;
        }
        refreshLayout.setRefreshing(false);
        Log.e("wwk", "onNextPage searchAiMessage true");
        // true asks the presenter to follow on from the values stored by the last success.
        presenter.searchAiMessage(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (refreshPosition != -1) {
            // Redraws the row opened from startPlay so its read state shows after returning.
            presenter.getMessageSearchAdapter().notifyItemChanged(refreshPosition);
        }
    }

    @Override
    public void onDestroy() {
        // Disposing stops the sticky guide events from reaching this fragment after it is
        // destroyed.
        super.onDestroy();
        if (showGuideDisposable != null) showGuideDisposable.dispose();
        if (showMessageListGuideDisposable != null) showMessageListGuideDisposable.dispose();
    }
}
