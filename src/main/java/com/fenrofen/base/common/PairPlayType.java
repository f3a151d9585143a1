package com.fenrofen.base.common;

/**
 * Ordinals follow declaration order, so reordering the constants changes their ordinal() values.
 */
public enum PairPlayType {
    PREVIEW, //视频通话
    PLAY_BACK_SD, //查看录像回放
    PLAY_BACK_CLOUD; //查看云存视频
}
