/*
 * Shows a bottom popup with take-photo, pick-photo and pick-video buttons plus cancel. The three
 * action buttons share one caller-supplied listener, which has to tell them apart by the clicked
 * view, and they do not close the popup themselves. Cancel closes it at once. A release above the
 * panel first plays a slide-out animation and closes the popup when that animation ends.
 */
package com.dormelin.weeye.view.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dormelin.weeye.R;

public class SelectPhotoPop extends PopupWindow {
    private TextView btn_take_photo, btn_pick_photo, btn_pick_video, btn_cancel;
    private View mMenuView;
    /**
     * The panel that slides in and out; its top edge separates touches inside the popup from those
     * outside it.
     */
    private LinearLayout layout_2;

    /**
     * Keeps the take-photo button visible.
     */
    public SelectPhotoPop(Activity context, View.OnClickListener itemsOnClick) {
        this(context, itemsOnClick, false);
    }

    public SelectPhotoPop(final Activity context, View.OnClickListener itemsOnClick, boolean onlyVideo) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_select_photo, null);
        btn_take_photo = (TextView) mMenuView.findViewById(R.id.btn_take_photo);
        btn_pick_photo = (TextView) mMenuView.findViewById(R.id.btn_pick_photo);
        btn_pick_video = (TextView) mMenuView.findViewById(R.id.btn_pick_video);
        btn_cancel = (TextView) mMenuView.findViewById(R.id.btn_cancel);
        // onlyVideo hides only take-photo; pick-photo stays visible either way.
        if (onlyVideo) {
            btn_take_photo.setVisibility(View.GONE);
        } else {
            btn_take_photo.setVisibility(View.VISIBLE);
        }
        //取消按钮
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //销毁弹出框
                dismiss();
            }
        });
        //设置按钮监听
        btn_pick_photo.setOnClickListener(itemsOnClick);
        // Closing the popup after these buttons is left to itemsOnClick.
        btn_take_photo.setOnClickListener(itemsOnClick);
        btn_pick_video.setOnClickListener(itemsOnClick);
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(LayoutParams.FILL_PARENT);
        //设置弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        layout_2 = (LinearLayout) mMenuView.findViewById(R.id.pop_layout);
        // Slides the panel in itself, since no window animation style is set for this popup.
        layout_2.startAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in));
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Panel top within mMenuView. With the panel top at 1200 px, a release at y 900
                // counts as outside and closes the popup, while a release at 1300 does not.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                // Only the release is tested, so a drag that starts on the panel and ends above it
                // still closes the popup.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        Animation anim = AnimationUtils.loadAnimation(context, R.anim.push_bottom_out);
                        layout_2.startAnimation(anim);
                        anim.setAnimationListener(new Animation.AnimationListener() {

                            public void onAnimationStart(Animation animation) {
                            }

                            public void onAnimationRepeat(Animation animation) {
                            }

                            // Dismissal waits for the slide-out to finish so the animation can be
                            // seen.
                            public void onAnimationEnd(Animation animation) {
                                dismiss();
                            }
                        });
                    }
                }
                // Consumes every touch that reaches the root view, including down and move events.
                return true;
            }
        });

    }

}
