/*
 * Binds the views of the fragment_camera_control_playback_cloud_new layout to typed final fields,
 * so callers can reach them without their own findViewById calls. Both inflate overloads build the
 * view tree from that layout and pass its root to bind. bind can also be called directly on a tree
 * inflated elsewhere. bind looks up each required id below the root one at a time and casts what
 * it finds to the field's declared class. It builds the holder only when every lookup succeeds;
 * the first id that yields no view stops the search and is reported by name in a
 * NullPointerException.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenrofen.base.view.FlowLayout;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;
import com.fenrofen.base.view.ruler.VerticalRulerView;
import com.dormelin.weeye.R;

/**
 * One instance refers to exactly one view tree: the references are final and are set only by the
 * private constructor, which only bind calls.
 */
public final class FragmentCameraControlPlaybackCloudNewBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts the view it is given to
     * RelativeLayout, so the layout's top-level element must be a RelativeLayout or a subclass. If
     * it is not, bind throws ClassCastException, but only after all the child lookups have
     * succeeded.
     */
    private final RelativeLayout rootView;

    /**
     * This is the first lookup in bind, so a tree without a view at R.id.barrier fails before any
     * other id is tried.
     */
    public final Barrier barrier;

    public final ConstraintLayout clSwitchModePanel;

    public final TextView dateTitle;

    public final ImageView edit;

    /**
     * Typed as FlowLayout from the base view library. The cast in bind needs the layout to declare
     * that class, or a subclass, at R.id.fl_filter.
     */
    public final FlowLayout flFilter;

    /**
     * Kept as a plain View, so bind does no cast for it and accepts any view class under
     * R.id.guide_view3.
     */
    public final View guideView3;

    public final LinearLayout indicator;

    public final ImageView ivAiSearch;

    public final ImageView ivAiSearchBeta;

    public final ImageView ivCameraPlaybackEventSwitchRuler;

    public final ImageView ivDelete;

    public final ImageView ivScale;

    public final ImageView ivSelectType;

    public final ImageView ivTypeScreen;

    public final ConstraintLayout layoutAiSearch;

    /**
     * Declared as ScrollView, so the view at R.id.layoutCloudEntryCard must be a ScrollView or a
     * subclass for the cast in bind to succeed.
     */
    public final ScrollView layoutCloudEntryCard;

    public final LinearLayout layoutContent;

    /**
     * Declared as HorizontalScrollView; bind casts the view at R.id.layout_filter to that class.
     */
    public final HorizontalScrollView layoutFilter;

    public final LinearLayout layoutSelectDate;

    public final LinearLayout llSelectMsgType;

    /**
     * PullToRefreshRecyclerView from the base view library, cast in bind from the view at
     * R.id.pull_to_refresh_view.
     */
    public final PullToRefreshRecyclerView pullToRefreshView;

    public final RelativeLayout rlPlaybackCloudControl;

    /**
     * Declared as FrameLayout, whatever its name suggests; bind casts the view at R.id.rl_time to
     * FrameLayout.
     */
    public final FrameLayout rlTime;

    public final RecyclerView rvDay;

    /**
     * androidx SwipeRefreshLayout found under R.id.swipe_refresh_layout.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * VerticalRulerView from the base ruler package, found under R.id.tr_line.
     */
    public final VerticalRulerView trLine;

    public final TextView tvActiveBtn;

    public final TextView tvAllCall;

    public final TextView tvCloudEvent;

    public final TextView tvMissedCall;

    public final TextView tvMsgType;

    public final TextView tvPreview;

    public final TextView tvTime;

    public final View v1;

    public final View v2;

    /**
     * Declared as ConstraintLayout, so the view at R.id.v_call must be one.
     */
    public final ConstraintLayout vCall;

    /**
     * Last lookup in bind; bind constructs the holder only once this view is found as well.
     */
    public final ViewPager vpPlayback;

    /**
     * Private, so instances come only from bind, which passes non-null views in the order the
     * fields are declared. The constructor itself checks nothing and simply stores each argument.
     */
    private FragmentCameraControlPlaybackCloudNewBinding(RelativeLayout rootView, Barrier barrier, ConstraintLayout clSwitchModePanel, TextView dateTitle, ImageView edit, FlowLayout flFilter, View guideView3, LinearLayout indicator, ImageView ivAiSearch, ImageView ivAiSearchBeta, ImageView ivCameraPlaybackEventSwitchRuler, ImageView ivDelete, ImageView ivScale, ImageView ivSelectType, ImageView ivTypeScreen, ConstraintLayout layoutAiSearch, ScrollView layoutCloudEntryCard, LinearLayout layoutContent, HorizontalScrollView layoutFilter, LinearLayout layoutSelectDate, LinearLayout llSelectMsgType, PullToRefreshRecyclerView pullToRefreshView, RelativeLayout rlPlaybackCloudControl, FrameLayout rlTime, RecyclerView rvDay, SwipeRefreshLayout swipeRefreshLayout, VerticalRulerView trLine, TextView tvActiveBtn, TextView tvAllCall, TextView tvCloudEvent, TextView tvMissedCall, TextView tvMsgType, TextView tvPreview, TextView tvTime, View v1, View v2, ConstraintLayout vCall, ViewPager vpPlayback) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.clSwitchModePanel = clSwitchModePanel;
        this.dateTitle = dateTitle;
        this.edit = edit;
        this.flFilter = flFilter;
        this.guideView3 = guideView3;
        this.indicator = indicator;
        this.ivAiSearch = ivAiSearch;
        this.ivAiSearchBeta = ivAiSearchBeta;
        this.ivCameraPlaybackEventSwitchRuler = ivCameraPlaybackEventSwitchRuler;
        this.ivDelete = ivDelete;
        this.ivScale = ivScale;
        this.ivSelectType = ivSelectType;
        this.ivTypeScreen = ivTypeScreen;
        this.layoutAiSearch = layoutAiSearch;
        this.layoutCloudEntryCard = layoutCloudEntryCard;
        this.layoutContent = layoutContent;
        this.layoutFilter = layoutFilter;
        this.layoutSelectDate = layoutSelectDate;
        this.llSelectMsgType = llSelectMsgType;
        this.pullToRefreshView = pullToRefreshView;
        this.rlPlaybackCloudControl = rlPlaybackCloudControl;
        this.rlTime = rlTime;
        this.rvDay = rvDay;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.trLine = trLine;
        this.tvActiveBtn = tvActiveBtn;
        this.tvAllCall = tvAllCall;
        this.tvCloudEvent = tvCloudEvent;
        this.tvMissedCall = tvMissedCall;
        this.tvMsgType = tvMsgType;
        this.tvPreview = tvPreview;
        this.tvTime = tvTime;
        this.v1 = v1;
        this.v2 = v2;
        this.vCall = vCall;
        this.vpPlayback = vpPlayback;
    }

    /**
     * Meets the ViewBinding contract with the narrower RelativeLayout return type, so callers get
     * the root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment. Without a parent, the layout_*
     * attributes on the layout's root element are not turned into LayoutParams, so the caller must
     * supply them when adding the root to a container.
     */
    @NonNull
    public static FragmentCameraControlPlaybackCloudNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, adds it to parent if asked, then binds it. Passing a parent with
     * attachToParent false still lets the inflater build LayoutParams for the root from the
     * parent's type, without adding the root to it.
     */
    @NonNull
    public static FragmentCameraControlPlaybackCloudNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false so that the inflater returns the layout's own root
        // rather than parent. bind needs that root in order to cast it to RelativeLayout and
        // search below it.
        View root = inflater.inflate(R.layout.fragment_camera_control_playback_cloud_new, parent, false);
        // Attachment happens here instead. If attachToParent is true while parent is null, addView
        // is called on null and throws NullPointerException.
        if (attachToParent)
            parent.addView(root);
        // bind runs after attachment, so if a view is missing, the root is already added to parent
        // when the exception is thrown.
        return bind(root);
    }

    /**
     * Accepts a view tree from any source, as long as every required id exists below it and each
     * found view matches its field's class.
     */
    @NonNull
    public static FragmentCameraControlPlaybackCloudNewBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that, when a lookup fails, it still holds the id
        // that was not found and the code after the nested blocks can report it.
        int id;
        id = R.id.barrier;
        // findChildViewById searches below rootView. A null result for any id skips the rest of
        // the nested blocks and falls through to the error at the end.
        Barrier barrier = (Barrier)ViewBindings.findChildViewById(rootView, id);
        // The checks are nested in field order, so lookups stop at the first missing view.
        // Example: if barrier and cl_switch_mode_panel are found but date_title is not, id is left
        // as R.id.date_title and no later id is looked up.
        if (barrier != null) {
            id = R.id.cl_switch_mode_panel;
            ConstraintLayout clSwitchModePanel = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
            if (clSwitchModePanel != null) {
                id = R.id.date_title;
                TextView dateTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (dateTitle != null) {
                    id = R.id.edit;
                    ImageView edit = (ImageView)ViewBindings.findChildViewById(rootView, id);
                    if (edit != null) {
                        id = R.id.fl_filter;
                        FlowLayout flFilter = (FlowLayout)ViewBindings.findChildViewById(rootView, id);
                        if (flFilter != null) {
                            id = R.id.guide_view3;
                            // No cast here, which matches the plain View field type.
                            View guideView3 = ViewBindings.findChildViewById(rootView, id);
                            if (guideView3 != null) {
                                id = R.id.indicator;
                                LinearLayout indicator = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                if (indicator != null) {
                                    id = R.id.iv_ai_search;
                                    ImageView ivAiSearch = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                    if (ivAiSearch != null) {
                                        id = R.id.iv_ai_search_beta;
                                        ImageView ivAiSearchBeta = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                        if (ivAiSearchBeta != null) {
                                            id = R.id.iv_camera_playback_event_switch_ruler;
                                            ImageView ivCameraPlaybackEventSwitchRuler = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                            if (ivCameraPlaybackEventSwitchRuler != null) {
                                                id = R.id.ivDelete;
                                                ImageView ivDelete = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                if (ivDelete != null) {
                                                    id = R.id.iv_scale;
                                                    ImageView ivScale = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                    if (ivScale != null) {
                                                        id = R.id.iv_select_type;
                                                        ImageView ivSelectType = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                        if (ivSelectType != null) {
                                                            id = R.id.iv_type_screen;
                                                            ImageView ivTypeScreen = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                            if (ivTypeScreen != null) {
                                                                id = R.id.layout_ai_search;
                                                                ConstraintLayout layoutAiSearch = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                                if (layoutAiSearch != null) {
                                                                    id = R.id.layoutCloudEntryCard;
                                                                    ScrollView layoutCloudEntryCard = (ScrollView)ViewBindings.findChildViewById(rootView, id);
                                                                    if (layoutCloudEntryCard != null) {
                                                                        id = R.id.layout_content;
                                                                        LinearLayout layoutContent = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                        if (layoutContent != null) {
                                                                            id = R.id.layout_filter;
                                                                            HorizontalScrollView layoutFilter = (HorizontalScrollView)ViewBindings.findChildViewById(rootView, id);
                                                                            if (layoutFilter != null) {
                                                                                id = R.id.layout_select_date;
                                                                                LinearLayout layoutSelectDate = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                if (layoutSelectDate != null) {
                                                                                    id = R.id.ll_select_msg_type;
                                                                                    LinearLayout llSelectMsgType = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                    if (llSelectMsgType != null) {
                                                                                        id = R.id.pull_to_refresh_view;
                                                                                        // A cast to a class that the layout does not declare
                                                                                        // at this id throws ClassCastException instead of
                                                                                        // the missing-view error.
                                                                                        PullToRefreshRecyclerView pullToRefreshView = (PullToRefreshRecyclerView)ViewBindings.findChildViewById(rootView, id);
                                                                                        if (pullToRefreshView != null) {
                                                                                            id = R.id.rl_playback_cloud_control;
                                                                                            RelativeLayout rlPlaybackCloudControl = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                            if (rlPlaybackCloudControl != null) {
                                                                                                id = R.id.rl_time;
                                                                                                FrameLayout rlTime = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                if (rlTime != null) {
                                                                                                // From here on the checks continue in the same way,
                                                                                                // each block adding one more required view before
                                                                                                // the next lookup.
                                                                                                id = R.id.rv_day;
                                                                                                RecyclerView rvDay = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                                                                                                if (rvDay != null) {
                                                                                                id = R.id.swipe_refresh_layout;
                                                                                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                if (swipeRefreshLayout != null) {
                                                                                                id = R.id.tr_line;
                                                                                                VerticalRulerView trLine = (VerticalRulerView)ViewBindings.findChildViewById(rootView, id);
                                                                                                if (trLine != null) {
                                                                                                id = R.id.tvActiveBtn;
                                                                                                TextView tvActiveBtn = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvActiveBtn != null) {
                                                                                                id = R.id.tv_all_call;
                                                                                                TextView tvAllCall = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvAllCall != null) {
                                                                                                id = R.id.tv_cloud_event;
                                                                                                TextView tvCloudEvent = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvCloudEvent != null) {
                                                                                                id = R.id.tv_missed_call;
                                                                                                TextView tvMissedCall = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvMissedCall != null) {
                                                                                                id = R.id.tv_msg_type;
                                                                                                TextView tvMsgType = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvMsgType != null) {
                                                                                                id = R.id.tv_preview;
                                                                                                TextView tvPreview = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvPreview != null) {
                                                                                                id = R.id.tv_time;
                                                                                                TextView tvTime = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvTime != null) {
                                                                                                id = R.id.v1;
                                                                                                View v1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (v1 != null) {
                                                                                                id = R.id.v2;
                                                                                                View v2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (v2 != null) {
                                                                                                id = R.id.v_call;
                                                                                                ConstraintLayout vCall = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                if (vCall != null) {
                                                                                                id = R.id.vp_playback;
                                                                                                ViewPager vpPlayback = (ViewPager)ViewBindings.findChildViewById(rootView, id);
                                                                                                if (vpPlayback != null) {
                                                                                                    // Reached only when every lookup has returned
                                                                                                    // non-null. rootView is cast to RelativeLayout here,
                                                                                                    // which throws ClassCastException if the layout root
                                                                                                    // is some other type.
                                                                                                    return new FragmentCameraControlPlaybackCloudNewBinding((RelativeLayout)rootView, barrier, clSwitchModePanel, dateTitle, edit, flFilter, guideView3, indicator, ivAiSearch, ivAiSearchBeta, ivCameraPlaybackEventSwitchRuler, ivDelete, ivScale, ivSelectType, ivTypeScreen, layoutAiSearch, layoutCloudEntryCard, layoutContent, layoutFilter, layoutSelectDate, llSelectMsgType, pullToRefreshView, rlPlaybackCloudControl, rlTime, rvDay, swipeRefreshLayout, trLine, tvActiveBtn, tvAllCall, tvCloudEvent, tvMissedCall, tvMsgType, tvPreview, tvTime, v1, v2, vCall, vpPlayback);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into its full name in package:type/entry form. If
        // rootView's resources do not know the id, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view through a NullPointerException whose message is "Missing
        // required view with ID: " followed by that full name. For example, a missing date_title
        // ends the message with the full name of the date_title entry.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
