/*
 * Shows the chime's motion-alert ringtone list and a motion volume slider. onCreateView binds the
 * views, builds the Dagger component with a module holding this fragment as the contract View,
 * hands the activity and arguments to the presenter, then sets up the list and slider. The
 * presenter must be injected before initData and initView use it. Each onResume asks the presenter
 * for the ring setting, and rings and save results come back through the View callbacks below. The
 * motion volume is saved from the min/max buttons and when a drag ends.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.entity.app_bean.ChimeRingsResult;
import com.fenrofen.base.util.DisplayUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.chime.DaggerChimeAudioMotionComponent;
import com.dormelin.weeye.di.modules.setting.chime.ChimeAudioRingModule;
import com.dormelin.weeye.presenter.setting.chime.ChimeAudioContract;
import com.dormelin.weeye.presenter.setting.chime.ChimeAudioRingTonePresenter;
import com.dormelin.weeye.view.adapter.ChimeRingsAdapter;

import java.util.List;

import javax.inject.Inject;

public class ChimeAudioMotionFragment extends BaseFragment implements ChimeAudioContract.Ringtone.View {

    @BindView(R.id.recycler)
    public RecyclerView recyclerView;

    @BindView(R.id.volume)
    public TextView volume;

    @BindView(R.id.seekBar)
    public SeekBar seekBar;

    /**
     * Set by the MembersInjector during inject(this) in onCreateView, and null before that.
     */
    @Inject
    ChimeAudioRingTonePresenter presenter;

    private ChimeRingsAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflateView = inflater.inflate(R.layout.activity_chimesetting_ringsetting_rings, null);

        ButterKnife.bind(this, inflateView);

        // Injection has to run before initData and initView, because both call the presenter
        // straight away.
        DaggerChimeAudioMotionComponent.builder()
                .chimeAudioRingModule(new ChimeAudioRingModule(this))
                .build().inject(this);

        initData(getActivity(), getArguments());
        initView();
        return inflateView;
    }


    @Override
    public void initData(Context context, Bundle bundle) {
        presenter.initData(context, bundle);
    }


    @Override
    public void onResume() {
        super.onResume();
        presenter.getRingSetting();
    }

    /**
     * Jumping to an end calls setProgress, which fires onProgressChanged with fromUser false so
     * the label moves too; the value is then saved at once.
     */
    @OnClick({R.id.voice_max, R.id.voice_min})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.voice_min) {
            seekBar.setProgress(0);
        } else if (id == R.id.voice_max) {
            seekBar.setProgress(100);
        }
        presenter.saveMotionVolume(seekBar.getProgress());
    }

    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter shares this fragment's presenter and is told its rows belong to the MOTION
        // reminder type.
        adapter = new ChimeRingsAdapter(presenter, ChimeRingsAdapter.RemindType.MOTION);
        recyclerView.setAdapter(adapter);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Centres the percent label over the thumb, taking the track as inset 20dp on each
                // side: x = left + padding + trackWidth / max * progress - labelWidth / 2. With
                // left 0, padding 60px, width 1080, max 100, progress 50 and label width 100, x =
                // 0 + 60 + 960 / 100 * 50 - 50 = 490.
                volume.setText("" + progress + "%");
                float textW = volume.getWidth();
                float startX = seekBar.getLeft();
                float maxProgress = Math.abs(seekBar.getMax());
                float value;
                float padding = DisplayUtil.dip2px(getActivity(), 20);
                value = startX + padding + (seekBar.getWidth() - 2 * padding) / maxProgress * progress - textW / 2;
                volume.setX(value);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saving only when the drag ends sends one request per gesture instead of one per
                // progress step.
                presenter.saveMotionVolume(seekBar.getProgress());
            }
        });
        // Posted so the cached motion volume is applied, and the label placed, after the seek bar
        // is laid out and getWidth and getLeft return real values.
        seekBar.post(() -> seekBar.setProgress(presenter.getCacheDeviceParams().getChimeMotionVolume()));
    }

    @Override
    public void showRings(List<ChimeRingsResult.Ring> rings) {
        adapter.setNewData(rings);
        // Marks the cached motion ringtone URI as selected once the list has been replaced, so it
        // must come after setNewData.
        adapter.refreshSelectRing(presenter.getCacheDeviceParams().getChimeMotionUri());
    }

    @Override
    public void saveRingtoneSuccess() {
        showToast(R.string.toast_change_success);
    }

    @Override
    public void saveRingtoneFailed() {
        showToast(R.string.toast_fail);
    }


}
