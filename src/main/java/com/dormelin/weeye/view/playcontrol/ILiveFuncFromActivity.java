/*
 * Declares the calls that drive a screen's live-view controls: setters that show, hide or toggle
 * individual controls by support, open and show flags; setters for humidity, temperature and video
 * scale values; three PTZ movement calls; a start/stop pair for minimalist mode; and a query for
 * whether PTZ is shown.
 */
package com.dormelin.weeye.view.playcontrol;

public interface ILiveFuncFromActivity {
  void startCloseSirenTimeView(int closeTime);

  void setHumidity(int humidity);

  void setTemperature(float temperature);

  void setSoundLightSwitchView(boolean isSupport, boolean isOpen);

  void setRgbLightSwitchView(boolean isSupport, boolean isOpen);

  void setLightSwitchView(boolean isOpen);

  void setPirAlarmView(boolean isOpen, boolean isShow);

  void setPetBarkAlarmView(boolean isOpen, boolean isShow);

  void setPetFeedSetView(boolean isShow);

  void setPetCallView(boolean isOpen);

  void setPetFoodControlView(boolean isShow);

  /**
   * Overloads the one-flag setLightSwitchView with an extra support flag.
   */
  void setLightSwitchView(boolean isSupport, boolean isOpen);

  void setMotionView(boolean isOpen, boolean isShow);

  void showPTZCloudView(boolean isPTZ);

  void setCharmView(boolean isCharm, boolean show);

  void setHumitureView(boolean support, boolean show);

  void setVideoScaleValue(float value);

  void setCloseCameraView(boolean support, boolean show);

  void setVoiceSwitchView(boolean open);

  void startMinimalistModeView();

  void stopMinimalistModeView();

  void setVoiceTalkView(boolean isOpen, boolean isShow);

  void ptzLeftDown();

  void ptzUp();

  void ptzRightDown();

  boolean isShowPTZ();

}
