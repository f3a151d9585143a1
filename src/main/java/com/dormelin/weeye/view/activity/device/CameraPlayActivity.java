/*
 * Inherits all of SingleVideoPlayActivity and adds nothing.
 */
package com.dormelin.weeye.view.activity.device;

public class CameraPlayActivity extends SingleVideoPlayActivity {
}
