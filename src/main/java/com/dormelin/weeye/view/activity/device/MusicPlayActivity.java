/*
 * A remote music player for a device. It takes the controller from FenrofenUser, lists the
 * device's songs, marks the playing one, and sends play, pause, switch, mode and volume commands.
 * Every playback command shares controlCallback, which on success asks the device for its status
 * again through refreshStatus, so the list, the selected row, the song name and the play button
 * follow what the device reports. SDK callbacks hop to the UI thread before they touch fields or
 * views, and a null controller turns every command into a no-op.
 */
package com.dormelin.weeye.view.activity.device;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.FenrofenMusic;
import com.fenrofen.sdk.callback.IControlMusicCallback;
import com.fenrofen.sdk.callback.IGetMusicVolumeCallback;
import com.fenrofen.sdk.callback.IRefreshMusicStatusCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;

import java.util.ArrayList;

public class MusicPlayActivity extends BaseActivity {

    /**
     * Mode names in the order the mode button cycles through them; index 0 is "list".
     */
    private static final String[] PLAY_MODES = {"list", "single", "random"};

    @BindView(R.id.song_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.text_sound_bar)
    TextView mTextSeek;
    @BindView(R.id.btn_song_mode)
    ImageView mModeImage;
    @BindView(R.id.img_sound)
    ImageView mImg_sound;
    @BindView(R.id.sound_bar)
    SeekBar mSeekBar;
    @BindView(R.id.btn_left_click)
    ImageView mBtnLeft;
    @BindView(R.id.btn_right_click)
    ImageView mBtnNext;
    @BindView(R.id.btn_play_click)
    ImageView mBtnPlay;
    @BindView(R.id.btn_cyclical)
    ImageView btn_cyclical;
    @BindView(R.id.btn_time)
    ImageView btn_time;
    @BindView(R.id.btn_song_name)
    TextView mSongName;

    /**
     * May be null; every use checks it first.
     */
    private FenrofenDeviceController controller;
    private BaseQuickAdapter<FenrofenMusic, BaseViewHolder> adapter;
    /**
     * Id of the song the device last reported; null until the first status arrives.
     */
    private String musicId;
    private boolean playing;
    /**
     * Starts at 0 and is never read back from the device, so the first tap always sends "single".
     */
    private int modeIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music);
        controller = FenrofenUser.getInstance().getController();
        initView();
        // Runs after initView because the status callback fills the adapter created there.
        refreshStatus();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_music));
        adapter = new BaseQuickAdapter<FenrofenMusic, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder helper, FenrofenMusic item) {
                helper.setText(android.R.id.text1, item.getMusicName());
                // A row is drawn selected when its id equals musicId; a song without an id is
                // never selected.
                helper.itemView.setSelected(item.getMusicID() != null && item.getMusicID().equals(musicId));
            }
        };
        // Tapping a row plays that song; play drops the request when the id is null.
        adapter.setOnItemClickListener((a, view, position) -> play(adapter.getItem(position).getMusicID()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // Volume is handled as 0 to 100, the same number that is shown and sent to the device.
        mSeekBar.setMax(100);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Also fires for setProgress from the device volume, so the label tracks both
                // drags and device values.
                mTextSeek.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Volume is sent once when the finger lifts, not for every step of the drag.
                if (controller != null) {
                    controller.setMusicVolume(seekBar.getProgress(), new ISetDeviceParamsCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
                            // On failure the bar keeps the dragged position; only a toast reports
                            // the error.
                            runOnUiThread(() -> showToast(errorMsg));
                        }
                    });
                }
            }
        });
        if (controller != null) {
            controller.getMusicVolume(new IGetMusicVolumeCallback() {
                @Override
                public void onSuccess(int volume) {
                    // setProgress triggers onProgressChanged, which updates the number label as
                    // well.
                    runOnUiThread(() -> mSeekBar.setProgress(volume));
                }

                @Override
                public void onFailed(int code, String error) {
                }
            });
        }
    }

    private void refreshStatus() {
        if (controller == null) {
            return;
        }
        controller.getPlayMusicStatus(new IRefreshMusicStatusCallback() {
            @Override
            public void onSuccess(String id, boolean playStatus, ArrayList<FenrofenMusic> musics) {
                // Id, play state and list are replaced together on the UI thread, then the views
                // are redrawn from them.
                runOnUiThread(() -> {
                    musicId = id;
                    playing = playStatus;
                    adapter.setNewData(musics);
                    updatePlayView();
                });
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                runOnUiThread(() -> showToast(errorMsg));
            }
        });
    }

    private void updatePlayView() {
        mBtnPlay.setSelected(playing);
        String name = "";
        // Scans the whole list and keeps the last match; with no match the name stays empty.
        for (FenrofenMusic music : adapter.getData()) {
            if (music.getMusicID() != null && music.getMusicID().equals(musicId)) {
                name = music.getMusicName();
            }
        }
        mSongName.setText(name);
        // Redraws every row so the selection moves to the new current song.
        adapter.notifyDataSetChanged();
    }

    private final IControlMusicCallback controlCallback = new IControlMusicCallback() {
        @Override
        public void onSuccess(String id) {
            // The id passed in is not used; the full status is read again instead.
            runOnUiThread(() -> refreshStatus());
        }

        @Override
        public void onFailed(int errorCode, String errorMsg) {
            runOnUiThread(() -> showToast(errorMsg));
        }
    };

    private void play(String id) {
        if (controller != null && id != null) {
            controller.playMusic(id, controlCallback);
        }
    }

    @OnClick(R.id.btn_song_mode)
    void onSongModeClick() {
        if (controller == null) {
            return;
        }
        // Cycles 0, 1, 2, 0: from "random" (index 2), (2 + 1) % 3 = 0 gives "list".
        modeIndex = (modeIndex + 1) % PLAY_MODES.length;
        // The cyclical icon is selected for "single" and "random", cleared for "list".
        btn_cyclical.setSelected(modeIndex != 0);
        // The icon changes before the device answers and is not reverted on failure.
        controller.setMusicPlayMode(PLAY_MODES[modeIndex], controlCallback);
    }

    @OnClick(R.id.btn_left_click)
    void onBtnLeftClick() {
        if (controller != null) {
            // The left button sends 0 and the right button sends 1.
            controller.switchMusic(0, controlCallback);
        }
    }

    @OnClick(R.id.btn_right_click)
    void onBtnRightClick() {
        if (controller != null) {
            controller.switchMusic(1, controlCallback);
        }
    }

    @OnClick(R.id.btn_play_click)
    void onPlayClick(View view) {
        if (controller == null) {
            return;
        }
        // Pauses when playing; otherwise resumes the current song, else starts the first in the
        // list; with no songs nothing happens.
        if (playing) {
            controller.pauseMusic(controlCallback);
        } else if (musicId != null) {
            play(musicId);
        } else if (adapter.getData().size() > 0) {
            play(adapter.getItem(0).getMusicID());
        }
    }
}
