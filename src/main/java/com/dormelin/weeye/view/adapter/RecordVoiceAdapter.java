/*
 * Lists local voice recordings; each row has an info line that expands into play and settings
 * panels. Row state (expanded, editing, playing, progress) lives on the RecordVoice objects, and
 * onBindViewHolder redraws each row from those flags. editName, startPlay, pausePlay,
 * updateProgress and playComplete change the flags, then call notifyDataSetChanged to redraw every
 * row. Playback is done by the hosting LocalRecordingActivity, which the context must be: a play
 * tap updates the flags here first, then asks the activity to start or stop.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.entity.app_bean.RecordVoice;
import com.fenrofen.base.util.PreferenceUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.setting.voicebell.LocalRecordingActivity;

import java.util.ArrayList;

public class RecordVoiceAdapter extends RecyclerView.Adapter<RecordVoiceAdapter.ViewHolder> {

    private Context context;
    private ArrayList<RecordVoice> recordVoiceList;

    public RecordVoiceAdapter(Context context, ArrayList<RecordVoice> recordVoiceList){
        this.context = context;
        this.recordVoiceList = recordVoiceList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_record_voice,parent,false);
        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RecordVoice recordVoice = recordVoiceList.get(position);
        if (recordVoice.isExpand()) {
            holder.layoutPlay.setVisibility(View.VISIBLE);
            holder.layoutSet.setVisibility(View.VISIBLE);
        } else {
            holder.layoutPlay.setVisibility(View.GONE);
            holder.layoutSet.setVisibility(View.GONE);
        }

        if (recordVoice.isPlaying()) {
            holder.ivPlay.setImageResource(R.drawable.icon_voice_pause);
        } else {
            holder.ivPlay.setImageResource(R.drawable.icon_voice_play);
        }

        // The seek bar only displays progress: the touch listener consumes every touch, so the
        // user cannot drag it.
        holder.seekBar.setProgress(recordVoice.getProgress());
        holder.seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Edit mode swaps the name label for the editable field and the edit icon for its finished
        // variant.
        if (recordVoice.isEdit()) {
            holder.ivEdit.setImageResource(R.drawable.icon_voice_edit_end);
            holder.voiceName.setVisibility(View.GONE);
            holder.edtName.setVisibility(View.VISIBLE);
        } else {
            holder.ivEdit.setImageResource(R.drawable.icon_voice_edit);
            holder.voiceName.setVisibility(View.VISIBLE);
            holder.edtName.setVisibility(View.GONE);
        }

        // A saved rename takes precedence; an empty rename falls back to the original name.
        // While this same item stays in edit mode, the text being typed is kept across rebinds.
        boolean keepTyped = recordVoice.isEdit() && holder.edtName.getTag() == recordVoice;
        if (TextUtils.isEmpty(recordVoice.getRename())) {
            holder.voiceName.setText(recordVoice.getName());
            if (!keepTyped) holder.edtName.setText(recordVoice.getName());
        } else {
            holder.voiceName.setText(recordVoice.getRename());
            if (!keepTyped) holder.edtName.setText(recordVoice.getRename());
        }
        // Tagging the field with its item lets the next bind see whether this holder still shows
        // the same recording, which is what keepTyped checks.
        holder.edtName.setTag(recordVoice);

        holder.voiceWeek.setText(recordVoice.getWeek());
        holder.voiceTime.setText(recordVoice.getTime());
        // Both time fields get the same text, one for the collapsed line and one for the expanded
        // panel.
        holder.voiceTime2.setText(recordVoice.getTime());

        // Changes the views and the item flag directly, without notifying the adapter, so only
        // this row is redrawn. It reads the captured item and writes through the captured
        // position, both taken from the same bind.
        holder.layoutInfo.setOnClickListener(view -> {
            if (recordVoice.isExpand()) {
                holder.layoutPlay.setVisibility(View.GONE);
                holder.layoutSet.setVisibility(View.GONE);
                recordVoiceList.get(position).setExpand(false);
            } else {
                holder.layoutPlay.setVisibility(View.VISIBLE);
                holder.layoutSet.setVisibility(View.VISIBLE);
                recordVoiceList.get(position).setExpand(true);
            }
        });

        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the field's current text on every tap, but editName stores it only when
                // the row is leaving edit mode.
                editName(position, holder.edtName.getText().toString());
            }
        });

        holder.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing clears every playing flag but keeps progress, so the bar stays where it
                // stopped. Starting resets the other rows' progress to zero.
                if (recordVoice.isPlaying()) {
                    pausePlay();
                    ((LocalRecordingActivity)context).stopPlayRecording();
                }else {
                    startPlay(position);
                    ((LocalRecordingActivity)context).playRecording(recordVoice);
                }
            }
        });

    }

    /**
     * Toggles the row's edit mode. If the row was editing, the typed name is saved on the item and
     * in preferences, keyed by the recording's simple path. The name may be empty, in which case
     * the bind step falls back to the original name. The full refresh then updates the icon and
     * which name view shows.
     */
    private void editName(int position,String rename) {
        boolean isEdit = recordVoiceList.get(position).isEdit();
        if (isEdit) {
            //保存修改的名字
            recordVoiceList.get(position).setRename(rename);
            PreferenceUtils.getInstance().setVoiceRename(recordVoiceList.get(position).getSimplePath(), rename);
        }
        // The toggle runs after the save, so one tap both stores the name and leaves edit mode; a
        // tap on a row that is not editing only enters edit mode.
        recordVoiceList.get(position).setEdit(!isEdit);
        notifyDataSetChanged();
    }

    /**
     * Resets every row to not playing with zero progress.
     */
    public void playComplete() {
        for (RecordVoice recordVoice :recordVoiceList) {
            recordVoice.setPlaying(false);
            recordVoice.setProgress(0);
        }
        notifyDataSetChanged();
    }

    /**
     * Marks only the given row as playing. Every other row is stopped and its progress reset, so a
     * row that was switched away from starts over next time.
     */
    private void startPlay(int position) {
        for (int i = 0; i < recordVoiceList.size(); i++) {
            if (i == position) {
                recordVoiceList.get(i).setPlaying(true);
            } else {
                recordVoiceList.get(i).setPlaying(false);
                recordVoiceList.get(i).setProgress(0);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Stops all rows at once, since any row might be the one playing.
     */
    private void pausePlay() {
        for (int i = 0; i < recordVoiceList.size(); i++) {
            recordVoiceList.get(i).setPlaying(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Sets the given row playing at the given progress, and stops and zeroes all other rows.
     * Progress for one row therefore also clears any other row's playing state, and each call
     * redraws every row.
     */
    public void updateProgress(int position,int currenProgress) {
        for (int i = 0; i < recordVoiceList.size(); i++) {
            if (i == position) {
                recordVoiceList.get(i).setPlaying(true);
                recordVoiceList.get(i).setProgress(currenProgress);
            } else {
                recordVoiceList.get(i).setPlaying(false);
                recordVoiceList.get(i).setProgress(0);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return recordVoiceList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        EditText edtName;
        TextView voiceName;
        TextView voiceWeek;
        TextView voiceTime;
        TextView voiceTime2;
        SeekBar seekBar;
        RelativeLayout layoutInfo;
        RelativeLayout layoutPlay;
        LinearLayout layoutSet;
        ImageView ivEdit;
        ImageView ivShare;
        ImageView ivPlay;
        ImageView ivDelete;


        public ViewHolder(View itemView) {
            super(itemView);
            edtName = (EditText) itemView.findViewById(R.id.edt_name);
            voiceName = (TextView) itemView.findViewById(R.id.voice_name);
            voiceWeek = (TextView) itemView.findViewById(R.id.voice_week);
            voiceTime = (TextView) itemView.findViewById(R.id.voice_time);
            voiceTime2 = (TextView) itemView.findViewById(R.id.voice_time2);
            seekBar = (SeekBar) itemView.findViewById(R.id.seek_bar);
            layoutInfo = (RelativeLayout) itemView.findViewById(R.id.layout_info);
            layoutPlay = (RelativeLayout) itemView.findViewById(R.id.layout_play);
            layoutSet = (LinearLayout) itemView.findViewById(R.id.layout_set);
            ivEdit = (ImageView) itemView.findViewById(R.id.iv_edit);
            ivShare = (ImageView) itemView.findViewById(R.id.iv_share);
            ivPlay = (ImageView) itemView.findViewById(R.id.iv_play);
            ivDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }
}
