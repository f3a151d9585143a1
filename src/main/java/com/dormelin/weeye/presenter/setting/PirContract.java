/*
 * Contract between the PIR settings screen and its presenter. The Presenter takes setting changes
 * as an int flag or level, or as a SettingItemInfo for list-style choices. The View receives the
 * outcome through show methods that take a boolean, where true means the device accepted the
 * change and false means it failed. Most presenter methods pair with a similarly named show
 * method, for example setPirSensitivity with showSetPirSensitivity.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;

public interface PirContract {

  /**
   * Implemented by the screen. Each method reports one request's result, and BaseView supplies the
   * shared view contract.
   */
  interface View extends BaseView{
    void showSwitchRemoveProtectAlert(boolean success);
    void showSetEventRecordingTime(boolean success);
    void showSetDoublePir(boolean success);
    void showSetPirLevel(boolean success);
    void showSetPirSensitivity(boolean success);
    void showSetAlarmFrequency(boolean success);
    void showSwitchHumanDet(boolean success);
    void showSwitchHumanDetDay(boolean success);
    void showSwitchHumanDetNight(boolean success);
    void showSetSensitivitySwitch(boolean success);
    void showSetSensitivitySwitchResult(boolean success);
    void showSetPirLevelHuman(boolean success);
    void showSetPirEnable(boolean success);
    void showSetLinkLightOn(boolean success);
    void showSetLinkSiren(boolean success);
    void showPetAlarm(boolean success);
  }

  /**
   * Implemented by the presenter. Each call starts one device request whose result comes back
   * through the matching View method.
   */
  interface Presenter{
    void switchRemoveProtectAlert(int enable);
    void setEventRecordingTime(SettingItemInfo settingItemInfo);
    void setDoublePir(int doublePirEnable);
    void setPirLevel(int pirLevel);
    void setPirSensitivity(SettingItemInfo nowSettingItemInfo);
    void setAlarmFrequency(SettingItemInfo selectSettingItemInfo);
    void switchHumanDet(int enable);
    void switchHumanDetDay(int enable);
    void switchHumanDetNight(int enable);
    void setPetAlarm(int enable);
    void setPirLevelHuman(int pirLevel);
    void setPirEnable(int enable);
    void setLinkLightOn(int enable);
    void setLinkSiren(int enable);
  }
}
