/*
 * Base activity that wires the TakePhoto library into the activity's lifecycle. Creation, saved
 * state and activity results are each forwarded to one lazily made TakePhotoImpl, which reports
 * back through the three listener methods. Those listener methods do nothing here unless a
 * subclass overrides them.
 */
package com.dormelin.weeye.view.activity.user;

import android.content.Intent;
import android.os.Bundle;

import com.fenrofen.base.base.activity.BaseActivity;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.TResult;

public class TakePhotoActivity extends BaseActivity implements TakePhoto.TakeResultListener {

    private TakePhoto takePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The helper receives the saved bundle before super.onCreate runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results of the intents the helper started come back here, and forwarding them lets it
        // call takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public TakePhoto getTakePhoto() {
        // Made on first use with this activity as both host and result listener, then reused for
        // later calls.
        if (takePhoto == null) {
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }
}
