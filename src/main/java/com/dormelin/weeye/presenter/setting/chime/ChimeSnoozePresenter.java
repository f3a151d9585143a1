/*
 * Runs the chime snooze screen by mapping a slider position from 1 to 6 onto a snooze interval of
 * 0, 30, 60, 120, 180 or 240 minutes, and back. getSnooze reads the interval from the inherited
 * cached device parameters, turns it into a position, shows it and builds the matching tip.
 * saveSnooze turns a position back into minutes and sends it to the SDK with the serial number.
 * progress2Time and time2Progress are the two directions of one table and must change together.
 */
package com.dormelin.weeye.presenter.setting.chime;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.setting.SettingPresenter;

import java.util.Locale;

import javax.inject.Inject;

public class ChimeSnoozePresenter extends SettingPresenter implements ChimeSnoozeContract.Presenter {

    private ChimeSnoozeContract.View view;

    @Inject
    public ChimeSnoozePresenter(ChimeSnoozeContract.View view) {
        this.view = view;
    }

    @Override
    public void getSnooze() {
        // An interval missing from the table, such as 45, maps to position 0. getTips then turns
        // that back into 0 minutes and shows the no-interval tip.
        int interval = time2Progress(getCacheDeviceParams().getSnoozeInterval());
        view.showSnooze(interval);
        getTips(interval);
    }

    @Override
    public void saveSnooze(int progress) {
        FenrofenUser.getInstance().setSnoozeInterval(cameraInfo.getSnNum(), progress2Time(progress),
                new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        // An exception thrown while updating the view on success is logged instead
                        // of escaping into the SDK callback; the error path has no such guard.
                        try {
                            view.saveSnoozeSuccess();
                        } catch (Exception e) {
                            Logger.i(TAG, e.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        view.saveSnoozeFailed();
                    }
                });
    }

    @Override
    public void getTips(int progress) {
        int time = progress2Time(progress);
        String tips;
        // Example: position 2 gives 30, which is not a multiple of 60, so the minutes string shows
        // 30. Position 5 gives 180, which the hours string shows as 3.
        if (time == 0) {
            tips = context.getString(R.string.device_setting_chime_snooze_no_interval);
        } else {
            if (time % 60 == 0) {
                String strHoures = context.getString(R.string.device_setting_chime_snooze_chime_hours);
                // Locale.CHINA fixes how the integer argument is formatted, whatever the device
                // locale.
                tips = String.format(Locale.CHINA, strHoures, time / 60);
            } else {
                String strMinutes = context.getString(R.string.device_setting_chime_snooze_chime_minutes);
                tips = String.format(Locale.CHINA, strMinutes, time);
            }
        }
        view.showTips(tips);
    }

    private int progress2Time(int progress) {
        int time = 0;
        // A position outside 1 to 6 falls to the default and yields 0, the same as position 1.
        switch (progress) {
            case 1:
                time = 0;
                break;
            case 2:
                time = 30;
                break;
            case 3:
                time = 60;
                break;
            case 4:
                time = 120;
                break;
            case 5:
                time = 180;
                break;
            case 6:
                time = 240;
                break;
            default:
                break;
        }
        return time;
    }

    private int time2Progress(int time) {
        int progress = 0;
        // Only exact table values match. Any other minute count returns 0, which is not a slider
        // position.
        switch (time) {
            case 0:
                progress = 1;
                break;
            case 30:
                progress = 2;
                break;
            case 60:
                progress = 3;
                break;
            case 120:
                progress = 4;
                break;
            case 180:
                progress = 5;
                break;
            case 240:
                progress = 6;
                break;
            default:
                break;
        }
        return progress;
    }
}
