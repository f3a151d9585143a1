/*
 * Shows the signed-in user's avatar, nickname and account, and renders a QR code whose text is a
 * JSON object holding that account. onCreate inflates the layout and binds the views, then
 * initView reads all three values from the current user's info and builds the code. setMyQRCode
 * draws the code at once when no logo URI is given; otherwise it fetches the image through Fresco
 * and draws the code with that bitmap as its logo once the image arrives on the UI thread.
 * onDestroy asks the SDK to cancel requests tagged with this activity.
 */
package com.dormelin.weeye.view.activity.user;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.zxing.CodeUtils;
import com.dormelin.weeye.R;

public class MyQRCodeActivity extends BaseActivity {

    @BindView(R.id.simple_drawee_view_head)
    SimpleDraweeView simpleDraweeViewHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.iv_my_qr_code)
    ImageView ivMyQrCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qr_code_new);
        // Binding must follow setContentView so the @BindView ids resolve against the inflated
        // layout; until then the view fields are null.
        ButterKnife.bind(this);
        // toolbarLayout is inherited from the base activity, so status-bar setup is placed after
        // binding.
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.user_qrcode));
        // The avatar, nickname and account all come from the same current-user info object, so
        // that info must already be loaded before this screen opens.
        setProfilePhoto(FenrofenUser.getInstance().getUserInfo().getImageUrl());
        setNickname(FenrofenUser.getInstance().getUserInfo().getNickName());
        String account = FenrofenUser.getInstance().getUserInfo().getUserAccount();
        setUserAccount(account);
        // The code text is the serialized JSON object with a single WYQRCodeAccount entry mapped
        // to the account, so a scanner receives the object rather than the bare account string.
        BaseJSONObject json = new BaseJSONObject();
        json.put("WYQRCodeAccount", account);
        String content = json.toString();
        Logger.i(TAG,"生成的二维码文本："+content);
        // A null URI takes the synchronous branch, so the code is drawn without a logo before
        // initView returns.
        setMyQRCode(content, null);
    }

    //========================profile photo===================
    private void setProfilePhoto(String url) {
        FenrofenGlideImgHelper.setHeadshotByOSS(simpleDraweeViewHead, url);
    }

    public void setUserAccount(String account) {
        tvAccount.setText(account);
    }

    public void setNickname(String nickname) {
        tvNickname.setText(nickname);
    }


    //==========================qr code ===================
    public void setMyQRCode(final String content, Uri uri) {
        if (uri == null) {
            createQRCode(content, null);
        } else {
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                    .build();

            DataSource<CloseableReference<CloseableImage>> dataSource =
                    Fresco.getImagePipeline().fetchDecodedImage(request, MyQRCodeActivity.this);

            // The UI-thread executor makes the callbacks run on the main thread, where ivMyQrCode
            // may be updated. On failure nothing is drawn, and the image view keeps whatever it
            // showed before.
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    createQRCode(content, bitmap);
                }

                @Override
                protected void onFailureImpl(DataSource dataSource) {
                }
            }, UiThreadImmediateExecutorService.getInstance());
        }
    }

    public void createQRCode(String content, Bitmap logo) {
        // The code is rendered as a 284 by 284 bitmap, and the logo may be null.
        Bitmap bitmap = CodeUtils.createImage(content, 284, 284, logo);
        ivMyQrCode.setImageBitmap(bitmap);
    }

    @Override
    protected void onDestroy() {
        // Pending SDK requests are cancelled before the base teardown, so their callbacks no
        // longer target this activity.
        FenrofenSdk.getInstance().cancelRequestByTag(this);
        super.onDestroy();
    }
}
