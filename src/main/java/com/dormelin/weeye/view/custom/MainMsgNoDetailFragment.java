/*
 * Shows the message tab: a card of message categories whose taps open the message screen on a
 * chosen page, red dots driven by MsgRedDotHelper listeners, and a time-limited announcement
 * banner fetched through FenrofenUser. initView builds the card and caches each item's red-dot
 * view before it registers the listener that toggles those views. initData requests the
 * announcement, and its success callback shows the banner, may open its dialog once, and starts a
 * one-minute timer that hides the banner when its window ends. onDestroyView removes the listeners
 * and disposes the timer, and each time the tab becomes visible a red-dot refresh is requested.
 */
package com.dormelin.weeye.view.custom;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.base.NewBaseFragment;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.MineCardMenuCreator;
import com.fenrofen.cloudconfig.ConfigUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.Announcement;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.utils.FenrofenFragmentFix;
import com.dormelin.weeye.utils.MsgRedDotHelper;
import com.dormelin.weeye.view.activity.message.CommonMsgWrapperActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class MainMsgNoDetailFragment extends NewBaseFragment {
    @BindView(R.id.layout_announcement)
    View announcementLayout;
    @BindView(R.id.tv_announcement)
    TextView announcementTv;
    /**
     * Timer that rechecks the announcement window; it is null when no timer is running.
     */
    private Disposable anDisposable;

    /**
     * Red-dot views found inside the card items built by initMsgItem; customerServiceRedDot stays
     * null when that item is not added.
     */
    private View alarmRedDot;
    private View shareRedDot;
    private View systemRedDot;
    private View customerServiceRedDot;

    /**
     * Kept so that onDestroyView can unregister them; drawerRedDotListener is set only in drawer
     * navigation mode.
     */
    private MsgRedDotHelper.RedDotListener redDotListener;
    private MsgRedDotHelper.RedDotListener drawerRedDotListener;

    public static MainMsgNoDetailFragment newInstance() {
        return new MainMsgNoDetailFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_no_detail_main_msg;
    }

    @Override
    protected void initData() {
        initAnnouncement();
    }

    @Override
    protected void initView() {
        FenrofenFragmentFix.handleFullScreenFragmentInViewPager(getView());
        // initMsgItem must run before initMsgRedDot, because the red-dot listener writes to the
        // views that initMsgItem looks up.
        initTitle();
        initMsgItem();
        initMsgRedDot();
    }

    private void initMsgRedDot() {
        MsgRedDotHelper.addListener(redDotListener = new MsgRedDotHelper.RedDotListener() {
            @Override
            public void onNewRedDotReceived(MsgRedDotHelper.MsgRedDot msgRedDot) {
                // The share dot covers both share flags, and a hidden dot here uses GONE, unlike
                // the drawer dot.
                alarmRedDot.setVisibility(msgRedDot.hasAlert ? View.VISIBLE : View.GONE);
                shareRedDot.setVisibility(msgRedDot.hasShare || msgRedDot.hasHomeShare ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void initMsgItem() {
        // Ids are generated at runtime so that each card item can be found again after the creator
        // inflates it.
        int alarmViewId = View.generateViewId();
        int shareViewId = View.generateViewId();
        int systemViewId = View.generateViewId();

        MineCardMenuCreator.Group group = new MineCardMenuCreator.Group().addItem(alarmViewId,
                R.drawable.ic_label_msg_alarm_messages,
                R.string.msg_alarm_messages,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toMsgActivity(0);
                    }
                }
        ).addItem(shareViewId,
                R.drawable.ic_label_msg_share_messages,
                R.string.msg_share_messages,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toMsgActivity(1);
                    }
                }
        ).addItem(systemViewId,
                R.drawable.ic_label_msg_system_message,
                R.string.msg_system_message,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toMsgActivity(2);
                    }
                }
        );
        // 0 marks that no customer service item was added; View.generateViewId never returns 0, so
        // it cannot be mistaken for a real id.
        int customerServiceId = 0;
        if (ConfigUtils.getInstance().isSupportCustomerService(getActivity())) {
            customerServiceId = View.generateViewId();
            group = group.addItem(customerServiceId,
                    R.drawable.ic_label_msg_customer_msg,
                    R.string.com_customer_msg,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toMsgActivity(3);
                        }
                    }
            );
        }

        // Inflates the group into ll_msg_ui; the red-dot lookups below depend on the items already
        // being attached under getView().
        new MineCardMenuCreator.Builder().setLayoutRes(R.layout.layout_msg_card, R.layout.layout_msg_card_item)
                .addGroup(group).build().createAndAttachTo((ViewGroup) getView().findViewById(R.id.ll_msg_ui));

        alarmRedDot = getView().findViewById(alarmViewId).findViewById(R.id.v_red_dot);
        shareRedDot = getView().findViewById(shareViewId).findViewById(R.id.v_red_dot);
        systemRedDot = getView().findViewById(systemViewId).findViewById(R.id.v_red_dot);
        if (customerServiceId != 0) {
            customerServiceRedDot = getView().findViewById(customerServiceId).findViewById(R.id.v_red_dot);
        }
    }

    private void initTitle() {
        ((TextView) getView().findViewById(R.id.tv_title)).setText(R.string.msg_tab_title);
        // The drawer button and its dot appear only in drawer navigation; the dot is on when any
        // of the three flags is set, and it uses INVISIBLE so the button keeps its space.
        if (CustomUiManager.isDrawerNavigation()) {
            View drawer = getView().findViewById(R.id.btn_drawer);
            drawer.setVisibility(View.VISIBLE);
            MsgRedDotHelper.addListener(drawerRedDotListener = new MsgRedDotHelper.RedDotListener() {
                @Override
                public void onNewRedDotReceived(MsgRedDotHelper.MsgRedDot msgRedDot) {
                    boolean showRedDot = msgRedDot.hasAlert || msgRedDot.hasHomeShare || msgRedDot.hasShare;
                    drawer.findViewById(R.id.v_red_dot).setVisibility(showRedDot ? View.VISIBLE : View.INVISIBLE);
                }
            });
        }
    }

    private void initAnnouncement() {
        FenrofenUser.getInstance().getCurrentAnnouncement(new IBaseModelCallback<Announcement>() {
            @Override
            public void onSuccess(Announcement data) {
                // The callback can arrive after the view is destroyed, so a null view skips all UI
                // work.
                if (data == null || getView() == null) return;
                // Any protocol version above 1 hides the banner instead of showing it.
                if (1 < data.getAppProtocolVersion()) {
                    hiddenAnnouncement();
                    return;
                }
                // Both ends of the window are exclusive: with start 1000 and end 2000, a time of
                // 1500 shows the banner, while 1000 or 2000 hides it.
                long time = System.currentTimeMillis();
                //比较当前时间是否在服务器配置时间范围内
                if (time < data.getEnd() && time > data.getStart()) {
                    showAnnouncement();
                    setTimeInterval(data);
                    // The automatic dialog opens only the first time for each announcement id,
                    // because the flag is stored right after; tapping the banner still reopens the
                    // content.
                    if (!PreferenceUtils.getInstance().getShowAnnouncementDialog(data.getAnnouncementId())) {
                        CommonUtils.showAnnouncementDialog(getActivity(), true, data.getAnnouncementContent());
                        PreferenceUtils.getInstance().setShowAnnouncementDialog(data.getAnnouncementId(), true);
                    }
                    announcementLayout.setOnClickListener(v -> CommonUtils.showAnnouncementDialog(getActivity(), false, data.getAnnouncementContent()));
                } else {
                    hiddenAnnouncement();
                }
            }

            // A failed fetch leaves the banner untouched.
            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }
        });
    }


    private void hiddenAnnouncement() {
        announcementLayout.setVisibility(View.GONE);
    }

    private void showAnnouncement() {
        announcementLayout.setVisibility(View.VISIBLE);

    }

    private void setTimeInterval(Announcement data) {
        // interval(0, 1, MINUTES) ticks at once and then every minute, and each tick runs on the
        // main thread; inside the window it refreshes the text, and outside it hides the banner
        // and stops its own timer.
        anDisposable = Observable.interval(0, 1, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    long ntime = System.currentTimeMillis();
                    if (ntime < data.getEnd() && ntime > data.getStart()) {
                        showAnnouncement();
                        announcementTv.setText(data.getAnnouncementContent());
                    } else {
                        hiddenAnnouncement();
                        anDisposable.dispose();
                        anDisposable = null;
                    }
                });
    }

    /**
     * key selects the page in CommonMsgWrapperActivity: 0 for alarm, 1 for share, 2 for system and
     * 3 for customer service, matching the card items.
     */
    private void toMsgActivity(int key) {
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_page", key);
        startActivity(CommonMsgWrapperActivity.class, bundle);
    }

    @Override
    public void onDestroyView() {
        // Unregistering the listeners and disposing the timer stop callbacks into views of a
        // destroyed layout.
        MsgRedDotHelper.removeListener(redDotListener);
        // Only drawer navigation registers this listener, hence the null check.
        if (drawerRedDotListener != null) {
            MsgRedDotHelper.removeListener(drawerRedDotListener);
            drawerRedDotListener = null;
        }
        super.onDestroyView();
        if (anDisposable != null) {
            anDisposable.dispose();
            anDisposable = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A red-dot refresh is requested from MsgRedDotHelper only when the tab turns visible and
        // its activity is still alive.
        if (isVisibleToUser && getActivity() != null && !getActivity().isDestroyed()) {
            MsgRedDotHelper.getMsgRedDot();
        }
    }
}
