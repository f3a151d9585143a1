/*
 * Hosts the work-order and customer-service message lists as pages of a ViewPager, adding the
 * customer-service page only when cloud config supports it, and runs a shared edit mode over
 * whichever page is current. initData builds fragmentList, whose order depends on
 * CommonFunction.SOURCEAPP, and initView wires the bottom bar, the RxBus listeners, the pager and
 * the top navigation against that list. The edit controls here (multi-choose button, select-all
 * checkbox, bottom delete/read bar) forward every action to the child at curIndex through
 * IListEdit. Children report selection changes back through an OnSelectListener. Entering or
 * leaving edit mode is posted on RxBus as an EditState tagged with editTag, and EditCancel events
 * with the same tag close it from outside.
 */
package com.dormelin.weeye.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.NewBaseFragment;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.cloudconfig.ConfigUtils;
import com.next.easynavigation.adapter.ViewPagerAdapter;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.OnSelectListener;
import com.dormelin.weeye.view.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MainMsgCustomerServiceFragment extends NewBaseFragment {
    public static final String TAG = MainMsgCustomerServiceFragment.class.getSimpleName();
    @BindView(R.id.iv_multi_choose)
    View multiChooseV;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.rl_checkbox)
    View checkBoxRl;
    @BindView(R.id.rl_bottom)
    View bottomV;
    @BindView(R.id.tv_delete)
    TextView deleteTv;
    @BindView(R.id.tv_read)
    TextView readTv;
    @BindView(R.id.tv_single_title)
    View singleTitle;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Subscription to EditCancel events; created in listenEditCancel and disposed in onDestroy.
     */
    private Disposable disposable;
    /**
     * Child pages in pager order; any entry reached through the child* helpers must implement
     * IListEdit, or the cast there throws ClassCastException.
     */
    private List<Fragment> fragmentList;
    /**
     * Tag sent with every EditState post and compared against incoming EditCancel events, so only
     * events carrying this same value affect this fragment.
     */
    private int editTag = 3;
    /**
     * Index of the selected pager page, updated in onPageSelected; the child* helpers use it to
     * pick the child that receives edit actions.
     */
    private int curIndex = 0;
    private boolean supportCustomerService;
    /**
     * Current edit-mode state; showHideEditUI returns early when asked for the state already held,
     * so repeated calls cause no duplicate view changes or EditState posts.
     */
    private boolean isInEdit = false;

    public static MainMsgCustomerServiceFragment newInstance() {
        return new MainMsgCustomerServiceFragment();
    }

    @Override
    protected void initData() {
        // Read once here; it decides both which pages exist and, in initTopNavigation, whether
        // tabs or a single title are shown.
        supportCustomerService = ConfigUtils.getInstance().isSupportCustomerService(getActivity());
        fragmentList = new ArrayList<>();
        // Page order depends on SOURCEAPP: with 96 the customer-service page comes first,
        // otherwise the work-order page does, and the work-order page is always added. Example:
        // SOURCEAPP 96 with support on gives [CustomerServiceMsg, CustomerWorkOder]; with support
        // off it gives [CustomerWorkOder] only.
        if (CommonFunction.SOURCEAPP == 96) {
            if (supportCustomerService) {
                fragmentList.add(CustomerServiceMsgFragment.newInstance());
            }
            fragmentList.add(CustomerWorkOderFragment.newInstance());
        } else {
            fragmentList.add(CustomerWorkOderFragment.newInstance());
            if (supportCustomerService) {
                fragmentList.add(CustomerServiceMsgFragment.newInstance());
            }
        }
    }

    @Override
    protected void initView() {
        // initBottomView walks fragmentList to attach selection listeners, and the pager is set up
        // before initTopNavigation, which binds the indicator to it and selects curIndex.
        initBottomView();
        listenEditCancel();
        initViewPager();
        initTopNavigation();
        listenShowFragment();
    }

    private void initViewPager() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Edit mode is left before curIndex is updated, so that it reaches the previously
                // selected child rather than the new one.
                if (isInEdit) {
                    // Passing true posts the EditState change so outside listeners also learn edit
                    // mode ended; the old child's selection is then cleared without changing read
                    // state.
                    showHideEditUI(false, true);
                    childSelectOrUnselectAll(false, false);
                }
                curIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The adapter takes the same list, so page positions match fragmentList indexes and
        // therefore curIndex.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
    }

    private void initTopNavigation() {
        // With customer service on, the pages are shown as tabs in the indicator; otherwise only
        // the single title is shown. The multi-choose button is shown only together with the tabs.
        if (supportCustomerService) {
            singleTitle.setVisibility(View.GONE);
            magicIndicator.setVisibility(View.VISIBLE);
            multiChooseV.setVisibility(View.VISIBLE);
            // Two tabs are built in initMagic, matching fragmentList, which holds both pages
            // exactly when supportCustomerService is true.
            initMagic(curIndex);
        } else {
            singleTitle.setVisibility(View.VISIBLE);
            magicIndicator.setVisibility(View.GONE);
            multiChooseV.setVisibility(View.GONE);
            getChildFragmentManager().beginTransaction().replace(R.id.view_pager, fragmentList.get(0));
        }
    }

    private void initMagic(int defaultSelected) {
        // Titles follow the same SOURCEAPP-based order as fragmentList in initData, so tab i names
        // page i.
        final ArrayList<String> mTitleDataList = new ArrayList<>();
        if (CommonFunction.SOURCEAPP == 96) {
            mTitleDataList.add(getString(R.string.com_customer_msg));
            mTitleDataList.add(getString(R.string.msg_work_order));
        } else {
            mTitleDataList.add(getString(R.string.msg_work_order));
            mTitleDataList.add(getString(R.string.com_customer_msg));
        }
        int txtSelectedColor = ResourcesCompat.getColor(getResources(), R.color.font_dark, null);
        final int mainColor = ResourcesCompat.getColor(getResources(), R.color.color_main, null);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFontPagerTitleView simplePagerTitleView = new ColorFontPagerTitleView(context);
                // UI type 3 uses fixed 15sp grey titles with the main color when selected and no
                // bold; other types use 16sp titles with the dark font color when selected.
                if (CustomUiManager.getUIType() == 3) {
                    simplePagerTitleView.setSizeCanChangedByScroll(false);
                    simplePagerTitleView.setNormalSpSize(15);
                    simplePagerTitleView.setSelectedSpSize(15);
                    simplePagerTitleView.setNormalColor(Color.parseColor("#777777"));
                    simplePagerTitleView.setSelectedColor(mainColor);
                    simplePagerTitleView.setSelectedTxtBold(false);
                }else {
                    simplePagerTitleView.setNormalSpSize(16);
                    simplePagerTitleView.setSelectedSpSize(16);
                    simplePagerTitleView.setNormalColor(Color.parseColor("#7a7a7a"));
                    simplePagerTitleView.setSelectedColor(txtSelectedColor);
                }
                simplePagerTitleView.setText(mTitleDataList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null leaves UI type 3 without an underline; other types get a rounded
                // line in the main color, 12dp wide with a 1.5dp corner radius.
                if (CustomUiManager.getUIType() == 3){
                    return null;
                }
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setColors(mainColor);
                indicator.setRoundRadius(DisplayUtil.dip2px(context, 1.5f));
                indicator.setLineWidth(DisplayUtil.dip2px(context, 12f));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow pager scrolls and selections, so setting the current
        // item afterwards also highlights the matching tab.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.setCurrentItem(defaultSelected);
    }


    private void listenEditCancel() {
        // Only events whose tag equals editTag close edit mode, and they are handled on the main
        // thread because they change views. The notify flag is false here, so closing from this
        // event posts no EditState.
        disposable = RxBus.getInstance().toObservable(RxEvent.EditCancel.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxEvent.EditCancel>() {
                    @Override
                    public void accept(RxEvent.EditCancel t) throws Exception {
                        if (t.tag == editTag) {
                            showHideEditUI(false, false);
                            childSelectOrUnselectAll(false, false);
                        }
                    }
                });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes visible while page 1 is current, the activity's hasCustomerMsg
        // flag is cleared; the cast requires the host to be a MainActivity.
        if (isVisibleToUser) {
            if (curIndex == 1) {
                MainActivity mainActivity = (MainActivity) getActivity();
                if (mainActivity != null) {
                    mainActivity.hasCustomerMsg = false;
                }
            }
        }
    }

    private void initBottomView() {
        // Buttons are looked up inside bottomV: delete and read act on the current child, and
        // complete leaves edit mode, posting EditState, then clears the child's selection.
        bottomV.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childHandleDelete();
            }
        });
        bottomV.findViewById(R.id.tv_complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHideEditUI(false, true);
                childSelectOrUnselectAll(false, false);
            }
        });
        bottomV.findViewById(R.id.tv_read).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childReadMsgs();
            }
        });
        // Only children that implement IListEdit get a listener; each reports whether anything is
        // selected, and updateBottomUI receives the negation.
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof IListEdit) {
                ((IListEdit) fragment).setSelectListener(new OnSelectListener() {
                    @Override
                    public void onExistSelected(boolean isExistSelected) {
                        updateBottomUI(!isExistSelected);
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        // Ends both RxBus subscriptions: the EditCancel one set in listenEditCancel and, if
        // present, the sticky ShowFeedbackMsg one.
        disposable.dispose();
        stopListenShowOrder();
        super.onDestroy();
    }

    /**
     * Keeps the bottom bar in step with the child's selection; readTv's tag marks its label, null
     * meaning it reads read-all and stays enabled, 1 meaning it shows the per-selection label.
     * Example: selecting a first item enables delete, enables read only if the child reports
     * unread items, and switches the label once with tag 1; clearing the selection disables delete
     * and restores read-all with a null tag.
     */
    public void updateBottomUI(boolean isChooseNothing) {
        if (!isChooseNothing) {
            if (!deleteTv.isEnabled()) {
                deleteTv.setEnabled(true);
            }
            boolean existUnreadMsg = childCheckExistUnreadMsg();
            if (existUnreadMsg) {
                if (!readTv.isEnabled()) {
                    readTv.setEnabled(true);
                }
            } else {
                if (readTv.isEnabled()) {
                    readTv.setEnabled(false);
                }
            }
            if (readTv.getTag() == null) {
                readTv.setText(R.string.com_customer_read);
                readTv.setTag(1);
            }
        } else {
            deleteTv.setEnabled(false);
            readTv.setText(R.string.com_read_all);
            readTv.setTag(null);
            readTv.setEnabled(true);
        }
    }

    /**
     * All child helpers delegate to the fragment at curIndex, so each acts on whichever page is
     * selected when it runs.
     */
    private boolean childCheckExistUnreadMsg() {
        return ((IListEdit) fragmentList.get(curIndex)).checkExistUnread();
    }

    protected void childReadMsgs() {
        ((IListEdit) fragmentList.get(curIndex)).read();
    }

    protected void childHandleDelete() {
        ((IListEdit) fragmentList.get(curIndex)).delete();
    }

    private void childSelectOrUnselectAll(boolean selectAll, boolean changeReadState) {
        ((IListEdit) fragmentList.get(curIndex)).selectOrUnselectAll(selectAll, changeReadState);
    }

    private void childShowHideEditUI(boolean editState) {
        ((IListEdit) fragmentList.get(curIndex)).showHideEditUI(editState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_main_msg_customer_service;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_multi_choose, R.id.rl_checkbox})
    public void onMultiClick(View view) {
        switch (view.getId()) {
            case R.id.iv_multi_choose:
                // The multi-choose button enters edit mode and posts EditState.
                showHideEditUI(true, true);
                break;
            case R.id.rl_checkbox:
                // The click lands on the surrounding row, so the checkbox is toggled by hand; its
                // new state selects or clears every item in the current child, passing true for
                // changeReadState.
                boolean isCheck = !checkBox.isChecked();
                checkBox.setChecked(isCheck);
                childSelectOrUnselectAll(isCheck, true);
                break;
            default:
                break;
        }
    }

    /**
     * Switches the visible controls between the multi-choose button and the checkbox row plus
     * bottom bar, then tells the current child to show or hide its own edit UI. Leaving edit mode
     * also unchecks the select-all checkbox so the next entry starts cleared.
     */
    private void showHideEditUI(boolean showEdit, boolean notify2Activity) {
        if (isInEdit == showEdit) {
            return;
        }
        isInEdit = showEdit;
        if (showEdit) {
            multiChooseV.setVisibility(View.GONE);
            checkBoxRl.setVisibility(View.VISIBLE);
            bottomV.setVisibility(View.VISIBLE);
        } else {
            multiChooseV.setVisibility(View.VISIBLE);
            checkBoxRl.setVisibility(View.GONE);
            bottomV.setVisibility(View.GONE);
            checkBox.setChecked(false);
        }
        childShowHideEditUI(showEdit);
        if (notify2Activity) {
            // Posted only when notify2Activity is true, carrying the new state and editTag.
            RxBus.getInstance().post(new RxEvent.EditState(showEdit, editTag));
        }
    }

    /**
     * Subscription to sticky ShowFeedbackMsg events; it may be null, which stopListenShowOrder
     * checks.
     */
    private Disposable order;

    private void listenShowFragment() {
        // A sticky subscription also receives an event posted before this fragment subscribed;
        // removing it at once means it is acted on once. Indexes at or beyond the adapter's page
        // count are ignored. Example: with only the work-order page the count is 1, so index 1
        // changes nothing.
        order = RxBus.getInstance().toObservableSticky(RxEvent.ShowFeedbackMsg.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxEvent.ShowFeedbackMsg>() {
                    @Override
                    public void accept(RxEvent.ShowFeedbackMsg show) throws Exception {
                        RxBus.getInstance().removeStickyEvent(RxEvent.ShowFeedbackMsg.class);
                        PagerAdapter adapter = viewPager.getAdapter();
                        if (adapter != null && show.index < adapter.getCount()) {
                            viewPager.setCurrentItem(show.index);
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
