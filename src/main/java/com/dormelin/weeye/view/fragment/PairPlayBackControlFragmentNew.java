/*
 * Builds the paged control strip for pair playback: feature buttons are laid out five per page
 * inside a ViewPager, with a row of bar indicators showing the current page. Type 1 uses a fixed
 * set of calendar, alarm-event, delete and picture-video buttons, while any other type asks
 * PlayControlViewUtil for a set based on the presenter's camera info. Button clicks are forwarded
 * to the parent fragment through the PairPlayBackContract.View callback, or to the presenter. The
 * presenter must be set before onCreateView, because no features are built without it, and the
 * parent fragment must implement the contract or attaching fails.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlViewUtil;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.OnSpeedChangeListener;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairAlarmEventView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairCalendarView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairDeleteSdRecordView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairEmptyFeatureView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairPictureVideoView;
import com.fenrofen.base.view.widget.playcontrolview.pairplaycontrol.PairPlaySpeedView;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.PairPlayBackContract;
import com.dormelin.weeye.presenter.device.PairPlayBackPresenter;
import com.dormelin.weeye.view.activity.user.ScreenShotsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * featuresViews is inherited and is the single list that pages, speed-text updates and
 * enable/disable calls all work on, so any change to it must be followed by initFeaturesPage to
 * show up on screen.
 */
public class PairPlayBackControlFragmentNew extends BasePairControlFragmentNew {
    protected View fragmentView;
    /**
     * True between onPause and the next onResume.
     */
    protected boolean isPause;
    /**
     * One inflated page per five features; the pager adapter shows these exact View objects, so
     * rebuilding this list changes what the pager displays.
     */
    protected List<View> views = new ArrayList<>();
    /**
     * One indicator per page, kept empty when there is only one page.
     */
    protected ArrayList<ImageView> indicators = new ArrayList<>();
    protected LinearLayout indicatorLayout;
    public PairPlayBackPresenter presenter;

    private PairPlayBackContract.View viewCallback;

    @Override
    public void onAttach(Context context) {
        // The callback comes from the parent fragment, not the activity, and is captured before
        // super.onAttach runs.
        if (!(requireParentFragment() instanceof PairPlayBackContract.View)) {
            throw new RuntimeException(context.toString() + " must implement ABC_Listener");
        } else {
            viewCallback = (PairPlayBackContract.View) requireParentFragment();
        }
        super.onAttach(context);
    }

