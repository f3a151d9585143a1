package com.dormelin.weeye.view.activity.device;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

    private static final String[] PLAY_MODES = {"list", "single", "random"};

    RecyclerView mRecyclerView;
    TextView mTextSeek;
    ImageView mModeImage;
    ImageView mImg_sound;
    SeekBar mSeekBar;
    ImageView mBtnLeft;
    ImageView mBtnNext;
    ImageView mBtnPlay;
    ImageView btn_cyclical;
    ImageView btn_time;
    TextView mSongName;

    private FenrofenDeviceController controller;
    private BaseQuickAdapter<FenrofenMusic, BaseViewHolder> adapter;
    private String musicId;
    private boolean playing;
    private int modeIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView());
        controller = FenrofenUser.getInstance().getController();
        initView();
        refreshStatus();
    }

    private View createContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(getLayoutInflater().inflate(com.fenrofen.base.R.layout.activity_actionbar, root, false));
        TextView songName = new TextView(this);
        songName.setId(R.id.btn_song_name);
        root.addView(songName);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setId(R.id.song_recyclerView);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout controls = new LinearLayout(this);
        int[][] buttons = {{R.id.btn_cyclical, android.R.drawable.ic_menu_rotate}, {R.id.btn_song_mode, android.R.drawable.ic_menu_sort_by_size},
                {R.id.btn_left_click, android.R.drawable.ic_media_previous}, {R.id.btn_play_click, android.R.drawable.ic_media_play},
                {R.id.btn_right_click, android.R.drawable.ic_media_next}, {R.id.btn_time, android.R.drawable.ic_lock_idle_alarm}};
        for (int[] button : buttons) {
            ImageView imageView = new ImageView(this);
            imageView.setId(button[0]);
            imageView.setImageResource(button[1]);
            controls.addView(imageView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(controls);
        LinearLayout volume = new LinearLayout(this);
        ImageView sound = new ImageView(this);
        sound.setId(R.id.img_sound);
        sound.setImageResource(android.R.drawable.ic_lock_silent_mode_off);
        volume.addView(sound);
        SeekBar seekBar = new SeekBar(this);
        seekBar.setId(R.id.sound_bar);
        volume.addView(seekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView seekText = new TextView(this);
        seekText.setId(R.id.text_sound_bar);
        volume.addView(seekText);
        root.addView(volume);
        return root;
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new BaseQuickAdapter<FenrofenMusic, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder helper, FenrofenMusic item) {
                helper.setText(android.R.id.text1, item.getMusicName());
                helper.itemView.setSelected(item.getMusicID() != null && item.getMusicID().equals(musicId));
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> play(adapter.getItem(position).getMusicID()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mSeekBar.setMax(100);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mTextSeek.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (controller != null) {
                    controller.setMusicVolume(seekBar.getProgress(), new ISetDeviceParamsCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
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
        for (FenrofenMusic music : adapter.getData()) {
            if (music.getMusicID() != null && music.getMusicID().equals(musicId)) {
                name = music.getMusicName();
            }
        }
        mSongName.setText(name);
        adapter.notifyDataSetChanged();
    }

    private final IControlMusicCallback controlCallback = new IControlMusicCallback() {
        @Override
        public void onSuccess(String id) {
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

    void onSongModeClick() {
        if (controller == null) {
            return;
        }
        modeIndex = (modeIndex + 1) % PLAY_MODES.length;
        btn_cyclical.setSelected(modeIndex != 0);
        controller.setMusicPlayMode(PLAY_MODES[modeIndex], controlCallback);
    }

    void onBtnLeftClick() {
        if (controller != null) {
            controller.switchMusic(0, controlCallback);
        }
    }

    void onBtnRightClick() {
        if (controller != null) {
            controller.switchMusic(1, controlCallback);
        }
    }

    void onPlayClick(View view) {
        if (controller == null) {
            return;
        }
        if (playing) {
            controller.pauseMusic(controlCallback);
        } else if (musicId != null) {
            play(musicId);
        } else if (adapter.getData().size() > 0) {
            play(adapter.getItem(0).getMusicID());
        }
    }
}
