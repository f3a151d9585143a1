/*
 * Guide step for guide_new_cloud_message_2. getView fits rl_tip_2 to the screen width less two
 * dpToPx amounts and fills the tv_index counter from devTypeID, so the same layout reads as a
 * different step position depending on the device type passed in. The getters return fixed
 * placement codes.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.fenrofen.base.R;
import com.fenrofen.base.util.DisplayUtil;

public class GuideNewCloudMessage2 implements Component {

    private int devTypeID;
    private Context context;

    /**
     * devTypeID is only read by getView to choose the counter text.
     */
    public GuideNewCloudMessage2(Context context, int devTypeID) {
        this.context = context;
        this.devTypeID = devTypeID;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.guide_new_cloud_message_2, null);
        RelativeLayout rl_tip_2 = ll.findViewById(R.id.rl_tip_2);
        LinearLayout.LayoutParams rlParams = (LinearLayout.LayoutParams) rl_tip_2.getLayoutParams();
        // At 1080 px with dpToPx tripling: 1080 − 171 − 84 = 825 px.
        rlParams.width = getScreenWidth(ll.getContext()) - DisplayUtil.dpToPx(ll.getContext(), 57)  - DisplayUtil.dpToPx(ll.getContext(), 28);
        rl_tip_2.setLayoutParams(rlParams);
        TextView tv_index = ll.findViewById(R.id.tv_index);
        // Exactly 15 yields "1/2"; every other value, including 0 and negatives, yields "2/3".
        // tv_index must exist in the layout or this throws.
        tv_index.setText(devTypeID == 15 ? "1/2" : "2/3");
        return ll;
    }

    /**
     * Default display width in pixels, read per call.
     */
    public int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }


    /**
     * Fixed codes for the guide library; this step uses fit code 16 where most others use 48.
     */
    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 16;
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
