/*
 * Shows a setup guide for either QR-code or Bluetooth pairing, chosen by the "mode" extra,
 * together with a bundled guide video. onCreate keeps the extras bundle, initData reads the mode,
 * and initView sets the texts through switchView, binds the next button and prepares the video. On
 * first use the video is copied from the app assets into a "video" folder under the app's external
 * downloads directory, and it is played from that local path. The next button opens
 * HuntScanActivity when mode is "qr" and BleSearchDeviceActivity otherwise, passing on the same
 * bundle.
 */
package com.elvifen.module_add_device.view.hunt;

import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.view.BleSearchDeviceActivity;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class NetModeVideoActivity extends BaseActivity {
    private TextView tv_next, tv_des, tv_des_title;
    private ImageView ivShareVideoGuide;
    private JzvdStd jzvdStd;
    private String mode;
    private String videoPath;
    private Bundle bundle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_mode_video);
        // The intent extras survive recreation, so this bundle always comes from them and is
        // passed unchanged to the next screen.
        bundle = getIntent().getExtras();
        setToolBarColorWhite();
        // initData must run before initView, because switchView and the next button both read
        // mode.
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null && getIntent().getExtras() != null) {
            mode = getIntent().getExtras().getString("mode");
        }
    }

    @Override
    public void initView() {
        super.initView();
        tv_next = findViewById(R.id.tv_next);
        tv_des_title = findViewById(R.id.tv_des_title);
        tv_des = findViewById(R.id.tv_des);
        ivShareVideoGuide = findViewById(R.id.iv_share_video_guide);
        switchView();
        tv_next.setOnClickListener(v -> {
            // Any mode other than "qr" takes the Bluetooth path, both here and in switchView.
            if (mode.equals("qr")) {
                start2Activity(HuntScanActivity.class, bundle);
            } else {
                start2Activity(BleSearchDeviceActivity.class, bundle);
            }
        });

        videoPath = FileUtil.getVideoFileDir(this) + "/hunt_add_video.mp4";
        String string = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
        String path = string + "/video";
        // Copy the bundled guide video out of the assets before playing it
        Deposit(path, "hunt_add_video.mp4");
        String videoUrl = path + "/hunt_add_video.mp4";
        jzvdStd = findViewById(R.id.jz_video);
        jzvdStd.setUp(videoUrl, "", 0);
        jzvdStd.posterImageView.setImageResource(R.drawable.hunt_image);
        jzvdStd.replayTextView.setText(getString(R.string.alert_retry));
    }

    private void switchView() {
        if (mode.equals("qr")) {
            setTitle(getString(R.string.add_qr_code_config));
            tv_des_title.setText(getString(R.string.device_add_hunting_qrcode_tip));
            tv_des.setText(getString(R.string.device_add_hunting_qrcode_tip1));
            tv_next.setText(getString(R.string.device_add_scan_qrcode));
        } else {
            setTitle(getString(R.string.device_add_hunting_bluetooth));
            tv_des_title.setText(getString(R.string.device_add_bluetooth_open));
            tv_des.setText(getString(R.string.device_add_bluetooth_open_tip2));
            tv_next.setText(getString(R.string.com_add_device_search));
        }
    }

    /**
     * Copies the asset called name to path/name unless that file already exists, creating the
     * directory if needed. Returns true when the file was already there or the copy finished, and
     * false on an I/O error.
     */
    public Boolean Deposit(String path, String name) {
        try {
            File file2 = new File(path + "/" + name);
            // An existing file is reused as it is, so the asset is copied only once per install
            // location.
            if (!file2.exists()) {
                try (InputStream open = this.getAssets().open(name)) {
                File file = new File(path);
                if (!file.exists() && !file.isDirectory()) {
                    file.mkdirs();
                }

                try (FileOutputStream fos = new FileOutputStream(path + "/" + name)) {
                byte[] buffer = new byte[1024];

                int len = 0;
                // Copies in 1 KB chunks until read returns -1 at the end of the asset.
                while ((len = open.read(buffer)) > 0) {
                    fos.write(buffer, 0, len);
                }

                fos.flush();
                }
                }
            }

            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // Removes a partly written file so the next existence check does not treat it as a
            // finished copy, and a later call copies it again.
            new File(path + "/" + name).delete();
            return false;
        }
    }


    @Override
    protected void onDestroy() {
        // All players are released and this one reset before super.onDestroy, so playback does not
        // outlive the screen.
        Jzvd.releaseAllVideos();
        if (jzvdStd != null)
            jzvdStd.reset();
        super.onDestroy();
    }
}
