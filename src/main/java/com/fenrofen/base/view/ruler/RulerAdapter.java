/*
 * Supplies a RecyclerView with a fixed strip of ruler cells. Each cell draws one time index using
 * the video and alarm time-slot lists and the scale mode, all shared by every cell. Colours and
 * event settings are pushed into a cell only once, when its view holder is built, so their setters
 * must run before the list first lays out. Slot lists and view height trigger a full rebind
 * through notifyDataSetChanged. Zoom and scale mode are only stored and take effect at the next
 * bind.
 */
package com.fenrofen.base.view.ruler;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.R;
import com.fenrofen.base.view.ruler.bean.ScaleMode;
import com.fenrofen.base.view.ruler.bean.TimeSlot;
import com.fenrofen.base.view.ruler.utils.CUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RulerAdapter extends RecyclerView.Adapter<RulerAdapter.RulerViewHolder>{
    private static final String TAG = "RulerAdapter";
    /**
     * Fixed cell count. Because onBindViewHolder subtracts 72, the time indices run from -72 to
     * 215.
     */
    private static final int ITEM_COUNT=288;
    /**
     * Base cell width in pixels. getCurItemWidth adds zoom and truncates, so a zoom of 40.7 gives
     * 360.
     */
    private static final int ITEM_MIN_WIDTH=320;

    private Context context;
    private int videoBgColor;
    private int videoAreaBgColor;
    private int alarmBgColor;
    private int visitorBg;
    private float zoom;
    private boolean isSupportEvent = false;
    /**
     * Handed as-is to RulerItemView cells. setEventColor replaces the reference rather than
     * copying the map.
     */
    private Map<Integer, Integer> colorMap = new HashMap<>();

    /**
     * Filled with clear/addAll, so one list instance is shared by every bound cell, and
     * getVideoTimeSlot returns this live list.
     */
    private List<TimeSlot> videoTimeSlot=new ArrayList<>();
    private List<TimeSlot> alarmTimeSlot=new ArrayList<>();
    private ScaleMode scaleMode=ScaleMode.KEY_MINUTE;
    // 切换到全屏的时候，设置Item高度
    private int viewHeight=CUtils.dip2px(71.0F);

    /**
     * Set by setViewHeight: 2 when the new height is larger than the previous one, 1 otherwise.
     */
    private int orientation=2;
    private int width;

    /**
     * Built in the constructor as 1000 ms alpha and 3 dp horizontal slides, each reversing on
     * repeat. The right set slides toward negative x and the left set toward positive x.
     */
    private final AnimationSet animationSetRight;
    private final AnimationSet animationSetLeft;

    public RulerAdapter(Context context) {
        this.context = context;
        // Only the screen width in pixels is kept; the height stays local.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point outPx = new Point();
        display.getSize(outPx);
        this.width=outPx.x;
        int height=outPx.y;

        // REVERSE repeat mode makes each repeat run backwards, so the fade and the slide ping-pong
        // 30 times instead of jumping back to their start.
        AlphaAnimation a1 = new AlphaAnimation(0, 1f);
        TranslateAnimation t1 = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE,
                -CUtils.dip2px(3.0F), Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f);
        a1.setDuration(1000);
        a1.setRepeatCount(30);
        a1.setRepeatMode(Animation.REVERSE);
        t1.setDuration(1000);
        t1.setRepeatCount(30);
        t1.setRepeatMode(Animation.REVERSE);
        animationSetRight = new AnimationSet(false);
        animationSetRight.addAnimation(a1);
        animationSetRight.addAnimation(t1);
        animationSetRight.setDuration(1000);
        animationSetRight.setRepeatCount(30);

        AlphaAnimation a2 = new AlphaAnimation(1f, 0);
        TranslateAnimation t2 = new TranslateAnimation(Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, CUtils.dip2px(3.0F), Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f);
        a2.setDuration(1000);
        a2.setRepeatCount(30);
        a2.setRepeatMode(Animation.REVERSE);
        t2.setDuration(1000);
        t2.setRepeatCount(30);
        t2.setRepeatMode(Animation.REVERSE);
        animationSetLeft = new AnimationSet(false);
        animationSetLeft.addAnimation(a1);
        animationSetLeft.addAnimation(t2);
        animationSetLeft.setDuration(1000);
        animationSetLeft.setRepeatCount(30);
    }

    @NonNull
    @Override
    public RulerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout params set in onBindViewHolder decide the cell
        // size.
        View view= View.inflate(context, R.layout.item_ruler, null);
        return new RulerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RulerViewHolder holder, int position) {

        // Read at every bind, so a zoom change shows only once cells are rebound.
        int itemWidth=getCurItemWidth();
        holder.parentView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, viewHeight));
        // the first 72 items are leading padding, so the time index starts below zero
        if(holder.view instanceof RulerItemViewArenti) {
            ((RulerItemViewArenti) holder.view).setCurTimeIndex(position - 72);
            ((RulerItemViewArenti) holder.view).setScaleMode(scaleMode);
            ((RulerItemViewArenti) holder.view).setVideoTimeSlot(videoTimeSlot);
            ((RulerItemViewArenti) holder.view).setAlarmTimeSlot(alarmTimeSlot);
            // Width follows the zoomed cell width while height wraps the content; viewHeight
            // reaches the inner ruler view through setViewHeight below.
            holder.parentView.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((RulerItemViewArenti) holder.view).postInvalidate();
            // 根据竖屏（所有的Item一样）和横屏（每个Item一样）的viewHeight
            ((RulerItemViewArenti) holder.view).setViewHeight(viewHeight);
        } else {
            ((RulerItemView)holder.view).setCurTimeIndex(position - 72);
            ((RulerItemView)holder.view).setScaleMode(scaleMode);
            ((RulerItemView) holder.view).setVideoTimeSlot(videoTimeSlot);
            ((RulerItemView) holder.view).setAlarmTimeSlot(alarmTimeSlot);
            holder.parentView.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((RulerItemView) holder.view).postInvalidate();
            // 根据竖屏（所有的Item一样）和横屏（每个Item一样）的viewHeight
            ((RulerItemView) holder.view).setViewHeight(viewHeight);
        }
    }


    class RulerViewHolder extends RecyclerView.ViewHolder{
        private View view;
        private View parentView;
        public RulerViewHolder(@NonNull View itemView) {
            super(itemView);
            parentView = itemView;
            view=itemView.findViewById(R.id.riv_ruler_item);
            // Colours are read from the adapter fields at this moment, so later setter calls never
            // reach holders that already exist. Only RulerItemView cells receive the event colour
            // map.
            if(view instanceof RulerItemViewArenti) {
                ((RulerItemViewArenti)view).setAlarmBg(alarmBgColor);
                ((RulerItemViewArenti)view).setVisitorBg(visitorBg);
                ((RulerItemViewArenti)view).setVideoAreaBg(videoAreaBgColor);
                ((RulerItemViewArenti)view).setVideoBg(videoBgColor);
            } else {
                ((RulerItemView)view).setAlarmBg(alarmBgColor);
                ((RulerItemView)view).setVisitorBg(visitorBg);
                ((RulerItemView)view).setVideoAreaBg(videoAreaBgColor);
                ((RulerItemView)view).setVideoBg(videoBgColor);
                ((RulerItemView)view).setEventColor(isSupportEvent, colorMap);
            }

        }
    }

    public List<TimeSlot> getVideoTimeSlot() {
        return videoTimeSlot;
    }

    public void setVideoTimeSlot(List<TimeSlot> videoTimeSlot) {
        // Clearing first keeps the list instance the cells hold. Passing the list returned by
        // getVideoTimeSlot back in would empty it before addAll runs.
        this.videoTimeSlot.clear();
        this.videoTimeSlot.addAll(videoTimeSlot);
        notifyDataSetChanged();
    }

    /**
     * Same copy-in rule as the video slots. Every cell is rebound so alarm marks redraw across the
     * whole ruler.
     */
    public void setAlarmTimeSlot(List<TimeSlot> alarmTimeSlot) {
        this.alarmTimeSlot.clear();
        this.alarmTimeSlot.addAll(alarmTimeSlot);
        notifyDataSetChanged();
    }

    public void setAlarmBg(int color) {
        this.alarmBgColor = color;
    }

    public void setEventColor(boolean isSupportEvent, Map<Integer, Integer> colorMap) {
        this.isSupportEvent = isSupportEvent;
        this.colorMap = colorMap;
    }

    public void setVideoAreaBg(int color) {
        this.videoAreaBgColor = color;
    }

    public void setVideoBg(int videoBgColor) {
        this.videoBgColor = videoBgColor;
    }

    public void setVisitorBg(int visitorBg) {
        this.visitorBg = visitorBg;
    }

    /**
     * Only stored. It is applied in getCurItemWidth at the next bind, which the slot setters or
     * setViewHeight trigger.
     */
    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    /**
     * Only stored. Cells pick it up when they are next bound.
     */
    public void setScaleMode(ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    public void setViewHeight(int viewHeight) {
        // Compares against the old height before overwriting it. Growing from the default 71 dp
        // gives 2; an equal or smaller height gives 1.
        if(this.viewHeight<viewHeight){
            orientation = 2;
        }else {
            orientation = 1;

        }
        this.viewHeight = viewHeight;
        notifyDataSetChanged();
    }

    private int getCurItemWidth() {
        // The int cast truncates the fraction, so a zoom of 0.9 still gives 320.
        return (int)(ITEM_MIN_WIDTH+zoom);
    }

    @Override
    public int getItemCount() {
        // Constant; it does not depend on how many time slots are loaded.
        return ITEM_COUNT;
    }
}
