/*
 * Drives the lower part of the playback screen: a RecyclerView of alarm records, and a ViewPager
 * of feature buttons with page dots. The host must implement SingleVideoPlayContract.View, and the
 * presenter and fragmentView must be set before initView. initView builds the alarm list first,
 * then the feature pages, then the dots and the pager, because the later steps read the views list
 * that the feature step fills. Taps on alarm records go to the host, and the host sends records
 * back through refreshAlarmList and refreshSelectVideoRec. Auto-scrolling to the selected record
 * stops while the user drags the list and resumes two seconds after it comes to rest.
 */
package com.dormelin.weeye.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.CalendarOpenView;
import com.fenrofen.base.view.widget.playcontrolview.EmptyFeatureView;
import com.fenrofen.base.view.widget.playcontrolview.IntercomView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil;
import com.fenrofen.base.view.widget.playcontrolview.RecordVideoView;
import com.fenrofen.base.view.widget.playcontrolview.ScreenshotView;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.play.PlayVideoControlMode;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.SdAlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.adapter.AlarmRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class PlaybackFragment extends BasePlayFragment implements AlarmRecyclerAdapter.VideoEventImplement {
    /**
     * Root view of the subclass layout. The indicator and pager lookups search inside it, so it
     * must be assigned before initView.
     */
    protected View fragmentView;

    @BindView(R2.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R2.id.rl_alarm)
    public RelativeLayout rl_alarm;
    @BindView(R2.id.iv_type)
    public ImageView iv_type;
    @BindView(R2.id.iv_type_screen)
    public ImageView iv_type_screen;
    @BindView(R2.id.ll_type_screen)
    public LinearLayout ll_type_screen;
    @BindView(R2.id.iv_close_screen)
    public ImageView iv_close_screen;
    @BindView(R2.id.ll_type)
    public LinearLayout ll_type;
    /**
     * Holds one page view per pager page and is filled by initFeaturesView. It is an empty list,
     * not null, when the camera has no feature buttons.
     */
    protected List<View> views;
    private LinearLayoutManager linearLayoutManager;
    private AlarmRecyclerAdapter mAdapter;
    private Animation mPushInAnimation;
    private Animation mPushOutAnimation;

    public SingleVideoPlayPresenter presenter;

    // 横屏事件
    private boolean isEventScreen;

    public SingleVideoPlayContract.View getViewCallback() {
        return viewCallback;
    }

    public void setViewCallback(SingleVideoPlayContract.View viewCallback) {
        this.viewCallback = viewCallback;
    }

    private SingleVideoPlayContract.View viewCallback;

    @Override
    public void onAttach(Context context) {
        // A host that does not implement the contract fails here at attach time rather than at its
        // first callback. The callback is stored before super runs.
        if (!(context instanceof SingleVideoPlayContract.View)) {
            throw new RuntimeException(context.toString() + " must implement ABC_Listener");
        }
        viewCallback = (SingleVideoPlayContract.View) context;
        super.onAttach(context);
    }

    @Override
    public void onAttach(Activity context) {
        if (!(context instanceof SingleVideoPlayContract.View)) {
            throw new RuntimeException(context.toString() + " must implement ABC_Listener");
        }
        viewCallback = (SingleVideoPlayContract.View) context;
        super.onAttach(context);
    }
    protected LinearLayout indicatorLayout;
    /**
     * Holds one dot per page in page order, and onPageSelected uses each dot's index as its page
     * position.
     */
    protected ArrayList<ImageView> indicators = new ArrayList<>();
    /**
     * True while the list may scroll itself to the selected record. A drag clears it, and the
     * delayed MSG_PROGRESS message sets it again.
     */
    private boolean isCanRefreshItem = true;

    /**
     * Only a tag that tells the handler which message turns auto-scrolling back on.
     */
    private final int MSG_PROGRESS = 0x1234;
    private Handler mScrollHandle = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_PROGRESS) {
                isCanRefreshItem = true;
            }
            return false;
        }
    });

    /**
     * The order matters. initAlarmView needs the presenter and getAlarmRecyclerView,
     * initFeaturesView fills views, and initIndicatorView and initViewPager both read that list
     * and fragmentView.
     */
    protected void initView(LayoutInflater inflater, PlayControlImp imp) {
        initAlarmView();
        initFeaturesView(inflater, imp);
        initIndicatorView(views.size());
        initViewPager();
    }

    private void initAlarmView() {
        // The on-screen filter bar is set up only when getPpc() is positive and the layout
        // contains both the bar and its button.
        if (presenter.getCameraInfo().getPpc() > 0 && ll_type_screen != null && iv_type_screen != null) {
            isEventScreen = true;
            iv_type_screen.setVisibility(View.VISIBLE);
            iv_type_screen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.i("showMsgTypeSelectDialog---", "curEventType---" + 0);
                    // Choosing the filter type is left to the host.
                    getViewCallback().getAlarmTimeScreen();
                }
            });
            iv_close_screen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A repeated tap is ignored. Otherwise the bar is hidden, the event type is
                    // reset to -1 (the value refreshIvType treats as hiding the bar), and the host
                    // reloads the list with the full alarm time list.
                    if(!NoDoubleClickUtil.isDoubleClick()){
                        ll_type_screen.setVisibility(View.GONE);
                        PlayVideoControlMode playVideoControlMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
                        playVideoControlMode.setCurEventType(-1);
                        getViewCallback().refreshAlarmList(1, playVideoControlMode.getAlarmTimeList());
                    }
                }
            });
        }
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getAlarmRecyclerView().setLayoutManager(linearLayoutManager);
        // isLowPowerDevice is read once here, so the adapter keeps whatever the presenter reported
        // when the list was created.
        mAdapter = new AlarmRecyclerAdapter(getActivity(), this, isLowPowerDevice());
        getAlarmRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        getAlarmRecyclerView().setAdapter(mAdapter);

        getAlarmRecyclerView().setLayoutManager(linearLayoutManager);
        getAlarmRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On each stop, any pending message is dropped and a new one is queued, so the
                // flag returns to true two seconds after the latest stop. A drag only clears the
                // flag and leaves any queued message in place.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滑动停止
                    mScrollHandle.removeMessages(MSG_PROGRESS);
                    mScrollHandle.sendEmptyMessageDelayed(MSG_PROGRESS, 2000);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    //滑动中
                    isCanRefreshItem = false;
                }
            }
        });
    }

    private void initFeaturesView(LayoutInflater inflater, PlayControlImp imp) {
        // The utility picks the controls for this camera. When it returns none, views stays empty
        // and no pages are built.
        featuresViews = PlayControlViewUtil.getPlaybackControlView(getContext(), presenter.getCameraInfo(), imp);
        views = new ArrayList<>();
        if (featuresViews == null || featuresViews.size() == 0)
            return;
        // When the controls sit at the bottom of the screen, the screenshot, record, intercom and
        // calendar buttons are taken out of the pager.
        if (CustomUiManager.isPlayControlAtBottom(getContext())) {
            List<BasePlayControlView> temps = new ArrayList<>();
            for (BasePlayControlView view : featuresViews) {
                if (view instanceof ScreenshotView
                        || view instanceof RecordVideoView
                        || view instanceof IntercomView
                        || view instanceof CalendarOpenView) {
                    temps.add(view);
                }
            }
            featuresViews.removeAll(temps);
        }
        // Pads the list to a multiple of three with empty placeholders so every row is full. For
        // example, 7 controls give 7 % 3 = 1, so 2 placeholders are added, making 9.
        int emptySize = 0;
        if (featuresViews.size() % 3 != 0) {
            emptySize = 3 - featuresViews.size() % 3;
        }
        // These three UI types build placeholders from the item_play_c layout, and all other types
        // use the placeholder's default layout.
        if (CustomUiManager.getUIType() == 16
                || CustomUiManager.getUIType() == 20||
                CustomUiManager.getUIType() == 998) {
            for (int i = 0; i < emptySize; i++) {
                featuresViews.add(new EmptyFeatureView(getContext(), BasePlayControlView.ViewStyle.NORMAL, imp, R.layout.item_play_c));
            }
        } else {
            for (int i = 0; i < emptySize; i++) {
                featuresViews.add(new EmptyFeatureView(getContext(), BasePlayControlView.ViewStyle.NORMAL, imp));
            }
        }
        // Cameras matched by isAdaptPreview get three buttons per page in one row. All others get
        // six per page in two rows.
        if (CommonUtils.isAdaptPreview(presenter.getCameraInfo())) {
            initFeaturesPageSingle(inflater);
        } else {
            initFeaturesPage(inflater);
        }

    }

    private void initFeaturesPage(LayoutInflater inflater) {
        // The page count rounds up. With 9 controls, (9 + 5) / 6 = 2 pages: controls 0 to 2 fill
        // the first row of page 0, 3 to 5 its second row, and 6 to 8 the first row of page 1.
        int page = (featuresViews.size() + 5) / 6;
        for (int i = 0; i < page; i++) {
            views.add(CustomUiManager.getPreviewFeatureView(getContext(), inflater));
        }
        for (int i = 0; i < featuresViews.size(); i++) {
            int k = i / 6;
            if (k < views.size()) {
                View view = views.get(k);
                LinearLayout common = view.findViewById(R.id.ll_common_features);
                LinearLayout otherFeatures = view.findViewById(R.id.ll_other_features);
                BasePlayControlView featureView = featuresViews.get(i);
                // Giving every button the same weight and size makes them share the row width
                // evenly.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                lp.gravity = Gravity.CENTER;
                lp.weight = 1;
                featureView.setLayoutParams(lp);
                if (i % 6 < 3) {
                    common.addView(featureView);
                } else {
                    otherFeatures.addView(featureView);
                }
                if (CustomUiManager.isPlayControlAtBottom(getContext())) {
                    // After padding, fewer than four controls can only mean one full row of three,
                    // so in bottom mode the empty second row is painted white.
                    if (featuresViews.size() < 4) {
                        otherFeatures.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                }
            }
        }
    }

    private void initFeaturesPageSingle(LayoutInflater inflater) {
        // Rounds up to pages of three. For example, 7 controls padded to 9 give (9 + 2) / 3 = 3
        // pages.
        int page = (featuresViews.size() + 2) / 3;
        for (int i = 0; i < page; i++) {
            views.add(CustomUiManager.getPreviewFeatureView(getContext(), inflater));
        }
        for (int i = 0; i < featuresViews.size(); i++) {
            int k = i / 3;
            if (k < views.size()) {
                View view = views.get(k);
                LinearLayout common = view.findViewById(R.id.ll_common_features);
                BasePlayControlView featureView = featuresViews.get(i);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                lp.gravity = Gravity.CENTER;
                lp.weight = 1;
                featureView.setLayoutParams(lp);
                common.addView(featureView);
                // Every page that holds a control gets a white background.
                view.setBackgroundColor(getResources().getColor(R.color.white));
            }
        }
    }

    public void initViewPager() {
        //设置适配器
        PagerAdapter adapter = new PagerAdapter() {
            // Each position maps to the page at the same index in views. That page is added to the
            // container and returned as its own key, which isViewFromObject compares by identity.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = views.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        ViewPager mViewPager = fragmentView.findViewById(R.id.vp_playback);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With a single dot there is nothing to switch. Otherwise every dot is set green
                // first, and then all but the selected one are turned gray.
                if(indicators.size() == 1) return;
                for(int i=0;i< indicators.size();i++){
                    indicators.get(i).setBackgroundResource(R.drawable.shap_oval_gree);
                    if(position != i){
                        indicators.get(i).setBackgroundResource(R.drawable.shape_oval_gray);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * One page or none adds no dots: a size of 1 returns early and a size of 0 skips the loop, so
     * indicators stays empty in both cases.
     */
    public void initIndicatorView(int size) {
        indicatorLayout = (LinearLayout) fragmentView.findViewById(R.id.indicator);
        if(size == 1) return;
        for (int i=0;i<size;i++) {
            ImageView imageView = new ImageView(getContext());
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.shap_oval_gree);
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Dots are 7 dp squares. The first starts green because page 0 opens selected, and
                // the rest start gray with a left gap.
                lp1.width = DisplayUtil.dip2px(getContext(), 7);
                lp1.height = DisplayUtil.dip2px(getContext(), 7);
                imageView.setLayoutParams(lp1);
            } else {
                imageView.setBackgroundResource(R.drawable.shape_oval_gray);
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                lp1.width = DisplayUtil.dip2px(getContext(), 7);
                lp1.height = DisplayUtil.dip2px(getContext(), 7);
                // setMargins takes pixels, so this gap is 7 px and is not scaled to dp like the
                // dot size.
                lp1.setMargins(7, 0, 0, 0);
                imageView.setLayoutParams(lp1);
            }
            indicators.add(imageView);
            // The dot stays in indicators even when the layout has no indicator container, so page
            // switching still loops over it.
            if (indicatorLayout != null) {
                indicatorLayout.addView(imageView);
            }
        }
    }

    public abstract void setEventTimeView();

    public void showAlarmList(final View view, boolean isOpen) {
        // Runs for both opening and closing, so the subclass refreshes its time display first.
        setEventTimeView();
        if (isOpen) {
            if (null == mPushInAnimation) {
                mPushInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_up_in);
            }
            view.setVisibility(View.VISIBLE);
            view.startAnimation(mPushInAnimation);
        } else {
            // The panel is made visible before the exit animation so the animation can be seen. It
            // is hidden only in onAnimationEnd.
            view.setVisibility(View.VISIBLE);
            if (null == mPushOutAnimation) {
                mPushOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_up_out);
            }
            // The cached exit animation gets a new listener on each call, tied to the view passed
            // in that call.
            mPushOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(mPushOutAnimation);
        }
    }

    @Optional
    @OnClick(R2.id.iv_close)
    public void closeAlarmList() {
        // With @Optional, this is bound only when the layout contains iv_close.
        showAlarmList(rl_alarm, false);
    }

    public abstract RecyclerView getAlarmRecyclerView();

    @Override
    public void seekAlarmVideo(VideoTimeRecord record, boolean b) {
        // Before initAlarmView there is no adapter, so the tap is dropped without reaching the
        // host.
        if (mAdapter == null)
            return;
        getViewCallback().seekAlarmVideo(record, b);
        // Marks the record as selected and redraws the whole list to move the highlight.
        mAdapter.setSelectVideoRec(record);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the list contents and shows the no-data text when the new list is empty. The filter
     * icon is refreshed even when no adapter exists yet.
     */
    public void refreshAlarmList(ArrayList<VideoTimeRecord> alarmTimeList) {
        if (mAdapter != null) {
            mAdapter.clearData();
            mAdapter.addData(alarmTimeList);
            if (tv_no_data != null) {
                if (alarmTimeList.isEmpty()) {
                    tv_no_data.setVisibility(View.VISIBLE);
                } else {
                    tv_no_data.setVisibility(View.GONE);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
        refreshIvType();
    }

    public void refreshIvType() {
        if (presenter.getCameraInfo().getPpc() > 0 && ll_type_screen != null) {
            PlayVideoControlMode playVideoControlMode = (PlayVideoControlMode) presenter.getPlayVideoMode(1);
            // An event type of -1 hides the filter bar. Any other type shows the bar with the icon
            // of the matching AiType, and the previous icon stays when no type matches.
            if (playVideoControlMode.getCurEventType() == -1) {
                ll_type_screen.setVisibility(View.GONE);
            } else {
                ll_type_screen.setVisibility(View.VISIBLE);
                List<SdAlarmMsgTypeSelectDialog.AiType> lists = presenter.getAiTypeList();
                for (SdAlarmMsgTypeSelectDialog.AiType type : lists) {
                    if (playVideoControlMode.getCurEventType() == type.getType()) {
                        iv_type.setImageResource(type.getIconResId());
                    }
                }
            }
        }
    }

    public int getAlarmDataCount() {
        // Returns 0 until the adapter has been created.
        return null == mAdapter ? 0 : mAdapter.getItemCount();
    }

    public void refreshSelectVideoRec(VideoTimeRecord selectVideoRec) {
        if (mAdapter != null) {
            // The adapter decides whether the new selection needs a scroll. The scroll also waits
            // for isCanRefreshItem, so the list does not move while the user drags it or within
            // two seconds of the latest stop.
            boolean canScroll = mAdapter.refreshSelectVideoRec(selectVideoRec);
            if (isCanRefreshItem && canScroll) {
                int position = mAdapter.getCurPosition();
                // A position of -1 from the adapter means there is nothing to show, so the list
                // does not scroll.
                if (position == -1)
                    return;
                // An offset of 0 puts the selected record at the top of the visible list.
                if (getAlarmRecyclerView() != null && linearLayoutManager != null)
                    linearLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        }
    }

    public void clearAlarmData() {
        if (mAdapter != null) {
            mAdapter.clearData();
            mAdapter.notifyDataSetChanged();
        }
    }

    public boolean isLowPowerDevice() {
        // Without a presenter, the device counts as not low-power.
        if (presenter == null)
            return false;
        return presenter.isLowPowerDevice();
    }

    protected void setPresenter(SingleVideoPlayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws every row of the alarm list when the fragment comes back to the foreground.
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }
}
