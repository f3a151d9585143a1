// Stand-in for guideview (com.binioter.guideview): a dimmed overlay over the activity with a hole at the target and the components beside it.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder mBuilder;
    private MaskView mMaskView;

    Guide(GuideBuilder builder) {
        mBuilder = builder;
    }

    public void show(Activity activity) {
        if (mMaskView != null) return;
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView();
        mMaskView = new MaskView(activity);
        Rect target = new Rect();
        if (mBuilder.targetView != null) {
            int[] loc = new int[2];
            mBuilder.targetView.getLocationInWindow(loc);
            int[] parent = new int[2];
            content.getLocationInWindow(parent);
            target.set(loc[0] - parent[0], loc[1] - parent[1],
                    loc[0] - parent[0] + mBuilder.targetView.getWidth(), loc[1] - parent[1] + mBuilder.targetView.getHeight());
            target.inset(-mBuilder.highTargetPadding, -mBuilder.highTargetPadding);
        }
        mMaskView.target.set(target);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component c : mBuilder.components) {
            View v = c.getView(inflater);
            if (v == null) continue;
            v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int w = v.getMeasuredWidth();
            int h = v.getMeasuredHeight();
            int x;
            int y;
            switch (c.getAnchor()) {
                case Component.ANCHOR_LEFT:
                    x = target.left - w;
                    y = fit(c.getFitPosition(), target.top, target.bottom, h);
                    break;
                case Component.ANCHOR_RIGHT:
                    x = target.right;
                    y = fit(c.getFitPosition(), target.top, target.bottom, h);
                    break;
                case Component.ANCHOR_TOP:
                    x = fit(c.getFitPosition(), target.left, target.right, w);
                    y = target.top - h;
                    break;
                case Component.ANCHOR_OVER:
                    x = target.left;
                    y = target.top;
                    break;
                default:
                    x = fit(c.getFitPosition(), target.left, target.right, w);
                    y = target.bottom;
                    break;
            }
            float density = activity.getResources().getDisplayMetrics().density;
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = Math.max(0, x + (int) (c.getXOffset() * density));
            lp.topMargin = Math.max(0, y + (int) (c.getYOffset() * density));
            mMaskView.addView(v, lp);
        }
        mMaskView.setOnClickListener(v -> {
            if (mBuilder.autoDismiss) dismiss();
        });
        content.addView(mMaskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mBuilder.onVisibilityChangedListener != null) mBuilder.onVisibilityChangedListener.onShown();
    }

    private static int fit(int fitPosition, int start, int end, int size) {
        if (fitPosition == Component.FIT_START) return start;
        if (fitPosition == Component.FIT_END) return end - size;
        return start + (end - start - size) / 2;
    }

    public void dismiss() {
        if (mMaskView == null) return;
        ViewGroup parent = (ViewGroup) mMaskView.getParent();
        if (parent != null) parent.removeView(mMaskView);
        mMaskView = null;
        if (mBuilder.onVisibilityChangedListener != null) mBuilder.onVisibilityChangedListener.onDismiss();
    }

    public void clear() {
        dismiss();
    }

    private class MaskView extends FrameLayout {
        final RectF target = new RectF();
        private final Paint mEraser = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            mEraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.argb(mBuilder.alpha, 0, 0, 0));
            if (mBuilder.overlayTarget || target.isEmpty()) return;
            if (mBuilder.graphStyle == Component.CIRCLE) {
                canvas.drawCircle(target.centerX(), target.centerY(), Math.max(target.width(), target.height()) / 2, mEraser);
            } else {
                canvas.drawRoundRect(target, mBuilder.highTargetCorner, mBuilder.highTargetCorner, mEraser);
            }
        }
    }
}
