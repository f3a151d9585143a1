/*
 * Chart marker whose text is filled by a caller-supplied callback each time a point is
 * highlighted. The marker is then placed centred above the point.
 */
package com.dormelin.weeye.view.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.dormelin.weeye.R;

public class MarkerView extends com.github.mikephil.charting.components.MarkerView {

    public interface CallBack {
        void onRefreshContent(TextView marker, Entry e, Highlight h);
    }

    private final TextView textView;
    private CallBack callBack;

    public MarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        textView = findViewById(R.id.text_view);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Without a callback, or if the layout has no text_view, the text is left as it was.
        if (callBack != null && textView != null) {
            callBack.onRefreshContent(textView, e, highlight);
        }
        super.refreshContent(e, highlight);
        // Offsets by half the measured width and the full height so the marker sits centred above
        // the highlighted point; the measurement is taken after the library's refresh.
        setOffset(-getMeasuredWidth() / 2f, -getMeasuredHeight());
    }
}
