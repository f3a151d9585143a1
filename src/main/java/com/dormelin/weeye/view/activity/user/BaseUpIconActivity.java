/*
 * Lets a subclass take an avatar from the camera or gallery, preview it, and upload it through the
 * FenrofenUser SDK. A photo result flows from takeSuccess to postHeadIconRequest(TResult) and then
 * to the path overload. That overload previews the file in mIcon, shows loading and starts the
 * upload. Both callbacks switch to the UI thread to hide loading; on success the new URL is also
 * stored on the user info and onIconUploaded is called, which subclasses override.
 */
package com.dormelin.weeye.view.activity.user;

import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IAvatarCallback;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.Collections;

public abstract class BaseUpIconActivity extends TakePhotoActivity {

    protected SimpleDraweeView mIcon;

    protected void openCamera() {
        // Each capture goes to a new time-stamped file in the external cache, exposed through the
        // app's fileprovider authority so the camera app can write to it.
        File file = new File(getExternalCacheDir(), "head_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        getTakePhoto().onPickFromCapture(uri);
    }

    protected void openAlbum() {
        getTakePhoto().onPickFromGallery();
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        postHeadIconRequest(result);
    }

    protected void postHeadIconRequest(TResult result) {
        // A missing result or image becomes a null path, which the overload below ignores.
        postHeadIconRequest(result == null || result.getImage() == null ? null : result.getImage().getPath());
    }

    protected void postHeadIconRequest(String path) {
        // A null or empty path means nothing is previewed, shown as loading or uploaded.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        // The local file is previewed before the upload finishes; setHeadshot skips this when
        // mIcon is null.
        setHeadshot(mIcon, path);
        showLoading();
        FenrofenUser.getInstance().uploadUserAvatar(Collections.singletonList(file), new IAvatarCallback() {
            @Override
            public void onSuccess(String url) {
                runOnUiThread(() -> {
                    dismissLoading();
                    // The profile held in memory takes the server URL before onIconUploaded runs,
                    // so overrides that read it see the new value.
                    FenrofenUser.getInstance().getUserInfo().setImageUrl(url);
                    onIconUploaded(url);
                });
            }

            @Override
            public void onError(int code, String error) {
                runOnUiThread(() -> {
                    dismissLoading();
                    showToast(error);
                });
            }
        });
    }

    protected void setHeadshot(SimpleDraweeView simpleDraweeViewHead, String imageUrl) {
        if (simpleDraweeViewHead != null) {
            simpleDraweeViewHead.setImageURI(Uri.fromFile(new File(imageUrl)));
        }
    }

    /**
     * Runs on the UI thread after a successful upload; it does nothing unless a subclass overrides
     * it.
     */
    protected void onIconUploaded(String url) {
    }
}
