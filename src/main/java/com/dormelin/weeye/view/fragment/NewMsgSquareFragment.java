/*
 * Hosts a two-page message screen, alarm and share lists, in a ViewPager2 with a MagicIndicator
 * tab strip, an edit/complete toggle, an optional AI search entry and an announcement banner shown
 * only inside a time window. initData builds paired title and fragment lists, reusing fragments
 * the activity's fragment manager already holds, and initView then wires edit callbacks, asks the
 * server whether AI search is supported, builds the tabs and subscribes to RxBus events. initView
 * reads fragmentList, so initData has to run first. The shared fields curIndex, isInEdit,
 * editableSet and isSupportAiSearch feed updateEditBtn, which decides which of the edit, complete
 * and AI search views are visible. Every timer and bus subscription is disposed in onDestroyView.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.fenrofen.base.base.NewBaseFragment;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.StatusBarUtils;
import com.fenrofen.base.view.GuideAiSearchBox;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.Announcement;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.utils.FenrofenFragmentFix;
import com.dormelin.weeye.utils.MsgRedDotHelper;
import com.dormelin.weeye.view.EditableCallback;
import com.dormelin.weeye.view.adapter.ViewPagerAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.json.JSONException;

/**
 * Message Square
 * 消息广场
 */
public class NewMsgSquareFragment extends NewBaseFragment {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager2)
    ViewPager2 viewPager2;
    @BindView(R.id.edit_v)
    View editV;
    @BindView(R.id.complete_v)
    View completeV;
    @BindView(R.id.announcement_layout)
    View announcementLayout;
    @BindView(R.id.announcement_tv)
    TextView announcementTv;
    /**
     * Container of the AI search entry; its visibility is set only through setLayoutAiSearch, and
     * its click listener is attached in initAiSearch.
     */
    @BindView(R.id.layout_ai_search)
    ConstraintLayout layoutAiSearch;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.iv_ai_search)
    ImageView iv_ai_search;
    /**
     * Minute timer that re-checks the banner window. setTimeInterval disposes the previous timer
     * before replacing it, so at most one runs at a time.
     */
    private Disposable anDisposable;

    /**
     * mqttObservable is the sticky Announcement subscription. autoSelectTab is the sticky
     * SelectTab subscription and is null while tab auto-select is disabled.
     */
    private Disposable mqttObservable, autoSelectTab;

    /**
     * Page fragments in tab order; position i here is page i of the pager adapter.
     */
    private List<Fragment> fragmentList;
    /**
     * Title string resources, appended in the same order as fragmentList and read by the navigator
     * adapter by index.
     */
    private List<Integer> titleResList;
    /**
     * Page indices whose IListEdit callback last reported editable. Adds and removes are by index,
     * so repeated reports for the same page are harmless.
     */
    private HashSet<Integer> editableSet;
    /**
     * Selected page. It starts as the default tab, 0, and is then kept in step by onPageSelected.
     */
    private int curIndex = 0;
    private Disposable editListener;
    /**
     * Changed only by showHideEdit and by an EditState event whose isShow is false.
     */
    private boolean isInEdit = false;
    /**
     * Remembered so setUserVisibleHint can reapply the banner state when the fragment becomes
     * visible again.
     */
    private boolean isAnnouncementShow;
    /**
     * Stays false until the search box status response parses with a true "result".
     */
    private boolean isSupportAiSearch = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_new_msg_square;
    }

    public static NewMsgSquareFragment newInstance() {
        return new NewMsgSquareFragment();
    }

    @Override
    protected void initData() {
        titleResList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        editableSet = new HashSet<>(8);

        // Fragments restored by the activity's manager are searched so a page is not created twice
        // after recreation. With no activity the list is empty, so every page is created fresh.
        List<Fragment> fragments = activity != null ? activity.getSupportFragmentManager().getFragments() : Collections.<Fragment>emptyList();

        // Each title is appended just before its fragment so the two lists pair up by position.
        titleResList.add(R.string.msg_alarm);
        addFragment(MainMsgAlarmFragment_1.class, fragments);

        titleResList.add(R.string.msg_share);
        addFragment(MainMsgShareFragment_1.class, fragments);
    }

    /**
     * Scans the cache for an instance whose class equals clazz exactly, so subclasses do not
     * match. Without a match it calls the class's public static no-argument newInstance by
     * reflection. If reflection fails the stack trace is printed and nothing is appended.
     */
    private void addFragment(Class<?> clazz, List<Fragment> cache) {
        Fragment fragment = null;
        for (int i = 0, size = cache.size(); i < size; i++) {
            fragment = cache.get(i);
            if (fragment.getClass() == clazz) {
                break;
            } else {
                // Cleared on a mismatch so that a loop ending without a match leaves fragment
                // null.
                fragment = null;
            }
        }

        if (fragment == null) {
            try {
                Method method = clazz.getMethod("newInstance");
                // The receiver is null because newInstance is static.
                fragment = (Fragment) method.invoke(null);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        if (fragment != null) {
            fragmentList.add(fragment);
        }
    }

    @Override
    protected void initView() {
        // Order matters. initEdit registers the per-page callbacks before initTabLayout sets the
        // adapter, and the sticky SelectTab subscription starts only after the pager has an
        // adapter, so a replayed index can be applied to it.
        FenrofenFragmentFix.handleFullScreenFragmentInViewPager(getView());
        initEdit();
        initAiSearch();
        initTabLayout(curIndex);
        updateTitle();
        updateViewPagerScroll();
        enableTabAutoSelect(true);
        initAnnouncement();
        setStatusBarHeight();
    }

    /**
     * Shows nothing unless the fragment is still attached and the event carries both views, since
     * it can arrive after a 300 ms delay. The "TIP_NEW_AI_SEARCH_BOX" flag is stored before the
     * guide is shown, so setUserVisibleHint will not schedule it again.
     */
    private void showSearchGuide(RxEvent.showAiSearchBoxGuide event) {
        if (!isAdded() || isDetached()) {
            return;
        }

        View mPlay = event.playView;
        if (event.imgView == null || mPlay == null) {
            return;
        }

        MMKVUtil.setData("TIP_NEW_AI_SEARCH_BOX", true);
        showAiSearchBoxGuide();
    }

    private void showAiSearchBoxGuide() {
        // Highlights iv_ai_search under a dimmed overlay with alpha 200, 10 px target padding and
        // graph style 1. Both visibility callbacks are intentionally empty.
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(iv_ai_search)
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
        builder.addComponent(new GuideAiSearchBox(0));
        Guide guide = builder.createGuide();
        guide.show(requireActivity());
    }

    /**
     * Finds a view named "status_bar" by resource name at runtime. getIdentifier returns 0 when no
     * such id exists, and in that case nothing is adjusted.
     */
    private void setStatusBarHeight() {
        if (CustomUiManager.isNeedSetStatusBar()) {
            Context context = getContext();
            int resId = context.getResources().getIdentifier("status_bar", "id", context.getPackageName());
            if (resId != 0) {
                StatusBarUtils.setStatusBarHeight2(getView().findViewById(resId));
            }
        }
    }

    private void initAnnouncement() {
        // Asynchronous fetch of the current announcement. A failure leaves the banner in whatever
        // state it already had.
        FenrofenUser.getInstance().getCurrentAnnouncement(new IBaseModelCallback<Announcement>() {
            @Override
            public void onSuccess(Announcement announcement) {
                // A null view means the callback arrived after the view was destroyed, so the
                // bound views must not be touched.
                if (announcement == null || getView() == null) {
                    return;
                }
                if (1 < announcement.getAppProtocolVersion()) {
                    //当兼容协议大于当前版本时，不显示公告。（比如兼容协议是1公告是2，表示需要支持协议2才显示）
                    hiddenAnnouncement();
                } else {
                    // The banner shows only strictly inside (start, end), compared with
                    // System.currentTimeMillis. For example, with start 1000 and end 5000, a time
                    // of 3000 shows it, while 1000 or 5000 hides it.
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis < announcement.getEnd() && currentTimeMillis > announcement.getStart()) {
                        showAnnouncement();
                        setTimeInterval(announcement);
                        // The automatic dialog opens once per announcement id, tracked in
                        // preferences by that id. Tapping the banner reopens it, passing false as
                        // the second argument instead of true.
                        if (!PreferenceUtils.getInstance().getShowAnnouncementDialog(announcement.getAnnouncementId())) {
                            CommonUtils.showAnnouncementDialog(getActivity(), true, announcement.getAnnouncementContent());
                            PreferenceUtils.getInstance().setShowAnnouncementDialog(announcement.getAnnouncementId(), true);
                        }
                        announcementLayout.setOnClickListener(v -> CommonUtils.showAnnouncementDialog(getActivity(), false, announcement.getAnnouncementContent()));
                    } else {
                        hiddenAnnouncement();
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });

        // Sticky subscription: an Announcement posted before this fragment subscribed is still
        // delivered, and each supported one replaces the running minute timer.
        mqttObservable = RxBus.getInstance().toObservableSticky(Announcement.class)
                .filter(announcement -> 1 >= announcement.getAppProtocolVersion())
                .subscribe(announcement -> setTimeInterval(announcement));
    }

    /**
     * interval(0, 1, MINUTES) fires at once and then every minute. It is observed on the main
     * thread because it touches views. The banner text is set only here, so the first immediate
     * tick fills the banner shown by the onSuccess path. Once the window has passed, the timer
     * hides the banner and disposes itself. An announcement already outside its window is
     * therefore hidden on the first tick.
     */
    private void setTimeInterval(Announcement announcement) {
        if (anDisposable != null) {
            anDisposable.dispose();
        }
        anDisposable = Observable.interval(0, 1, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis < announcement.getEnd() && currentTimeMillis > announcement.getStart()) {
                        showAnnouncement();
                        announcementTv.setText(announcement.getAnnouncementContent());
                    } else {
                        hiddenAnnouncement();
                        anDisposable.dispose();
                    }
                });
    }

    /**
     * Both helpers keep isAnnouncementShow in step with the layout's visibility.
     */
    private void hiddenAnnouncement() {
        announcementLayout.setVisibility(View.GONE);
        isAnnouncementShow = false;
    }

    private void showAnnouncement() {
        announcementLayout.setVisibility(View.VISIBLE);
        isAnnouncementShow = true;
    }

    /**
     * The subscription is sticky, so a SelectTab posted before this view existed is still applied
     * when it is enabled. Indices at or beyond fragmentList.size() are ignored. Index 2 also posts
     * RefreshSystemMsg, and the other branches do nothing extra. Disabling disposes the
     * subscription and clears the field.
     */
    private void enableTabAutoSelect(boolean enable) {
        if (enable) {
            autoSelectTab = RxBus.getInstance().toObservableSticky(RxEvent.SelectTab.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<RxEvent.SelectTab>() {
                        @Override
                        public void accept(RxEvent.SelectTab selectTab) {
                            if (selectTab.index < fragmentList.size()) {
                                viewPager2.setCurrentItem(selectTab.index);
                                if (selectTab.index == 2) {
                                    RxBus.getInstance().post(new RxEvent.RefreshSystemMsg());
                                } else if (selectTab.index == 1) {
                                } else {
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

    /**
     * Swiping is turned off in edit mode so the page being edited stays on screen.
     */
    private void updateViewPagerScroll() {
        viewPager2.setUserInputEnabled(!isInEdit);
    }

    /**
     * A non-sticky listener that handles only isShow == false. It leaves edit mode by resetting
     * state directly instead of through showHideEdit, so the child's showHideEditUI and
     * selectOrUnselectAll are not called here.
     */
    private void listenEditShow() {
        editListener = RxBus.getInstance().toObservable(RxEvent.EditState.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxEvent.EditState>() {
                    @Override
                    public void accept(RxEvent.EditState editState) throws Exception {
                        if (!editState.isShow) {
                            isInEdit = false;
                            updateEditBtn();
                            updateTitle();
                            updateViewPagerScroll();
                        }
                    }
                });
    }

    private void initEdit() {
        editV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHideEdit(true);
            }
        });
        completeV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHideEdit(false);
            }
        });
        // Each IListEdit page gets a callback that captures its own index, so editableSet tracks
        // editability per page. Every report refreshes the buttons against whichever page is
        // current.
        for (int i = 0, size = fragmentList.size(); i < size; i++) {
            Fragment fragment = fragmentList.get(i);
            if (fragment instanceof IListEdit) {
                final int tag = i;
                ((IListEdit) fragment).setEditableCallback(new EditableCallback() {
                    @Override
                    public void callback(boolean editable) {
                        if (editable) {
                            editableSet.add(tag);
                        } else {
                            editableSet.remove(tag);
                        }
                        updateEditBtn();
                    }
                });
            }
        }

        listenEditShow();
    }

    /**
     * The result arrives asynchronously. A missing "result" flag counts as unsupported. The entry
     * is shown only if the edit button is already visible. A malformed response counts as
     * unsupported.
     */
    private void initAiSearch() {
        // Passes null as the first argument. The response arrives asynchronously and is expected
        // to be a JSON object.
        FenrofenUser.getInstance().getSearchBoxStatus(null, new IStringResultCallback() {
            @Override
            public void onSuccess(String response) {
                Logger.e("tag", "result = " + response);
                BaseJSONObject object = null;
                try {
                    object = new BaseJSONObject(response);
                    isSupportAiSearch = object.optBoolean("result", false);
                    setLayoutAiSearch(editV.getVisibility() == View.VISIBLE);
                    // Runs only after support is known, because setTabLayoutSize does nothing
                    // while isSupportAiSearch is false.
                    setTabLayoutSize();
                } catch (JSONException e) {
                    isSupportAiSearch = false;
                }
            }

            @Override
            public void onError(int code, String error) {

            }
        });
        // Opens the message search screen through the router, with "ai_search_type" set to 0.
        layoutAiSearch.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("ai_search_type", 0);
            ARouterUtil.goActivity("/app/message/MessageSearchNewActivity", bundle);
        });
    }

    /**
     * 支持AI搜索时限制标签栏宽度
     */
    private void setTabLayoutSize() {
        if (isSupportAiSearch) {
            // The width is read on the next layout pass because the strip may not be measured yet.
            // The cap is 230 sp converted to pixels; for example, if that converts to 690 px and
            // the strip measures 800 px, its width becomes 690, while a 600 px strip is left
            // unchanged. The cast assumes the strip's parent is a RelativeLayout.
            magicIndicator.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // 移除监听器，防止重复调用
                    magicIndicator.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // 获取当前宽度与最大宽度
                    int originalWidth = magicIndicator.getWidth();
                    int originalMarginStart = DisplayUtil.sp2px(requireContext(), 230F);

                    if (originalWidth > originalMarginStart) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) magicIndicator.getLayoutParams();
                        params.width = originalMarginStart;
                        magicIndicator.setLayoutParams(params);
                    }
                }
            });
        }
    }

    private void initTabLayout(final int defaultSelected) {
        // The strip keeps its background only when the UI type is 1.
        if (CustomUiManager.getUIType() != 1) {
            magicIndicator.setBackground(null);
        }

        final int txtSelectedColor = ResourcesCompat.getColor(getResources(), R.color.font_new_dark, null);
        final int txtUnselectedColor = ResourcesCompat.getColor(getResources(), R.color.font_new_medium, null);
        final int mainColor = ResourcesCompat.getColor(getResources(), R.color.color_main, null);
        final CommonNavigator commonNavigator = new CommonNavigator(context);
        final int navigationPadding = UIUtil.dip2px(context, 5);
        commonNavigator.setLeftPadding(navigationPadding);
        commonNavigator.setRightPadding(navigationPadding);
        // The adapter builds one title per entry of titleResList. Size and colour depend on the UI
        // type or the two named custom-UI checks. In the default branch the horizontal padding is
        // 40 dp when the language type is "zh" and 30 dp otherwise.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleResList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFontPagerTitleView view = new ColorFontPagerTitleView(context);
                view.setSelectedTxtBold(false);
                if ((CustomUiManager.getUIType() == 16) || (CustomUiManager.isArenti())) {
                    view.setNormalSpSize(20);
                    view.setSelectedSpSize(20);
                    view.setNormalColor(Color.parseColor("#A0A8B9"));
                    view.setSelectedColor(mainColor);
                } else if (CustomUiManager.getUIType() == 17) {
                    view.setNormalSpSize(20);
                    view.setSelectedSpSize(20);
                    view.setNormalColor(Color.parseColor("#A0A8B9"));
                    view.setSelectedColor(Color.parseColor("#13141D"));
                } else if (CustomUiManager.getUIType() == 18) {
                    view.setNormalSpSize(20);
                    view.setSelectedSpSize(20);
                    view.setSelectedTxtBold(true);
                    view.setNormalColor(Color.parseColor("#838895"));
                    view.setSelectedColor(mainColor);
                } else if ((CustomUiManager.getUIType() == 19) || CustomUiManager.isLaxihub()) {
                    view.setSelectedTxtBold(true);
                    view.setNormalSpSize(18);
                    view.setSelectedSpSize(22);
                    view.setNormalColor(Color.parseColor("#727272"));
                    view.setSelectedColor(Color.parseColor("#141414"));
                } else if (CustomUiManager.getUIType() == 20) {
                    view.setNormalSpSize(20);
                    view.setSelectedSpSize(20);
                    view.setNormalColor(Color.parseColor("#A0A8B9"));
                    view.setSelectedColor(Color.parseColor("#13141D"));
                } else if (CustomUiManager.getUIType() == 998) {
                    view.setSelectedTxtBold(true);
                    view.setNormalSpSize(17);
                    view.setSelectedSpSize(20);
                    view.setNormalColor(Color.parseColor("#99181A20"));
                    view.setSelectedColor(Color.parseColor("#FF181A20"));
                } else {
                    view.setNormalColor(txtUnselectedColor);
                    view.setSelectedColor(txtSelectedColor);
                    view.setNormalSpSize(15);
                    view.setSelectedSpSize(15);
                    double paddingDp = "zh".equals(CommonUtils.getLangType(getContext())) ? 40 : 30;
                    view.setPaddingRelative(UIUtil.dip2px(context, paddingDp), 0, UIUtil.dip2px(context, paddingDp), 0);
                }
                view.setText(titleResList.get(index));
                view.setTypeface(null, Typeface.BOLD);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Leaves edit mode first, while showHideEdit still targets the page being
                        // edited, before setCurrentItem moves curIndex through onPageSelected.
                        showHideEdit(false);
                        viewPager2.setCurrentItem(index);
                    }
                });
                // For UI type 20 a separate CommonPagerTitleView with its own layout is returned,
                // and the styled view built above is discarded. Selection makes its text bold and
                // shows a 19 sp oval image behind it; deselection greys the text and hides the
                // image.
                if (CustomUiManager.getUIType() == 20) {
                    CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                    View titleLayout = LayoutInflater.from(context).inflate(R.layout.pager_title_layout_bg, null);
                    ImageView titleImg = titleLayout.findViewById(R.id.title_img);
                    TextView titleText = titleLayout.findViewById(R.id.title_text);
                    titleImg.setImageResource(R.drawable.shape_oval_title_bg);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleImg.getLayoutParams();
                    layoutParams.width = DisplayUtil.sp2px(requireContext(), 19);
                    layoutParams.height = DisplayUtil.sp2px(requireContext(), 19);
                    titleImg.setLayoutParams(layoutParams);
                    titleText.setText(titleResList.get(index));
                    titleView.setContentView(titleLayout);
                    titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                        @Override
                        public void onSelected(int index, int totalCount) {
                            titleText.setTextColor(Color.parseColor("#161521"));
                            titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                            titleText.setTypeface(null, Typeface.BOLD);
                            titleImg.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onDeselected(int index, int totalCount) {
                            titleText.setTextColor(Color.parseColor("#807E87"));
                            titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                            titleText.setTypeface(null, Typeface.NORMAL);
                            titleImg.setVisibility(View.GONE);
                        }

                        @Override
                        public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                        }

                        @Override
                        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                        }
                    });
                    titleView.setOnClickListener(v -> {
                        showHideEdit(false);
                        viewPager2.setCurrentItem(index);
                    });
                    return titleView;
                }
                // These UI types use the bare title view. The remaining types fall through and
                // wrap it in a group with a selector background.
                if (CustomUiManager.getUIType() == 16 || CustomUiManager.getUIType() == 17
                        || CustomUiManager.getUIType() == 18 || CustomUiManager.getUIType() == 19 || CustomUiManager.getUIType() == 998
                        || CustomUiManager.isArenti() || CustomUiManager.isLaxihub()) {
                    return view;
                }
                view.setBackgroundResource(R.drawable.sel_bg_main_msg_navigation_item);
                ColorFontPagerTitleViewGroup group = new ColorFontPagerTitleViewGroup(context);
                LinearLayout.LayoutParams params;
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. In adjust mode the title fills its
                // share of the strip; otherwise it wraps its text.
                if (commonNavigator.isAdjustMode()) {
                    params = new LinearLayout.LayoutParams(-1, -1);
                } else {
                    params = new LinearLayout.LayoutParams(-2, -1);
                }
                group.addView(view, params);

                int dpValue = DisplayUtil.dpToPx(context, 5);
                params.setMargins(0, dpValue, 0, dpValue);
                return group;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A line indicator is returned only for UI type 17, UI type 16 and one named
                // custom-UI check, tested in that order. Every other type gets null and so shows
                // no indicator line.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(mainColor);
                if (CustomUiManager.getUIType() == 17) {
                    indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                    indicator.setLineHeight(DisplayUtil.dip2px(context, 6));
                    indicator.setYOffset(DisplayUtil.dip2px(context, 9));
                } else if (CustomUiManager.getUIType() == 16) {
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setRoundRadius(DisplayUtil.dip2px(context, 1.5F));
                    indicator.setLineWidth(DisplayUtil.dip2px(context, 16));
                } else if (CustomUiManager.isArenti()) {
                    indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                    indicator.setLineHeight(DisplayUtil.dip2px(context, 3));
                } else {
                    indicator = null;
                }
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // ViewPager2 is not bound to MagicIndicator automatically, so each pager event is
        // forwarded by hand. Selection also records curIndex and refreshes the edit buttons for
        // the new page.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
                curIndex = position;
                updateEditBtn();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });

        // A limit of 5 is above the two pages added here, so every page stays created while the
        // user switches tabs.
        viewPager2.setOffscreenPageLimit(5);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getActivity(), fragmentList);
        viewPager2.setAdapter(adapter);

        viewPager2.setCurrentItem(defaultSelected);
    }

    /**
     * The edit controls appear only when the current page is an IListEdit whose index is in
     * editableSet. In edit mode the complete button shows while edit and AI search hide; otherwise
     * edit shows and AI search follows support. For example, with curIndex 1 and editableSet {0},
     * allowEdit stays false and the visible edit button is hidden.
     */
    private void updateEditBtn() {
        boolean allowEdit = false;
        int index = curIndex;
        Fragment fragment = fragmentList.get(index);
        if (fragment instanceof IListEdit) {
            if (editableSet.contains(index)) {
                allowEdit = true;
                if (isInEdit) {
                    completeV.setVisibility(View.VISIBLE);
                    editV.setVisibility(View.GONE);
                    setLayoutAiSearch(false);
                } else {
                    completeV.setVisibility(View.GONE);
                    editV.setVisibility(View.VISIBLE);
                    setLayoutAiSearch(true);
                }
            }
        }

        if (!allowEdit && editV.getVisibility() == View.VISIBLE) {
            completeV.setVisibility(View.GONE);
            editV.setVisibility(View.GONE);
            setLayoutAiSearch(false);
        }
    }

    /**
     * 控制AI搜索入口显示
     *
     * @param isVisible true显示
     */
    private void setLayoutAiSearch(boolean isVisible) {
        // The entry is visible only when the caller asks for it and the server reported support.
        if (!isVisible || !isSupportAiSearch) {
            layoutAiSearch.setVisibility(View.GONE);
        } else {
            layoutAiSearch.setVisibility(View.VISIBLE);
        }
    }

    private void updateTitle() {
        if (isInEdit) {
            titleTv.setText(R.string.com_edit);
        } else {
            titleTv.setText(R.string.msg_tab_title);
        }
    }

    /**
     * Does nothing unless the current page is an IListEdit and the requested state differs from
     * isInEdit, so repeated taps are ignored. When leaving edit mode, the page's selection is
     * cleared before the flag flips. The buttons, title and swipe lock are then refreshed.
     */
    private void showHideEdit(boolean show) {
        Fragment fragment = fragmentList.get(curIndex);
        if (fragment instanceof IListEdit && show != isInEdit) {
            IListEdit listEdit = (IListEdit) fragment;
            listEdit.showHideEditUI(show);
            if (isInEdit) {
                listEdit.selectOrUnselectAll(false, false);
            }
            isInEdit = !isInEdit;
            updateEditBtn();
            updateTitle();
            updateViewPagerScroll();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes the message red dot and reapplies the remembered banner state each time the
        // fragment becomes visible. The one-time AI search guide is scheduled only when the edit
        // button is visible and search is supported.
        if (isVisibleToUser && getActivity() != null && !getActivity().isDestroyed()) {
            Logger.i("tag", "--->getMessageHas--setUserVisibleHint");
            MsgRedDotHelper.getMsgRedDot();
            if (isAnnouncementShow) {
                showAnnouncement();
            } else {
                hiddenAnnouncement();

            }
            if (editV.getVisibility() == View.VISIBLE && isSupportAiSearch) {
                if (!MMKVUtil.getDataBool("TIP_NEW_AI_SEARCH_BOX")) {
                    //引导只显示一次
                    new Handler().postDelayed(() -> {
                        showSearchGuide(new RxEvent.showAiSearchBoxGuide(iv_ai_search, iv_ai_search));
                    }, 300);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the banner timer, both sticky subscriptions and the edit listener before the
        // base class tears the view down, so none of them can touch destroyed views.
        if (anDisposable != null) {
            anDisposable.dispose();
        }
        if (mqttObservable != null) {
            mqttObservable.dispose();
        }
        enableTabAutoSelect(false);
        if (editListener != null) {
            editListener.dispose();
        }
        super.onDestroyView();
    }
}
