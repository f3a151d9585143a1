/*
 * Shows a small action menu for one camera in a PopupWindow, with up to three rows: add card,
 * share and delete. Each row's click reports an index of 0, 1 or 2 plus the camera to an
 * ItemClickListener, then closes the popup. setType chooses between the top and bottom layout
 * sections based on how much screen space is left under the anchor view, and places a bitmap
 * snapshot of the anchor in that section. It can also move a caller's RecyclerView into the popup
 * while the menu is open; addCardView moves it back to its original parent and undoes the per-item
 * changes. Showing the popup dims the host Activity window, and dismissing restores it.
 */
package com.dormelin.weeye.view.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.dormelin.weeye.R;

public class ComDeviceListPop extends PopupWindow {
    private final Context context;
    private LinearLayout ll_add_card;
    private ImageView iv_top;
    private ImageView iv_bottom;
    private RelativeLayout rl_top;
    private RelativeLayout rl_bottom;
    /**
     * Inflated menu content, set as the popup's content view at the end of the constructor.
     */
    public View parentView;
    /**
     * Original parent of cardView, remembered so addCardView can reattach the view there. Both
     * fields are reset at the start of every setType call.
     */
    private ViewParent parent;
    private View cardView;
    /**
     * Estimated popup height in pixels, overwritten by every setType call.
     */
    public int parentHeight;
    private LinearLayout ll_top;
    private LinearLayout ll_bottom;
    private final ItemClickListener itemClickListener;

