package com.fenrofen.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * @描述 自定义ImageView，重写onTouchEvent，添加downListener和upListener
 */
public class PtzImageView extends AppCompatImageView {

    public DownListener downListener;

    public UpListener upListener;

    public PtzImageView(Context context) {
        super(context);
    }

    public PtzImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtzImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning true keeps this view as the gesture target so ACTION_UP arrives. The action is
     * compared unmasked, so pointer events reach neither listener; ACTION_CANCEL counts as a release.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://按下
                if (downListener != null) {
                    downListener.down();
                }
                break;
            case MotionEvent.ACTION_UP://抬起
            case MotionEvent.ACTION_CANCEL:
                if (upListener != null) {
                    upListener.up();
                }
                break;
        }
        //返回true，down和up同时有效
        //返回false，只有down有效
        return true;
    }

    public void setDownListener(DownListener downListener) {
        this.downListener = downListener;
    }

    public void setUpListener(UpListener upListener) {
        this.upListener = upListener;
    }

    public interface DownListener {
        void down();
    }

    public interface UpListener {
        void up();
    }
}
