/*
 * Hosts two paired GL video surfaces in a constraint layout and moves them between side-by-side,
 * stacked and picture-in-picture arrangements. Four constraint sets are cloned once at
 * construction, and orientationReset picks one from the screen orientation, the stored vertical
 * flag and the pip mode, animating the change with a bounds transition. pipSwitch hides or shows
 * the small pip surface and the swap button, using the pip mode that orientationReset last stored,
 * so the mode must be set before visibility is applied. Clicks and long presses on the end surface
 * are passed on to an optional linkage listener.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.graphics.Rect;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.fenrofen.base.R;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.dormelin.ppsplayer.PairPPSGLSurfaceView;

public class MultipleSurfaceMotionLayout extends ConstraintLayout {
    public static final int PIP_MODE_DEFAULT = 0;
    public static final int PIP_MODE_OPPOSITE = 1;

    private ConstraintLayout rootView;
    private ImageView mWindowSmallBtn;
    private PairPPSGLSurfaceView surfaceViewStart;
    private PairPPSGLSurfaceView surfaceViewEnd;

    /**
     * verticalSet is cloned from the inflated layout itself, while the other three sets come from
     * separate layout resources, so all four hold constraints for the same view ids.
     */
    private ConstraintSet verticalSet = new ConstraintSet();
    private ConstraintSet horizontalSet = new ConstraintSet();
    private ConstraintSet verticaFullSet = new ConstraintSet();
    private ConstraintSet verticaOppositeFullSet = new ConstraintSet();
    /**
     * Order is fixed as start then end; the array is replaced in initView once both views are
     * found.
     */
    private PairPPSGLSurfaceView[] surfaceViews = new PairPPSGLSurfaceView[2];
    /**
     * Stays PIP_MODE_DEFAULT until orientationReset stores a mode; in default mode the end surface
     * is the small pip view, and in opposite mode the start surface is.
     */
    private int currentPipMode;
    /**
     * Kept so that orientationReset can apply the last requested pip visibility again after
     * switching constraint sets.
     */
    private boolean isPipShow = false;
    private OnLinkageClickListener LinkageClickListener;
    /**
     * Saved by orientationReset so the swap button can rebuild the layout without the caller
     * passing the flag again.
     */
    private boolean isVertical;
    private boolean isDoorBell; // 是否是门铃

    public MultipleSurfaceMotionLayout(Context context) {
        this(context, null);
    }

    public MultipleSurfaceMotionLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleSurfaceMotionLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initClick sets listeners on views that initView looks up, so it has to run second.
        initView(context);
        initClick(context);
    }

    private void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_pair_surfaceview_vertical, this, true);
        rootView = inflate.findViewById(R.id.cl_surface_view);
        mWindowSmallBtn = inflate.findViewById(R.id.iv_window_small_btn);

        verticalSet.clone(rootView);
        horizontalSet.clone(context, R.layout.layout_pair_surfaceview_horizontal);
        //竖屏画中画，正常方式
        verticaFullSet.clone(context, R.layout.layout_pair_surfaceview_pip);
        //竖屏画中画，start与end互换
        verticaOppositeFullSet.clone(context, R.layout.layout_pair_surfaceview_pip_temp);

        surfaceViewStart = inflate.findViewById(R.id.surface_view_start);
        surfaceViewEnd = inflate.findViewById(R.id.surface_view_end);
        surfaceViews = new PairPPSGLSurfaceView[]{surfaceViewStart, surfaceViewEnd};
    }

    private void initClick(Context context) {
        mWindowSmallBtn.setOnClickListener(v -> {
            // The local variable hides the field and holds the toggled mode, for example 0 becomes
            // 1; orientationReset then stores it while re-applying the layout for the current
            // configuration orientation.
            int currentPipMode = getCurrentPipMode() == PIP_MODE_DEFAULT ? PIP_MODE_OPPOSITE : PIP_MODE_DEFAULT;
            orientationReset(context.getResources().getConfiguration().orientation, isVertical, currentPipMode);
        });
        surfaceViewEnd.setOnSurfaceViewClickListener(new PairPPSGLSurfaceView.OnSurfaceViewClickListener() {
            @Override
            public void onClick() {
                Log.e("wwk", "PPSGLSurfaceView 单击");
                if (LinkageClickListener != null) {
                    LinkageClickListener.onClick();
                }
            }

            @Override
            public void onLongClick(double x, double y) {
                Log.e("wwk", "PPSGLSurfaceView 长按 x = " + x + " && y = " + y);
                Log.e("wwk", "屏幕宽高 x = " + DisplayUtil.getDisplayPxWidth(context) + " && y = " + DisplayUtil.getDisplayPxHeight(context));
                if (LinkageClickListener != null) {
                    // The coordinates arrive as doubles and are cut to int before being passed on.
                    LinkageClickListener.onLinkageClick((int) x, (int) y);
                }
            }
        });

    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    public PairPPSGLSurfaceView[] getSurfaceViews() {
        return surfaceViews;
    }

    /**
     * Only the surface that is small in the current mode is changed; the button is hidden exactly
     * while pip is shown.
     */
    public void pipSwitch(boolean isPipShow) {
        this.isPipShow = isPipShow;
        mWindowSmallBtn.setVisibility(isPipShow ? View.GONE : View.VISIBLE);
        if (getCurrentPipMode() == PIP_MODE_DEFAULT) {
            surfaceViewEnd.setVisibility(isPipShow ? View.GONE : View.VISIBLE);
        } else {
            surfaceViewStart.setVisibility(isPipShow ? View.GONE : View.VISIBLE);
        }
    }

    public int getCurrentPipMode() {
        return currentPipMode;
    }

    public void orientationReset(int orientation, boolean isVertical, int types) {
        this.isVertical = isVertical;
        currentPipMode = types;
        // Final copies are captured by the transition listener, so later calls do not change what
        // this transition's end handler uses.
        final int pipMode = types;
        final boolean isV = isVertical;
        ChangeBounds bounds = new ChangeBounds();
        bounds.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                Log.e("wwk", "onTransitionStart");
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                Log.e("wwk", "onTransitionEnd");
                // After a vertical-mode change, the small surface is raised above the full one,
                // and then the button is raised above both, so it stays on top.
                if (isV) {
                    if (pipMode == 0) {
                        surfaceViewEnd.bringToFront();
                        mWindowSmallBtn.bringToFront();
                    } else {
                        surfaceViewStart.bringToFront();
                        mWindowSmallBtn.bringToFront();
                    }
                }
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                Log.e("wwk", "onTransitionCancel");
            }

            @Override
            public void onTransitionPause(Transition transition) {
                Log.e("wwk", "onTransitionPause");
            }

            @Override
            public void onTransitionResume(Transition transition) {
                Log.e("wwk", "onTransitionResume");
            }
        });
        bounds.setDuration(250);
        // This has to come before applyTo, so the constraint change is recorded and animated as a
        // 250 ms bounds change rather than jumping.
        TransitionManager.beginDelayedTransition(rootView, bounds);

        // Both clips are cleared first so the surface that was small before loses its rounded
        // corners when the roles swap.
        surfaceViewStart.setClipToOutline(false);
        surfaceViewEnd.setClipToOutline(false);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the doorbell divider margin is always removed; it is only restored in
            // portrait vertical mode.
            if (isDoorBell) {
                setCenterDivideLine(0);
            }
            if (isVertical) {
                if (types == 0) {
                    verticaFullSet.setAlpha(mWindowSmallBtn.getId(), 100f);
                    // In the normal set the small view is end, so it gets a 100 px rounded clip.
                    surfaceViewEnd.setOutlineProvider(new TextureVideoViewOutlineProvider(100));
                    surfaceViewEnd.setClipToOutline(true);
                    verticaFullSet.applyTo(rootView);
                } else {
                    verticaOppositeFullSet.setAlpha(mWindowSmallBtn.getId(), 100f);
                    surfaceViewStart.setOutlineProvider(new TextureVideoViewOutlineProvider(100));
                    surfaceViewStart.setClipToOutline(true);
                    verticaOppositeFullSet.applyTo(rootView);
                }
                // Applied after the constraint set so the stored pip state takes effect in the new
                // arrangement.
                pipSwitch(isPipShow);
                // Touch on the end surface is enabled only in landscape vertical mode, from the
                // camera linkage preference; every other branch turns it off.
                surfaceViewEnd.isCanTouch = PreferenceUtils.getInstance().init(getContext()).getCameraLinkage();
            } else {
                horizontalSet.setAlpha(mWindowSmallBtn.getId(), 0f);
                horizontalSet.applyTo(rootView);
                surfaceViewEnd.isCanTouch = false;
            }
        } else {
            surfaceViewEnd.isCanTouch = false;
            if (isVertical) {
                verticalSet.setAlpha(mWindowSmallBtn.getId(), 0f);
                verticalSet.applyTo(rootView);
                if (isDoorBell) {
                    setCenterDivideLine(1);
                }
            } else {
                horizontalSet.setAlpha(mWindowSmallBtn.getId(), 0f);
                horizontalSet.applyTo(rootView);
            }
        }
    }

    public void setOnLinkageClickListener(OnLinkageClickListener listener) {
        LinkageClickListener = listener;
    }

    /**
     * Both methods have empty defaults, so an implementer overrides only the event it needs.
     */
    public interface OnLinkageClickListener {

        default void onClick() {
        }

        default void onLinkageClick(int x, int y) {
        }
    }

    public void setDoorBell(boolean isDoorBell) {
        this.isDoorBell = isDoorBell;
    }

    public void setVideoSizeStart(int videoWidth, int videoHeight) {
    }

    public void setVideoSizeEnd(int videoWidth, int videoHeight) {
    }

    /**
     * 门铃调整 end画面的上边距
     *
     * @param type 0关线，1开线
     */
    public void setCenterDivideLine(int type) {
        // The cast assumes surfaceViewEnd sits directly in a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (LayoutParams) surfaceViewEnd.getLayoutParams();
        // Type 1 gives the pixel size of 5 dp; any other type gives 0, which removes the gap
        // between the two surfaces.
        int margin = DisplayUtil.dip2px(getContext(), type == 1 ? 5f : 0f);
        layoutParams.topMargin = margin;
        surfaceViewEnd.setLayoutParams(layoutParams);
    }

    /**
     * Gives a view a rounded-rectangle outline, so with clipping on, its content is drawn with
     * round corners of the given radius.
     */
    public static class TextureVideoViewOutlineProvider extends ViewOutlineProvider {

        private float mRadius;

        public TextureVideoViewOutlineProvider(float radius) {
            mRadius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            // The view's whole size is used, also when part of it is off screen; the outline
            // starts at the view's own origin. A 360x200 view gives an outline of (0, 0, 360, 200).
            Rect rect = new Rect();
            rect.set(0, 0, view.getWidth(), view.getHeight());

            // With both margins at zero, selfRect equals rect, so a 360x200 view gets a 360x200
            // rounded rectangle.
            int leftMargin = 0;
            int topMargin = 0;
            Rect selfRect = new Rect(leftMargin, topMargin,
                    rect.right - rect.left - leftMargin, rect.bottom - rect.top - topMargin);
            outline.setRoundRect(selfRect, mRadius);
        }
    }
}
