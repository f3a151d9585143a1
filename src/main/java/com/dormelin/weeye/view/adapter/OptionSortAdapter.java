/*
 * Shows an ordered list of string keys as RecyclerView rows, each with a localized label and a
 * small icon chosen by the key. setData copies the keys into the adapter's own list and triggers a
 * full redraw, and onBindViewHolder maps each key to its text and image. The row at position 0 is
 * styled differently from the rest, so moving an entry to or from the top changes its look on the
 * next bind. getDataList exposes the live list so callers can read the current order back, and
 * setDragging forces a rebind whenever the dragging flag actually changes.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.view.recyclerview.drag.IDragListener;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class OptionSortAdapter extends RecyclerView.Adapter<OptionSortAdapter.OptionViewHolder> {

    /**
     * Owned by the adapter and never null. setData refills this same instance rather than
     * replacing it, so a reference obtained from getDataList keeps tracking the adapter's
     * contents.
     */
    private List<String> optionList = new ArrayList<>();

    /**
     * Used both for inflating rows and for resolving strings and colours while binding.
     */
    private Context context;
    private IDragListener listener;
    private boolean isDragging = false;

    public OptionSortAdapter(Context context, IDragListener lsn) {
        this.context = context;
        this.listener = lsn;
    }

    /**
     * Clears before copying, so the passed list must not be the one returned by getDataList:
     * clearing would empty it first and leave the adapter with zero items. An empty input is
     * allowed and simply shows no rows.
     */
    public void setData(@NonNull List<String> list) {
        optionList.clear();
        optionList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Redraws only on a real change, so repeated calls with the same value cost nothing. For
     * example, setDragging(true) twice rebinds once.
     */
    public void setDragging(boolean dragging) {
        if (isDragging != dragging) {
            isDragging = dragging;
            notifyDataSetChanged();
        }
    }

    /**
     * Inflates with the parent but attachToRoot false, so the row gets the parent's layout params
     * while RecyclerView itself attaches the view.
     */
    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_option_sort, parent, false);
        return new OptionViewHolder(view, listener);
    }

    /**
     * Both the tag visibility and the text colour are set on every bind, in both branches, because
     * holders are recycled. If only position 0 were styled, a holder reused from the top row would
     * keep its grey text and hidden tag at another position.
     */
    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        // The first item is shown greyed out and without the tag icon
        holder.iv_option_tag.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        if (position == 0) {
            holder.tv_option.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.font_gray_trans_40, null));
        } else {
            holder.tv_option.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.font_new_dark_2, null));
        }
        // A null entry throws NullPointerException here, since a Java switch on a null String does
        // so. For example, ["PtzControlView", "SirenView"] binds position 0 to the PTZ label in
        // grey with no tag, and position 1 to the siren label in dark text with the tag shown.
        switch (optionList.get(position)) {
            case "voiceMicrophone":
                // Several keys share a label string or a drawable with other keys, so two rows can
                // look identical. Keys are matched exactly and are case sensitive.
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.com_Intercom));
                holder.iv_option.setImageResource(R.drawable.btn_pronunciation_small);
                break;
            case "PlayBackSdView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_sd));
                holder.iv_option.setImageResource(R.drawable.ic_play_back_sd_d);
                break;
            case "IntercomView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.hold_to_talk));
                holder.iv_option.setImageResource(R.drawable.btn_pronunciation_small);
                break;
            case "relayOnView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_switch));
                holder.iv_option.setImageResource(R.drawable.ic_door_close_n);
                break;
            // Label and icon are the same as for "voiceChanger", "RgbLightSwitchView" and
            // "CloseCamera", with "CloseCamera" using a different icon; the user can only tell
            // these apart by position.
            case "voiceHangUp":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_len_switch));
                holder.iv_option.setImageResource(R.drawable.ic_alarms_small_n);
                break;
            case "voiceChanger":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_len_switch));
                holder.iv_option.setImageResource(R.drawable.ic_alarms_small_n);
                break;
            case "RecordVideoView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.com_recording));
                holder.iv_option.setImageResource(R.drawable.btn_record_small);
                break;
            case "ScreenshotView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.com_screenshots));
                holder.iv_option.setImageResource(R.drawable.btn_snop_small);
                break;
            case "MusicPlayView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.com_music));
                holder.iv_option.setImageResource(R.drawable.ic_music_play_small_n);
                break;
            case "PictureVideoView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.com_device_album));
                holder.iv_option.setImageResource(R.drawable.btn_picture_video_small);
                break;
            case "SoundTouchView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.com_sound_touch_origina));
                holder.iv_option.setImageResource(R.drawable.ic_single_view_normal_small);
                break;

            case "RgbLightSwitchView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_len_switch));
                holder.iv_option.setImageResource(R.drawable.ic_alarms_small_n);
                break;
            case "NightColorSwitchView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.com_device_full_color_mode));
                holder.iv_option.setImageResource(R.drawable.btn_full_color_w_small);
                break;

            case "LightScheduleView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_setting_light_setting));
                holder.iv_option.setImageResource(R.drawable.btn_light_schedule_small);
                break;
            case "LightSwitchView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_preview_flight_light));
                holder.iv_option.setImageResource(R.drawable.btn_flight_on_s);
                break;

            case "LightBrightnessView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_setting_light_adjust));
                holder.iv_option.setImageResource(R.drawable.btn_light_brightness);
                break;
            case "SirenView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_flight_siren));
                holder.iv_option.setImageResource(R.drawable.ic_siren_small_d);
                break;
            case "HumitureView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.com_humiture));
                holder.iv_option.setImageResource(R.drawable.ic_temp_hum_small_n);
                break;
            case "PairPrefabricationPoint":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.com_pair_device_prefabrication_point));
                holder.iv_option.setImageResource(R.drawable.btn_prefabrication_point_small);
                break;
            case "PtzControlView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.com_ptz));
                holder.iv_option.setImageResource(R.drawable.btn_cloud_control_small);
                break;
            case "DegreeTour":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_patrol_one_click));
                holder.iv_option.setImageResource(R.drawable.ic_tour_small_n);
                break;
            case "PetCallView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.com_call_pet));
                holder.iv_option.setImageResource(R.drawable.ic_pet_call_n);
                break;
            case "PetBarkAlarmView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.com_dog_dark_detection));
                holder.iv_option.setImageResource(R.drawable.ic_alarms_small_n);
                break;
            case "MotionAlarmView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_setting_motion_detection));
                holder.iv_option.setImageResource(R.drawable.ic_alarms_small_n);
                break;
            case "TamperAlarmView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_setting_tamper_alarm));
                holder.iv_option.setImageResource(R.drawable.ic_tamper_n_s);
                break;
            case "charmView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_setting_chime_reminder));
                holder.iv_option.setImageResource(R.drawable.ic_charm_small_n);
                break;
            case "PirAlarmView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_setting_motion_detection));
                holder.iv_option.setImageResource(R.drawable.ic_alarms_small_n);
                break;
            case "PirSetView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_setting_hunting_pir));
                holder.iv_option.setImageResource(R.drawable.ic_pir_small_n);
                break;
            case "SoundLightAlarmView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_setting_audio_light_warning));
                holder.iv_option.setImageResource(R.drawable.ic_sound_light_gray_small);
                break;
            case "BellIntercomView":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.com_Intercom));
                holder.iv_option.setImageResource(R.drawable.btn_pronunciation_small);
                break;
            case "CloseCamera":
                holder.tv_option.setText(context.getString(com.fenrofen.base.R.string.device_len_switch));
                holder.iv_option.setImageResource(R.drawable.ic_close_camera_small_n);
                break;
            // An unknown key sets neither text nor image, so the row keeps whatever a previously
            // bound item left in the recycled holder.
            default:
                break;
        }
    }

    /**
     * Follows the internal list, so the count changes only through setData or through changes made
     * to the list returned by getDataList.
     */
    @Override
    public int getItemCount() {
        return optionList.size();
    }

    /**
     * Returns the adapter's own list, not a copy. Reordering or editing it changes what will be
     * bound, but the view updates only after a notify call on this adapter.
     */
    public List<String> getDataList() {
        return optionList;
    }


    /**
     * Looks up the three child views once per holder, so binding does not search the view tree on
     * every scroll.
     */
    public static class OptionViewHolder extends RecyclerView.ViewHolder {
        View mItemView;
        TextView tv_option;
        AppCompatImageView iv_option, iv_option_tag;

        /**
         * The three IDs must exist in item_option_sort. Otherwise findViewById returns null and
         * the first bind fails with a NullPointerException.
         */
        public OptionViewHolder(View itemView, IDragListener lsn) {
            super(itemView);
            mItemView = itemView;
            tv_option = itemView.findViewById(R.id.tv_option);
            iv_option = itemView.findViewById(R.id.iv_option);
            // The tag icon is the view that onBindViewHolder hides for position 0 and shows for
            // every other row.
            iv_option_tag = itemView.findViewById(R.id.iv_option_tag);
        }
    }
}
