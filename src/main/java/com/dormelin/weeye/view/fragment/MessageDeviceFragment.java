package com.dormelin.weeye.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.binioter.guideview.GuideBuilder;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.FlowLayout;
import com.fenrofen.base.view.GuideNewCloudMessage1;
import com.fenrofen.base.view.GuideNewCloudMessage2;
import com.fenrofen.base.view.GuideNewCloudMessage3;
import com.fenrofen.base.view.pickerview.view.TimePickerView;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshBase;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.loadmore.SimpleLoadMoreView;
import com.fenrofen.base.view.widget.CalendarDialogNew;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.VideoInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.http.ResponseData;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.device.DaggerMessageDeviceComponent;
import com.dormelin.weeye.di.modules.device.MessageDeviceModule;
import com.dormelin.weeye.presenter.device.MessageDeviceContract;
import com.dormelin.weeye.presenter.device.MessageDevicePresenter;
import com.dormelin.weeye.view.AlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity;
import com.dormelin.weeye.view.activity.device.CloudShortVideoActivity;
import com.dormelin.weeye.view.activity.message.MessageSearchActivityNew;
import com.dormelin.weeye.view.activity.setting.CloudStatus2Activity;
import com.dormelin.weeye.view.adapter.AlertMsgDateAdapter;
import com.dormelin.weeye.view.adapter.MessageDeviceAdapterNew;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * Acts both as the contract's view, called back by the presenter, and as the load-more listener
 * for the message list; the list itself comes from BaseRecyclerFragment through getListView and
 * getListAdapter.
 */
