/*
 * Playback-tool variant of PreviewToolFragment that adds nothing of its own.
 */
package com.dormelin.weeye.view.fragment;

public class CameraLiveToolFragment extends PreviewToolFragment {
}
