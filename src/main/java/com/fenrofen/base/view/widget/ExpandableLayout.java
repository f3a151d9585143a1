/*
 * Builds a compound view with a toggle icon, a text label, a scale readout and a content panel
 * with plus and minus buttons, inflating a vertical or horizontal layout according to the
 * toggle_orientation attribute. A click on the toggle icon runs a 200 ms scale animation that
 * opens or closes the panel, swaps the icon, flips isExpanded and then notifies the listener.
 * Presses on the plus and minus buttons reach the OnItemTouchListener as down and up events tagged
 * ADD or SUB. The handler posts a long-press callback 500 ms after a press, and releasing or
 * cancelling the press removes it.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.fenrofen.base.R;
import com.fenrofen.base.util.DisplayUtil;

public class ExpandableLayout extends ConstraintLayout implements View.OnTouchListener {
    /**
     * Tag values put on the plus and minus buttons; onTouch reads them back and changeImage uses
     * them to pick the icon set.
     */
    private final int ADD = 1;
    private final int SUB = 0;

    /**
     * Values of the toggle_orientation attribute, which picks both the inflated layout and the
     * axis the panel scales along.
     */
    public final static int VERTICAL = 0;//竖向
    public final static int HORIZONTAL = 1;//横向
    private Drawable toggleDrawableSelected;
    private Drawable toggleDrawable;
    private String toggleString;
    private String toggleScaleValue;
    private int toggleOrientation;

    private ImageView toggleButton;
    private TextView scaleText;
    private ConstraintLayout expandableContent;
    private boolean isExpanded = false;
    /**
     * Runs on the main thread and holds only the pending long-press callback, so clearing all its
     * callbacks on release cancels just that one.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private OnItemTouchListener onItemTouchListener;
    /**
     * Time of the last press that was accepted, used to drop a new press that comes less than
     * MIN_CLICK_INTERVAL later.
     */
    private long lastClickTime = 0; // 上一次点击的时间
    private static final long MIN_CLICK_INTERVAL = 500; // 最小的连击间隔时间（毫秒）


    /**
     * With no attributes the orientation stays 0 (VERTICAL), and the label text and both toggle
     * drawables stay null.
     */
    public ExpandableLayout(Context context) {
        super(context);
        init();
    }

    public ExpandableLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The attributes are read before init() because init() needs toggleOrientation to choose
        // which layout to inflate.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
        toggleString = typedArray.getString(R.styleable.ExpandableLayout_toggle_text);
        toggleScaleValue = typedArray.getString(R.styleable.ExpandableLayout_toggle_scale_text);
        toggleOrientation = typedArray.getInteger(R.styleable.ExpandableLayout_toggle_orientation, 0);
        toggleDrawable = typedArray.getDrawable(R.styleable.ExpandableLayout_toggle_image);
        toggleDrawableSelected = typedArray.getDrawable(R.styleable.ExpandableLayout_toggle_image_selected);
        typedArray.recycle();
        init();
    }

    public void setOnItemTouchListener(OnItemTouchListener onItemTouchListener) {
        this.onItemTouchListener = onItemTouchListener;
    }

    private void init() {
        if (toggleOrientation == VERTICAL) {
            LayoutInflater.from(getContext()).inflate(R.layout.expandable_layout, this, true);
        } else {
            LayoutInflater.from(getContext()).inflate(R.layout.expandable_horizontal_layout, this, true);
        }

        // 获取组件的引用
        toggleButton = findViewById(R.id.iv_expand);
        scaleText = findViewById(R.id.tv_scale_value);
        TextView toggleText = findViewById(R.id.tv_expand);
        expandableContent = findViewById(R.id.cl_expand_layout);
        // Both button references are local to init(); afterwards the buttons are reached only
        // through the View passed to onTouch.
        ImageView iv_Add = findViewById(R.id.iv_addition);
        ImageView iv_Sub = findViewById(R.id.iv_subtraction);

        // 设置按钮的标签
        iv_Add.setTag(ADD);
        iv_Sub.setTag(SUB);

        // 设置切换文本
        toggleText.setText(toggleString);

        // 设置切换图片
        toggleButton.setImageDrawable(toggleDrawable);

        // 设置切换按钮的点击事件
        toggleButton.setOnClickListener(v -> {
            // The current state is passed in, and toggleView treats true as "close the panel", so
            // each click reverses the last one.
            toggleView(isExpanded);
            if (onItemTouchListener != null) {
                onItemTouchListener.onToggleClick();
            }
        });

        // 设置加减按钮的触摸事件
        iv_Add.setOnTouchListener(this);
        iv_Sub.setOnTouchListener(this);
    }

    /**
     * isOpen is the state before the change: true scales the panel from 1 to 0 and false from 0 to
     * 1. Only the Y axis is animated for VERTICAL and only the X axis for HORIZONTAL.
     */
    private void toggleView(boolean isOpen) {
        float startScale, endScale, startScaleY, endScaleY;
        int pivotX, pivotY;
        if (toggleOrientation == VERTICAL) {
            // The vertical panel grows and shrinks about its bottom centre.
            pivotX = expandableContent.getWidth() / 2;
            pivotY = expandableContent.getHeight();
            startScale = 1;
            endScale = 1;
            startScaleY = isOpen ? 1 : 0;
            endScaleY = isOpen ? 0 : 1;
        } else {
            // The horizontal pivot sits 21 dp in from the right edge at half height, so the panel
            // scales toward that point.
            pivotX = expandableContent.getWidth() - DisplayUtil.dpToPx(getContext(), 21);
            pivotY = expandableContent.getHeight() / 2;
            startScale = isOpen ? 1 : 0;
            endScale = isOpen ? 0 : 1;
            startScaleY = 1;
            endScaleY = 1;
        }

        // Closing shows the plain toggle image and opening shows the selected one.
        Drawable icon = isOpen ? toggleDrawable : toggleDrawableSelected;
        toggleButton.setImageDrawable(icon);

        ScaleAnimation scaleAnimation = new ScaleAnimation(startScale, endScale, startScaleY, endScaleY, pivotX, pivotY);
        scaleAnimation.setDuration(200);
        // Fill-after keeps the final scale, so a closed panel stays drawn at scale 0 until the
        // next animation.
        scaleAnimation.setFillAfter(true);
        expandableContent.startAnimation(scaleAnimation);
        isExpanded = !isOpen;
    }

    /**
     * Does nothing when the panel is already closed and does not notify the listener, unlike a
     * toggle click.
     */
    public void collapseView() {
        if (isExpanded) {
            toggleView(true);
        }
    }

    public void setScaleVisible(boolean visible) {
        scaleText.setVisibility(visible ? GONE : VISIBLE);
    }

    public void setScaleText(double scale) {
        // The double is concatenated as is, so 2 becomes "2.0x" and 1.5 becomes "1.5x".
        scaleText.setText(scale + "x");
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The Integer stored by setTag is unboxed here, which holds because only the plus and
        // minus buttons are given this listener.
        int tag = (int) v.getTag();
        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            // 处理 ACTION_DOWN 事件
            long currentTime = System.currentTimeMillis(); // 获取当前系统时间

            // A press within 500 ms of the last accepted one is consumed without any callback. Its
            // later ACTION_UP still calls up(tag) and resets the icon.
            if (currentTime - lastClickTime < MIN_CLICK_INTERVAL) {
                // 当前点击间隔小于最小间隔时间，不做处理
                return true;
            }
            if (onItemTouchListener != null) {
                onItemTouchListener.down(tag);
            }
            // Unless an up or cancel arrives within 500 ms, the listener receives onLongCLick with
            // the same tag.
            mHandler.postDelayed(() -> {
                if (onItemTouchListener != null) {
                    onItemTouchListener.onLongCLick(tag);
                }
            }, 500);
            changeImage(v, tag, 0);
            lastClickTime = currentTime; // 更新上一次点击的时间
            return true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // 处理 ACTION_UP 事件
            if (onItemTouchListener != null) {
                onItemTouchListener.up(tag);
            }
            mHandler.removeCallbacksAndMessages(null);
            changeImage(v, tag, 1);
            return true;
        }

        // 其他事件不做特殊处理
        return true;
    }

    /**
     * Mode 0 sets the icon used while the button is pressed (the _p drawables) and mode 1 sets the
     * icon used after release (the _d drawables), for the plus or minus set chosen by tag.
     */
    private void changeImage(View v, int tag, int Mode) {
        if (tag == ADD) {
            int drawableResId = Mode == 0 ? R.drawable.ic_addition_p : R.drawable.ic_addition_d;
            ((ImageView) v).setImageDrawable(ResourcesCompat.getDrawable(getResources(),drawableResId,null));
        } else {
            int drawableResId = Mode == 0 ? R.drawable.ic_subtraction_p : R.drawable.ic_subtraction_d;
            ((ImageView) v).setImageDrawable(ResourcesCompat.getDrawable(getResources(),drawableResId,null));
        }
    }


    /**
     * down and up get the ADD or SUB tag of the button. onLongCLick is optional because it has a
     * default body.
     */
    public interface OnItemTouchListener {
        void down(int tag);

        default void onLongCLick(int tag) {
        }

        void up(int tag);

        void onToggleClick();
    }


}
