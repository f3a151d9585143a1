package com.fenrofen.base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FeedAddMealDialogView extends Dialog {
    private static final int MIN_COPIES = 1;
    private static final int MAX_COPIES = 10;
    private final TextView copiesView;
    private int copies = MIN_COPIES;

    public interface OnAddMealListener {
        void onAddMeal(int copies);
    }

    public FeedAddMealDialogView(Context context, OnAddMealListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        TextView minus = button(context, "\u2212");
        copiesView = button(context, String.valueOf(copies));
        TextView plus = button(context, "+");
        row.addView(minus, new LinearLayout.LayoutParams(pad * 3, pad * 3));
        row.addView(copiesView, new LinearLayout.LayoutParams(pad * 4, pad * 3));
        row.addView(plus, new LinearLayout.LayoutParams(pad * 3, pad * 3));
        root.addView(row);
        TextView confirm = button(context, context.getString(android.R.string.ok));
        root.addView(confirm, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pad * 3));
        minus.setOnClickListener(v -> setCopies(copies - 1));
        plus.setOnClickListener(v -> setCopies(copies + 1));
        confirm.setOnClickListener(v -> {
            if (listener != null) listener.onAddMeal(copies);
        });
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView button(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(18);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public void setCopies(int copies) {
        this.copies = Math.max(MIN_COPIES, Math.min(MAX_COPIES, copies));
        copiesView.setText(String.valueOf(this.copies));
    }

    public int getCopies() {
        return copies;
    }
}
