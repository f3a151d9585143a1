/*
 * Fresco postprocessor that draws detection boxes onto the decoded bitmap in place, as unfilled
 * 2-pixel rectangles coloured by each box's name. The constructor captures the box list and an
 * event time; Fresco uses getPostprocessorCacheKey to identify the processed result and calls
 * process with the bitmap to draw on. Names outside the known set fall back to a default paint
 * that shares the people colour.
 */
package com.fenrofen.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.fenrofen.sdk.bean.AiVideoInfo;
import com.fenrofen.sdk.utils.Logger;

import java.util.List;
import java.util.Locale;

public class DrawRectPostprocessor extends BasePostprocessor {
    Context context;

    public DrawRectPostprocessor(Context ctx, List<AiVideoInfo> list, String eventTime) {
        context = ctx;
        aiVideoInfoList = list;
        this.eventTime = eventTime;
    }

    /**
     * Boxes in the bitmap's pixel space, given as left/top plus width/height; read only in
     * process.
     */
    List<AiVideoInfo> aiVideoInfoList;
    /**
     * Sole variable part of the cache key.
     */
    String eventTime;

    @Override
    public CacheKey getPostprocessorCacheKey() {
        // Builds e.g. "time=123,type=0"; the null locale formats without localisation. The key
        // ignores the box list, so two instances with the same event time produce the same key and
        // a processed result cached under it can be reused for either.
        return new SimpleCacheKey(String.format((Locale) null, "time=%s,type=%d", eventTime, 0));
    }

    @Override
    public void process(Bitmap bitmap) {
        // Any exception, such as a null list or box name, ends drawing at that point and is
        // swallowed, leaving the bitmap with the boxes drawn so far.
        try {
            Canvas canvas = new Canvas(bitmap);
            // Default paint for names not matched below.
            Paint paint = new Paint();
            paint.setColor(0xff14beb4);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2f);

            Paint paint_person = new Paint();
            paint_person.setColor(0xff14beb4);//人
            paint_person.setStyle(Paint.Style.STROKE);
            paint_person.setStrokeWidth(2f);

            Paint paint_pet = new Paint();
            paint_pet.setColor(0xfffb8e55);// 宠物
            paint_pet.setStyle(Paint.Style.STROKE);
            paint_pet.setStrokeWidth(2f);

            Paint paint_car = new Paint();
            paint_car.setColor(0xff854eff);  //车
            paint_car.setStyle(Paint.Style.STROKE);
            paint_car.setStrokeWidth(2f);

            Paint paint_packages = new Paint();
            paint_packages.setColor(0xff44c0fe);//包裹
            paint_packages.setStyle(Paint.Style.STROKE);
            paint_packages.setStrokeWidth(2f);


            Paint paint_babycry = new Paint();
            paint_babycry.setColor(0xffff7597);//婴儿哭声
            paint_babycry.setStyle(Paint.Style.STROKE);
            paint_babycry.setStrokeWidth(2f);

            Paint paint_dogbark = new Paint();
            paint_dogbark.setColor(0xfffec64f);//汪汪叫
            paint_dogbark.setStyle(Paint.Style.STROKE);
            paint_dogbark.setStrokeWidth(2f);

            Paint paint_wild_animal = new Paint();
            paint_wild_animal.setColor(0xff4dcd7f);//野生动物
            paint_wild_animal.setStyle(Paint.Style.STROKE);
            paint_wild_animal.setStrokeWidth(2f);


            Paint paint_bird = new Paint();
            paint_bird.setColor(0xffcb3cee);//鸟
            paint_bird.setStyle(Paint.Style.STROKE);
            paint_bird.setStrokeWidth(2f);
            Paint paint_other = new Paint();
            paint_other.setColor(0xff1b1b47);
            paint_other.setStyle(Paint.Style.STROKE);
            paint_other.setStrokeWidth(2f);

            Paint paint_other_blue = new Paint();
            paint_other_blue.setColor(0xff5058ff);
            paint_other_blue.setStyle(Paint.Style.STROKE);
            paint_other_blue.setStrokeWidth(2f);
            Paint paint_babyfaceocc = new Paint();
            paint_babyfaceocc.setColor(0xffff4040);
            paint_babyfaceocc.setStyle(Paint.Style.STROKE);
            paint_babyfaceocc.setStrokeWidth(2f);
            Paint paint_babyfacedown = new Paint();
            paint_babyfacedown.setColor(0xffff8928);
            paint_babyfacedown.setStyle(Paint.Style.STROKE);
            paint_babyfacedown.setStrokeWidth(2f);


            Paint paint_babysmile = new Paint();
            paint_babysmile.setColor(0xffffc22c);//婴儿微笑
            paint_babysmile.setStyle(Paint.Style.STROKE);
            paint_babysmile.setStrokeWidth(2f);

            Paint paint_baby = new Paint();
            paint_baby.setColor(0xffa4c5ff);
            paint_baby.setStyle(Paint.Style.STROKE);
            paint_baby.setStrokeWidth(2f);

            // Each box becomes right = left + width and bottom = top + height, e.g. left 10 and
            // width 50 give right 60; boxes are drawn in list order, so later ones overlay earlier
            // ones.
            for (AiVideoInfo aiVideoInfo : aiVideoInfoList) {
                //画框
                Rect rect = new Rect(aiVideoInfo.left, aiVideoInfo.top, aiVideoInfo.left + aiVideoInfo.width, aiVideoInfo.top + aiVideoInfo.height);

                Logger.i("tag", "--->DrawRectPostprocessor-" + aiVideoInfo.left +"-"+ aiVideoInfo.top+"-"+ aiVideoInfo.left
                        +aiVideoInfo.width+"-" + aiVideoInfo.top+
                        aiVideoInfo.height);

                // Names are matched exactly and case-sensitively, each to its own paint.
                if (aiVideoInfo.name.equals("people")) {
                    canvas.drawRect(rect, paint_person);
                } else if (aiVideoInfo.name.equals("pet")) {
                    canvas.drawRect(rect, paint_pet);
                } else if (aiVideoInfo.name.equals("car")) {
                    canvas.drawRect(rect, paint_car);
                } else if (aiVideoInfo.name.equals("package")) {
                    canvas.drawRect(rect, paint_packages);
                } else if (aiVideoInfo.name.equals("babycry")) {
                    canvas.drawRect(rect, paint_babycry);
                } else if (aiVideoInfo.name.equals("dogbark")) {
                    canvas.drawRect(rect, paint_dogbark);
                } else if (aiVideoInfo.name.equals("wild_animal")) {
                    canvas.drawRect(rect, paint_wild_animal);
                } else if (aiVideoInfo.name.equals("bird")) {
                    canvas.drawRect(rect, paint_bird);
                } else if (aiVideoInfo.name.equals("babyfacedown")) {
                    canvas.drawRect(rect, paint_babyfacedown);
                } else if (aiVideoInfo.name.equals("babyfaceocc")) {
                    canvas.drawRect(rect, paint_babyfaceocc);
                } else if (aiVideoInfo.name.equals("babysmile")) {
                    canvas.drawRect(rect, paint_babysmile);
                } else if (aiVideoInfo.name.equals("baby")) {
                    canvas.drawRect(rect, paint_baby);
                }
                else {
                    // Any name not listed above gets the default paint.
                    canvas.drawRect(rect, paint);
                }
            }
        } catch (Exception e) {
        }

    }
}
