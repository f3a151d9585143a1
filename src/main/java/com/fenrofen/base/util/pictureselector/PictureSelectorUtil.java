/*
 * Opens the camera through the PictureSelector library for one capture of the given mime type; the
 * result reaches the listener asynchronously rather than being returned.
 */
package com.fenrofen.base.util.pictureselector;

import android.app.Activity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * Takes a photo (or video, by mime type) with the camera through PictureSelector.
 */
public class PictureSelectorUtil {

    public static void takeCameraPhoto(Activity activity, int mimeType, boolean isOriginalControl,
                                       OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openCamera(mimeType)
                .isOriginalControl(isOriginalControl)
                .forResult(listener);
    }
}
