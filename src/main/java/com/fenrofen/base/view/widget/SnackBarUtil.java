/*
 * Shows an indefinite, transparent Snackbar pinned to the top of its container, with a custom
 * inflated layout that holds a title and tip and, optionally, a second title and tip. The three
 * shorter overloads fill in null for the second pair and false for padding where they lack those
 * arguments, then call the seven-argument method. The most recent Snackbar is kept in a static
 * field so that dismissSnackBar can close it. Any exception while building or showing is logged
 * and swallowed.
 */
package com.fenrofen.base.view.widget;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.fenrofen.base.R;
import com.fenrofen.base.util.StatusBarUtils;

public class SnackBarUtil {
    /**
     * Holds only the Snackbar from the latest show call; each call replaces it, and
     * dismissSnackBar reads it.
     */
    static Snackbar snackbar ;

    public static void show(Activity activity,View root, String title, String tip, String title_2, String tip_2,boolean needTopPadding){
        try {
            // The text is empty because the visible content comes from the layout added below;
            // LENGTH_INDEFINITE keeps the bar up until it is dismissed.
            snackbar = Snackbar.make(root, "", Snackbar.LENGTH_INDEFINITE);
            // Zero elevation and a transparent background leave only the inflated layout's own
            // styling visible.
            snackbar.getView().setElevation(0);
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            if(needTopPadding){
                // setPadding takes raw pixels, so this is 100 px whatever the screen density.
                snackbar.getView().setPadding(0, 100, 0, 0);
            }else{
                snackbar.getView().setPadding(0, 0, 0, 0);
            }
            ViewGroup v = (ViewGroup)snackbar.getView();

            // Full-width, content-height params with TOP gravity move the bar from its usual
            // bottom position to the top of its container.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            int systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            // Content drawn under the status bar: push the snackbar below it
            boolean isHide = (systemUiVisibility & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) == View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            if(isHide){
                // If the status bar is 72 px tall, the bar starts 72 px down, and with
                // needTopPadding its content starts at 172 px.
                params.topMargin = StatusBarUtils.getStatusBarHeight(activity);
            }
            v.setLayoutParams(params);

            // Inflated without a parent, so the root's layout_ attributes are dropped and v
            // supplies default params at addView.
            View snackView = LayoutInflater.from(activity).inflate(R.layout.layout_permission_snackbar, null);

            TextView tv_text = snackView.findViewById(R.id.snacl_bar_title);
            tv_text.setText(title);
            TextView tv_text2 = snackView.findViewById(R.id.snacl_bar_tip);
            tv_text2.setText(tip);

            TextView tv_text3 = snackView.findViewById(R.id.snacl_bar_title_2);
            TextView tv_text4 = snackView.findViewById(R.id.snacl_bar_tip_2);

            // Each second line is shown only when its text is non-empty; null or "" sets it GONE,
            // so it takes no space. The first title and tip are always set.
            if(!TextUtils.isEmpty(title_2)){
                tv_text3.setText(title_2);
                tv_text3.setVisibility(View.VISIBLE);
            } else{
                tv_text3.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(tip_2)){
                tv_text4.setVisibility(View.VISIBLE);
                tv_text4.setText(tip_2);
            } else{
                tv_text4.setVisibility(View.GONE);
            }

            v.addView(snackView);
            snackbar.show();
        }catch (Exception e){
            Log.e("SnackBarUtil", "Failed to show snackbar", e);
        }
    }
    public static void show(Activity activity,View root, String title, String tip, String title_2, String tip_2){
        show(activity,root,title,tip,title_2,tip_2,false);
    }

    public static void show(Activity activity,View root, String title, String tip){
        show(activity,root,title,tip,null,null,false);
    }

    public static void show(Activity activity,View root, String title, String tip,boolean needTopPadding){
        show(activity,root,title,tip,null,null,needTopPadding);
    }

    /**
     * Dismisses only the last Snackbar created, and does nothing before the first show call.
     */
    public static void dismissSnackBar(){
        if(snackbar != null){
            snackbar.dismiss();
        }
    }
}
