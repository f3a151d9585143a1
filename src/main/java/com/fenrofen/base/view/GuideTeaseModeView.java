/*
 * Supplies a guideview overlay tip for one of five steps, selected by the mode passed to the
 * constructor. getView inflates the guide layout and sets the line row's top margin from the
 * screen width. It then reveals the one line image that matches the mode, toggles the left and
 * right views, sets the row to full or three-fifths screen width, and picks the tip and button
 * text. getFitPosition also depends on mode, so getView and getFitPosition together place each
 * step.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.fenrofen.base.R;
import com.fenrofen.base.util.utils.DisplayUtil;

public class GuideTeaseModeView implements Component {

    /**
     * Fixed at construction; getView and getFitPosition both switch on it, so a value outside 0 to
     * 4 gets the default position and no mode-specific layout changes.
     */
    private int mode;

    public GuideTeaseModeView(int mode) {
        this.mode = mode;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.guide_tease_mode_view, null);
        LinearLayout ll_line = ll.findViewById(R.id.ll_line);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_line.getLayoutParams();
        // Half the space left in one fifth of the screen after a 50 dp item, using integer
        // division. Example: on a 1080 px screen, if dip2px gives 150 for 50 and 18 for 6, then
        // (216 - 150) / 2 = 33 and the top margin is 51 px. A fifth narrower than 50 dp makes this
        // negative.
        int spaceWidth = (getScreenWidth(ll.getContext()) / 5 - DisplayUtil.dip2px(ll.getContext(), 50.0F)) / 2;
        layoutParams.topMargin = spaceWidth + DisplayUtil.dip2px(ll.getContext(), 6.0F);

        ImageView iv_line_0 = ll.findViewById(R.id.iv_line_0);
        ImageView iv_line_1 = ll.findViewById(R.id.iv_line_1);
        ImageView iv_line_2 = ll.findViewById(R.id.iv_line_2);
        ImageView iv_line_3 = ll.findViewById(R.id.iv_line_3);
        ImageView iv_line_4 = ll.findViewById(R.id.iv_line_4);
        View v_left = ll.findViewById(R.id.v_left);
        View v_right = ll.findViewById(R.id.v_right);
        TextView tv_tip = ll.findViewById(R.id.tv_tip);
        TextView tv_next = ll.findViewById(R.id.tv_next);

        // No default branch: for other mode values, visibilities and texts stay as inflated, and
        // only the top margin is applied at the end.
        switch (mode){
            case 0:
                v_left.setVisibility(View.GONE);
                v_right.setVisibility(View.VISIBLE);
                layoutParams.width = getScreenWidth(ll.getContext());
                iv_line_0.setVisibility(View.VISIBLE);
                tv_tip.setText(ll.getContext().getString(R.string.device_pet_manually_mode));
                tv_next.setText(ll.getContext().getString(R.string.com_next));
                break;
            case 1:
                v_left.setVisibility(View.GONE);
                v_right.setVisibility(View.VISIBLE);
                // Multiplying before dividing keeps the integer result exact to the pixel, e.g.
                // 1080 * 3 / 5 = 648.
                layoutParams.width = getScreenWidth(ll.getContext()) * 3 / 5;
                iv_line_1.setVisibility(View.VISIBLE);
                tv_tip.setText(ll.getContext().getString(R.string.device_pet_circular_mode));
                tv_next.setText(ll.getContext().getString(R.string.com_next));
                break;
            case 2:
                v_left.setVisibility(View.VISIBLE);
                v_right.setVisibility(View.VISIBLE);
                layoutParams.width = getScreenWidth(ll.getContext());
                iv_line_2.setVisibility(View.VISIBLE);
                tv_tip.setText(ll.getContext().getString(R.string.device_pet_left_right_mode));
                tv_next.setText(ll.getContext().getString(R.string.com_next));
                break;
            case 3:
                v_left.setVisibility(View.VISIBLE);
                v_right.setVisibility(View.GONE);
                layoutParams.width = getScreenWidth(ll.getContext()) * 3 / 5;
                iv_line_3.setVisibility(View.VISIBLE);
                tv_tip.setText(ll.getContext().getString(R.string.device_pet_up_down_mode));
                tv_next.setText(ll.getContext().getString(R.string.com_next));
                break;
            case 4:
                v_left.setVisibility(View.VISIBLE);
                v_right.setVisibility(View.GONE);
                layoutParams.width = getScreenWidth(ll.getContext());
                iv_line_4.setVisibility(View.VISIBLE);
                tv_tip.setText(ll.getContext().getString(R.string.device_pet_custom_mode));
                // The final mode shows the done text on the button, where earlier modes show next.
                tv_next.setText(ll.getContext().getString(R.string.com_done));
                break;
        }
        // The params object was changed in place; setting it back makes the new margin and width
        // take effect.
        ll_line.setLayoutParams(layoutParams);
        return ll;
    }

    public int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        // Modes 0 and 1 return 16, modes 3 and 4 return 48, and mode 2 and any unexpected value
        // fall to the default 32.
        switch (mode){
            case 0:
            case 1:
                return 16;
            case 3:
            case 4:
                return 48;
            default:
                return 32;
        }
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
