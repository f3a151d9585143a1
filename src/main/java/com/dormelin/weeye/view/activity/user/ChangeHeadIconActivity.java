/*
 * Lets the user change their avatar. The screen sets its title, shows the current avatar URL when
 * the SDK has one, and hands camera and gallery taps to the upload flow inherited from
 * BaseUpIconActivity. A successful upload only sets the result to OK; the screen stays open until
 * the back icon is tapped.
 */
package com.dormelin.weeye.view.activity.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrofen.sdk.FenrofenUser;
import com.dormelin.weeye.R;

import butterknife.BindView;
import butterknife.OnClick;

public class ChangeHeadIconActivity extends BaseUpIconActivity {

    @BindView(R.id.tv_title)
    TextView mCenter;
    @BindView(R.id.iv_back)
    ImageView mBackBtn;
    @BindView(R.id.camera)
    Button btnCamera;
    @BindView(R.id.gallery)
    Button btnGallery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_head_icon);
        mCenter.setText(R.string.user_photo);
        // A null user info or null URL leaves the icon as the layout shows it.
        String url = FenrofenUser.getInstance().getUserInfo() == null ? null : FenrofenUser.getInstance().getUserInfo().getImageUrl();
        if (url != null) {
            mIcon.setImageURI(url);
        }
    }

    @Override
    protected void onIconUploaded(String url) {
        // The caller gets RESULT_OK only after a successful upload; the screen is not closed here.
        setResult(RESULT_OK);
    }

    @OnClick(R.id.iv_back)
    void imgBackClick() {
        finish();
    }

    @OnClick(R.id.camera)
    void goOpenCamera() {
        openCamera();
    }

    @OnClick(R.id.gallery)
    void goOpenAlbum() {
        openAlbum();
    }
}
