/*
 * Lists playback speed factors as tappable text items in a popup, marks the current one as
 * selected and reports a tapped factor to a listener. The constructor orders the factor array,
 * inflates the container and adds one item per factor. show then places the popup above an anchor
 * view once that view is laid out.
 */
package com.dormelin.weeye.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenrofen.sdk.utils.ArraysUtil;
import com.dormelin.weeye.R;

import java.math.BigDecimal;

public class VideoSpeedPopupWindow extends PopupWindow {

    private final Context context;
    private final double[] supportFactor;
    private double curSpeed;
    private final OnSpeedClickListener listener;

    public VideoSpeedPopupWindow(Context context, double[] supportFactor, double curSpeed, OnSpeedClickListener listener) {
        super(context);
        // When the first factor is smaller than the last, the array is passed to
        // ArraysUtil.reverse. That same array object is then kept, so the items are built from the
        // caller's array.
        if(supportFactor.length>1&&supportFactor[0]<supportFactor[supportFactor.length-1]){
            ArraysUtil.reverse(supportFactor);
        }
        this.supportFactor = supportFactor;
        this.curSpeed = curSpeed;
        this.listener = listener;
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_video_speed, null);
        ViewGroup pop = view.findViewById(R.id.ll_container);
        createItem(pop, curSpeed);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // A fully transparent background leaves only the item layout visible.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    private void createItem(ViewGroup pop, double curSpeed){
        for (int i = 0; i < supportFactor.length; i++) {
            TextView item = (TextView) LayoutInflater.from(context).inflate(R.layout.item_video_speed, pop, false);
            final double speed = supportFactor[i];
            // BigDecimal.valueOf uses the shortest decimal form, trailing zeros dropped: 2.0 shows "2X", 0.5 shows "0.5X".
            item.setText(BigDecimal.valueOf(speed).stripTrailingZeros().toPlainString()+"X");
            // new BigDecimal(double) keeps the exact binary value and compareTo ignores scale, so
            // 1.0 matches 1, but two doubles match only when their values are exactly equal.
            boolean isSelected = new BigDecimal(curSpeed).compareTo(new BigDecimal(speed))==0;
            item.setSelected(isSelected);
            // The selected item gets no click listener, so tapping the current speed neither
            // closes the popup nor reports.
            if(!isSelected){
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // dismiss is called before the callback, so the listener runs after the
                        // popup has been told to close.
                        dismiss();
                        if(listener!=null){
                            listener.onSpeedClick(speed);
                        }
                    }
                });
            }
            pop.addView(item);
        }
    }

    public void show(final View view) {

        view.post(new Runnable() {
            @Override
            public void run() {
                View contentView = getContentView();
                contentView.measure(0,0);
                int measureWidth = contentView.getMeasuredWidth();
                int measureHeight = contentView.getMeasuredHeight();
                int width = view.getWidth();
                int height = view.getHeight();
                // Centers the popup on the anchor and lifts it above the anchor, since
                // showAsDropDown measures from the anchor's bottom; e.g. content 150 tall over an
                // anchor 40 tall gives yOff -190.
                int xOff = (width-measureWidth)/2;
                int yOff = -measureHeight - height;
                showAsDropDown(view, xOff, yOff);
            }
        });

    }

    public interface OnSpeedClickListener{
        void onSpeedClick(double speedFactor);
    }
}
