/*
 * Hosts a message screen made of a top row of three or four tab buttons and an announcement
 * banner, where each button is tied to a child fragment that is shown or hidden inside
 * R.id.container. initView builds the buttons, their child fragments and a horizontal
 * ConstraintLayout chain. Taps and RxBus SelectTab events both go through NavigationClickHandler,
 * which calls switchFragment. Announcements arrive from FenrofenUser and from a sticky RxBus
 * stream, and setTimeInterval re-checks each one's start and end every minute to show or hide the
 * banner. isShowToUser and curPosition pass this fragment's visibility on to the current child
 * through setUserVisibleHint across pause and resume.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.cloudconfig.ConfigUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.Announcement;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.utils.FenrofenFragmentFix;
import com.dormelin.weeye.utils.MsgRedDotHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MessageSquareFragment extends BaseFragment {
    /**
     * ButterKnife fills these two fields in onCreateView. announcementLayout is the banner whose
     * visibility hiddenAnnouncement and showAnnouncement toggle, and announcementTv holds its
     * text.
     */
    @BindView(R.id.layout_announcement)
    View announcementLayout;
    @BindView(R.id.tv_announcement)
    TextView announcementTv;

    /**
     * Looked up in initTitle rather than bound by ButterKnife; it shows the tab title or the edit
     * title, as set by showHideEditUI.
     */
    private TextView titleTv;
    /**
     * isOnEditState and tagOnEditState mirror the last RxEvent.EditState event, so checkEditState
     * can cancel the edit with the same tag when the tab changes.
     */
    private boolean isOnEditState = false;
    private int tagOnEditState = 0;
    /**
     * The EditState subscription, replaced in listenEditShow and disposed in onDestroy.
     */
    private Disposable disposable;
    private NavigationClickHandler navigationClickHandler;
    /**
     * fragmentList, fragmentTagList and navigationViewList share one index: the button at position
     * i carries tag i and switches to fragmentList.get(i), which is added under
     * fragmentTagList.get(i).
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> fragmentTagList = new ArrayList<>();
    /**
     * Red-dot views are keyed by the button's view id, not by tab index.
     */
    private final SparseArray<View> navigationViewRedDotMap = new SparseArray<>();
    private final List<View> navigationViewList = new ArrayList<>();
    /**
     * anDisposable is the per-minute banner timer and mqttObservable the subscription to
     * Announcement events; onDestroyView disposes both.
     */
    private Disposable anDisposable;
    private Disposable mqttObservable;
    /**
     * Remembers that the fragment was visible when it paused, so onResume can restore
     * isShowToUser.
     */
    private boolean isShowToUserPause = false;
    private boolean isShowToUser = false;
    /**
     * Index of the child last switched to; syncLife passes visibility to this child only.
     */
    private int curPosition = 0;
    /**
     * Kept as a field so that the listener instance registered in initView is the one removed in
     * onDestroyView.
     */
    private MsgRedDotHelper.RedDotListener setRedDot;
    Unbinder unbinder;
    /**
     * Last banner state set by showAnnouncement or hiddenAnnouncement; setUserVisibleHint
     * reapplies it.
     */
    private boolean isShow;

    public MessageSquareFragment() {
    }

    public static MessageSquareFragment newInstance() {
        final MessageSquareFragment fragment = new MessageSquareFragment();
        final Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout comes from the base library's resources. ButterKnife then looks up
        // layout_announcement and tv_announcement in it and throws if either is missing.
        View view = inflater.inflate(com.fenrofen.base.R.layout.fragment_square_message_new, container, false);
        unbinder = ButterKnife.bind(this, view);
        FenrofenFragmentFix.handleFullScreenFragmentInViewPager(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds the title, the tab buttons and the child fragments, and selects the first tab.
        initView(view);
        // One-off fetch of the current announcement. The callback can arrive after the view is
        // gone, so it returns early when getView() is null.
        FenrofenUser.getInstance().getCurrentAnnouncement(new IBaseModelCallback<Announcement>() {
            @Override
            public void onSuccess(Announcement t) {
                if (t == null || getView() == null) {
                    return;
                }
                // Announcements with a protocol version above 1 are not shown here; versions 0 and
                // 1 go on.
                if (1 < t.getAppProtocolVersion()) {
                    hiddenAnnouncement();
                    return;
                }
                long now = System.currentTimeMillis();
                // The banner shows only strictly inside the window. For example, with start 1000
                // and end 5000, now 3000 shows it, while now 5000 or 1000 hides it.
                if (now < t.getEnd() && now > t.getStart()) {
                    showAnnouncement();
                    setTimeInterval(t);
                    // The automatic dialog opens once per announcement id, because the preference
                    // is set right after showing it. A tap on the banner still opens the dialog,
                    // with false as the second argument.
                    if (!PreferenceUtils.getInstance().getShowAnnouncementDialog(t.getAnnouncementId())) {
                        CommonUtils.showAnnouncementDialog(getActivity(), true, t.getAnnouncementContent());
                        PreferenceUtils.getInstance().setShowAnnouncementDialog(t.getAnnouncementId(), true);
                    }
                    announcementLayout.setOnClickListener(v -> {
                        CommonUtils.showAnnouncementDialog(getActivity(), false, t.getAnnouncementContent());
                    });
                } else {
                    hiddenAnnouncement();
                }
            }

            @Override
            public void onFailed(int i, String s) {

            }
        });
        // Events from this stream go straight to the timer, with no first-time dialog. Those with a
        // protocol version above 1 are dropped, as above.
        mqttObservable = RxBus.getInstance().toObservableSticky(Announcement.class)
                .filter(t -> 1 >= t.getAppProtocolVersion()).subscribe(this::setTimeInterval);
        // Subscribes only after initView, because the SelectTab handler uses
        // navigationClickHandler and navigationViewList.
        enableTabAutoSelect(true);
    }

    private Disposable autoSelectTab;

    /**
     * Calling with true subscribes to SelectTab events on the main thread; calling with false
     * disposes that subscription and clears the field. onViewCreated passes true and onDestroyView
     * passes false.
     */
    private void enableTabAutoSelect(final boolean enable) {
        if (enable) {
            autoSelectTab = RxBus.getInstance().toObservableSticky(RxEvent.SelectTab.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<RxEvent.SelectTab>() {
                        @Override
                        public void accept(RxEvent.SelectTab selectTab) throws Exception {
                            // Indexes beyond the built buttons are ignored, so index 3 does
                            // nothing when the customer service tab is absent. Selection goes
                            // through the handler, which switches the child and cancels any edit.
                            // Then an index-specific step runs, even when that tab was already
                            // selected: 2 posts RefreshSystemMsg, 1 refreshes red dots if the
                            // activity is alive, and 3 posts the event's extra as a sticky
                            // ShowFeedbackMsg.
                            if (selectTab.index < navigationViewList.size()) {
                                navigationClickHandler.select(navigationViewList.get(selectTab.index));
                                if (selectTab.index == 2) {
                                    RxBus.getInstance().post(new RxEvent.RefreshSystemMsg());
                                } else if (selectTab.index == 1) {
                                    if (getActivity() != null && !getActivity().isDestroyed()) {
                                        MsgRedDotHelper.getMsgRedDot();
                                    }
                                } else if (selectTab.index == 3) {
                                    RxBus.getInstance().postSticky(new RxEvent.ShowFeedbackMsg(selectTab.extra));
                                }
                            }
                        }
                    });
        } else {
            if (autoSelectTab != null) {
                autoSelectTab.dispose();
                autoSelectTab = null;
            }
        }
    }


    private void initView(View view) {
        initTitle(view);
        // The shared lists are cleared first, so a rebuilt view does not append to entries left
        // from an earlier view.
        fragmentList.clear();
        fragmentTagList.clear();
        navigationViewList.clear();
        navigationViewRedDotMap.clear();

        navigationClickHandler = new NavigationClickHandler(new NavigationClickHandler.OnSelectedListener() {
            public void onSelected(final View v) {
                v.setSelected(true);
                final Object tag = v.getTag();
                // Tags set in initNavigationBtn are Integer indexes into fragmentList; a view
                // without one is marked selected but switches nothing.
                if (tag != null && tag instanceof Integer) {
                    final int index = (int) tag;
                    switchFragment(index, fragmentList, fragmentTagList);

                    // Changing tabs ends any ongoing edit and posts EditCancel with the edit's
                    // tag.
                    checkEditState();
                }
            }

            public void onUnselected(final View v) {
                v.setSelected(false);
            }
        });

        final ConstraintLayout topNavigationBar = view.findViewById(R.id.constraint_top_navigation_bar);
        final LayoutInflater layoutInflater = getLayoutInflater();
        // The order of these calls fixes the indexes: alarm 0, share 1, system 2, and customer
        // service 3 when present. The SelectTab handler relies on these numbers.
        final View navigationBtnAlarmMsg = initNavigationBtn(topNavigationBar, layoutInflater, navigationClickHandler, R.id.navigation_alarm_msg);
        navigationViewList.add(navigationBtnAlarmMsg);
        final View navigationBtnShareMsg = initNavigationBtn(topNavigationBar, layoutInflater, navigationClickHandler, R.id.navigation_share_msg);
        navigationViewList.add(navigationBtnShareMsg);
        final View navigationBtnSystemMsg = initNavigationBtn(topNavigationBar, layoutInflater, navigationClickHandler, R.id.navigation_system_msg);
        navigationViewList.add(navigationBtnSystemMsg);
        // The customer service tab is added when the config supports it or SOURCEAPP is 66, but
        // never when SOURCEAPP is 84.
        boolean showCustomerService = (ConfigUtils.getInstance().isSupportCustomerService(getActivity()) || CommonFunction.SOURCEAPP == 66) && CommonFunction.SOURCEAPP != 84;
        if (showCustomerService) {
            final View navigationBtnCustomerServiceMsg = initNavigationBtn(topNavigationBar, layoutInflater, navigationClickHandler, R.id.navigation_customer_service_msg);
            navigationViewList.add(navigationBtnCustomerServiceMsg);
        }


        // The chain lists the same ids, in the same order, as the buttons added above, laid out
        // from start to end.
        final int[] chainIds = showCustomerService ?
                new int[]{R.id.navigation_alarm_msg, R.id.navigation_share_msg, R.id.navigation_system_msg, R.id.navigation_customer_service_msg} :
                new int[]{R.id.navigation_alarm_msg, R.id.navigation_share_msg, R.id.navigation_system_msg};
        final int chainStyle;
        final int chainingStyle = CustomUiManager.getUIType();
        // UI types 2 and 3 use spread-inside, which pins the outer buttons to the bar's edges.
        // Every other value, 4 included, uses spread, which also leaves space at the edges.
        switch (chainingStyle) {
            case 2:
            case 3: {
                chainStyle = ConstraintSet.CHAIN_SPREAD_INSIDE;
                break;
            }
            case 4:
            default: {
                chainStyle = ConstraintSet.CHAIN_SPREAD;
                break;
            }
        }
        final ConstraintSet set = new ConstraintSet();
        // The set is cloned from the bar's current constraints, so applyTo writes back the other
        // children's constraints together with the new chain.
        set.clone(topNavigationBar);
        set.createHorizontalChainRtl(
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                chainIds,
                null,
                chainStyle
        );
        set.applyTo(topNavigationBar);
        // Selects the alarm tab first, which adds its child fragment to the container through
        // switchFragment.
        navigationClickHandler.select(navigationViewList.get(0));
        setRedDot = MessageSquareFragment.this::setRedDot;
        // Registered only after the buttons exist, because setRedDot looks up their red-dot views.
        MsgRedDotHelper.addListener(setRedDot);
    }

    private void initTitle(View rootView) {
        titleTv = rootView.findViewById(R.id.tv_title);
        titleTv.setText(R.string.msg_tab_title);
        listenEditShow();
    }

    private void checkEditState() {
        if (isOnEditState) {
            isOnEditState = false;
            showHideEditUI(false);
            RxBus.getInstance().post(new RxEvent.EditCancel(tagOnEditState));
        }
    }

    /**
     * Disposes any earlier EditState subscription first, so only one stays active. Each event
     * updates the title and records the edit tag for checkEditState.
     */
    private void listenEditShow() {
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = RxBus.getInstance().toObservable(RxEvent.EditState.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxEvent.EditState>() {
                    @Override
                    public void accept(RxEvent.EditState t) throws Exception {
                        showHideEditUI(t.isShow);
                        isOnEditState = t.isShow;
                        tagOnEditState = t.tag;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }

    /**
     * Inflates one tab button and gives it the tab id, which lets the ConstraintSet chain find it,
     * then wires it to the click handler. UI type 3 shows a text label and other types show an
     * icon selector; any id outside the four tabs throws IllegalArgumentException. Last, it gets
     * or creates the child fragment and tags the button with that fragment's index.
     */
    private View initNavigationBtn(ConstraintLayout navigationParent, LayoutInflater layoutInflater, NavigationClickHandler navigationClickHandler, int res) {
        final View navigationBtn = layoutInflater.inflate(R.layout.layout_msg_top_navigation, navigationParent, false);
        navigationBtn.setId(res);
        navigationParent.addView(navigationBtn);
        navigationBtn.setOnClickListener(navigationClickHandler);
        final View redDotView = navigationBtn.findViewById(R.id.v_red_dot);
        navigationViewRedDotMap.put(res, redDotView);
        final Context context = navigationBtn.getContext();
        if (CustomUiManager.getUIType() == 3) {
            final int stringRes;
            if (res == R.id.navigation_alarm_msg) {
                stringRes = R.string.msg_alarm_messages;
            } else if (res == R.id.navigation_share_msg) {
                stringRes = R.string.msg_share_messages;
            } else if (res == R.id.navigation_system_msg) {
                stringRes = R.string.msg_system;
            } else if ((res == R.id.navigation_customer_service_msg)) {
                stringRes = R.string.com_customer_msg;
            } else {
                throw new IllegalArgumentException("id 不对");
            }
            final TextView tv = navigationBtn.findViewById(R.id.tv);
            tv.setText(stringRes);
        } else {
            final Drawable drawable;
            if (res == R.id.navigation_alarm_msg) {
                drawable = ActivityCompat.getDrawable(context, R.drawable.sel_msg_top_navigation_0);
            } else if (res == R.id.navigation_share_msg) {
                drawable = ActivityCompat.getDrawable(context, R.drawable.sel_msg_top_navigation_1);
            } else if (res == R.id.navigation_system_msg) {
                drawable = ActivityCompat.getDrawable(context, R.drawable.sel_msg_top_navigation_2);
            } else if ((res == R.id.navigation_customer_service_msg)) {
                drawable = ActivityCompat.getDrawable(context, R.drawable.sel_msg_top_navigation_3);
            } else {
                throw new IllegalArgumentException("id 不对");
            }
            final ImageView iv = navigationBtn.findViewById(R.id.iv);
            iv.setImageDrawable(drawable);
        }
        final String tag = getFragmentTag(res);
        fragmentList.add(createFragment(res, tag));
        fragmentTagList.add(tag);
        // The tag equals the position just added; for example, the third call sets tag 2.
        navigationBtn.setTag(fragmentList.size() - 1);
        return navigationBtn;
    }

    /**
     * The tag is the decimal form of the view id, so createFragment finds an existing child again
     * under the same tab id.
     */
    private String getFragmentTag(final int index) {
        return String.valueOf(index);
    }

    /**
     * Reuses a child that the child fragment manager already holds under this tag, so a rebuilt
     * view does not add a second copy. Otherwise it makes a new child; an unknown id returns null.
     */
    private Fragment createFragment(final int id, final String tag) {
        final FragmentManager childFragmentManager = getChildFragmentManager();
        final Fragment findFragmentByTag = childFragmentManager.findFragmentByTag(tag);
        if (findFragmentByTag != null) {
            return findFragmentByTag;
        }
        Fragment result = null;
        if (id == R.id.navigation_alarm_msg) {
            result = MainMsgAlarmFragment.newInstance();
        } else if (id == R.id.navigation_share_msg) {
            result = MainMsgShareFragment.newInstance();
        } else if (id == R.id.navigation_system_msg) {
            result = MainMsgSystemFragment.newInstance();
        } else if ((id == R.id.navigation_customer_service_msg)) {
            result = MainMsgCustomerServiceFragment.newInstance();
        }
        return result;
    }

    /**
     * Builds one transaction over every child. The chosen child is shown if already added, or else
     * added to R.id.container under its tag. Every other child that is added and not hidden is
     * hidden and given a false visible hint.
     */
    private void switchFragment(final int index, final List<Fragment> fragmentList, final List<String> fragmentTagList) {
        final FragmentManager childFragmentManager = getChildFragmentManager();
        final FragmentTransaction transaction = childFragmentManager.beginTransaction();
        final int count = fragmentList.size();
        for (int i = 0; i < count; i++) {
            final Fragment fragment = fragmentList.get(i);
            if (i == index) {
                final boolean hasAdded;
                if (fragment.isAdded()) {
                    hasAdded = false;
                    transaction.show(fragment);
                } else {
                    hasAdded = true;
                    transaction.add(R.id.container, fragment, fragmentTagList.get(i));
                }
                // hasAdded is true when the child is added by this transaction. Only a child that
                // was already added and is now shown gets a true hint, and only while this
                // fragment is visible to the user.
                if (!hasAdded && isShowToUser) {
                    fragment.setUserVisibleHint(true);
                }
            } else {
                if (fragment.isAdded() && !fragment.isHidden()) {
                    transaction.hide(fragment);
                    fragment.setUserVisibleHint(false);
                }
            }

        }
        transaction.commit();
        curPosition = index;
    }

    /**
     * Called from EditState events and from checkEditState; true shows the edit title and false
     * restores the tab title.
     */
    public void showHideEditUI(boolean isShow) {
        if (isShow) {
            titleTv.setText(R.string.com_edit);
        } else {
            titleTv.setText(R.string.msg_tab_title);
        }
    }

    /**
     * 设置定时器
     */
    private void setTimeInterval(Announcement t) {
        // Only one timer runs at a time: each announcement replaces the previous timer. The first
        // tick fires at once and then every minute, on the main thread. Inside the window a tick
        // shows the banner and sets its text. Outside the window it hides the banner and stops the
        // timer, so an announcement whose start is still ahead is hidden and never shown by this
        // timer.
        if (anDisposable != null) {
            anDisposable.dispose();
        }
        anDisposable = Observable.interval(0, 1, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> {
                    long now = System.currentTimeMillis();
                    if (now < t.getEnd() && now > t.getStart()) {
                        showAnnouncement();
                        announcementTv.setText(t.getAnnouncementContent());
                    } else {
                        hiddenAnnouncement();
                        anDisposable.dispose();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Undoes what onViewCreated and initView set up: the red-dot listener, the SelectTab
        // subscription, the banner timer and the announcement subscription.
        MsgRedDotHelper.removeListener(setRedDot);
        enableTabAutoSelect(false);
        super.onDestroyView();
        if (anDisposable != null) {
            anDisposable.dispose();
        }
        if (mqttObservable != null) {
            mqttObservable.dispose();
        }
    }

    private void hiddenAnnouncement() {
        announcementLayout.setVisibility(View.GONE);
        isShow = false;
    }

    private void showAnnouncement() {
        announcementLayout.setVisibility(View.VISIBLE);
        isShow = true;
    }

    /**
     * Passes this fragment's visibility to the current child only. The size check skips the call
     * while no child exists, for example when setUserVisibleHint arrives before initView.
     */
    private void syncLife() {
        if (fragmentList.size() > curPosition) {
            final Fragment fragment = fragmentList.get(curPosition);
            fragment.setUserVisibleHint(isShowToUser);
        }
    }

    @Override
    public void onPause() {
        // While paused, the child is marked invisible, and the pause flag records that it had been
        // visible. onResume then restores visibility only in that case.
        if (isShowToUser) {
            isShowToUser = false;
            syncLife();
            isShowToUserPause = true;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isShowToUserPause) {
            isShowToUserPause = false;
            isShowToUser = true;
            syncLife();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isShowToUser = isVisibleToUser;
        syncLife();
        if (isVisibleToUser) {
            if (getActivity() != null && !getActivity().isDestroyed()) {
                Logger.i("tag", "--->getMessageHas--setUserVisibleHint");
                MsgRedDotHelper.getMsgRedDot();
                if (isShow) {
                    showAnnouncement();
                } else {
                    hiddenAnnouncement();
                }
            }
        }
    }

    /**
     * The alarm dot follows hasAlert and the share dot shows when either share flag is set; the
     * system and customer service dots are left unchanged.
     */
    private void setRedDot(final MsgRedDotHelper.MsgRedDot msgRedDot) {
        final boolean hasAlert = msgRedDot.hasAlert;
        final boolean hasShare = msgRedDot.hasShare;
        final boolean hasHomeShare = msgRedDot.hasHomeShare;
        navigationViewRedDotMap.get(R.id.navigation_alarm_msg).setVisibility(hasAlert ? View.VISIBLE : View.GONE);
        navigationViewRedDotMap.get(R.id.navigation_share_msg).setVisibility((hasShare || hasHomeShare) ? View.VISIBLE : View.GONE);
    }

    /**
     * The red-dot entry for this id exists only when initView added the customer service tab.
     */
    public void setCustomerMsgRedDot(boolean hasMsg) {
        navigationViewRedDotMap.get(R.id.navigation_customer_service_msg).setVisibility(hasMsg ? View.VISIBLE : View.GONE);
    }

    /**
     * Tracks one selected view. select calls onUnselected for the old view and onSelected for the
     * new one, and does nothing when the same view is picked again, so repeated taps do not start
     * a new transaction.
     */
    private static class NavigationClickHandler implements View.OnClickListener {
        private final OnSelectedListener listener;
        private View curSelected = null;

        public NavigationClickHandler(final OnSelectedListener listener) {
            this.listener = listener;
        }

        public void onClick(final View v) {
            select(v);
        }

        private void select(final View v) {
            if (curSelected != v) {
                if (curSelected != null) {
                    listener.onUnselected(curSelected);
                }
                listener.onSelected(v);
                curSelected = v;
            }
        }

        interface OnSelectedListener {
            void onSelected(View v);

            void onUnselected(View v);
        }
    }
}
