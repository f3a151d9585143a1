/*
 * Lists ringtones with a single-choice check icon and saves the chosen ring URL through the
 * presenter. The selection is one list index in selectPostion. convert draws each row's icon by
 * comparing its position with that index. A tap on another row moves the index, redraws the whole
 * list and saves the URL as the ring or the motion tone, according to the remindType fixed at
 * construction.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrofen.base.entity.app_bean.ChimeRingsResult;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.setting.chime.ChimeAudioContract;

public class ChimeRingsAdapter extends BaseQuickAdapter<ChimeRingsResult.Ring, ChimeRingsAdapter.Holder> {

    public enum RemindType {RING, MOTION}
    /**
     * Decides which presenter save method a tap calls.
     */
    private RemindType remindType;

    private ChimeAudioContract.Ringtone.Presenter presenter;

    /**
     * -1 means nothing is selected. Because this is an index into mData, it marks whichever ring
     * sits at that index.
     */
    private int selectPostion = -1;

    public ChimeRingsAdapter(ChimeAudioContract.Ringtone.Presenter presenter, RemindType remindType) {
        super(R.layout.item_chime_rings);
        this.presenter = presenter;
        this.remindType = remindType;
    }

    /**
     * Selects the first ring whose URL equals url and redraws. If none matches, the old selection
     * stays and nothing is redrawn. url must not be null, since equals is called on it.
     */
    public void refreshSelectRing(String url){
        for (int i = 0; i < mData.size(); i++) {
            if(url.equals(mData.get(i).getRingUrl())){
                selectPostion = i;
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    protected void convert(Holder holder, ChimeRingsResult.Ring item) {
        holder.ringName.setText(item.getRingName());
        final int position = holder.getAdapterPosition();
        holder.selectImg.setTag(position);
        if(position == selectPostion)
            holder.selectImg.setImageResource(R.drawable.ic_checkbox_circle_big_p);
        else holder.selectImg.setImageResource(R.drawable.ic_checkbox_circle_big_n);
        holder.selectImg.setOnClickListener(view -> {
            // The position is read again at tap time, because the row may have moved since it was
            // bound.
            int pos = holder.getAdapterPosition();
            // Tapping the already selected row does nothing, so a ring cannot be deselected and
            // the same URL is not saved twice.
            if(selectPostion != pos){
                selectPostion = pos;
                notifyDataSetChanged();
                if(remindType == RemindType.RING)
                    presenter.saveRingsUri(item.getRingUrl());
                else if(remindType == RemindType.MOTION){
                    presenter.saveMotionUri(item.getRingUrl());
                }
            }
        });
    }

    public class Holder extends BaseViewHolder {
        private TextView ringName;
        private ImageView selectImg;

        public Holder(View view) {
            super(view);
            ringName = view.findViewById(R.id.ring_name);
            selectImg = view.findViewById(R.id.checkbox);
        }
    }
}