    /**
     * Returned by getCameraInfo and read by setType to count rows. The click handlers instead
     * report the CameraInfo passed to the constructor, so a later setCameraInfo does not change
     * what they send.
     */
    private CameraInfo cameraInfo;

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public ComDeviceListPop(Context context, int type, CameraInfo cameraInfo, View anchorView, final ItemClickListener itemClickListener) {
        super(context);
        this.context = context;
        this.cameraInfo = cameraInfo;

        this.itemClickListener = itemClickListener;
        this.parentView = LayoutInflater.from(context).inflate(R.layout.pop_home_device_list, null);
        ll_add_card = parentView.findViewById(R.id.ll_add_card);
        LinearLayout ll_share = parentView.findViewById(R.id.ll_share);
        LinearLayout ll_delete = parentView.findViewById(R.id.ll_delete);
        iv_top = parentView.findViewById(R.id.iv_top);
        iv_bottom = parentView.findViewById(R.id.iv_bottom);
        ll_top = parentView.findViewById(R.id.ll_top);
        ll_bottom = parentView.findViewById(R.id.ll_bottom);
        rl_top = parentView.findViewById(R.id.rl_top);
        rl_bottom = parentView.findViewById(R.id.rl_bottom);
        // Type 1 is the only value that shows the add-card row; setType repeats this check.
        if (type == 1) {
            ll_add_card.setVisibility(View.VISIBLE);
        } else {
            ll_add_card.setVisibility(View.GONE);
        }

        // Share is offered only when the camera reports isMaster.
        if (cameraInfo.isMaster()) {
            ll_share.setVisibility(View.VISIBLE);
        } else {
            ll_share.setVisibility(View.GONE);
        }

        // When NoDoubleClickUtil reports a double click the tap is ignored, so the listener is not
        // called twice for one action.
        ll_add_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    itemClickListener.onItemClick(0, cameraInfo);
                    ComDeviceListPop.this.dismiss();
                }
            }
        });

        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    itemClickListener.onItemClick(1, cameraInfo);
                    ComDeviceListPop.this.dismiss();
                }
            }
        });

        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    itemClickListener.onItemClick(2, cameraInfo);
                    ComDeviceListPop.this.dismiss();
                }
            }
        });

        // The constructor passes no RecyclerView or callback, so only the row count, the
        // top/bottom choice and the anchor snapshot are set up here.
        setType(type, anchorView, null, null);

        setContentView(this.parentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public boolean setType(int type, View view1, View rcView, IStringResultCallback callback) {
        // Starts at 2 for the share and delete rows. The add-card row adds one, and a hidden share
        // row removes one.
        int rows = 2;//rows of item
        view1.setDrawingCacheEnabled(true);
        // Cleared first so that, unless this call moves a RecyclerView, addCardView does nothing.
        parent = null;
        cardView = null;
        if (type == 1) {
            ll_add_card.setVisibility(View.VISIBLE);
            rows += 1;
            // rcView must be a RecyclerView, as it is cast below. It is detached from its current
            // parent so it can be added to the popup's container.
            if (rcView != null) {
                cardView = rcView;
                parent = cardView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(cardView);
                }

                RecyclerView rc = (RecyclerView) rcView;
                if (rc.getVisibility() == View.VISIBLE) {
                    // Only the first two children get the delete icon and fog. callback must be
                    // non-null here, because the delete icon's click calls it with the index as a
                    // string, "0" or "1".
                    if (rc.getChildCount() > 0) {
                        setRcChild(callback, rc, 0);
                        setRcChild(callback, rc, 1);
                    }
                }
            }
        } else {
            ll_add_card.setVisibility(View.GONE);
        }

        if (!cameraInfo.isMaster()) { //share item hidden
            rows -= 1;
        }

        boolean isTop = false;
        // Space in pixels from the bottom of the anchor's visible rect to the bottom of the
        // screen.
        int top = getDistanceToBottom(view1);
        // Needed height is 50 dp per row plus 165 dp, converted to pixels. For example, type 1 on
        // a master camera has 3 rows, giving 315 dp. A non-type-1 camera that is not master has 1
        // row, giving 215 dp.
        int pxHeight = AppUtil.dp2px(view1.getContext(), rows * 50 + 165);

        Bitmap cacheBitmap = AppUtil.createViewBitmap(view1);

        // When the space below the anchor exceeds the estimated height, the top section is used
        // and true is returned; otherwise the bottom section is used. Only one section is visible
        // at a time. Its container is emptied before cardView is added, so a repeated setType does
        // not stack views.
        if (top > pxHeight) {
            isTop = true;

            ll_top.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.GONE);

            iv_top.setImageBitmap(cacheBitmap);
            rl_top.removeAllViews();

            if (cardView != null) rl_top.addView(cardView);
        } else {
            isTop = false;

            ll_top.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.VISIBLE);

            iv_bottom.setImageBitmap(cacheBitmap);
            rl_bottom.removeAllViews();

            if (cardView != null) rl_bottom.addView(cardView);
        }
        parentHeight = pxHeight;

        return isTop;
    }

    /**
     * Acts only after a setType call that moved a RecyclerView. It detaches the view from the
     * popup, reverts its first two children, and appends it as the last child of its original
     * parent, which may not be the position it held before.
     */
    public void addCardView() {
        if (parent != null && cardView != null) {
            ViewParent temParent = cardView.getParent();
            if (temParent instanceof ViewGroup)
                ((ViewGroup) temParent).removeView(cardView);

            setRcChild((RecyclerView) cardView, 0);
            setRcChild((RecyclerView) cardView, 1);

            if (parent instanceof ViewGroup)
                ((ViewGroup) parent).addView(cardView);
        }
    }

    /**
     * Puts the child at index into delete mode: shows its delete icon, wired to callback, and
     * shows a transparent, clickable fog view. An index at or beyond the child count is ignored.
     */
    private static void setRcChild(IStringResultCallback callback, RecyclerView rc, int index) {
        if (rc.getChildCount() > index) {
            View view1 = rc.getChildAt(index);
            if (view1 != null) {
                ImageView iv_delete = view1.findViewById(R.id.iv_delete);
                if (iv_delete != null) {
                    iv_delete.setVisibility(View.VISIBLE);
                    iv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callback.onSuccess(index + "");
                        }
                    });
                }

                View bgFog = view1.findViewById(R.id.bgFog);
                if (bgFog != null) {
                    bgFog.setVisibility(View.VISIBLE);
                    bgFog.setBackgroundColor(Color.TRANSPARENT);
                    bgFog.setClickable(true);
                }
            }
        }
    }

    /**
     * Reverses the other overload for one child. It hides the delete icon and fog, gives the fog a
     * translucent white color and makes it non-clickable again; the delete icon keeps its listener
     * but stays hidden.
     */
    private static void setRcChild(RecyclerView rc, int index) {
        if (rc.getChildCount() > index) {
            View view1 = rc.getChildAt(index);
            if (view1 != null) {
                ImageView iv_delete = view1.findViewById(R.id.iv_delete);
                View bgFog = view1.findViewById(R.id.bgFog);
                if (iv_delete != null) iv_delete.setVisibility(View.GONE);
                if (bgFog != null) {
                    bgFog.setVisibility(View.GONE);
                    bgFog.setBackgroundColor(Color.parseColor("#88ffffff"));
                    bgFog.setClickable(false);
                }
            }
        }
    }

    //get the distance to the bottom
    private int getDistanceToBottom(View view) {
        // Uses the full display height, so the distance is measured against the screen rather than
        // the window.
        int screenHeight = view.getContext().getResources().getDisplayMetrics().heightPixels;

        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return screenHeight - rect.bottom;
    }

    private void setBackgroundAlpha(float bgAlpha) {
        // Only an Activity context has a window to dim. For any other context the popup shows
        // without dimming.
        if (context != null && context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = bgAlpha; //0.0-1.0
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }


    /**
     * Both show methods dim the host window to 0.4 alpha before showing. dismiss restores it to 1,
     * and every menu click goes through dismiss.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        setBackgroundAlpha(0.4f);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        setBackgroundAlpha(0.4f);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        setBackgroundAlpha(1f);
        super.dismiss();
    }

    /**
     * Positions are 0 for add card, 1 for share and 2 for delete.
     */
    public interface ItemClickListener {
        void onItemClick(int position, CameraInfo cameraInfo);
    }
}
