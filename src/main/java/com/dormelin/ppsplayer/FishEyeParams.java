/*
 * Fish-eye centre x, y and radius r, each starting at 0.5, are uploaded as uFish by GLProgram.
 */
package com.dormelin.ppsplayer;

public class FishEyeParams {
    public float a;
    public float x = 0.5f;
    public float y = 0.5f;
    public float r = 0.5f;
}