public class MessageDeviceFragment extends BaseRecyclerFragment<DeviceAlarmMessage>
        implements MessageDeviceContract.View, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
    private static final String TAG = "MessageDeviceFragment";
    /**
     * Filled by the Dagger component in onCreateView. Nearly every method here reads it, so none
     * of them may run before onCreateView has finished.
     */
    @Inject
    MessageDevicePresenter presenter;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.all_call_tv)
    TextView allCallTv;
    @BindView(R.id.missed_call_tv)
    TextView missedCallTv;
    @BindView(R.id.indicator_all_call)
    View indicatorAllCall;
    @BindView(R.id.indicator_missed_call)
    View indicatorMissedCall;
    /**
     * Pull-to-refresh wrapper around the message RecyclerView; getListView configures the inner
     * view and onRefreshComplete ends its refresh animation.
     */
    @BindView(R.id.mPullRefreshListView)
    public PullToRefreshRecyclerView mPullToRefreshListView;
    @BindView(R.id.edit)
    ImageView editTv;
    @BindView(R.id.date_title)
    TextView dateTitle;
    @BindView(R.id.btn_delete)
    View btn_delete;
    @BindView(R.id.select_all)
    TextView selectAllTv;
    @BindView(R.id.bottom_view)
    View bottomView;
    @BindView(R.id.day_recycler_view)
    RecyclerView dayRecyclerView;
    @BindView(R.id.layout_date)
    View layoutDate;
    @BindView(R.id.cancel)
    TextView cancelTv;
    @BindView(R.id.iv_back)
    ImageView backIv;
    @BindView(R.id.iv_submit)
    ImageView ivSubmit;
    @BindView(R.id.fl_filter)
    FlowLayout flFilter;
    @BindView(R.id.selected_count_tv)
    TextView selectedCountTv;

    /**
     * Its refreshing flag also serves as a busy marker: refreshMsgList and
     * postDeviceAlarmMessageData set it, onRefreshComplete clears it, and changeEditStatus does
     * nothing while it is set.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.layout_ai_search)
    ConstraintLayout layout_ai_search;
    private TimePickerView timePickerView;
    /**
     * Delete confirmation dialog, created on first use by onDelPop and reused afterwards.
     */
    private Dialog mPop;

    public View mFragmentView;
    /**
     * Adapter for the horizontal day strip only; the message list adapter is a separate object
     * held by the presenter.
     */
    private AlertMsgDateAdapter adapter;
    /**
     * Day currently selected. Created in initView and given to the day adapter and to the
     * presenter through setCalendar; selectDate and the calendar dialog change it in place with
     * setTime rather than replacing it.
     */
    private Calendar currentCalendar;
    /**
     * True from showEditStatus until onResumeDelStatus clears it; several filter and date paths
     * check it so they can leave edit mode before reloading.
     */
    private boolean isEditStatus;
    /**
     * Count shown in selectedCountTv. selectItemView adds or subtracts one per tap, select-all
     * sets it to the adapter's data count, and leaving edit mode or unselecting all sets it back
     * to 0.
     */
    private int selectCount;
    /**
     * One-click optimization prompt, built on first use by showTipDialog and shown again on later
     * calls.
     */
    private CustomDialog mAlarmDialog;
    /**
     * Type filter dialog, built lazily in showMsgTypeSelectDialog; updateNewDeviceMsg sets it to
     * null so the next open builds it with the new device's type lists.
     */
    private AlarmMsgTypeSelectDialog dialog;

    /**
     * List touches are consumed while this is true, because the touch listener in getListView
     * returns it. Only enableScroll() sets it to false.
     */
    private boolean isGuideShow = true;
    /**
     * Load-more status saved by changeEditStatus when edit mode starts and handed back to
     * setEnableLoadMore when it ends, so a list that had already reached its end stays at its end.
     */
    private int loadMoreEndBeforeEdit = 0;

    /**
     * Main-thread handler, used to re-enable pull and load-more 50 ms after edit mode ends.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This subscription and the next two are created in registerEvent and disposed in onDestroy.
     */
    private Disposable refreshMsgDisposable;
    private Disposable refreshCloudStatusDisposable;
    private CalendarDialogNew mCalendarDialog;
    private View selectTypeView;

    /**
     * Parameters from the last successful read in getDeviceParams. positiveListener passes them to
     * optimizationFrequency, and setAlarmFrequency writes the new frequency back so the later
     * steps and showSuccessDialog see it.
     */
    private DeviceParams mDeviceParams;
    /**
     * Each is set when an optimization step sends a change to the device; showOptimization opens
     * the success dialog only when at least one is true.
     */
    private boolean setFrequency, setDuration;
    /**
     * Device ID used as the key for the stored "prompt shown" flag and the stored time of the last
     * prompt.
     */
    private String deviceId;
    /**
     * Camera passed to showAlarmDialog, kept even when null. It is separate from
     * presenter.getCameraInfo(); the optimization methods and the layout listener in getListView
     * read this one.
     */
    private CameraInfo cameraInfo;
    private Disposable showNewCloudMessageGuideDisposable;
    /**
     * Last day list from showAlertMsgHas; onSelectDateClick adds it to the calendar's dots.
     */
    private List<String> dateDotList;
    /**
     * Makes the sticky-event handler in registerEvent show the guide at most once per fragment
     * instance; showGuide sets it too, after which that event is ignored.
     */
    private boolean hasShowNewCloudMessageGuide;


    //点击选择AI类型的事件
    @OnClick(R.id.iv_select_type)
    public void onMsgTypeSelectClick() {
        showMsgTypeSelectDialog();
    }

    /**
     * Does nothing until the presenter has camera info. The dialog is built once with an empty
     * selection, and before each show it is reset from the presenter's current selection, so chips
     * removed in initFilter are also unselected in the dialog.
     */
    private void showMsgTypeSelectDialog() {
        if (presenter.getCameraInfo() == null) {
            return;
        }
        if (dialog == null) {
            dialog = new AlarmMsgTypeSelectDialog(getContext(), new AlarmMsgTypeSelectDialog.onMsgTypeSelectedListener() {
                @Override
                public void onMsgTypeSelected(int curEventType, ArrayList<Integer> curAiTypeList, List<String> curTagNameList, List<Integer> curTagTypeList) {
                    Logger.i("MessageFilter received", "curEventType=" + curEventType + " curAiTypeList=" + curAiTypeList);
                    presenter.setCurEventType(curEventType);
                    presenter.setCurAiTypeList(curAiTypeList);
                    presenter.setCurTagNameList(curTagNameList);
                    presenter.setCurTagTypeList(curTagTypeList);
                    initFilter();
                    showHideCallTab();
                    // Passing false leaves edit mode without resetting each item's selection
                    // state; the reload that follows replaces the list anyway.
                    if (isEditStatus) {
                        onResumeDelStatus(false);
                    }
                    refreshMsgList();
                }
            });
            dialog.setCurMsgType(-1, new ArrayList<>(), new ArrayList<>());
            dialog.setEventTypeList(presenter.getEventTypeList());
            dialog.setAiTypeList(presenter.getAiTypeList());
        }
        if (!dialog.isShowing()) {
            dialog.setCurMsgType(presenter.getCurEventType(), presenter.getCurAiTypeList(), presenter.getCurTagTypeList());
            dialog.show();
        }
    }

    private DialogInterface.OnClickListener cancelListener = (dialog, which) -> dialog.dismiss();
    /**
     * Dismisses the prompt and starts the optimization from the parameters read earlier in
     * getDeviceParams.
     */
    private DialogInterface.OnClickListener positiveListener = (dialog, which) -> {
        dialog.dismiss();
        optimizationFrequency(mDeviceParams);
    };

    /**
     * Stores the message status under "msg" in the arguments bundle; onViewCreated hands that
     * bundle to presenter.initData.
     */
    public static MessageDeviceFragment newInstance(DeviceMessageStatus info) {
        MessageDeviceFragment fragment = new MessageDeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("msg", info);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Switches the fragment to another device without recreating it. It drops the filter dialog,
     * resets the filters to all types (event type -1, empty AI and tag name lists), rebuilds the
     * chips, leaves edit mode, and then lets the presenter load the new device.
     */
    public void updateNewDeviceMsg(DeviceMessageStatus msgInfo) {
        Logger.i("updateNewDeviceMsg", "isDetached:" + isDetached());
        if (!isDetached()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // With the field null, the next showMsgTypeSelectDialog builds a new dialog from the
            // new device's event and AI type lists.
            dialog = null;
            msgTypeTv.setText(R.string.alarm_all);
            presenter.setCurEventType(-1);
            presenter.getCurAiTypeList().clear();
            presenter.getCurTagNameList().clear();
            // Must run after the lists are cleared; otherwise chips for the old filters would stay
            // in the row.
            initFilter();
            showHideCallTab();
            if (isEditStatus) {
                changeEditStatus(false);
            }
            presenter.updateNewDeviceMsg(msgInfo);

            // Read after presenter.updateNewDeviceMsg so the title shows the new device's channel
            // name.
            titleTv.setText(CommonUtils.getNvrChannelName(requireActivity(), presenter.getMsgInfo()));
        }
    }


    /**
     * Order matters: the view is inflated first, then Dagger injects the presenter with this
     * fragment as its view, then ButterKnife binds fields and click handlers to the inflated view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentView = CustomUiManager.setMsgDeviceView(this, inflater);
        DaggerMessageDeviceComponent.builder()
                .messageDeviceModule(new MessageDeviceModule(this))
                .build()
                .inject(this);
        ButterKnife.bind(this, mFragmentView);
        return mFragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs before initView because initView reads the presenter's message info for
        // the title and its type lists for the filter chips.
        initData(getContext(), getArguments());
        initView();
    }

    /**
     * Runs presenter.deleteAlertMsgByDate on a background thread; showDeleteSuccessView starts it
     * after a delete that the presenter reports as page 1.
     */
    class DeleteMessageTask extends AsyncTask<Void, Integer, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            presenter.deleteAlertMsgByDate();
            return null;
        }
    }


    public void initView() {
        // The title may use the full width minus 52dp on each side; at density 3, 52dp is 156 px,
        // so with a Constant.width of 1080 the title gets at most 1080 - 312 = 768 px.
        // changeEditStatus recomputes this limit when edit mode changes.
        int mTitlePaddingW = DisplayUtil.dpToPx(getActivity(), 52);
        titleTv.setMaxWidth(Constant.width - mTitlePaddingW * 2);
        titleTv.setTypeface(null, Typeface.BOLD);
        titleTv.setText(CommonUtils.getNvrChannelName(requireActivity(), presenter.getMsgInfo()));
        setRecyclerViewRefreshMode(PullToRefreshBase.Mode.BOTH);
        mPullToRefreshListView.setLastUpdatedLabel(CommonDateUtils.getRefreshDate());
        // Pulling down and pulling up go to the same methods as swipe refresh and the adapter's
        // load-more, so every path loads data through onRefresh or onNextPage.
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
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
                MessageDeviceFragment.this.onRefresh();
            }
        });
        // Starts the day strip and the title on the current day.
        currentCalendar = Calendar.getInstance();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dayRecyclerView.setLayoutManager(layoutManager);
        // Tapping a day in the strip moves the presenter's day, leaves edit mode keeping item
        // states, and reloads the list and the day dots.
        adapter = new AlertMsgDateAdapter(currentCalendar, getActivity(), calendar -> {
            presenter.setCalendar(calendar);
            onResumeDelStatus(false);
            onRefresh();
        });
        dayRecyclerView.setAdapter(adapter);
        // Sends the calendar to the presenter and highlights the current day before the first
        // load.
        refreshDay();
        setDateTitle(currentCalendar);
        showUnEditStatus();
        showSelectCount();
        initFilter();
        initCallTab();
        // Subscriptions are made last, once the views they touch are ready.
        registerEvent();
    }




    private void registerEvent() {
        // When another screen reports a cloud status change for this camera's serial number, the
        // presenter's camera info gets cloud status 3, the value startPlay checks to pick cloud
        // playback.
        refreshCloudStatusDisposable = RxBus.getInstance().toObservable(RxEvent.RefreshCloudStatus.class)
                .subscribe(refreshCloudStatus -> {
                    if (refreshCloudStatus.sn.equals(presenter.getCameraInfo().getSnNum())) {
                        presenter.getCameraInfo().setCloudStatus(3);
                    }
                });
        // Any RefreshMsgList event reloads the list and the day dots.
        refreshMsgDisposable = RxBus.getInstance().toObservable(RxEvent.RefreshMsgList.class)
                .subscribe(refreshMsgList -> {
                    onRefresh();
                });

        // A sticky subscription also receives an event posted before it was made; the flag makes
        // sure the guide starts only once.
        showNewCloudMessageGuideDisposable = RxBus.getInstance().toObservableSticky(RxEvent.ShowNewCloudMessageGuide.class)
                .subscribe(guide -> {
                    if (!hasShowNewCloudMessageGuide) {
                        hasShowNewCloudMessageGuide = true;
                        showNewCloudMessageGuide(guide);
                    }
                });

    }

    /**
     * Checks that the fragment is attached and that both target views exist, then picks the first
     * guide step. Device type 15 starts at step two on the image view; other types start at step
     * one on the play view. Each step's dismissal starts the next, and step three ends with
     * enableScroll.
     */
    private void showNewCloudMessageGuide(RxEvent.ShowNewCloudMessageGuide event) {
        if (!isAdded() || isDetached()) {
            return;
        }
        View playView = event.playView;
        View imgView = event.imgView;
        if (playView == null || imgView == null) {
            return;
        }
        // Set before the guide is shown, so the layout listener in getListView stops trying to
        // show it on later layouts and later screens; it is set even if the camera check below
        // then returns.
        MMKVUtil.setData("TIP_NEW_CLOUD_MESSAGE", true);
        if (presenter.getCameraInfo() ==null) return;
        int devTypeID = presenter.getCameraInfo().getDevTypeID();

        if ((presenter.getCameraInfo().getDevTypeID()) == 15) {
            showNewCloudMessageGuide2(devTypeID,imgView);
        } else {
            showNewCloudMessageGuide1( devTypeID,playView,imgView);
        }
    }

    /**
     * 引导页第一步
     */
    private void showNewCloudMessageGuide1(int devTypeID, View playView, View imgView) {
        // Highlights the play view with graph style 1, 10 px padding and overlay alpha 200;
        // dismissing it moves on to step two with the same device type.
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(playView)
                .setAlpha(200)
                .setHighTargetPadding(10)
                .setHighTargetGraphStyle(1);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                showNewCloudMessageGuide2( devTypeID,imgView);
            }
        });
        GuideNewCloudMessage1 component = new GuideNewCloudMessage1(devTypeID);
        builder.addComponent(component);
        builder.createGuide().show(requireActivity());
    }

    /**
     * 引导页第二步
     */
    private void showNewCloudMessageGuide2( int devTypeID, View imgView) {
        // Highlights the preview image with corners rounded by 5dp; dismissing it starts step
        // three.
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(imgView)
                .setAlpha(200)
                .setHighTargetCorner(DisplayUtil.dpToPx(requireActivity(), 5))
                .setHighTargetPadding(10)
                .setHighTargetGraphStyle(0);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                showNewCloudMessageGuide3(devTypeID);
            }
        });
        GuideNewCloudMessage2 component = new GuideNewCloudMessage2(getContext(), devTypeID);
        builder.addComponent(component);
        builder.createGuide().show(requireActivity());
    }

    private void showNewCloudMessageGuide3(int devTypeID) {
        // The last step points at guide_view3 without cutting a hole in the overlay; its dismissal
        // calls enableScroll, which lets the list take touches again.
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(guide_view3)
                .setOverlayTarget(false)
                .setAlpha(200);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                enableScroll();
            }
        });
        GuideNewCloudMessage3 component = new GuideNewCloudMessage3(devTypeID);
        builder.addComponent(component);
        builder.createGuide().show(requireActivity());
    }


    @BindView(R.id.guide_view3)
    View guide_view3;


    private void initFilter() {
        // Looked up once through getView(), so initFilter needs the fragment's view to exist.
        if (selectTypeView == null) {
            selectTypeView = getView().findViewById(R.id.iv_select_type);
        }
        // With no filter types, or exactly one in total (for example one event type and no AI
        // types, 1 + 0 = 1), both the type selector and the AI search entry are hidden. Showing
        // them again is left to showHideFilterView.
        if (presenter.getAiTypeList().size() == 0 && presenter.getEventTypeList().size() == 0){
            selectTypeView.setVisibility(View.GONE);
            layout_ai_search.setVisibility(View.GONE);
        }

        if ((presenter.getAiTypeList().size() + presenter.getEventTypeList().size()) == 1){
            selectTypeView.setVisibility(View.GONE);
            layout_ai_search.setVisibility(View.GONE);
        }

        // Chips are collected in this order: at most one for the event type, one for each selected
        // AI type, and one for all custom tags together.
        List<View> list = new ArrayList<>();
        // Finds the entry for the current event type; type -1 gets no chip, and the loop stops at
        // the first match.
        for (int i = 0; i < presenter.getEventTypeList().size(); i++){
            if (presenter.getEventTypeList().get(i).getType() == presenter.getCurEventType()){
                if (presenter.getEventTypeList().get(i).getType() == -1){
                    continue;
                }
                LinearLayout layout1 = (LinearLayout) LayoutInflater.from(getContext())
                        .inflate(R.layout.item_filter_ai_tag, flFilter, false);
                ImageView iv_tag = layout1.findViewById(R.id.iv_tag);
                iv_tag.setImageResource(presenter.getEventTypeList().get(i).getIconResId2());
                layout1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the event chip returns to all event types and reloads, leaving
                        // edit mode first if needed.
                        presenter.setCurEventType(-1);
                        initFilter();
                        showHideCallTab();
                        if (isEditStatus) {
                            onResumeDelStatus(false);
                        }
                        refreshMsgList();
                    }
                });
                list.add(layout1);
                break;
            }
        }



        for (int i = 0; i < presenter.getCurAiTypeList().size(); i++) {
            // Values with no branch below keep iconResId at -1.
            int iconResId = -1;
            final int type = presenter.getCurAiTypeList().get(i);
            if (type == 0) {
                iconResId = R.mipmap.ic_message_ai_filter_person;
            } else if (type == 1) {
                iconResId = R.mipmap.ic_message_ai_filter_pet;
            } else if (type == 2) {
                iconResId = R.mipmap.ic_message_ai_filter_car_come;
            } else if (type == 3) {
                iconResId = R.mipmap.ic_message_ai_filter_car_stay;
            } else if (type == 4) {
                iconResId = R.mipmap.ic_message_ai_filter_car_go;
            } else if (type == 5) {
                iconResId = R.mipmap.ic_message_ai_filter_package_come;
            } else if (type == 6) {
                iconResId = R.mipmap.ic_message_ai_filter_package_stay;
            } else if (type == 7) {
                iconResId = R.mipmap.ic_message_ai_filter_package_go;
            } else if (type == 8) {
                iconResId = R.mipmap.ic_message_ai_filter_cry;
            } else if (type == 9) {
                iconResId = R.mipmap.ic_message_ai_filter_bark;
            } else if (type == 10) {
                iconResId = R.mipmap.ic_message_ai_filter_animal;
            } else if (type == 11) {
                iconResId = R.mipmap.ic_message_ai_filter_birds;
            } else if (type == 15) {
                iconResId = R.mipmap.ic_message_ai_filter_baby_lie_down;
            } else if (type == 14) {
                iconResId = R.mipmap.ic_message_ai_filter_baby_cover_face;
            } else if (type == 13) {
                iconResId = R.mipmap.ic_message_ai_filter_baby_smile;
            } else if (type == 12) {
                iconResId = R.mipmap.ic_message_ai_filter_baby;
            }
            LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext())
                    .inflate(R.layout.item_filter_ai_tag, flFilter, false);
            ImageView iv_tag = layout.findViewById(R.id.iv_tag);
            iv_tag.setImageResource(iconResId);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Boxing matters here: remove(Integer) deletes the matching value, while
                    // remove(int) would delete by position. With the list [3, 1] and type 1, this
                    // removes the value 1, not the element at index 1.
                    presenter.getCurAiTypeList().remove(Integer.valueOf(type));
                    initFilter();
                    showHideCallTab();
                    if (isEditStatus) {
                        onResumeDelStatus(false);
                    }
                    refreshMsgList();
                }
            });
            list.add(layout);
        }
        // Every selected custom tag name shares one chip with a visible beta label; tapping it
        // clears all tag names at once.
        if (!presenter.getCurTagNameList().isEmpty()) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext())
                    .inflate(R.layout.item_filter_ai_tag, flFilter, false);
            ImageView iv_tag = layout.findViewById(R.id.iv_tag);
            TextView tv_beta = layout.findViewById(R.id.tv_beta);
            tv_beta.setVisibility(View.VISIBLE);
            iv_tag.setImageResource(R.drawable.icon_custom_ai_small);
            layout.setOnClickListener(v -> {
                presenter.getCurTagNameList().clear();
                initFilter();
                showHideCallTab();
                if (isEditStatus) {
                    onResumeDelStatus(false);
                }
                refreshMsgList();
            });
            list.add(layout);
        }
        flFilter.setNeedFeed(false);
        // Replaces the row with the freshly built chips and shows it expanded.
        flFilter.setItemList(list);
        flFilter.setExpand(true);
    }

    @BindView(R.id.cloud_message_view)
    View callV;

    /**
     * Switches between the all and missed call tabs by storing the index in the presenter and
     * reloading; tapping the tab that is already selected does nothing.
     */
    private void initCallTab() {
        allCallTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter.getCurCallTabIndex() != 0) {
                    presenter.setCurCallTabIndex(0);
                    onRefresh();
                    showHideCallTab();
                }
            }
        });
        missedCallTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter.getCurCallTabIndex() != 1) {
                    presenter.setCurCallTabIndex(1);
                    onRefresh();
                    showHideCallTab();
                }
            }
        });
        showHideCallTab();
    }

    private void showHideCallTab() {
    }


    /**
     * Enters the edit layout: the back and edit buttons give way to cancel and select-all, the
     * bottom action bar appears, and the date header and day strip are hidden so the day cannot
     * change while items are selected.
     */
    private void showEditStatus() {
        isEditStatus = true;
        backIv.setVisibility(View.GONE);
        cancelTv.setVisibility(View.VISIBLE);
        editTv.setVisibility(View.GONE);
        selectAllTv.setVisibility(View.VISIBLE);
        bottomView.setVisibility(View.VISIBLE);
        layoutDate.setVisibility(View.GONE);
        dayRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Restores the normal layout but does not change isEditStatus or the edit icon;
     * onResumeDelStatus handles both.
     */
    private void showUnEditStatus() {
        backIv.setVisibility(View.VISIBLE);
        cancelTv.setVisibility(View.GONE);
        selectAllTv.setVisibility(View.GONE);
        bottomView.setVisibility(View.GONE);
        layoutDate.setVisibility(View.VISIBLE);
        dayRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        refreshMsgList();
        presenter.getAlertMsghas();
    }

    private void refreshMsgList() {
        // The load-more state is reset and the spinner started before the request, and the request
        // is made with false, while postDeviceAlarmMessageData passes true when it asks for the
        // next page.
        setRecyclerViewRefreshMode(PullToRefreshBase.Mode.BOTH);
        getListAdapter().resetLoadMore();
        refreshLayout.setRefreshing(true);
        presenter.postDeviceAlarmMessageData(false);
    }

    @Override
    public void selectDate(Date date) {
        if (timePickerView != null && timePickerView.isShowing()) {
            timePickerView.dismiss();
        }
        currentCalendar.setTime(date);
        adapter.setSelectDate(currentCalendar);
        int position = currentCalendar.get(Calendar.DATE) - 1;
        adapter.setSelectPosition(position);
        adapter.notifyDataSetChanged();
        dayRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dayRecyclerView.smoothScrollToPosition(position + 3);
            }
        }, 50);

        setDateTitle(currentCalendar);
        // changeEditStatus(false) leaves edit mode here, but it does nothing while a refresh is
        // running.
        if (isEditStatus) {
            changeEditStatus(false);
        }
        presenter.setCalendar(currentCalendar);

        refreshMsgList();
        presenter.getAlertMsghas();
    }

    @Override
    public void showDeleteSuccessView(int page) {
        showLoadingView(getString(R.string.toast_wait), false);
        showToast(getString(R.string.toast_delete_success));
        if (page == 1) {
            new DeleteMessageTask().execute();
            changeEditStatus(false);
            onRefresh();
        } else {
            onResumeDelStatus(true);
            if (getDataSource() != null && getDataSource().size() > 0) {
                bindLoading();
                onRefresh();
            } else {
                bindLoading();
                onRefresh();
                editTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showDeleteFailView() {
        showLoadingView(getString(R.string.toast_wait), false);
        showToast(getString(R.string.toast_fail));
    }

    @Override
    public void showHideFilterView(boolean show) {
        if (!isAdded() || isDetached()) {
            return;
        }

        if (selectTypeView != null) {
            int visibility = show ? View.VISIBLE : View.GONE;
            if (selectTypeView.getVisibility() != visibility) {
                selectTypeView.setVisibility(visibility);
            }
        }

        if (isSupportAiSearch) {
            int searchIvVisibility = show ? View.VISIBLE : View.GONE;
            if (layout_ai_search.getVisibility() != searchIvVisibility) {
                layout_ai_search.setVisibility(searchIvVisibility);
            }
        }

        showCloudEntry(true);
    }

    /**
     * show=false hides the cloud button. The button is shown only if FenrofenDeviceUtil allows the
     * cloud entry for this camera.
     */
    private void showCloudEntry(boolean show) {
        // Shown only when FenrofenDeviceUtil allows a cloud entry for the presenter's camera.
        // Tapping it stores the device ID under CLOUD_INTO, then opens the plan screen when evt is
        // 1 and the cloud status screen for other values.
        if (show && FenrofenDeviceUtil.showCloudEntry(presenter.getCameraInfo())) {
            if (ivSubmit != null) {
                ivSubmit.setImageResource(R.drawable.ic_cloud_large);
                int px = DisplayUtil.dip2px(requireContext(), 7);
                ivSubmit.setPadding(px, px, px, px);
                ivSubmit.setVisibility(View.VISIBLE);
                ivSubmit.setOnClickListener(v -> {

                    MMKVUtil.setData(MMKVUtil.CLOUD_INTO, presenter.getCameraInfo().getDeviceID());

                    Intent intent = new Intent();
                    if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getEvt() == 1) {
                        intent.setClass(requireContext(), CloudServicePlanActivity.class);
                    } else {
                        intent.setClass(requireContext(), CloudStatus2Activity.class);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    bundle.putInt("servicePackageType", 0);
                    bundle.putBoolean("formSetting", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
            }
        } else {
            if (ivSubmit != null) {
                ivSubmit.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Set by showAiSearchView; showHideFilterView changes layout_ai_search only when it is true.
     */
    private boolean isSupportAiSearch = false;

    @Override
    public void showAiSearchView(boolean show) {
        isSupportAiSearch = show;
        if (show) {
            if (layout_ai_search.getVisibility() == View.VISIBLE) {
                layout_ai_search.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(8710)
    public void onSelectDateClick() {
        // The calendar can reach back to 1 January 1900 and forward to now plus 86,400,000 ms (24
        // * 60 * 60 * 1000), so a dialog opened at 10:00 allows any day up to 10:00 tomorrow.
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.set(1900, Calendar.JANUARY, 1);
        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.setTimeInMillis(maxCalendar.getTimeInMillis() + 24 * 60 * 60 * 1000);
        try {
            // Any earlier dialog is dismissed before a new one is built, so only one calendar
            // dialog is open at a time.
            if (mCalendarDialog != null) {
                mCalendarDialog.dismiss();
            }
            mCalendarDialog = new CalendarDialogNew(getContext(), new CalendarDialogNew.CalendarDayInterface() {
                @Override
                public void onConfirm(Date date) {
                    // Calendar.equals compares the exact time in milliseconds and the calendar
                    // settings, so only the same instant counts as unchanged and just closes the
                    // dialog. Any other choice moves currentCalendar, redraws the strip and title,
                    // leaves edit mode and reloads.
                    Calendar currentCalendar1 = Calendar.getInstance();
                    currentCalendar1.setTime(date);
                    if (currentCalendar1.equals(MessageDeviceFragment.this.currentCalendar)) {
                        mCalendarDialog.dismiss();
                        return;
                    }
                    MessageDeviceFragment.this.currentCalendar.setTime(date);
                    adapter.setSelectDate(MessageDeviceFragment.this.currentCalendar);
                    refreshDay();
                    setDateTitle(MessageDeviceFragment.this.currentCalendar);
                    onResumeDelStatus(false);
                    onRefresh();
                }

                @Override
                public void onMonthChanged(Calendar calendar, List<String> hasDotList) {
                    mCalendarDialog.setCanceledOnTouchOutside(true);
                    String time = new SimpleDateFormat("yyyyMM", Locale.CHINA).format(calendar.getTime());
                    // time is the six-digit yyyyMM of the shown month, and the cache is read with
                    // that number plus one.
                    List<Integer> hasMsgDays = presenter.getHasMsgDays(Integer.parseInt(time) + 1);
                    List<String> fromCacheList = new ArrayList<>();
                    if (hasMsgDays != null) {
                        for (int i = 0; i < hasMsgDays.size(); i++) {
                            int cardYear = calendar.get(Calendar.YEAR);
                            int cardMonth = calendar.get(Calendar.MONTH) + 1;
                            int cardDay = hasMsgDays.get(i);
                            fromCacheList.add((cardYear) + (cardMonth < 10 ? ("0" + cardMonth) : ("" + cardMonth)) + (cardDay < 10 ? ("0" + cardDay) : ("" + cardDay)));
                        }
                    }
                    HashSet<String> set = new HashSet<>(fromCacheList);
                    Logger.i("CalendarDialogNew", "onMonthChanged fromCacheList=" + fromCacheList);
                    Logger.i("CalendarDialogNew", "onMonthChanged currentDotList=" + hasDotList);
                    set.addAll(hasDotList);
                    // Devices with evt of 1 or more ask for the month's red-dot days; other
                    // devices ask for the device's message days. If either request fails,
                    // setDotList is not called and the dialog keeps the dots it had.
                    if (presenter.getMsgInfo().getEvt() >= 1) {
                        FenrofenUser.getInstance().getAlertListRed(String.valueOf(presenter.getMsgInfo().getDeviceID()), time, new IBaseModelCallback() {
                            @Override
                            public void onSuccess(Object o) {
                                try {
                                    ResponseData result = (ResponseData) o;
                                    // The response body is parsed as JSON; each element of
                                    // result.msg is added as a day string.
                                    BaseJSONObject baseJSONObject = new BaseJSONObject(result.getResult());
                                    BaseJSONObject object = baseJSONObject.optBaseJSONObject("result");
                                    BaseJSONArray array = object.optBaseJSONArray("msg");
                                    ArrayList<String> list = new ArrayList<>();
                                    for (int j = 0; j < array.length(); j++) {
                                        list.add(array.get(j).toString());
                                    }
                                    set.addAll(list);
                                    mCalendarDialog.setDotList(new ArrayList<>(set));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailed(int i, String s) {
                            }
                        });
                    } else {
                        FenrofenUser.getInstance().getAlertMsgHas(presenter.getMsgInfo().getDeviceID(), new IBaseModelCallback<List<String>>() {
                            @Override
                            public void onSuccess(List<String> list) {
                                set.addAll(list);
                                mCalendarDialog.setDotList(new ArrayList<>(set));
                            }

                            @Override
                            public void onFailed(int i, String s) {

                            }
                        });
                    }
                }
            });
            mCalendarDialog.setCanceledOnTouchOutside(true);
            // The first dots come from the presenter's cache for presenter.getOwner(), formatted
            // with currentCalendar's year and month, plus the days last sent to showAlertMsgHas.
            List<String> dotList = new ArrayList<>();
            List<Integer> hasMsgDays = presenter.getHasMsgDays(presenter.getOwner());
            if (hasMsgDays != null) {
                for (int i = 0; i < hasMsgDays.size(); i++) {
                    int cardYear = currentCalendar.get(Calendar.YEAR);
                    int cardMonth = currentCalendar.get(Calendar.MONTH) + 1;
                    int cardDay = hasMsgDays.get(i);
                    dotList.add((cardYear) + (cardMonth < 10 ? ("0" + cardMonth) : ("" + cardMonth)) + (cardDay < 10 ? ("0" + cardDay) : ("" + cardDay)));
                }
            }
            HashSet<String> set = new HashSet<>(dotList);
            if (dateDotList != null) {
                set.addAll(dateDotList);
            }

            // Opens on the selected day; the month is converted from Calendar's zero-based value
            // to 1 to 12.
            mCalendarDialog.initCustomDialog(minCalendar, maxCalendar, currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH) + 1, currentCalendar.get(Calendar.DAY_OF_MONTH), new ArrayList<>(set));
            // Anchors the dialog at the top, sizes it to its content, slides it in from the top
            // and removes the window background.
            Window window = mCalendarDialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.fromTopDialogAnim);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            mCalendarDialog.show();
        } catch (Exception e) {
            System.err.println(e.getMessage());
        }
    }


    /**
     * Same index rule as selectDate (day of month minus one) but scrolls straight to that index
     * with no delay or offset, and also passes the calendar to the presenter.
     */
    private void refreshDay() {
        presenter.setCalendar(currentCalendar);
        int position = currentCalendar.get(Calendar.DATE) - 1;
        adapter.setSelectPosition(position);
        adapter.notifyDataSetChanged();
        dayRecyclerView.smoothScrollToPosition(position);
    }


    private void setDateTitle(Calendar currentCalendar) {
        // getString needs an attached fragment. The pattern comes from resources, and Locale.CHINA
        // fixes how the digits are formatted.
        if (!isAdded() || isDetached()) {
            return;
        }
        String dateFormat = new SimpleDateFormat(getString(R.string.com_format_ym), Locale.CHINA).format(currentCalendar.getTime());
        dateTitle.setText(dateFormat);
    }


    @Override
    public void onEmptyClick(boolean isButon) {
        bindLoading();
        onRefresh();
    }

    @Override
    public void onNextPage() {
        super.onNextPage();
        postDeviceAlarmMessageData();
    }

    /**
     * Next-page request. It returns without asking when the fragment is detached or has no
     * context, and shows the error view instead when offline.
     */
    public void postDeviceAlarmMessageData() {
        if (isDetached()) {
            return;
        }
        Context context = this.getContext();
        if (context == null) {
            return;
        }
        if (!NetUtil.isConnected(context)) {
            bindError(getString(R.string.toast_network_error));
            return;
        }
        refreshLayout.setRefreshing(true);
        presenter.postDeviceAlarmMessageData(true);
    }

    @Override
    protected RecyclerView getListView() {
        final RecyclerView listView = mPullToRefreshListView.getRefreshableView();
        // Configures the inner list each time this is called; with no item animator, rows such as
        // those redrawn after a read update in place.
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setItemAnimator(null);
        // Returning isGuideShow consumes every touch while it is true, so the list cannot scroll
        // or take taps until enableScroll runs.
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return isGuideShow;
            }
        });
        // Checks on each layout pass whether the guide is needed. A camera with evt of 0 or less,
        // or a guide already shown before, removes the listener and unblocks the list; otherwise
        // the listener waits until the first row has a txt_time_v view and then starts the guide
        // on that row's type icon and preview.
        listView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // cameraInfo is set by showAlarmDialog; before that call it is null and this check
                // is skipped.
                if (cameraInfo != null && cameraInfo.getEvt() <= 0) {
                    listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    enableScroll();
                    return;
                }
                boolean tipNewCloudMessage = MMKVUtil.getDataBool("TIP_NEW_CLOUD_MESSAGE");
                if (tipNewCloudMessage) {
                    listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    enableScroll();
                    return;
                }
                if (listView.getLayoutManager() == null) return;
                View holder = listView.getLayoutManager().findViewByPosition(0);
                if (holder != null && holder.findViewById(R.id.txt_time_v) != null && isGuideShow) {
                    showNewCloudMessageGuide(new RxEvent.ShowNewCloudMessageGuide(holder.findViewById(R.id.iv_message_type), holder.findViewById(R.id.img_pre)));
                    listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        return listView;
    }

    @Override
    public void onListViewInitializedCallback() {
        // Connects the presenter's message adapter to the inner list and sends its load-more
        // requests to onNextPage.
        MessageDeviceAdapterNew messageDeviceAdapter = presenter.getMessageDeviceAdapter();
        messageDeviceAdapter.setRecyclerView(mPullToRefreshListView.getRefreshableView());
        messageDeviceAdapter.setLoadMoreView(new SimpleLoadMoreView());
        messageDeviceAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onNextPage();
            }
        }, mPullToRefreshListView.getRefreshableView());
    }

    @Override
    protected BaseQuickAdapter getListAdapter() {
        // The list adapter is the presenter's, so data changes made by the presenter show up here
        // directly.
        return presenter.getMessageDeviceAdapter();
    }


    @Override
    protected Drawable getEmptyDrawable() {
        return getResources().getDrawable(R.drawable.ic_error);
    }

    @Override
    protected String getEmptyText() {
        return getString(R.string.toast_null_alert);
    }

    @BindView(R.id.ll_select_msg_type)
    View ll_select_msg_type;

    @BindView(R.id.msg_type_tv)
    TextView msgTypeTv;

    @Override
    @OnClick({R.id.iv_back, R.id.edit, R.id.cancel, R.id.btn_delete,
            R.id.pps_message_mark_btn, R.id.select_all,
            R.id.layout_ai_search})
    public void onClick(View v) {
        // Edit and cancel both call changeEditStatus(true), which works as a toggle: outside edit
        // mode it enters it, inside it leaves it and resets every item.
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.edit || id == R.id.cancel) {
            changeEditStatus(true);
            // For devices with evt of 1 or more, only the master account keeps the delete button.
            if (presenter.getCameraInfo() != null && presenter.getMsgInfo().getEvt() >= 1) {
                if (!presenter.getCameraInfo().isMaster()) {
                    btn_delete.setVisibility(View.GONE);
                }
            }
            // The cloud button is hidden while editing and comes back on cancel, delete or mark.
            if (id == R.id.edit) {
                showCloudEntry(false);
            } else if (id == R.id.cancel) {
                showCloudEntry(true);
            }
        } else if (id == R.id.btn_delete) {
            onMessageDetailDelClick();
            showCloudEntry(true);
        } else if (id == R.id.pps_message_mark_btn) {
            onMessageMarkClick();
            showCloudEntry(true);
        } else if (id == R.id.select_all) {
            // Select-all marks every item (status 2) and sets the count to the adapter's data
            // count; tapping again marks every item unselected (status 1) and sets the count to 0.
            selectFlag = !selectFlag;
            if (selectFlag) {
                //全选
                showSelectAllStatus();
            } else {
                //取消全选
                showCancelSelectAllStatus(true);
            }
            showSelectCount();
        }
        else if (id == R.id.layout_ai_search) {
            // Opens AI search for this device with request code 101; onActivityResult reloads the
            // list when the result carries hasModify.
            Bundle bundle = new Bundle();
            bundle.putInt("ai_search_type", 1);
            bundle.putString("deviceID", presenter.getCameraInfo().getDeviceID()); //设备唯一ID
            Intent intent = new Intent(getActivity(), MessageSearchActivityNew.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 101);
        }
    }

    /**
     * True while every item is selected; onMessageMarkClick uses it to update read state for the
     * whole day instead of item by item.
     */
    private boolean selectFlag;

    /**
     * Turning off is immediate. Turning back on is posted 50 ms later on the main thread and
     * restores the load-more status saved in loadMoreEndBeforeEdit instead of resetting it.
     */
    private void enablePullAndLoadMoreForEdit(boolean enable) {
        if (enable) {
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

    private void showSelectAllStatus() {
        // Status 2 is passed for select-all, as in the click handler.
        setSelectStatus(2);
        selectAllTv.setText(R.string.msg_alarm_detail_unselect_all);
        selectCount = presenter.getMessageDeviceAdapter().getDataCount();
    }

    private void showCancelSelectAllStatus(boolean changeSelectStatus) {
        // With false, the items keep their selection state in the presenter and only the label and
        // the count are reset.
        if (changeSelectStatus) {
            setSelectStatus(1);
        }
        selectAllTv.setText(R.string.com_select_all);
        selectCount = 0;
    }

    private void onMessageMarkClick() {
        // Needs a connection and at least one selected item. Read state changes locally first (the
        // adapter, then the database by day or by selection), the list redraws, the change is sent
        // to the server, and edit mode ends with every item reset.
        if (!NetUtil.isConnected(getActivity())) {
            showToast(getString(R.string.toast_network_error));
        } else {
            if (presenter.getMessageDeviceAdapter().getSelectDeviceList().size() == 0) {
                showToast(getString(R.string.toast_unselect));
            } else {
                presenter.getMessageDeviceAdapter().setMarkRead("Y");
                if (selectFlag) {
                    presenter.changeDbReadStatusByDate();
                } else {
                    presenter.changeDbReadStatus();
                }
                presenter.getMessageDeviceAdapter().notifyDataSetChanged();
                presenter.onPostMarkAlertMsg();
                onResumeDelStatus(true);
            }
        }
    }

    @Override
    public void changeEditStatus(boolean changeSelectStatus) {
        if (refreshLayout.isRefreshing()) {
            return;
        }
        if (!isEditStatus) {
            loadMoreEndBeforeEdit = presenter.getMessageDeviceAdapter().getLoadMoreStatus();
            //下拉刷新和上拉加载更多暂时不可用
            enablePullAndLoadMoreForEdit(false);
            setDeleteStatus(1);
            presenter.getMessageDeviceAdapter().changeStatus(1);
            showEditStatus();
        } else {
            onResumeDelStatus(changeSelectStatus);
        }
        Rect rect = new Rect();
        TextPaint paint = selectAllTv.getPaint();
        // Outside edit mode both strings are empty and the padding below stays at 52dp, matching
        // initView.
        String unEditStr = isEditStatus ? getString(R.string.msg_alarm_detail_unselect_all) : "";
        String restoreStr = isEditStatus ? getString(R.string.com_edit) : "";
        paint.getTextBounds(unEditStr, 0, unEditStr.length(), rect);
        int width1 = rect.width();
        paint.getTextBounds(restoreStr, 0, restoreStr.length(), rect);
        int width2 = rect.width();
        int mTitlePaddingW = DisplayUtil.dpToPx(getActivity(), 52);
        if (isEditStatus) {
            mTitlePaddingW = (width1 > width2) ? (width1 + DisplayUtil.dpToPx(getActivity(), 28)) : (width2 + DisplayUtil.dpToPx(getActivity(), 28));
        }
        titleTv.setMaxWidth(Constant.width - mTitlePaddingW * 2);
        titleTv.setTypeface(null, Typeface.BOLD);

        titleTv.setText(CommonUtils.getNvrChannelName(requireActivity(), presenter.getMsgInfo()));
    }

    private void onMessageDetailDelClick() {
        // Opens the delete confirmation only when at least one item is selected.
        if (presenter.getMessageDeviceAdapter().getSelectDeviceList().size() == 0) {
            showToast(getString(R.string.toast_unselect));
        } else {
            onDelPop();
        }
    }

    @Override
    public void onDetach() {
        // The presenter is shut down when the fragment leaves its activity.
        super.onDetach();
        if (this.presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onDestroy() {
        // The bus subscriptions last until the fragment is destroyed, so events that come while
        // its view is being rebuilt are still received.
        super.onDestroy();
        if (refreshCloudStatusDisposable != null) {
            refreshCloudStatusDisposable.dispose();
        }
        if (refreshMsgDisposable != null) {
            refreshMsgDisposable.dispose();
        }
        if (showNewCloudMessageGuideDisposable != null) {
            showNewCloudMessageGuideDisposable.dispose();
        }
    }

    @Override
    protected void setRefreshHint() {
        // Adds the pull and load hint texts to the wrapper once it has been bound.
        super.setRefreshHint();
        if (mPullToRefreshListView != null) {
            setRefreshHint(mPullToRefreshListView);
            setLoadHints(mPullToRefreshListView);
        }
    }

    public void setDeleteStatus(int status) {
        // Status 0 turns edit mode off in the adapter; any other value turns it on.
        if (status == 0) {
            presenter.getMessageDeviceAdapter().setEditStatus(false);
            setRecyclerViewRefreshMode(PullToRefreshBase.Mode.BOTH);
        } else {
            presenter.getMessageDeviceAdapter().setEditStatus(true);
            setRecyclerViewRefreshMode(PullToRefreshBase.Mode.DISABLED);
        }
    }

    @Override
    public void setPullRefreshMode(PullToRefreshBase.Mode mode) {

    }

    private void setRecyclerViewRefreshMode(PullToRefreshBase.Mode mode) {
        if (mPullToRefreshListView != null) {
            mPullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
    }

    public void setSelectStatus(int status) {
        // The presenter applies the status to its items; this class passes 1 for none selected and
        // 2 for all selected.
        presenter.setSelectStatus(status);
    }

    /**
     * Searches the cached device list for the recorder with the same device ID and returns its
     * channel with the given channel ID; if several match, the last one wins, and if none does it
     * returns null.
     */
    private CameraInfo getChannelCameraInfo(CameraInfo curNvrInfo, int nvrChannelID) {
        List<CameraInfo> deviceCacheList = Preference.getPreference().getCacheDeviceList();
        CameraInfo cameraInfo = null;
        if (!deviceCacheList.isEmpty()) {
            for (CameraInfo info : deviceCacheList) {
                if (info.getDeviceID().equals(curNvrInfo.getDeviceID()) && !info.getNvrChannelList().isEmpty()) {
                    for (CameraInfo channelInfo : info.getNvrChannelList()) {
                        if (channelInfo.getNvrChannelId() == nvrChannelID) {
                            cameraInfo = channelInfo;
                        }
                    }
                }
            }
        }
        return cameraInfo;
    }

    @Override
    public void startPlay(int position, long serviceEnable) {
        DeviceAlarmMessage alarmMessage = getDataSource().get(position);
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (cameraInfo.getNvrChannelId() > 0) {
            CameraInfo channelCameraInfo = getChannelCameraInfo(cameraInfo, cameraInfo.getNvrChannelId());
            if (channelCameraInfo != null) {
                cameraInfo = channelCameraInfo;
            }
        }
        Bundle bundle = new Bundle();
        boolean TYPE_END_VIDEO = presenter.getCameraInfo() != null && !TextUtils.isEmpty(presenter.getCameraInfo().getMsc());
        // && binds tighter than ||, so either cloud clause is enough. With cst 0, cloud status 3
        // and evt 0, both clauses fail and the next branch gives type 1 without msc.
        if (cameraInfo.getCst() > 0 && cameraInfo.getCloudStatus() == 3 && !cameraInfo.isAsFriend()
                || presenter.getMsgInfo().getEvt() >= 1 && !cameraInfo.isAsFriend() && cameraInfo.getCloudEndTime() > System.currentTimeMillis()) {
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            bundle.putInt("type", TYPE_END_VIDEO ? 1 : 2);
        } else if (cameraInfo.getCloudStatus() == 3 || FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo)) {
            bundle.putInt("type", TYPE_END_VIDEO ? 0 : 1);
            // Device types 4 and 5 with no relay license get a remote wake-up request first; its
            // result is not used.
            if (cameraInfo.getRelayLicenseID().isEmpty() && (cameraInfo.getDevTypeID() == 4 || cameraInfo.getDevTypeID() == 5)) {
                FenrofenUser.getInstance().remoteWakeUp(presenter.getCameraInfo().getDeviceID(), new IResultCallback() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }
        } else {
            bundle.putInt("type", TYPE_END_VIDEO ? 1 : 2);
        }
        bundle.putLong("historyEventEnable", serviceEnable);
        bundle.putBoolean("isFromMessage", true);
        bundle.putString("time", alarmMessage.getCreateDate());
        bundle.putSerializable("cameraInfo", cameraInfo);
        ARouterUtil.goActivity(TYPE_END_VIDEO ? "/app/device/pair/PairVideoPlayBackActivity" : "/app/device/single/video/activity", bundle);
        ((DeviceAlarmMessage) getDataSource().get(position)).setIsRead("Y");
        // onResume redraws this row so the read mark set above becomes visible after returning
        // from playback.
        refreshPosition = position;
        presenter.changeDbStatus(alarmMessage);
    }

    @Override
    public void showGuide() {
        if (!hasShowNewCloudMessageGuide) {
            hasShowNewCloudMessageGuide = true;
            isGuideShow = true;
        }
    }

    public void enableScroll() {
        isGuideShow = false;
    }

    @Override
    public void startPlayCloudShorVideo(int position) {
        DeviceAlarmMessage deviceAlarmMessage = getDataSource().get(position);
        List<VideoInfo> videoInfoList = deviceAlarmMessage.getVideoUrl();
        int videoDuration = deviceAlarmMessage.getVideoDuration();
        CameraInfo cameraInfo = presenter.getCameraInfo();
        Intent intent = new Intent();
        intent.setClass(getActivity(), CloudShortVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("time", deviceAlarmMessage.getCreateDate());
        bundle.putSerializable("cameraInfo", cameraInfo);
        bundle.putSerializable("videoInfoList", (Serializable) videoInfoList);
        bundle.putSerializable("deviceAlarmMessage", deviceAlarmMessage);
        bundle.putInt("videoDuration", videoDuration);
        long cloudEndTime = cameraInfo.getCloudEndTime();
        long currentTimeMillis = System.currentTimeMillis();
        boolean isCloudServiceEnable = cloudEndTime > currentTimeMillis;
        bundle.putBoolean("isCloudServiceEnable", isCloudServiceEnable);
        if (position > 0) {
            bundle.putBoolean("isNeedCache", true);
        } else {
            long diffTime = CommonUtils.getTime(deviceAlarmMessage.getCreateDate());
            Logger.i("diffTime", diffTime + "");
            bundle.putBoolean("isNeedCache", diffTime > 60);
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void bindErrorView(String errorMessage) {
        super.bindError(errorMessage);
    }

    @Override
    public void selectItemView(View view, int position) {
        ImageView selectIv = (ImageView) view.findViewById(R.id.select_img);
        DeviceAlarmMessage deviceAlarmMessage = getDataSource().get(position);
        if (deviceAlarmMessage.getDelMsgFlag() == 1) {
            selectIv.setImageResource(R.drawable.ic_mode_selected);
            deviceAlarmMessage.setDelMsgFlag(2);
            selectCount++;
        } else {
            deviceAlarmMessage.setDelMsgFlag(1);
            selectIv.setImageResource(R.drawable.ic_mode_select);
            selectCount--;
        }
        showSelectCount();
        if (!presenter.getMessageDeviceAdapter().isSelectAll()) {
            selectFlag = false;
            selectAllTv.setText(R.string.com_select_all);
        } else {
            selectFlag = true;
            showSelectAllStatus();
        }
    }

    private void showSelectCount() {
        // The label shows the selected text followed by the number, for example the text then 3.
        selectedCountTv.setText(getString(R.string.msg_alarm_detail_selected) + selectCount);
    }

    @Override
    public void bindEmptyView() {
        if (isAdded()) {
            bindEmpty(getString(R.string.toast_null_alert));
            editTv.setVisibility(View.GONE);
            setDeleteStatus(0);
        }
    }

    @Override
    public void showDeleteView(boolean show) {
        if (selectAllTv.getVisibility() == View.VISIBLE) {
            return;
        }
        editTv.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showLoadingView(String message, boolean isLoading) {
        if (isLoading) {
            startProgressDialog(message);
        } else {
            stopProgressDialog();
        }
    }

    @Override
    public void onRefreshComplete(boolean isLoadMore, boolean isError, boolean noMoreData) {
        mPullToRefreshListView.onRefreshComplete();
        if (isError) {
            getListAdapter().loadMoreFail();
        } else if (noMoreData) {
            getListAdapter().loadMoreEnd();
        } else {
            getListAdapter().loadMoreComplete();
        }
        refreshLayout.setRefreshing(false);
    }

    /**
     * Confirming the delete dialog starts onOkClick.
     */
    DialogInterface.OnClickListener positiveClick = (dialog, which) -> {
        dialog.dismiss();
        onOkClick();
    };

    DialogInterface.OnClickListener negativeClick = (dialog, which) -> dialog.dismiss();

    @Override
    public void showAlarmDialog(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
        if (cameraInfo == null) return;
        if (cameraInfo.isShare()) return;
        if (!FenrofenDeviceUtil.isLowPowerDevice(cameraInfo)) return;
        if (!hasCapability()) return;

        deviceId = cameraInfo.getDeviceID();
        if (PreferenceUtils.getInstance().init(getContext()).getShowAlarmDialog(deviceId)) {
            long showAlarmDialogTime = PreferenceUtils.getInstance().getShowAlarmDialogTime(deviceId);
            if (System.currentTimeMillis() - showAlarmDialogTime > 3 * 24 * 60 * 60 * 1000) {
                getDeviceParams();
            }
        } else {
            getDeviceParams();
        }
    }

    @Override
    public void showPoints(List<Integer> list) {
        adapter.updateHasMsgDays(list);
    }

    @Override
    public void showAlertMsgHas(List<String> list) {
        dateDotList = list;
        adapter.updateRedDot(list);
    }

    private void showTipDialog() {
        // Each call records that the prompt was shown and when, which starts the three-day wait
        // checked in showAlarmDialog.
        if (mAlarmDialog == null)
            mAlarmDialog = CommonUtils.showDlg(getContext(), getString(R.string.alert_message_oneclick_optimization),
                    getString(R.string.alert_message_optimization_des),
                    getString(R.string.com_ok), positiveListener,
                    getString(R.string.com_cancel), cancelListener, false);
        else {
            mAlarmDialog.show();
        }
        PreferenceUtils.getInstance().setShowAlarmDialog(deviceId, true);
        PreferenceUtils.getInstance().setShowAlarmDialogTime(deviceId, System.currentTimeMillis());
    }


    /**
     * Connects a new controller, registers it with FenrofenUser, then reads the parameters. Both
     * failure callbacks do nothing.
     */
    private void getDeviceParams() {
        FenrofenDeviceController controller = new FenrofenDeviceController(cameraInfo);
        FenrofenUser.getInstance().setController(controller);
        controller.startConnect(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String message) {
                FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
                    @Override
                    public void onSuccess(DeviceParams deviceParams) {
                        mDeviceParams = deviceParams;
                        // The callback may come off the main thread, so the prompt is posted to
                        // the UI thread, and only when the activity still exists.
                        if (isNeedOptimization(deviceParams) && getActivity() != null) {
                            getActivity().runOnUiThread(() -> showTipDialog());
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                    }
                });
            }

            @Override
            public void onFailed(String message) {
            }
        });

    }

    private boolean hasCapability() {
        // True when the camera supports either setting that the optimization can change.
        return FenrofenDeviceUtil.isSupportAlarmFrequency(cameraInfo) ||
                FenrofenDeviceUtil.isSupportSdRecordingDuration(cameraInfo);
    }

    private boolean isNeedOptimization(DeviceParams deviceParams) {
        // Frequency needs work when the current value matches any entry but the last; duration
        // when it matches any entry but the first. With frequency values a, b, c and current a,
        // index 0 < 2 gives true; a value in neither list gives false. Either check is enough.
        boolean isNeedOptimization = false;
        if (getContext() != null) {
            List<SettingItemInfo> list = CommonUtils.getAlarmFrequencyList(getContext(), cameraInfo);
            int value = deviceParams.getAlarmFrequency();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getValue() == value &&
                        i < list.size() - 1) {
                    isNeedOptimization = true;
                }
            }
        }

        if (getContext() != null) {
            List<SettingItemInfo> list = CommonUtils.getSdRecordDurationList(getContext(), cameraInfo);
            int value = deviceParams.getSdRecordDuration();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getValue() == value &&
                        i > 0) {
                    isNeedOptimization = true;
                }
            }
        }
        Logger.i("tag", "--->Optimization: " + isNeedOptimization);
        return isNeedOptimization;
    }

    private void optimizationFrequency(DeviceParams deviceParams) {
        // The progress dialog opened here is closed in showOptimization. If the frequency can
        // move, it is set to the next entry (index 1 of 3 becomes 2), and the duration step
        // continues from setAlarmFrequency's success callback; otherwise the duration step runs at
        // once.
        startProgressDialog();
        if (FenrofenDeviceUtil.isSupportAlarmFrequency(cameraInfo) && getContext() != null) {
            List<SettingItemInfo> list = CommonUtils.getAlarmFrequencyList(getContext(), cameraInfo);
            int value = deviceParams.getAlarmFrequency();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getValue() == value &&
                        i < list.size() - 1) {
                    setFrequency = true;
                    Logger.i("tag", "--->Optimization: \u4f18\u5316\u95f4\u9694");
                    setAlarmFrequency(list.get(i + 1));
                    return;
                }
            }
        }
        optimizationDuration(deviceParams);
    }

    private void setAlarmFrequency(SettingItemInfo info) {
        // On success the cached parameters take the new frequency and the duration step follows;
        // on failure the flow ends without trying the duration.
        FenrofenUser.getInstance().setAlarmFrequency(info.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                mDeviceParams.setAlarmFrequency(info.getValue());
                optimizationDuration(mDeviceParams);
                Logger.i("tag", "--->Optimization: \u4f18\u5316\u95f4\u9694\u6210\u529f");
            }

            @Override
            public void onFailed(int code, String msg) {
                showOptimization(false);

                Logger.i("tag", "--->Optimization: \u4f18\u5316\u95f4\u9694\u5931\u8d25");
            }
        });
    }

    private void optimizationDuration(DeviceParams deviceParams) {
        // Moves the duration to the previous entry, so a value at index 2 becomes the entry at
        // index 1; when there is nothing to change, the flow ends as a success.
        if (FenrofenDeviceUtil.isSupportSdRecordingDuration(cameraInfo) && getContext() != null) {
            List<SettingItemInfo> list = CommonUtils.getSdRecordDurationList(getContext(), cameraInfo);
            int value = deviceParams.getSdRecordDuration();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getValue() == value && i > 0) {
                    setDuration = true;
                    Logger.i("tag", "--->Optimization: \u4f18\u5316\u65f6\u957f");
                    setRecordingDuration(list.get(i - 1));
                    return;
                }
            }
            showOptimization(true);
        } else {
            showOptimization(true);
        }
    }

    private void setRecordingDuration(SettingItemInfo info) {
        if (mDeviceParams == null) return;
        // Keeps the current SD record type and changes only the duration.
        FenrofenUser.getInstance().setPlaybackRecordVideo(mDeviceParams.getSdRecordType(), info.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                Logger.i("tag", "--->Optimization: \u4f18\u5316\u65f6\u957f\u6210\u529f");
                showOptimization(true);
            }

            @Override
            public void onFailed(int code, String msg) {
                Logger.i("tag", "--->Optimization: \u4f18\u5316\u65f6\u957f\u5931\u8d25");

                showOptimization(false);
            }
        });

    }

    private void showOptimization(boolean success) {
        // Runs on the UI thread: the progress dialog closes in every case, and the success dialog
        // appears only on success when at least one setting was changed.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                stopProgressDialog();
                if (success && (setFrequency || setDuration)) {
                    showSuccessDialog();
                }
            });
        }
    }

    private void showSuccessDialog() {
        // Builds HTML: one line for each changed setting, each ending in a br tag, then a grey
        // reset note; Html.fromHtml turns it into styled text for the dialog.
        String frequencyStr = "";
        if (setFrequency){
            frequencyStr = CommonUtils.getAlarmFrequencyTime(
                    getContext(),
                    cameraInfo,
                    mDeviceParams.getAlarmFrequency()
            );
            frequencyStr = getString(R.string.alert_message_alarm_changeinterval) + frequencyStr + "<br>";
        }
        String durationStr = "";
        if (setDuration) {
            durationStr = CommonUtils.getSdRecordDurationTime(
                    getContext(),
                    cameraInfo,
                    mDeviceParams.getSdRecordDuration()
            );
            durationStr = getString(R.string.alert_message_sdcard_time) + durationStr + "<br>";
        }
        String resetStr = "<font color=\"#999999\">" + getString(R.string.alert_message_oneclick_reset) + "</font>";
        Spanned spanned = Html.fromHtml(frequencyStr + durationStr + resetStr);
        CommonUtils.showDlg(getContext(), getString(R.string.alert_message_oneclick_success), spanned,
                getString(R.string.com_ok), (dialog, which) -> dialog.dismiss(),
                null, null, false);
    }

    private void onOkClick() {
        // When every item is selected, the server delete is made by the strip's selected date;
        // otherwise by the selected items. The result comes back through showDeleteSuccessView or
        // showDeleteFailView.
        startProgressDialog(getString(R.string.alert_is_deleting));
        if (presenter.getMessageDeviceAdapter().isSelectAll()) {
            presenter.postDeleteDeviceServerMessage(adapter.getSelectDate().getTime());
        } else {
            presenter.postDeleteDeviceServerMessageByIndex();
        }
    }


    /**
     * Row last opened by startPlay; -1 means none.
     */
    private int refreshPosition = -1;

    @Override
    public void onLoadMoreRequested() {
        // Paging is skipped while the wrapper is in pull-from-start mode.
        if (!mPullToRefreshListView.getCurrentMode().equals(PullToRefreshBase.Mode.PULL_FROM_START)) {
            onNextPage();
        }
    }

    @Override
    public void initData(Context context, Bundle savedInstanceState) {
        // The context argument is not used; the presenter receives getContext() and the arguments
        // bundle passed in by onViewCreated.
        presenter.initData(getContext(), savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Code 1001 replaces the list with the returned "alarmtype" list, 2100 applies a returned
        // filter the same way the dialog callback does, and 101 reloads only when AI search
        // reports hasModify.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = intent.getExtras();
            List<DeviceAlarmMessage> mList = (List<DeviceAlarmMessage>) bundle.getSerializable("alarmtype");
            getListAdapter().setNewData(mList);
        } else if (requestCode == 2100 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = intent.getExtras();
            int curEventType = bundle.getInt("curEventType");
            ArrayList<Integer> curAiTypeList = bundle.getIntegerArrayList("curAiTypeList");
            Logger.i("MessageFilter received", "curEventType=" + curEventType + " curAiTypeList=" + curAiTypeList);
            presenter.setCurEventType(curEventType);
            presenter.setCurAiTypeList(curAiTypeList);
            initFilter();
            showHideCallTab();
            if (isEditStatus) {
                onResumeDelStatus(false);
            }
            refreshMsgList();
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                Bundle mBundle = intent.getExtras();
                if (mBundle != null && mBundle.getBoolean("hasModify")) {
                    refreshMsgList();
                }
            }
        }
    }

    public void onResumeDelStatus(boolean changeSelectStatus) {
        // Does nothing outside edit mode. Item states are reset only when changeSelectStatus is
        // true; the edit icon comes back only if the adapter still has data; pull and load-more
        // are turned back on last, after a short delay.
        if (!isEditStatus) {
            return;
        }
        setDeleteStatus(0);

        isEditStatus = false;
        selectFlag = false;
        showUnEditStatus();

        showCancelSelectAllStatus(changeSelectStatus);
        if (changeSelectStatus) {
            presenter.getMessageDeviceAdapter().changeStatus(0);
        }
        selectCount = 0;

        showSelectCount();
        setRecyclerViewRefreshMode(PullToRefreshBase.Mode.BOTH);
        if(presenter.getMessageDeviceAdapter()!=null && presenter.getMessageDeviceAdapter().getData().size()>0){
            editTv.setVisibility(View.VISIBLE);
        }else{
            editTv.setVisibility(View.GONE);
        }
        enablePullAndLoadMoreForEdit(true);
    }

    private void onDelPop() {
        // Positive goes to onOkClick and negative only closes; the dialog is built once and shown
        // again each time.
        if (mPop == null) {
            mPop = CommonUtils.showDlg(getActivity(), getString(R.string.alert_tips),
                    getString(R.string.alert_delete),
                    getString(R.string.com_ok), positiveClick,
                    getString(R.string.com_cancel), negativeClick, false);
        }
        mPop.show();
    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the row opened by startPlay so its read state shows after returning.
        if (refreshPosition != -1) {
            presenter.getMessageDeviceAdapter().notifyItemChanged(refreshPosition);
        }
    }
}
