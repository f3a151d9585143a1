/*
 * Shows a bottom-anchored choice between two temperature units and reports the picked one as an
 * index. The constructor builds the view and window settings at once. The listener can be set at
 * any time before a tap, because each click handler reads the field only when it fires.
 */
package com.dormelin.weeye.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import com.dormelin.weeye.R;

public class TemperatureUnitDialog extends Dialog {

    private AppCompatTextView tvCentigrade;
    private AppCompatTextView tvFahrenheit;

    private OnItemClickListener onItemClickListener;
    private Context context;

    /**
     * Replaces any earlier listener; with null, unit taps just close the dialog.
     */
    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public TemperatureUnitDialog(Context context) {
        super(context, R.style.custom_dialog2);
        init();
    }

    /**
     * Sizes the window to full screen width and content height, pins it to the screen bottom with
     * the bottom-sheet animation, and lets back presses close it.
     */
    private void init(){

        context = getContext();
        initView();

        setCancelable(true);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.Animation_Design_BottomSheetDialog);
        window.setGravity(Gravity.BOTTOM);

    }

    private void initView() {

        View view = getLayoutInflater().inflate(R.layout.pop_temperature_unit,null);

        initSelectView(view);
        setContentView(view);
    }

    private void initSelectView(View view) {
        tvCentigrade = view.findViewById(R.id.unit_1);
        tvFahrenheit = view.findViewById(R.id.unit_2);
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        // unit_1 reports index 0 and unit_2 reports index 1; both close the dialog even with no
        // listener, while cancel closes it without reporting anything.
        tvCentigrade.setOnClickListener(v -> {
            if(onItemClickListener!=null)
                onItemClickListener.onItemClick(0);
            dismiss();
        });
        tvFahrenheit.setOnClickListener(v -> {
            if(onItemClickListener!=null)
                onItemClickListener.onItemClick(1);
            dismiss();
        });
    }

    public interface OnItemClickListener{
        void onItemClick(int index);
    }
}
