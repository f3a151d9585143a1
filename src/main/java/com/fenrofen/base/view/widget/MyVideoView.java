/*
 * Shows a picture for a URL and, when the URL ends in ".mp4", also plays that video on a loop
 * behind it. The picture stays on top until the player reports its first rendered frame.
 * Visibility changes either restart playback or bring the picture back as a cover.
 */
package com.fenrofen.base.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.fenrofen.base.R;
import com.fenrofen.base.util.GeneralGlideShowUtil;

public class MyVideoView extends FrameLayout {

    private VideoView videoView;
    private ImageView imageView;
    /**
     * Set once the prepared listener is registered, on the first .mp4 passed to show; it also
     * decides whether a return to visibility restarts playback.
     */
    private boolean isInit = false;

    public MyVideoView(Context context) {
        this(context, null);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_video_view, this);
        videoView = view.findViewById(R.id.video_view);
        imageView = view.findViewById(R.id.image_view);
    }

    public void show(String url){
        if(View.GONE == getVisibility()){
            setVisibility(View.VISIBLE);
        }
        GeneralGlideShowUtil.toImgShow(imageView,url);
        imageView.setVisibility(View.VISIBLE);
        // Any other URL leaves only the picture: playback stops and the source is cleared, so an
        // earlier video does not keep running underneath.
        if(!url.endsWith(".mp4")){
            videoView.stopPlayback();
            videoView.setVideoURI(null);
            return;
        }
        Uri uri = Uri.parse(url);
        videoView.setVideoURI(uri);
        // The listener stays on the VideoView and fires on each prepare, so registering it once
        // also covers later sources.
        if(!isInit){
            videoView.setOnPreparedListener(mediaPlayer -> {
                mediaPlayer.setLooping(true);
                mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        videoView.setBackgroundColor(Color.TRANSPARENT);
                        imageView.setVisibility(View.GONE);
                    }
                    return true;
                });
            });
            isInit = true;
        }
        videoView.start();
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if(isVisible){
            if(isInit){
                videoView.start();
            }
        }else{
            // Covering the video again when hidden means the picture shows until the next first
            // frame renders.
            imageView.setVisibility(View.VISIBLE);
        }
    }

}
