/*
 * Shows a full-width dialog anchored to the bottom of the screen, with a wheel picker of power
 * threshold values. thresholdSet picks one of two fixed value sets. Confirming dismisses the
 * dialog and passes the selected value, parsed as an int, to the listener.
 */
package com.dormelin.weeye.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.fenrofen.base.view.widget.NumberPickerView;
import com.dormelin.weeye.R;

public class PowerProtectionDialog extends Dialog {
    private Context context;

    /**
     * The value set shown when thresholdSet is 0.
     */
    public static final String[] V0 = new String[]{"2200", "2300", "2400", "2500"};
    /**
     * The value set shown for any nonzero thresholdSet.
     */
    public static final String[] V1 = new String[]{"1800", "1875"};
    private OnSelectedListener listener;
    private int thresholdSet;


    public PowerProtectionDialog(Context context, int thresholdSet, OnSelectedListener listener) {
        super(context, R.style.custom_dialog2);
        // The context argument goes only to the superclass; init reads it back through
        // getContext().
        init(thresholdSet, listener);
    }


    private void init(int thresholdSet, OnSelectedListener listener) {
        this.context = getContext();
        this.thresholdSet = thresholdSet;
        this.listener = listener;
        initView();
        setCancelable(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Slides in with the Material bottom sheet animation style and sits at the bottom edge.
        window.setWindowAnimations(R.style.Animation_Design_BottomSheetDialog);
        window.setGravity(Gravity.BOTTOM);
    }

    private void initView() {
        View contentView = getLayoutInflater().inflate(R.layout.dialog_power_protection_setting, null);
        NumberPickerView picker = initWheel(contentView);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying. Every entry is all digits, so the parse succeeds;
                // for example "1875" becomes 1875.
                dismiss();
                String contentByCurrValue = picker.getContentByCurrValue();
                listener.onSelected(Integer.parseInt(contentByCurrValue));
            }
        });
        setContentView(contentView);
    }

    private NumberPickerView initWheel(View contentView) {
        NumberPickerView picker = contentView.findViewById(R.id.picker);
        String[] displayValue = V0;
        // thresholdSet 0 shows the four values 2200 to 2500; any other value shows 1800 and 1875.
        if (thresholdSet != 0) displayValue = V1;
        picker.setDisplayedValues(displayValue);
        // The shown range covers the whole array: indexes 0 to 3 for V0 and 0 to 1 for V1.
        picker.setMinAndMaxShowIndex(0, displayValue.length - 1, false);
        return picker;
    }


    public interface OnSelectedListener {
        void onSelected(int powerThreshold);
    }
}
