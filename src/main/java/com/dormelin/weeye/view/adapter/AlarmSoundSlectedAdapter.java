/*
 * Shows a list of voice-mail sound entries, each row with a selection mark, a play mark, a title
 * and play and delete buttons. The row at position index is drawn as selected and the row at
 * playIndex as playing, and each setter redraws the whole list. Taps on play or delete pass the
 * row position to the registered listener. isSupportSlv decides whether the play button shows and
 * whether the built-in names "global0" to "global2" are swapped for localized titles.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.sdk.bean.VoicePetMailInfo;

import java.util.ArrayList;
import java.util.List;

public class AlarmSoundSlectedAdapter extends BaseAdapter<VoicePetMailInfo.VoiceMailsDTO> {
    /**
     * -1 marks no row, since positions start at 0; the same holds for playIndex.
     */
    private int index = -1;
    private int playIndex = -1;
    private OnItemPlayClickListener onItemPlayClickListener;
    private OnItemDeleteClickListener onItemDeleteClickListener;
    /**
     * Defaults to true, so play buttons show and built-in names are mapped until
     * setSupportSlv(false) is called.
     */
    private boolean isSupportSlv = true;

    public AlarmSoundSlectedAdapter(List<VoicePetMailInfo.VoiceMailsDTO> listData, int itemViewLayout) {
        super(listData, itemViewLayout);
    }

    public AlarmSoundSlectedAdapter(int itemViewLayout) {
        super(new ArrayList<>(), itemViewLayout);
    }

    public void setSupportSlv(boolean supportSlv) {
        isSupportSlv = supportSlv;
    }

    public void setData(List<VoicePetMailInfo.VoiceMailsDTO> listData) {
        // Swaps the base class list reference for the given list; the whole list is then redrawn.
        mListData = listData;
        notifyDataSetChanged();
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, VoicePetMailInfo.VoiceMailsDTO data, int position) {
        ImageView ivCheck = holder.getView(R.id.iv_check);
        ImageView ivDelete = holder.getView(R.id.iv_delete);
        ImageView ivPlay = holder.getView(R.id.iv_play);
        TextView tvSoundTitle = holder.getView(R.id.tv_sound_title);
        // Rows are recycled, so both branches set an image to clear state left from an earlier
        // row.
        if (position == index) {
            ivCheck.setImageResource(R.drawable.ic_mode_selected);
        } else {
            ivCheck.setImageResource(R.drawable.ic_mode_select);
        }
        if (position == playIndex) {
            ivPlay.setImageResource(R.drawable.ic_play_sound_play);
        } else {
            ivPlay.setImageResource(R.drawable.ic_play_sound);
        }
        tvSoundTitle.setText(getName(holder.itemView.getContext(), position));
        // The isEmpty check covers both null and "", so only the exact value "1" hides delete; any
        // other value falls through to the position rule.
        if (!TextUtils.isEmpty(data.getCanNotDelete()) && data.getCanNotDelete().equals("1")) {
            ivDelete.setVisibility(View.GONE);
        } else {
            //默认值，sdk未返回值，默认可删除，先判断sdk返回可删除|可操作的地方
            if (position == index) {
                // The selected row never shows delete, whatever the flag says.
                ivDelete.setVisibility(View.GONE);
            } else {
                ivDelete.setVisibility(View.VISIBLE);
            }
        }
        // The listener field is read at tap time, so a listener set after binding still gets the
        // call.
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClickListener != null) {
                    onItemPlayClickListener.onClick(position);
                }
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDeleteClickListener != null) {
                    onItemDeleteClickListener.onClick(position);
                }
            }
        });
        // Runs after the play icon is set, so this overrides it for every row while the flag is
        // false.
        if (!isSupportSlv) {
            ivPlay.setVisibility(View.GONE);
        }
    }

    public void setOnItemPlayClickListener(OnItemPlayClickListener onItemPlayClickListener) {
        this.onItemPlayClickListener = onItemPlayClickListener;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    /**
     * Returns "" when the list is null or position is past its end; with 3 items, position 3 gives
     * 3 < 4 and so "". When the flag is on, "global0" and "global1" become the com_audio string
     * plus "1" or "2", "global2" becomes the alarm-area string, and other names pass through
     * unchanged.
     */
    private String getName(Context context, int position) {
        if (mListData == null) {
            return "";
        }
        if (mListData.size() < position + 1) {
            return "";
        }
        String name = mListData.get(position).getName();
        if (isSupportSlv) {

            if ("global0".equals(name)) {
                name = context.getString(com.dormelin.weeye.R.string.com_audio) + "1";
            } else if ("global1".equals(name)) {
                name = context.getString(com.dormelin.weeye.R.string.com_audio) + "2";
            } else if ("global2".equals(name)) {
                name = context.getString(com.dormelin.weeye.R.string.device_setting_alarm_area);
            }
        } else {
            name = mListData.get(position).getName();
        }
        return name;
    }

    public interface OnItemPlayClickListener {
        public void onClick(int pos);
    }

    public interface OnItemDeleteClickListener {
        public void onClick(int pos);
    }
}
