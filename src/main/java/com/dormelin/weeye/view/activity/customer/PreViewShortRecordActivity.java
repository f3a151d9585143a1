/*
 * Plays the customer record file at the temporary path in a loop on a SurfaceView until the back
 * view is tapped. The player is created with the activity and given its source in onCreate. It is
 * attached and prepared when the surface is created, started by the prepared listener and
 * restarted on completion. It is stopped when the surface is destroyed and released in onDestroy.
 * If the source cannot be set, the activity finishes at once.
 */
package com.dormelin.weeye.view.activity.customer;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.FileUtil;
import com.dormelin.weeye.R;

public class PreViewShortRecordActivity extends BaseActivity implements SurfaceHolder.Callback {

    @BindView(R.id.sfv_video)
    SurfaceView surfaceView;
    private MediaPlayer player;
    @BindView(R.id.tv_back)
    View exitView;

    public PreViewShortRecordActivity() {
        player = new MediaPlayer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_video);
        surfaceView.getHolder().addCallback(this);
        player.reset();
        try {
            player.setDataSource(FileUtil.getCustomerRecordTempPath(this));
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            // Returning skips the listener setup for an activity that is already finishing.
            return;
        }
        player.setOnPreparedListener(mp -> player.start());
        // Starting again on completion makes playback loop.
        player.setOnCompletionListener(mp -> player.start());
        exitView.setOnClickListener(v -> finish());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        player.setDisplay(holder);
        // Playback starts only in the prepared listener set in onCreate, not here.
        player.prepareAsync();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stopped so that it can be prepared again when the surface returns.
        player.stop();
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the base teardown; it cannot be used afterwards.
        player.release();
        super.onDestroy();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }
}
