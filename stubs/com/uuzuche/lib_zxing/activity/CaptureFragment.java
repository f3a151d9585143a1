// Stand-in for lib_zxing (com.uuzuche.lib_zxing): a camera preview fragment that decodes preview frames with ZXing and reports the first QR code.
package com.uuzuche.lib_zxing.activity;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.uuzuche.lib_zxing.camera.CameraManager;

public class CaptureFragment extends Fragment implements SurfaceHolder.Callback {
    private CodeUtils.AnalyzeCallback analyzeCallback;
    private CameraInitCallBack callBack;
    private ViewInitCallBack viewInitCallBack;
    private SurfaceView surfaceView;
    private boolean hasSurface;
    private boolean decoding = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        int layoutId = bundle == null ? -1 : bundle.getInt(CodeUtils.LAYOUT_ID, -1);
        View view = layoutId != -1 ? inflater.inflate(layoutId, container, false) : new FrameLayout(inflater.getContext());
        int previewId = getResources().getIdentifier("preview_view", "id", requireContext().getPackageName());
        View preview = previewId == 0 ? null : view.findViewById(previewId);
        if (preview instanceof SurfaceView) {
            surfaceView = (SurfaceView) preview;
        } else {
            surfaceView = new SurfaceView(inflater.getContext());
            if (view instanceof ViewGroup) {
                ((ViewGroup) view).addView(surfaceView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        if (viewInitCallBack != null) viewInitCallBack.callBack(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        SurfaceHolder holder = surfaceView.getHolder();
        if (hasSurface) initCamera(holder);
        else holder.addCallback(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        CameraManager.get().closeDriver();
    }

    private void initCamera(SurfaceHolder holder) {
        try {
            CameraManager.get().openDriver(holder);
            CameraManager.get().startPreview();
            if (callBack != null) callBack.callBack(null);
            requestFrame();
        } catch (Exception e) {
            if (callBack != null) callBack.callBack(e);
        }
    }

    private void requestFrame() {
        CameraManager.get().requestPreviewFrame(this::onPreviewFrame);
    }

    private void onPreviewFrame(byte[] data, Camera camera) {
        if (!decoding || data == null || camera == null) return;
        Camera.Size size = camera.getParameters().getPreviewSize();
        // This stub decodes the whole preview frame, whereas lib_zxing decodes only the part
        // inside the viewfinder's framing rectangle.
        String text = CodeUtils.decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false));
        if (text == null) {
            requestFrame();
            return;
        }
        decoding = false;
        // This stub passes null for the bitmap, whereas lib_zxing passes the bitmap of the decoded
        // barcode.
        if (analyzeCallback != null) analyzeCallback.onAnalyzeSuccess(null, text);
    }

    public void restart() {
        decoding = true;
        requestFrame();
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        hasSurface = false;
    }

    public CodeUtils.AnalyzeCallback getAnalyzeCallback() {
        return analyzeCallback;
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    public void setCameraInitCallBack(CameraInitCallBack callBack) {
        this.callBack = callBack;
    }

    public void setViewInitCallBack(ViewInitCallBack viewInitCallBack) {
        this.viewInitCallBack = viewInitCallBack;
    }

    public interface CameraInitCallBack {
        void callBack(Exception e);
    }

    public interface ViewInitCallBack {
        void callBack(View view);
    }
}
