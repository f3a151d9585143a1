package com.dormelin.weeye.view.playcontrol;

public interface IPlayCloudExtraControl {
    Object control(Object obj);
}
