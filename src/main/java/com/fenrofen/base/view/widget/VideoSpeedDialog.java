/*
 * Shows a picker of playback speeds as a bottom sheet or as a side panel. The constructor stores
 * the supported factors, the current speed, the orientation and the listener, then builds the view
 * at once. Each factor becomes a row labelled with trailing zeros removed, such as "1.5X", and a
 * row is checked when its factor equals curSpeed. Tapping a row dismisses the dialog and hands
 * supportFactor[position] to the listener, so row order must match array order.
 */
package com.fenrofen.base.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.base.entity.app_bean.SpeedDataBean;
import com.fenrofen.base.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoSpeedDialog extends Dialog {
    private TextView tv_close;
    private BottomSelectViewAdapter adapter;
    private double curSpeed;
    private int orientation;
    private final Context context;
    private final double[] supportFactor;
    private RecyclerView recyclerView;
    private final OnSpeedClickListener listener;

    public VideoSpeedDialog(Context context, double[] supportFactor, double curSpeed, int orientation, OnSpeedClickListener listener) {
        super(context, R.style.custom_dialog);
        this.supportFactor = supportFactor;
        this.curSpeed = curSpeed;
        this.context = context;
        this.orientation = orientation;
        this.listener = listener;
        setCustomDialog();
    }


    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_select, null);
        super.setContentView(mView);
        Window window = getWindow();
        final WindowManager.LayoutParams attributes = window.getAttributes();
        // Only orientation 0 produces the full-width bottom sheet; any other value produces the
        // 240dp full-height panel on the right.
        if(orientation == 0){
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.mystyle);
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Calling setAttributes here applies the MATCH_PARENT width and WRAP_CONTENT height to
            // the sheet.
            window.setAttributes(attributes);
            // The theme's window background is replaced with a transparent one, so only the
            // inflated layout is drawn.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        } else {
            window.setGravity(Gravity.END);
            attributes.width = DisplayUtil.dip2px(context, 240);
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            mView.setBackground(ResourcesCompat.getDrawable(getContext().getResources(),
                    R.drawable.shape_bg_black_alpha_90, null));
            window.setWindowAnimations(R.style.horizontal_style);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY); // hide status bar
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        recyclerView = findViewById(R.id.recycler_view);
        tv_close = findViewById(R.id.tv_close);

        List<SpeedDataBean> list = new ArrayList<>();
        // One bean is created per factor, at the same index as in supportFactor, which is the
        // index the click handler uses later.
        for (int i = 0; i < supportFactor.length; i++) {
            SpeedDataBean bean = new SpeedDataBean();
            // This is an exact double comparison, so curSpeed must be one of the array values: 1.0
            // matches 1.0, but 1.0000001 does not, and if nothing matches, no row is checked.
            bean.setCheck(supportFactor[i] == curSpeed);
            // Example: 2.0 becomes "2.0", then "2", then "2X"; 0.5 becomes "0.5X".
            bean.setSpeed(subZeroAndDot(String.valueOf(supportFactor[i])) + "X");
            list.add(bean);
        }
        adapter = new BottomSelectViewAdapter(getContext(), list,orientation);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The dialog is dismissed before the listener runs, so the callback can open other UI
        // without this dialog still showing.
        adapter.setOnItemClickListener(position -> {
            dismiss();
            if(listener!=null){
                listener.onSpeedClick(supportFactor[position]);
            }
        });
        tv_close.setOnClickListener(v -> dismiss());

    }


    public interface OnSpeedClickListener {
        void onSpeedClick(double factor);
    }

    /**
     * Returns s unchanged when it is null or has no '.' after the first character. Otherwise it
     * removes trailing zeros and then a dangling dot, so integer strings such as "10" keep their
     * zeros.
     */
    private static String subZeroAndDot(String s) {
        if (s == null || s.indexOf(".") <= 0) {
            return s;
        }
        // Although the quantifier is reluctant, the $ anchor makes it remove every trailing zero:
        // "1.50" becomes "1.5" and "2.00" becomes "2.".
        s = s.replaceAll("0+?$", "");//去掉多余的0
        // A dot left at the end by the previous step is dropped, so "2." becomes "2".
        s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        return s;
    }
}
