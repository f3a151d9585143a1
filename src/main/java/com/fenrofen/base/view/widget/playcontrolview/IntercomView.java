/*
 * Provides a press-and-hold talk button for one-way intercom on the play control bar. initView
 * picks the idle and talking icons and the text colour from the background theme and the view
 * style. It then attaches a long-click listener that starts talking and a touch listener that ends
 * it on release. Starting locks paging in the view pager from PlayControlImp and scrolling in a
 * LockableNestedScrollView three levels up, and releasing unlocks both, so the two listeners must
 * stay paired. isInVoiceTalking records whether talking is under way between those two events.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.NoScrollViewPager;
import com.fenrofen.base.view.widget.LockableNestedScrollView;

/**
 * 对讲
 *
 */

public class IntercomView extends BasePlayControlView {

    /**
     * Set true when the long press starts talking and false on release or cancel; code outside can
     * also write it through setInVoiceTalking.
     */
    private boolean isInVoiceTalking;//语音广播中
    /**
     * The idle icon is kept as a field so the release path can put it back after the long press
     * swaps in the talking icon.
     */
    private Drawable buttonDrawable;


    public IntercomView(Context context, ViewStyle type, PlayControlImp imp) {
        super(context, "IntercomView", type, imp);
        initView();
    }

    private void initView() {
        int talkResID = R.drawable.ic_pronunciation_p;
        int babyTalkResID = R.drawable.ic_baby_pronunciation_p;
        int buttonResID;
        int imageResID;
        ColorStateList textColor;
        ColorStateList activeColor;
        // A black play-control background uses the white button variants with colour indices 1 and
        // 3; any other background uses the regular variants with indices 0 and 2.
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            buttonResID = R.drawable.btn_pronunciation_w;
            imageResID = R.drawable.btn_baby_pronunciation_w;
            textColor = CommonUtils.getColorStateList(getContext(), 1);
            activeColor = CommonUtils.getColorStateList(getContext(), 3);
        } else {
            buttonResID = R.drawable.btn_pronunciation;
            imageResID = R.drawable.btn_baby_pronunciation;
            textColor = CommonUtils.getColorStateList(getContext(), 0);
            activeColor = CommonUtils.getColorStateList(getContext(), 2);
        }

        tvPlayControl.setText(getContext().getString(R.string.hold_to_talk));
        Drawable talkIconDrawable;
        // NORMAL style uses the plain talking icon and textColor; every other style uses the baby
        // icons and activeColor.
        if (getViewStyleType() == ViewStyle.NORMAL) {
            tvPlayControl.setTextColor(textColor);

            buttonDrawable = ResourcesCompat.getDrawable(getContext().getResources(), buttonResID, null);
            talkIconDrawable = ResourcesCompat.getDrawable(getContext().getResources(), talkResID, null);
        } else {
            tvPlayControl.setTextColor(activeColor);
            buttonDrawable = ResourcesCompat.getDrawable(getContext().getResources(), imageResID, null);
            talkIconDrawable = ResourcesCompat.getDrawable(getContext().getResources(), babyTalkResID, null);
        }

        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, buttonDrawable, null, null);
        // A long press is the only start trigger, so a short tap never begins talking; returning
        // true consumes the long click, so no ordinary click follows it.
        tvPlayControl.setOnLongClickListener(v -> {
            Log.i("tag", "===>长按");
            isInVoiceTalking = true;
            // Paging is locked while the finger is held so a sideways drag is not taken as a page
            // swipe; this only happens when the pager is a NoScrollViewPager.
            if (getPlayControlImp() != null && getPlayControlImp().getViewPager() instanceof NoScrollViewPager) {
                ((NoScrollViewPager) getPlayControlImp().getViewPager()).setScroll(false);
            }

            // Only the ancestor exactly three levels up is checked, so if the layout nesting
            // changes the scroll lock stops applying.
            if (getParent() != null
                    && getParent().getParent() != null
                    && getParent().getParent().getParent() != null
                    && getParent().getParent().getParent() instanceof LockableNestedScrollView) {
                ((LockableNestedScrollView) getParent().getParent().getParent()).setScrollingEnabled(false);
            }
            // With no PlayControlImp the icon stays idle and no intercom starts, but the scroll
            // locks above have already been applied.
            if (getPlayControlImp() != null) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, talkIconDrawable, null, null);
                getPlayControlImp().startOneWayIntercom();
            }

            return true;
        });

        // Returning false lets the view's own touch handling run, and that handling is what
        // detects the long press; returning true here would stop the long click from ever firing.
        tvPlayControl.setOnTouchListener((v, event) -> {
            onVoiceTouchClick(v, event);
            return false;
        });
    }

    /**
     * 松开或取消触摸时结束单向对讲
     */
    private boolean onVoiceTouchClick(View view, MotionEvent event) {
        Log.i("tag", "===>发送event:" + event.getAction());
        // Only UP and CANCEL act, while DOWN and MOVE change nothing; CANCEL is included so that
        // talking still ends when a parent takes over the gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return false;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                Log.i("tag", "===>发送");
                // Undoes the long-click handler's scroll locks in the same order.
                if (getPlayControlImp() != null && getPlayControlImp().getViewPager() instanceof NoScrollViewPager) {
                    ((NoScrollViewPager) getPlayControlImp().getViewPager()).setScroll(true);
                }

                if (getParent() != null
                        && getParent().getParent() != null
                        && getParent().getParent().getParent() != null
                        && getParent().getParent().getParent() instanceof LockableNestedScrollView) {
                    ((LockableNestedScrollView) getParent().getParent().getParent()).setScrollingEnabled(true);
                }


                // This runs on every release, so a short tap also calls stopOneWayIntercom and
                // resets the icon even when talking never started.
                if (getPlayControlImp() != null) {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, buttonDrawable, null, null);
                    getPlayControlImp().stopOneWayIntercom();
                }
                isInVoiceTalking = false;
                break;
        }
        return false;
    }

    public boolean isInVoiceTalking() {
        return isInVoiceTalking;
    }

    public void setInVoiceTalking(boolean b) {
        this.isInVoiceTalking = b;
    }
}
