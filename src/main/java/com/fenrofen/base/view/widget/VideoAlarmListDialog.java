/*
 * Builds a side-panel dialog docked to the right edge. The constructor stores the context and
 * listener, then setCustomDialog inflates the shared selection layout, sizes the window to 335dp
 * wide by full height, gives it a translucent black background and a slide animation, and switches
 * it to immersive full-screen. It also finds the list and close views, and the close label
 * dismisses the dialog.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.base.entity.app_bean.SpeedDataBean;
import com.fenrofen.base.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoAlarmListDialog extends Dialog {
    private TextView tv_close;
    private BottomSelectViewAdapter adapter;
    private double curSpeed;
    private int orientation;
    private final Context context;
    private RecyclerView recyclerView;
    private final OnAlarmClickListener listener;


    /**
     * The view is built inside the constructor, so it exists before show() is called; context has
     * to be assigned first because setCustomDialog passes it to dip2px.
     */
    public VideoAlarmListDialog(Context context, OnAlarmClickListener listener) {
        super(context, R.style.custom_dialog);
        this.context = context;
        this.listener = listener;
        setCustomDialog();
    }


    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_select, null);
        super.setContentView(mView);
        Window window = getWindow();
        final WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.END);
        // dip2px turns 335 density-independent pixels into device pixels, so the panel keeps the
        // same physical width on any screen density.
        attributes.width = DisplayUtil.dip2px(context, 335);
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        mView.setBackground(ResourcesCompat.getDrawable(getContext().getResources(),
                R.drawable.shape_bg_black_alpha_90, null));
        window.setWindowAnimations(R.style.horizontal_style);
        // IMMERSIVE_STICKY lets a swipe show the hidden bars briefly, after which they hide again
        // without a visibility callback.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY); // hide status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        recyclerView = findViewById(R.id.recycler_view);
        tv_close = findViewById(R.id.tv_close);

        List<SpeedDataBean> list = new ArrayList<>();

        tv_close.setOnClickListener(v -> dismiss());

    }


    /**
     * Callers supply this callback, which receives the selected factor as a double.
     */
    public interface OnAlarmClickListener {
        void onAlarmClick(double factor);
    }

}
