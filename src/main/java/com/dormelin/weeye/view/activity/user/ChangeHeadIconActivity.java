package com.dormelin.weeye.view.activity.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.sdk.FenrofenUser;
import com.dormelin.weeye.R;

public class ChangeHeadIconActivity extends BaseUpIconActivity {

    TextView mCenter;
    ImageView mBackBtn;
    Button btnCamera;
    Button btnGallery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView());
        mCenter.setText(R.string.user_photo);
        String url = FenrofenUser.getInstance().getUserInfo() == null ? null : FenrofenUser.getInstance().getUserInfo().getImageUrl();
        if (url != null) {
            mIcon.setImageURI(url);
        }
    }

    private View createContentView() {
        int size = (int) (120 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        ImageView back = new ImageView(this);
        back.setId(R.id.iv_back);
        back.setImageResource(R.drawable.btn_back);
        bar.addView(back);
        TextView title = new TextView(this);
        title.setId(R.id.tv_title);
        bar.addView(title);
        root.addView(bar);
        SimpleDraweeView head = new SimpleDraweeView(this);
        head.setId(R.id.img_head);
        root.addView(head, new LinearLayout.LayoutParams(size, size));
        mIcon = head;
        Button camera = new Button(this);
        camera.setId(R.id.camera);
        camera.setText(R.string.com_take_photo);
        root.addView(camera, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button gallery = new Button(this);
        gallery.setId(R.id.gallery);
        gallery.setText(R.string.device_phone_album);
        root.addView(gallery, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    protected void onIconUploaded(String url) {
        setResult(RESULT_OK);
    }

    void imgBackClick() {
        finish();
    }

    void goOpenCamera() {
        openCamera();
    }

    void goOpenAlbum() {
        openAlbum();
    }
}
