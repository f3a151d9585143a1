/*
 * Scans QR codes with the WeChat QR code detector on OpenCV. onCreate initializes both libraries,
 * initUI finds the optional viewfinder overlay before the base scan UI starts, and createAnalyzer
 * supplies an analyzer whose results are lists of decoded strings.
 */
package com.fenrofen.base.base.activity;

import android.os.Bundle;
import android.view.View;

import com.king.camera.scan.analyze.Analyzer;
import com.king.view.viewfinderview.ViewfinderView;
import com.king.wechat.qrcode.WeChatQRCodeDetector;
import com.king.wechat.qrcode.scanning.R;
import com.king.wechat.qrcode.scanning.analyze.WeChatScanningAnalyzer;

import java.util.List;

import org.opencv.OpenCV;

public abstract class WeChatScanCodeActivity extends BaseScanCodeActivity<List<String>> {

    protected ViewfinderView viewfinderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OpenCV.initOpenCV();
        WeChatQRCodeDetector.init(this);
    }

    @Override
    public void initUI() {
        int id = getViewfinderViewId();
        // A subclass can return View.NO_ID or 0 to run without a viewfinder, and viewfinderView
        // then stays null.
        if (id != View.NO_ID && id != 0) {
            viewfinderView = findViewById(id);
        }
        super.initUI();
    }

    @Override
    public Analyzer<List<String>> createAnalyzer() {
        return new WeChatScanningAnalyzer();
    }

    @Override
    public int getLayoutId() {
        return  R.layout.wechat_camera_scan;
    }

    public int getViewfinderViewId() {
        return R.id.viewfinderView;
    }


}
