package com.fenrofen.base.view.photoview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.fenrofen.sdk.bean.AiVideoInfo;

import java.util.ArrayList;
import java.util.List;

public class PhotoView extends com.github.chrisbanes.photoview.PhotoView {
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<AiVideoInfo> aiVideoInfoList = new ArrayList<>();
    private String createDate;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        boxPaint.setColor(Color.parseColor("#00C853"));
    }

    public void setImageUri(String uri) {
        setImageUri(uri, null, null);
    }

    public void setImageUri(String uri, List<AiVideoInfo> aiVideoInfos, String createDate) {
        aiVideoInfoList.clear();
        if (aiVideoInfos != null) aiVideoInfoList.addAll(aiVideoInfos);
        this.createDate = createDate;
        Glide.with(getContext()).load(uri).into(this);
    }

    public String getCreateDate() {
        return createDate;
    }

    public List<AiVideoInfo> getAiVideoInfoList() {
        return aiVideoInfoList;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (aiVideoInfoList.isEmpty() || getDrawable() == null) return;
        for (AiVideoInfo info : aiVideoInfoList) {
            RectF rect = new RectF(info.left, info.top, info.left + info.width, info.top + info.height);
            getImageMatrix().mapRect(rect);
            canvas.drawRect(rect, boxPaint);
        }
    }
}
