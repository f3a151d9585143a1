/*
 * Keyword search screen for device messages, fed by an AI-search status that the presenter
 * returns. onCreate runs initData before initView, and initData calls the presenter at once, so
 * the presenter must already be injected. getAiSearchStatus fills deviceList and the default
 * selectDeviceList, and the device bottom dialog later edits that selection in place. actionSearch
 * checks the keyword and collects the selected device IDs; it runs from the keyboard's search
 * action, the search button or a tapped example. The searchAiMessage callbacks hide the loading
 * indicator, then show the result list, the empty layout, a dialog or a toast.
 */
package com.dormelin.weeye.view.activity.message;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshBase;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.loadmore.SimpleLoadMoreView;
import com.fenrofen.sdk.bean.AiSearchResultBean;
import com.fenrofen.sdk.bean.AiSearchStatusBean;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.MessageSearchContract;
import com.dormelin.weeye.presenter.device.MessageSearchPresenter;
import com.dormelin.weeye.view.adapter.MessageSearchAdapterNew2;
import com.dormelin.weeye.view.adapter.SearchExampleAdapter;
import com.dormelin.weeye.view.pop.AiOpenSearchDialog;
import com.dormelin.weeye.view.pop.SelectDeviceBottomDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class MessageSearchActivity extends BaseActivity implements MessageSearchContract.View {

    @BindView(R.id.recyclerView_example)
    RecyclerView recyclerViewExample;
    @BindView(R.id.et_ai_search)
    AppCompatEditText searchEditText;
    @BindView(R.id.tv_ai_search_button)
    TextView searchButton;
    @BindView(R.id.edit)
    ImageView ivEdit;
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;
    @BindView(R.id.iv_select_device)
    AppCompatImageView ivSelectDevice;
    @BindView(R.id.layout_search_empty)
    ConstraintLayout layoutSearchEmpty;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.pull_to_refresh_view)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;


    /**
     * Latest search box text, written by the text watcher and also assigned directly when an
     * example is tapped; actionSearch refuses it when null or empty.
     */
    private String keyWord;
    private SearchExampleAdapter searchExampleAdapter;
    private SelectDeviceBottomDialog selectDeviceBottomDialog;
    /**
     * Cached devices whose IDs appear in the AI-search status; handed to the select dialog's
     * constructor when the dialog is first built.
     */
    private List<CameraInfo> deviceList = new ArrayList<>();
    /**
     * Devices the search is limited to; the dialog's save callback replaces only its contents, so
     * the list object passed to the dialog stays the same one.
     */
    private List<CameraInfo> selectDeviceList = new ArrayList<>();

    /**
     * Assigned by MessageSearchActivity_MembersInjector; must be set before onCreate, since
     * initData and initView both use it.
     */
    @Inject
    MessageSearchPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_search);
        setToolBarColorWhite();
        // The launch Intent's extras go in as the Bundle argument, so the presenter reads its
        // arguments from the Intent rather than from saved state.
        initData(this, getIntent().getExtras());
        initView();
    }

    @Override
    public void initData(Context context, Bundle savedInstanceState) {
        presenter.initData(context, savedInstanceState);
        initExampleList();
        // The reply arrives in getAiSearchStatus, which fills searchExampleAdapter, so
        // initExampleList must run first as it does just above.
        presenter.getAiSearchStatus();
    }

    @Override
    public void initView() {
        super.initView();
        initAiMessageList();
        initEdit();
    }

    private void initEdit() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so keyWord always mirrors the box, including an empty
                // string once the box is cleared.
                keyWord = editable.toString();
            }
        });
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    actionSearch();
                }
                // Returning true for every action id consumes all editor actions, not only search,
                // so the IME's default handling of other actions does not run.
                return true;
            }
        });

        searchButton.setOnClickListener(view -> actionSearch());
    }

    private void initAiMessageList() {
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_main));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }
        });
        // The presenter owns the result adapter; the activity only attaches it to the
        // pull-to-refresh view's inner RecyclerView and sends load-more requests to onNextPage.
        MessageSearchAdapterNew2 adapter = presenter.getMessageSearchAdapter();
        adapter.setRecyclerView(pullToRefreshRecyclerView.getRefreshableView());

        SimpleLoadMoreView loadMoreView = new SimpleLoadMoreView();
        adapter.setLoadMoreView(loadMoreView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onNextPage();
            }
        }, pullToRefreshRecyclerView.getRefreshableView());
    }

    @Override
    public void onRefresh() {
        // Only shows the swipe spinner; it is also reached from a pull-down on the result list.
        this.swipeRefreshLayout.setRefreshing(true);
    }

    private void actionSearch() {
        // Null or empty keyWord stops here with a toast, before focus, keyboard or loading state
        // are touched.
        if (TextUtils.isEmpty(keyWord)) {
            ToastUtils.getInstance().showToast(getString(R.string.device_video_enter_search));
            return;
        }

        searchEditText.clearFocus();
        CommonUtils.hideKeyBoard(this, searchEditText);

        showLoading();
        // One long per selected device, in selectDeviceList order: selected IDs "12" and "40" give
        // {12, 40}, and an empty selection gives a zero-length array. An ID that is not a decimal
        // number makes Long.parseLong throw NumberFormatException.
        long[] keywords = new long[selectDeviceList.size()];
        for (int i = 0; i < selectDeviceList.size(); i++) {
            keywords[i] = Long.parseLong(selectDeviceList.get(i).getDeviceID());
        }
    }

    private void initExampleList() {
        // Pull gestures on the result list start disabled, so the refresh listener set below fires
        // only once the mode is changed.
        pullToRefreshRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
        pullToRefreshRecyclerView.setLastUpdatedLabel(CommonDateUtils.getRefreshDate());
        pullToRefreshRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                onRefresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                onNextPage();
            }
        });

        searchExampleAdapter = new SearchExampleAdapter(this);
        recyclerViewExample.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewExample.setAdapter(searchExampleAdapter);

        // Tapping an example copies it into the box, puts the cursor at its end, stores it in
        // keyWord and searches at once.
        searchExampleAdapter.setOnItemClickListener(keyWord -> {
            searchEditText.setText(keyWord);
            searchEditText.setSelection(keyWord.length());
            this.keyWord = keyWord;
            actionSearch();
        });

        ivClose.setOnClickListener(view -> finish());

        ivSelectDevice.setOnClickListener(view -> showSelectDialog());
    }

    /**
     * The dialog is built once and then reused, so deviceList and the presenter's search type are
     * fixed at that first build; the save listener and the current selection are set again on
     * every show.
     */
    private void showSelectDialog() {
        if (selectDeviceBottomDialog == null) {
            selectDeviceBottomDialog = new SelectDeviceBottomDialog(this, deviceList, presenter.getAiSearchType());
        }
        selectDeviceBottomDialog.setOnSaveClickListener(list -> {
            selectDeviceList.clear();
            selectDeviceList.addAll(list);
            // The toast shows only the selected count, e.g. "2".
            ToastUtils.getInstance().showToast(String.valueOf(selectDeviceList.size()));
        });

        selectDeviceBottomDialog.setSelectDeviceList(selectDeviceList);
        selectDeviceBottomDialog.show();
    }

    @Override
    public void isAiSearchOpen(boolean isOpen) {

    }

    @Override
    public void getAiSearchStatus(AiSearchStatusBean aiSearchStatus) {
        if (aiSearchStatus != null) {
            List<CameraInfo> list = SdkCacheUtil.getInstance().getMyDevices();
            for (int i = 0; i < list.size(); i++) {
                if (aiSearchStatus.getDeviceIds().contains(Long.parseLong(list.get(i).getDeviceID()))) {
                    deviceList.add(list.get(i));
                }
            }
            if (presenter.getAiSearchType() == 0) {
                selectDeviceList.addAll(deviceList);
            } else if (!deviceList.isEmpty()) {
                selectDeviceList.add(deviceList.get(0));
            }

            // The status's keywords become the tappable example list.
            searchExampleAdapter.setDataList(aiSearchStatus.getKeywords());
        }
    }

    @Override
    public void searchAiMessageSuccess(AiSearchResultBean aiSearchResultBean) {
        // getList() must be non-null; an empty list shows the empty layout in place of the
        // results.
        dismissLoading();

        if (aiSearchResultBean.getList().isEmpty()) {
            swipeRefreshLayout.setVisibility(View.GONE);
            layoutSearchEmpty.setVisibility(View.VISIBLE);
        } else {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            layoutSearchEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void searchAiMessageStatus(int status) {
        // Every status hides the result list; status 1225 also opens AiOpenSearchDialog.
        dismissLoading();
        swipeRefreshLayout.setVisibility(View.GONE);
        if (status == 1225) {
            new AiOpenSearchDialog(this).show();
        }
    }

    @Override
    public void searchAiMessageFailed(int errCode, String errorMsg) {
        dismissLoading();
        swipeRefreshLayout.setVisibility(View.GONE);
        // The toast text comes from errCode alone, mapped through CommonUtils.getRequestDesc.
        ToastUtils.getInstance().showToast(CommonUtils.getRequestDesc(this, errCode));
    }

    /**
     * Both the adapter's load-more callback and the pull-up gesture come here.
     */
    private void onNextPage() {

    }

    @Override
    public void showLoadingView(String msg, boolean isToast) {

    }

    @Override
    public void bindEmptyView() {

    }

    @Override
    public void bindErrorView(String errorMessage) {

    }

    @Override
    public void showPoints(List<Integer> timePoints) {

    }

    @Override
    public void selectItemView(View view, int position) {

    }

    @Override
    public void finishActivity() {

    }

    @Override
    public void showDeleteFailView() {

    }

    @Override
    public void showDeleteSuccessView(int messageId) {

    }

    @Override
    public void showDeleteView(boolean isShow) {

    }

    @Override
    public void enableScroll() {

    }

    @Override
    public void setPullRefreshMode(PullToRefreshBase.Mode mode) {

    }

    @Override
    public void showAlertMsgHas(List<String> dayList) {

    }

    @Override
    public void showAlarmDialog(CameraInfo device) {

    }

    @Override
    public void startPlay(int mode, long currentTime) {

    }

    @Override
    public void showHideFilterView(boolean isShow) {

    }

    @Override
    public void startPlayCloudShorVideo(int position) {

    }

    @Override
    public void onRefreshComplete(boolean isPullDown, boolean isNoMore, boolean isShort) {

    }

    @Override
    public void selectDate(Date date) {

    }

    @Override
    public void changeEditStatus(boolean isShowEdit) {

    }

    @Override
    public void showGuide() {

    }
}
