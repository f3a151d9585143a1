/*
 * Binds the home-screen device cards (music, vlog thumbnails, vital signs, baby alarms, sleep,
 * feeding count, next feeding time) into one inflated layout per card id. It works in two display
 * modes picked by showType: mode 0 is a selection grid with check state, fog overlay and delete
 * buttons, and mode 1 is a live view whose buttons report actions through OnItemFucClickListener.
 * Device state comes from fields set by the five-argument setData, so that setData must run before
 * cards that read cameraInfo are bound. Several cards switch layout depending on whether the list
 * holds exactly one card.
 */
package com.dormelin.weeye.view.adapter;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.base.entity.app_bean.HomeCardBabyBean;
import com.fenrofen.base.entity.app_bean.HomeCardBean;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FenrofenMusic;
import com.fenrofen.sdk.bean.NonCoreInfo;
import com.fenrofen.sdk.bean.SingleTimeInfo;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.MMKVUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HomeDeviceCardSelectAdapter extends BaseAdapter<HomeCardBean>{

    /**
     * Music shown on card 0; when null or nameless, the card keeps its layout's default title and
     * play icon.
     */
    private FenrofenMusic currentMusic;
    /**
     * Sleep summary for card 4, replaced by setData; card 4 checks it for null before reading
     * sleep minutes.
     */
    NonCoreInfo.NonCoreBean currentNonCoreBean = new NonCoreInfo.NonCoreBean();

    /**
     * Device state read by the music, vital-signs, alarm, feeding and schedule cards; the music
     * and vital-signs cards check it for null before use.
     */
    private DeviceParams deviceParams;
    /**
     * Camera state read with no null check in mode 1 and by cards 1 and 3, so it must be set
     * through setData before those binds.
     */
    private CameraInfo cameraInfo;
    public HomeDeviceCardSelectAdapter(List<HomeCardBean> mListData, int mLayoutId) {
        super(mListData, mLayoutId);


    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, HomeCardBean data, int position) {
        // Each bind empties the row's container and adds a fresh card view for this card id, so a
        // recycled holder never shows the previous card's layout.
        LinearLayout ll = (LinearLayout) holder.getView(R.id.ll_card);
        View cardView = AppUtil.getLayout(data.getCardId(), mContext, ll);
        ll.removeAllViews();
        ll.addView(cardView);
        RelativeLayout rl_container = cardView.findViewById(R.id.rl_container);

        ImageView iv_delete = cardView.findViewById(R.id.iv_delete);
        View bgFog = cardView.findViewById(R.id.bgFog);
        int checkCount = 0;
        // Counts checked cards across the whole list on every bind; the count only matters for
        // unchecked cards in selection mode.
        for(int i = 0; i < mListData.size(); i++) {
            if (mListData.get(i).isChecked())
                checkCount ++;
        }

        // Selection mode: checked cards get the highlighted border and a visible delete icon, and
        // unchecked ones are greyed.
        if (showType == 0) {
            if (data.isChecked()) {
                rl_container.setBackgroundResource(R.drawable.bg_btn_line_main_color_gray_radius16);
                iv_delete.setVisibility(View.VISIBLE);
                bgFog.setVisibility(View.GONE);
                holder.itemView.setEnabled(true);
            } else {
                rl_container.setBackgroundResource(R.drawable.bg_btn_gray_radius16);
                iv_delete.setVisibility(View.INVISIBLE);
                // at most two cards can be selected; fog the rest once the limit is reached
                if (checkCount == 2) {
                    bgFog.setVisibility(View.VISIBLE);
                    holder.itemView.setEnabled(false);
                } else {
                    bgFog.setVisibility(View.GONE);
                    holder.itemView.setEnabled(true);

                }


            }

        } else if (showType == 1) {


            // Live mode fogs the card when the camera status is 2 and clears it otherwise; this
            // fog is visual only, and the item view's enabled state is left unchanged.
            if (cameraInfo.getStatus() == 2) {
                bgFog.setVisibility(View.VISIBLE);

            } else {
                bgFog.setVisibility(View.GONE);
            }


            // The long-press callback receives the adapter position, and its boolean result tells
            // the system whether the press was consumed.
            if (onItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> {
                    return onItemLongClickListener.onClick(position);
                });
            }

        }
        // The delete listener is attached in both modes; in mode 1 the icon stays as the layout
        // defines it because only mode 0 changes its visibility.
        if (onItemDeleteClickListener != null) {
            iv_delete.setOnClickListener(v -> {
                onItemDeleteClickListener.onDeleteCard(position);
            });
        }

        // Card 0 is the music player; which of its controls appear depends on whether it is the
        // only card in the list.
        if (data.getCardId() == 0) {



            TextView tv_music_name = cardView.findViewById(R.id.tv_music_name);
            ImageView btn_cyclical = cardView.findViewById(R.id.btn_cyclical);
            ImageView btn_left_click = cardView.findViewById(R.id.btn_left_click);
            ImageView btn_play_click = cardView.findViewById(R.id.btn_play_click);
            ImageView btn_right_click = cardView.findViewById(R.id.btn_right_click);
            ImageView btn_time = cardView.findViewById(R.id.btn_time);

            boolean isSupportM = false;
            // Loop-mode and timer buttons appear only when this is the single card, and only then
            // may supportM run.
            if (mListData != null&&mListData.size() == 1) {
                btn_cyclical.setVisibility(View.VISIBLE);
                btn_time.setVisibility(View.VISIBLE);
                isSupportM = true;
            }
            else {
                btn_cyclical.setVisibility(View.GONE);
                btn_time.setVisibility(View.GONE);
            }
            // The play button's tag stores the playback state (1 playing, 0 not) so click handlers
            // can read it later without the music object.
            btn_play_click.setTag(0);
            if (currentMusic != null && !AppUtil.isNull(currentMusic.getMusicName())) {
                tv_music_name.setText(currentMusic.getMusicName());
                if (currentMusic.isPlaying()) {
                    btn_play_click.setImageResource(R.drawable.ic_home_card_baby_play);
                    btn_play_click.setTag(1);
                } else {
                    btn_play_click.setImageResource(R.drawable.ic_home_card_baby_stop);
                    btn_play_click.setTag(0);
                }
            }

            // supportM may hide the buttons again or make them INVISIBLE, depending on the
            // camera's capability bits.
            if (deviceParams != null && isSupportM)
                supportM(data, position, btn_time, btn_cyclical);

            // Transport controls respond only in live mode; NoDoubleClickUtil drops rapid repeat
            // taps before any callback runs.
            if (showType == 1) {

                btn_left_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!NoDoubleClickUtil.isDoubleClick()) {
                            if (onItemFucClickListener != null) {
                                // Action 1 passes the current play tag as the mode argument, with
                                // no baby item and an empty JSON string.
                                onItemFucClickListener.onFucCard(position, data,1,  (Integer) btn_play_click.getTag(), null,"");
                            }
                        }
                    }
                });

                btn_play_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!NoDoubleClickUtil.isDoubleClick()) {
                            if (onItemFucClickListener != null) {
                                // Play toggles by tag: a tag of 1 sends action 5 and a tag of 0
                                // sends action 2, both with mode 0.
                                if ((Integer) btn_play_click.getTag() == 1)
                                    onItemFucClickListener.onFucCard(position, data,5, 0, null,"");
                                else
                                    onItemFucClickListener.onFucCard(position, data,2, 0, null,"");
                            }
                        }
                    }
                });
                btn_right_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!NoDoubleClickUtil.isDoubleClick()) {
                            if (onItemFucClickListener != null) {
                                // Action 3 mirrors the left button and also passes the current
                                // play tag.
                                onItemFucClickListener.onFucCard(position, data,3, (Integer)btn_play_click.getTag(), null,"");
                            }
                        }
                    }
                });


            }
        } else if (data.getCardId() == 1) {

            ImageView iv1 = cardView.findViewById(R.id.iv_1);
            ImageView iv2 = cardView.findViewById(R.id.iv_2);
            // Device type 3 gets the baby placeholder icon and every other type gets the pet one;
            // a stored video frame may replace it below.
            if (cameraInfo.getDevTypeID() == 3) {
                iv1.setImageResource(R.drawable.ic_home_card_baby_alarm_no);
                iv2.setImageResource(R.drawable.ic_home_card_baby_alarm_no);
            } else {
                iv1.setImageResource(R.drawable.ic_home_card_pet_alarm_no);
                iv2.setImageResource(R.drawable.ic_home_card_pet_alarm_no);
            }

            // Thumbnail timestamps are read from MMKV under a key made from the camera serial plus
            // a slot suffix; slot -1 always fills the first image.
            long petVlog = MMKVUtil.getLongData("PET_VLOG_HOME_PIC" + cameraInfo.getSnNum() + "-1");
            setVlogImg(petVlog, iv1);

            // Slot -2 fills the second image only when this is the single card; otherwise iv_2
            // keeps its placeholder.
            if (mListData != null&&mListData.size() == 1) {
                long petVlog2 = MMKVUtil.getLongData("PET_VLOG_HOME_PIC" + cameraInfo.getSnNum() + "-2");
                setVlogImg(petVlog2, iv2);
            }

        } else if (data.getCardId() == 2) {

            TextView tvHeartRate = cardView.findViewById(R.id.tv_xin);
            TextView tvBreathRate = cardView.findViewById(R.id.tv_hu);

            // Heart and breath values are shown only when positive and not equal to 0x0FFFFF; any
            // other value leaves the layout's default text.
            if (deviceParams != null && deviceParams.getBabyVitalSignsData() != null) {
                int htb = deviceParams.getBabyVitalSignsData().getHtb();
                if (htb != 0x0FFFFF && htb > 0)
                    tvHeartRate.setText(htb + "");
                int bh = deviceParams.getBabyVitalSignsData().getBh();
                if (bh != 0x0FFFFF && bh > 0)
                    tvBreathRate.setText(bh + "");
            }





        } else if (data.getCardId() == 3) {
            RecyclerView recyclerView = cardView.findViewById(R.id.rc_baby);

            List<HomeCardBabyBean> homeCardBabyBeans;
            boolean isOnlyOne = false;
            // The alarm item list comes from AppUtil and is built from camera and device state on
            // every bind.
            homeCardBabyBeans = AppUtil.getBabyMonitorAlarmItem(cameraInfo, deviceParams, mContext);
            // As the single card, the alarm list scrolls horizontally in one row, and the child
            // adapter is told so through isOnlyOne.
            if (mListData != null &&mListData.size() == 1) {
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL, false));
                isOnlyOne = true;
            }
            else {
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                // In the three-column grid, only the first six alarms are kept, which is two full
                // rows; subList gives a view over the same list.
                if (homeCardBabyBeans != null && homeCardBabyBeans.size() > 6)
                    homeCardBabyBeans = homeCardBabyBeans.subList(0,6);

            }
            HomeDeviceCardBabyAdapter adapter = new HomeDeviceCardBabyAdapter(homeCardBabyBeans, R.layout.device_card_baby_item, isOnlyOne);
            recyclerView.setAdapter(adapter);

            if (showType == 1) {
                // The list is copied to an effectively final local so the click lambda can index
                // it with the child adapter's position.
                List<HomeCardBabyBean> finalHomeCardBabyBeans = homeCardBabyBeans;
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onClick(int pos) {
                        if (onItemFucClickListener != null) {
                            HomeCardBabyBean homeCardBabyBean = finalHomeCardBabyBeans.get(pos);
                            homeCardBabyBean.setOpened(homeCardBabyBean.isOpened());
                            // Action 7 passes showType as the mode argument, which is always 1 on
                            // this branch, along with the tapped alarm item and a null JSON
                            // string.
                            onItemFucClickListener.onFucCard(position, data,7,  showType , homeCardBabyBean,null);
                        }
                    }
                });
            } else if (showType == 0) {
                // In selection mode, tapping any alarm inside the card acts as tapping the card
                // itself, forwarding the outer card position.
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onClick(int pos) {
                        if (onItemClickListener == null)
                            return;

                        onItemClickListener.onClick(position);

                    }
                });
            }
        } else if (data.getCardId() == 4) {

            TextView tv_hour = cardView.findViewById(R.id.tv_hour);
            TextView tv_min = cardView.findViewById(R.id.tv_min);
            TextView tv_sleep = cardView.findViewById(R.id.tv_sleep);
            TextView tv_no_sleep = cardView.findViewById(R.id.tv_no_sleep);
            LinearLayout ll_sleep = cardView.findViewById(R.id.ll_sleep);
            LinearLayout ll_sleep_data = cardView.findViewById(R.id.ll_sleep_data);

            ProgressBar pb_bar = cardView.findViewById(R.id.pb_bar);
            // set when there is sleep data to show
            boolean isOnlyOne = false;
            // Sleep is shown when either the deep or light total is positive; for example, light
            // 300 plus deep 150 gives 450.
            if (currentNonCoreBean != null
                    && (currentNonCoreBean.getDeepSleep() > 0 || currentNonCoreBean.getLightSleep() > 0)) {
                ll_sleep.setVisibility(View.VISIBLE);
                pb_bar.setVisibility(View.VISIBLE);
                tv_no_sleep.setVisibility(View.GONE);
                // The sum is split into hours and minutes: 450 shows as 7 and 30.
                int time = currentNonCoreBean.getLightSleep() + currentNonCoreBean.getDeepSleep();

                tv_hour.setText(time / 60 + "");
                tv_min.setText(time % 60 + "");

                // Progress is the share of a 1440-unit day in percent, using integer division: 450
                // * 100 / 1440 = 31.
                pb_bar.setProgress(time * 100 / (24 * 60));
                isOnlyOne = true;

            } else {
                ll_sleep.setVisibility(View.GONE);

                // With no sleep data the bar stays visible in multi-card layouts but becomes
                // INVISIBLE, still taking up space, when this is the only card.
                if (mListData == null||mListData.size() != 1)
                    pb_bar.setVisibility(View.VISIBLE);
                else
                    pb_bar.setVisibility(View.INVISIBLE);

                tv_no_sleep.setVisibility(View.VISIBLE);
            }

            // Live mode moves the sleep numbers under the title in the existing layout params, so
            // earlier rules on the same view are removed explicitly.
            if (showType == 1) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_sleep_data.getLayoutParams();
                layoutParams.addRule(RelativeLayout.BELOW,tv_sleep.getId());
                if (mListData == null || mListData.size() != 1) {
                    layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);

                    // The -1 passed to addRule is RelativeLayout.TRUE; multi-card layouts
                    // left-align the numbers below the title.
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT,-1);

                    ll_sleep_data.setLayoutParams(layoutParams);
                }
                else {
                    // The single card centers the numbers horizontally below the title when data
                    // exists; with no data it drops BELOW and centers in the whole parent.
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);

                    if (isOnlyOne)
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,-1);
                    else {
                        layoutParams.removeRule(RelativeLayout.BELOW);
                        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT,-1);
                    }

                    ll_sleep_data.setLayoutParams(layoutParams);

                }


            }
        } else if (data.getCardId() == 5) {

            TextView tv_feed = cardView.findViewById(R.id.tv_feed);
            TextView tv_eat = cardView.findViewById(R.id.tv_eat);
            // AppUtil fills both feeding-count text views straight from device params; nothing
            // else on this card is bound here.
            AppUtil.getTodayCount(deviceParams, tv_feed, tv_eat);
        } else if (data.getCardId() == 6) {
            TextView tv_feed_time = cardView.findViewById(R.id.tv_feed_time);
            SwitchButton switch_feed = cardView.findViewById(R.id.switch_feed);
            // The next scheduled feeding drives the card; with none, the time shows as "--" and
            // the switch is hidden.
            SingleTimeInfo nextFeedTime = AppUtil.getNextFeedTime(deviceParams);
            if (nextFeedTime != null) {
                switch_feed.setVisibility(View.VISIBLE);
                tv_feed_time.setText(nextFeedTime.getTime());
                setSwitch(switch_feed, nextFeedTime.isEnable());
                switch_feed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        // Only user toggles reach the callback, because setSwitch disables the
                        // button while it sets the checked state from data.
                        if (compoundButton.isEnabled()) {
                            if (onItemFucClickListener != null) {
                                // The whole feeding schedule is rebuilt with only this entry's
                                // enable flag changed, then sent as a JSON string with action 6.
                                BaseJSONArray homeTimeString = getHomeTimeString(deviceParams, nextFeedTime, compoundButton.isChecked());
                                onItemFucClickListener.onFucCard(position, data,6, 0, null, homeTimeString.toString());
                            }
                        }
                    }
                });

            } else {
                tv_feed_time.setText("--");
                switch_feed.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets up the music card's sleep-timer and loop-mode buttons from the camera capability masks
     * mul and mpm, then in live mode wires clicks that cycle to the next supported value.
     */
    private void supportM(HomeCardBean data, int position, ImageView btn_time, ImageView btn_cyclical) {
        //M参数的
        int mul = cameraInfo.getMul();
        SettingItemInfo currentPlayTimeIndex  = new SettingItemInfo();
        List<SettingItemInfo> settingItemTimeInfoList = new ArrayList<>();
        int currentTimeIndex = 0;
        int currentPlayModeIndex = 0;
        int currentPlayMode = 0;
        //循环方式
        boolean hasCyclical = false;
        // With no mul bits set, the timer button becomes INVISIBLE and the option list stays
        // empty.
        if (mul > 0) {
            btn_time.setVisibility(View.VISIBLE);
            List<String> timeNames = new ArrayList<>();
            List<Integer> timeValues = new ArrayList<>();

            // Each mul bit adds one timer option in seconds: bit 1 is off (0), 2 is 600, 4 is 1800
            // and 8 is 3600. For example, mul 6 gives the options 600 and 1800.
            if (1 == (mul & 1)) {
                timeNames.add(mContext.getResources().getString(R.string.com_off));
                timeValues.add(0);
            }
            if (2 == (mul & 2)) {
                timeNames.add("10" + mContext.getResources().getString(R.string.com_minutes));
                timeValues.add(60 * 10);
            }
            if (4 == (mul & 4)) {
                timeNames.add("30" + mContext.getResources().getString(R.string.com_minutes));
                timeValues.add(60 * 30);
            }
            if (8 == (mul & 8)) {
                timeNames.add("60" + mContext.getResources().getString(R.string.com_minutes));
                timeValues.add(60 * 60);
            }


            // The device's current timer value is matched against the options; with mul 6 and
            // musicTime 1800, the index becomes 1. When nothing matches, the index stays 0 and the
            // value stays musicTime.
            int musicTime = deviceParams.getMusicTime();
            currentPlayTimeIndex.setValue(musicTime);
            for (int i = 0; i < timeNames.size(); i++) {
                SettingItemInfo settingItemTimeInfo = new SettingItemInfo();
                settingItemTimeInfo.setName(timeNames.get(i));
                settingItemTimeInfo.setValue(timeValues.get(i));
                // Integer == Integer here works because timeValues.get returns an Integer that
                // unboxes against the int from getValue.
                if (timeValues.get(i) == currentPlayTimeIndex.getValue()) {
                    currentTimeIndex = i;
                    currentPlayTimeIndex = settingItemTimeInfo;
                }
                settingItemTimeInfoList.add(settingItemTimeInfo);
            }
        } else {
            btn_time.setVisibility(View.INVISIBLE);
        }
        List<Integer> playModeValue = new ArrayList<>();

        // Each mpm bit adds a loop mode: bit 2 adds mode 0, bit 4 adds mode 1 and bit 8 adds mode
        // 2. For example, mpm 14 gives [0, 1, 2].
        int mpm = cameraInfo.getMpm();
        if (mpm > 0) {
            hasCyclical = true;
            btn_cyclical.setVisibility(View.VISIBLE);
            if (2 == (mpm & 2))
                playModeValue.add(0);
            if (4 == (mpm & 4))
                playModeValue.add(1);
            if (8 == (mpm & 8))
                playModeValue.add(2);
            // When mpm is positive but has none of those bits, as with mpm 1, mode 0 is the only
            // choice, so the list is never empty while hasCyclical is true.
            if (playModeValue.size() == 0)
                playModeValue.add(0);

            // The device's loop mode picks the list index; an unmatched mode leaves index 0.
            currentPlayMode = deviceParams.getMusicCyclical();
            for (int i = 0; i < playModeValue.size(); i++) {
                if (currentPlayMode == playModeValue.get(i)) {
                    currentPlayModeIndex = i;

                }
            }

        } else {
            btn_cyclical.setVisibility(View.INVISIBLE);
        }


        // The timer icon follows the matched value in seconds, and any value without its own icon
        // falls back to the plain timer icon.
        if (currentPlayTimeIndex != null) {
            if (currentPlayTimeIndex.getValue() == 0)
                btn_time.setImageResource(R.drawable.ic_home_card_baby_time);
            else if (currentPlayTimeIndex.getValue() == 600)
                btn_time.setImageResource(R.drawable.ic_home_card_baby_time_10);
            else if (currentPlayTimeIndex.getValue() == 1800)
                btn_time.setImageResource(R.drawable.ic_home_card_baby_time_30);
            else if (currentPlayTimeIndex.getValue() == 3600)
                btn_time.setImageResource(R.drawable.ic_home_card_baby_time_60);
            else
                btn_time.setImageResource(R.drawable.ic_home_card_baby_time);
        }


        // Loop icons exist for modes 0, 1 and 2; any other device mode leaves the layout's default
        // icon.
        if (hasCyclical) {
            if (currentPlayMode == 0) {
                btn_cyclical.setImageResource(R.drawable.ic_home_card_baby_cyclical);
            } else if (currentPlayMode == 1) {
                btn_cyclical.setImageResource(R.drawable.ic_home_card_baby_cyclical_one);
            } else if (currentPlayMode == 2) {
                btn_cyclical.setImageResource(R.drawable.ic_home_card_baby_cyclical_radam);
            }
        }

        // Click handlers capture the indices computed for this bind, so each tap requests the
        // value after the one shown, not after the last one requested.
        if (showType == 1) {
            int finalCurrentPlayModeIndex = currentPlayModeIndex;
            btn_cyclical.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        int nextPlayModeIndex = 0;
                        // Loop mode wraps to the first entry after the last. With [0, 1, 2] and
                        // current index 2, the next index is 0 and mode 0 is sent with action 0.
                        if (playModeValue.size() == 0 || finalCurrentPlayModeIndex == playModeValue.size() - 1)
                            nextPlayModeIndex = 0;
                        else
                            nextPlayModeIndex = finalCurrentPlayModeIndex +1;

                        int mode = playModeValue.get(nextPlayModeIndex);
                        if (onItemFucClickListener != null) {
                            onItemFucClickListener.onFucCard(position, data,0, mode, null,"");
                        }
                    }
                }
            });

            // Like the loop button, the timer button sends the next value without changing local
            // state; the new icon comes from a later setData rebind.
            int finalCurrentPlayTimeIndex = currentTimeIndex;
            btn_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (!NoDoubleClickUtil.isDoubleClick()) {
                        int curIndex = 0;
                        if (playModeValue.size() != 0) {
                            curIndex = finalCurrentPlayTimeIndex;
                        }
                        // The next timer value wraps by modulo. With options 600 and 1800 and
                        // index 1, (1 + 1) % 2 = 0, so 600 is sent with action 4.
                        int nextTimeIndex = settingItemTimeInfoList.get((curIndex + 1) % settingItemTimeInfoList.size()).getValue();
                        if (onItemFucClickListener != null) {
                            onItemFucClickListener.onFucCard(position, data,4, nextTimeIndex, null,"");
                        }
                    }
                }
            });


        }
    }




    /**
     * Replaces only the card list and redraws; the device, camera, music and sleep state from
     * earlier calls stay in place.
     */
    public void setData(List<HomeCardBean> datas) {
        this.mListData = datas;
        notifyDataSetChanged();

    }

    /**
     * Replaces the list and every piece of device state together before a full redraw, which is
     * how the cards get their data.
     */
    public void setData(List<HomeCardBean> datas, FenrofenMusic currentMusic, DeviceParams deviceParams, CameraInfo cameraInfo, NonCoreInfo.NonCoreBean currentNonCoreBean) {

        this.currentMusic = currentMusic;
        this.mListData = datas;
        this.deviceParams = deviceParams;
        this.cameraInfo = cameraInfo;
        this.currentNonCoreBean = currentNonCoreBean;

        notifyDataSetChanged();


    }


    /**
     * Loads a thumbnail for a stored timestamp in milliseconds: the date keys a saved video path,
     * and the frame taken from that video replaces the placeholder.
     */
    private void setVlogImg(long date, ImageView imageView) {

        if (date > 0) {
            // The day string, for example 20240131, together with the camera serial forms the MMKV
            // key of that day's video path.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
            String format = simpleDateFormat.format(new Date(date));
            String path = MMKVUtil.getData("PET_VLOG_VIDEO_PATH" + cameraInfo.getSnNum()+ format);
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            try
            {
                media.setDataSource(path);
                // getFrameAtTime takes microseconds, so this asks for the frame about 1 µs into
                // the video.
                Bitmap frameAtTime = media.getFrameAtTime(1);
                imageView.setImageBitmap(frameAtTime);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally
            {
                // The retriever is released whether or not decoding failed; when decoding fails
                // the stack trace is printed and the image keeps its placeholder.
                try { media.release(); } catch (Exception ignored) { }
            }



        }



    }

    /**
     * Builds a JSON array with one object per scheduled feeding, copying each entry's fields. Only
     * the entry equal to nextFeedTime takes the new enable value, and an empty or null schedule
     * yields an empty array.
     */
    public BaseJSONArray getHomeTimeString(DeviceParams deviceParams, SingleTimeInfo nextFeedTime, boolean enable) {
        BaseJSONArray dataArray = new BaseJSONArray();

        List<SingleTimeInfo> list = AppUtil.stringToTimeList(deviceParams);
        if (list == null || list.size() == 0)
            return dataArray;
        for (int i = 0; i < list.size(); i++) {
            SingleTimeInfo singleTimeInfo = list.get(i);
            BaseJSONObject dataObject = new BaseJSONObject();
            // Matching uses SingleTimeInfo.equals, so the new flag is applied to whichever entries
            // that method treats as equal to nextFeedTime.
            if (singleTimeInfo.equals(nextFeedTime))
                dataObject.put("enable", enable);
            else
                dataObject.put("enable", singleTimeInfo.isEnable());

            dataObject.put("time", singleTimeInfo.getTime());

            // One-off entries carry "once": 1 with no "repeat" key, while repeating ones carry a
            // "repeat" day array built from their repeat value.
            if (singleTimeInfo.isSingle())
                dataObject.put("once", 1);
            else {
                dataObject.put("repeat", AppUtil.getSleepDayJsonArray(singleTimeInfo.getRepeat()));
            }
            dataObject.put("count", singleTimeInfo.getCount());
            dataObject.put("msg_enable", singleTimeInfo.isMsg_enable());
            dataArray.put(dataObject);
        }

        return dataArray;


    }

    /**
     * Takes effect only on later binds, so it should be followed by a data refresh to redraw
     * visible cards.
     */
    public void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * 0 selects the selection-grid behaviour and 1 the live controls; any other value skips both
     * mode blocks in onBindViewHolder.
     */
    private int showType = 0;

    private OnItemFucClickListener onItemFucClickListener;
    private OnItemDeleteClickListener onItemDeleteClickListener;

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    public void setOnItemFucClickListener(OnItemFucClickListener onItemFucClickListener) {
        this.onItemFucClickListener = onItemFucClickListener;

    }

    public interface OnItemFucClickListener {
        void onFucCard(int pos, HomeCardBean data, int action, int mode, HomeCardBabyBean homeCardBabyBean,String json);
    }

    public interface OnItemDeleteClickListener {
        void onDeleteCard(int pos);
    }

    /**
     * Applies a checked state from data without firing the feeding callback, since that listener
     * ignores changes while the button is disabled.
     */
    private void setSwitch(SwitchButton switchButton, boolean isCheck) {
        switchButton.setEnabled(false);
        switchButton.setChecked(isCheck);
        switchButton.setEnabled(true);
    }
}