    /**
     * The presenter goes straight onto the instance, while the type goes into the arguments; the
     * int is boxed by putSerializable and read back with getInt in onCreateView.
     */
    public static PairPlayBackControlFragmentNew newInstance(PairPlayBackPresenter presenter, int type) {
        PairPlayBackControlFragmentNew fragment = new PairPlayBackControlFragmentNew();
        fragment.setPresenter(presenter);
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private int mType;
    private LayoutInflater mInflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params come from whatever container the
        // fragment manager adds it to.
        View view = inflater.inflate(R.layout.fragment_pair_control, null);
        // mType must be read before initView, since initFeaturesView branches on it.
        mType = getArguments().getInt("type");
        fragmentView = view;
        mInflater = inflater;
        ButterKnife.bind(this, view);
        initView(inflater, this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        // Each resume disables every feature button, and invalidAllView then re-enables only the
        // calendar and picture-video buttons.
        invalidAllView();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    public void setPresenter(PairPlayBackPresenter presenter) {
        this.presenter = presenter;
    }

    public void setViewCallback(PairPlayBackContract.View viewCallback) {
        this.viewCallback = viewCallback;
    }

    /**
     * Features and their pages must exist before the pager is given an adapter over views.
     */
    private void initView(LayoutInflater inflater, PlayControlImp playControlImp) {
        initFeaturesView(inflater);
        initViewPager();
    }

    private void initFeaturesView(LayoutInflater inflater) {
        if (presenter == null) {
            return;
        }
        // Type 1 is the only case with a hard-coded list; its four buttons fill one page after
        // padding with a single empty view.
        if (mType == 1) {
            BasePlayControlView.ViewStyle viewStyle = BasePlayControlView.ViewStyle.NORMAL;
            featuresViews = new ArrayList<>();
            featuresViews.add(new PairCalendarView(getContext(), viewStyle, this));
            featuresViews.add(new PairAlarmEventView(getContext(), viewStyle, this));
            featuresViews.add(new PairDeleteSdRecordView(getContext(), viewStyle, this));
            featuresViews.add(new PairPictureVideoView(getContext(), viewStyle, this));
        } else {
            featuresViews = PlayControlViewUtil.getPairPlayBackControlView(getContext(), presenter.getCameraInfo(), this);
        }
        initFeaturesPage(inflater);
    }

    private void initFeaturesPage(LayoutInflater inflater) {
        views.clear();
        // On an early return views is already cleared, so the pager that initViewPager builds next
        // has zero pages.
        if (featuresViews == null || featuresViews.size() == 0 || getContext() == null) return;
        // Pad with empty views so every page holds exactly five features
        int remainder = featuresViews.size() % 5;
        // For example 7 features give a remainder of 2, so 3 empty views are added, making 10
        // features and 2 pages. Because the padding is appended to featuresViews itself, a later
        // call sees a remainder of 0 and adds nothing more.
        int emptySize = remainder == 0 ? 0 : (5 - featuresViews.size() % 5);
        for (int i = 0; i < emptySize; i++) {
            featuresViews.add(new PairEmptyFeatureView(getContext(), BasePlayControlView.ViewStyle.NORMAL, this));
        }
        // The size is now an exact multiple of five, so the ceiling is just the plain quotient.
        int viewGroupCount = (int) Math.ceil(featuresViews.size() / 5.0);
        for (int i = 0; i < viewGroupCount; i++) {
            views.add(CustomUiManager.getPairFeatureView(getContext(), inflater));
        }
        for (int i = 0; i < featuresViews.size(); i++) {
            // Features 0 to 4 land on page 0, features 5 to 9 on page 1, and so on.
            int index = i / 5;
            if (index < views.size()) {
                LinearLayout featureView = views.get(index).findViewById(R.id.ll_common_features);
                BasePlayControlView installView = featuresViews.get(i);
                // A feature can still sit in a row from an earlier build, and a view with a parent
                // cannot be added again. The cast assumes that row is a LinearLayout, and clearing
                // it empties the whole old row.
                LinearLayout oldParent = (LinearLayout) installView.getParent();
                if (oldParent != null) {
                    oldParent.removeAllViews();
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.CENTER;
                // Every cell gets weight 1, so the five cells in a row share its space equally.
                layoutParams.weight = 1;
                installView.setLayoutParams(layoutParams);
                featureView.addView(installView);
            }
        }
        // initIndicatorView ends by calling initViewPager, so rebuilding pages also re-creates the
        // adapter.
        initIndicatorView(views.size());
    }

    public void initViewPager() {
        // A fresh adapter is made on each call, which forces the pager to redraw the pages now in
        // views.
        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return (view == object);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = views.get(position);
                // The same prebuilt page view is added each time its position is shown, and
                // destroyItem detaches it again, so pages are reused rather than re-inflated.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        };
        ViewPager viewPager = fragmentView.findViewById(R.id.vp_pair_control);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (indicators.size() == 1) {
                    return;
                }
                // Every indicator is first set to selected and each one other than position is
                // then switched back, so exactly the current page's indicator stays selected.
                for (int i = 0; i < indicators.size(); i++) {
                    indicators.get(i).setBackgroundResource(R.drawable.shape_indicator_control_selected);
                    if (position != i) {
                        indicators.get(i).setBackgroundResource(R.drawable.shape_indicator_control_unselected);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Clears and rebuilds the indicator row for count pages; a count of 1 leaves it empty.
     */
    public void initIndicatorView(int count) {
        indicators.clear();
        indicatorLayout = fragmentView.findViewById(R.id.ll_indicator);
        if (indicatorLayout != null) {
            indicatorLayout.removeAllViews();
        }
        if (count == 1) return;
        for (int i = 0; i < count; i++) {
            ImageView iv = new ImageView(getContext());
            if (i == 0) {
                iv.setBackgroundResource(R.drawable.shape_indicator_control_selected);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each indicator is a 16 by 3 dp bar, and every bar after the first has a 6 dp
                // left margin to separate them.
                layoutParams.width = DisplayUtil.dip2px(getContext(), 16);
                layoutParams.height = DisplayUtil.dip2px(getContext(), 3);
                iv.setLayoutParams(layoutParams);
            } else {
                iv.setBackgroundResource(R.drawable.shape_indicator_control_unselected);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.width = DisplayUtil.dip2px(getContext(), 16);
                layoutParams.height = DisplayUtil.dip2px(getContext(), 3);
                layoutParams.setMargins(DisplayUtil.dip2px(getContext(), 6), 0, 0, 0);
                iv.setLayoutParams(layoutParams);
            }
            indicators.add(iv);
            if (indicatorLayout != null) {
                indicatorLayout.addView(iv);
            }
        }
        initViewPager();
    }


    /**
     * With isShow true, the speed button is inserted at index 1, just after the first feature,
     * once trailing empty views are removed. If a speed view is found, the method returns at once
     * without re-paging. With isShow false, the speed button and all padding are removed. Either
     * way the list is re-padded to whole pages and the pager rebuilt.
     */
    public void resetFeaturesViews(boolean isShow) {
        ListIterator<BasePlayControlView> iterator = featuresViews.listIterator();
        if (isShow) {
            while (iterator.hasNext()) {
                BasePlayControlView view = iterator.next();
                if (view instanceof PairPlaySpeedView) {
                    return;
                }
                if (view instanceof PairEmptyFeatureView) {
                    iterator.remove();
                }
            }
            BasePlayControlView.ViewStyle viewStyle = BasePlayControlView.ViewStyle.NORMAL;
            PairPlaySpeedView view = new PairPlaySpeedView(getContext(), viewStyle, this);
            // Inserting at index 1 needs at least one feature left in the list, or add throws
            // IndexOutOfBoundsException.
            featuresViews.add(1, view);
        } else {
            while (iterator.hasNext()) {
                BasePlayControlView view = iterator.next();
                if (view instanceof PairPlaySpeedView || view instanceof PairEmptyFeatureView) {
                    iterator.remove();
                }
            }
        }
        initFeaturesPage(mInflater);
        initViewPager();
    }

    @Override
    public void showCalendarView() {
        super.showCalendarView();
        // The type tells the presenter which playback source the calendar is for.
        presenter.showCalendar(mType);
    }

    @Override
    public void playSpeed() {
        super.playSpeed();
        if (viewCallback != null) {
            viewCallback.onSpeedClick(mType);
        }
    }

    /**
     * Pushes the new speed factor to every speed button in the list, which is none while the speed
     * button is hidden.
     */
    public void updatePlaySpeedText(double speedFactor) {
        for (int i = 0; i < featuresViews.size(); i++) {
            BasePlayControlView view = featuresViews.get(i);
            if (view instanceof PairPlaySpeedView) {
                ((PairPlaySpeedView) view).setSoundTouchView(speedFactor);
            }
        }
    }

    @Override
    public void playSpeed(OnSpeedChangeListener onSpeedChangeListener) {
        super.playSpeed(onSpeedChangeListener);
        if (viewCallback != null) {
            viewCallback.onSpeedClick(mType, onSpeedChangeListener);
        }
    }

    @Override
    public void showAlarmEventList() {
        super.showAlarmEventList();
        if (viewCallback != null) {
            viewCallback.showAlarmEventList();
        }
    }

    @Override
    public void showDownload() {
        super.showDownload();
        if (viewCallback != null) {
            viewCallback.showDownload();
        }
    }

    @Override
    public void showDeleteSdRecord() {
        super.showDeleteSdRecord();
        if (viewCallback == null) {
            return;
        }
        // Type 1 hands deletion straight to the parent, while other types first show a
        // confirmation dialog.
        if (mType == 1) {
            viewCallback.onDeleteCloudVideoClick();
        } else {
            CustomDialog dlg = CommonUtils.showDlg(getContext(), getString(R.string.alert_tips),
                    getString(R.string.device_cloud_delete_part_desc),
                    getString(R.string.com_ok), (dialog, which) -> {
                        dialog.dismiss();
                        // The date is read from the presenter when OK is pressed, not when the
                        // dialog opens, so it is the day selected at confirm time.
                        int day = presenter.getDay();
                        int month = presenter.getMonth();
                        int year = presenter.getYear();
                        viewCallback.deleteDaySdVideo(year, month, day);
                    }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
            // showDlg may return null, in which case nothing is shown.
            if (dlg != null) {
                dlg.show();
            }
        }
    }

    @Override
    public void onPictureVideoViewClick() {
        super.onPictureVideoViewClick();
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), ScreenShotsActivity.class);
        Bundle bundle = new Bundle();
        // The screenshot screen receives the current camera's device ID under the key "deviceID".
        bundle.putString("deviceID", presenter.getCameraInfo().getDeviceID());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void activationAllView() {

    }

    @Override
    public void activationCommonView() {
        // Enabling is delegated to PlayControlViewUtil, which gets the camera info to decide which
        // features apply.
        PlayControlViewUtil.activationCommonView(featuresViews, presenter.getCameraInfo());
    }

    @Override
    public void invalidAllView() {
        // After everything is disabled, the calendar and picture-video buttons are switched back
        // on so a date can still be picked and saved media opened.
        PlayControlViewUtil.invalidAllView(featuresViews);
        for (BasePlayControlView view : featuresViews) {
            if (view instanceof PairCalendarView) {
                ((PairCalendarView) view).activationView();
            }
            if (view instanceof PairPictureVideoView) {
                ((PairPictureVideoView) view).activationView();
            }
        }
    }
}
