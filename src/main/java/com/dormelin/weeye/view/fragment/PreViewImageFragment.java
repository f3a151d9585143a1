/*
 * Shows one image full-size in a zoomable PhotoView. The file path and a face flag come from the
 * fragment arguments. Paths starting with "cs" are first downloaded through OssUtils and the local
 * copy is shown; any other path is loaded directly by Glide.
 */
package com.dormelin.weeye.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.util.OssUtils;
import com.fenrofen.sdk.bean.FileInfo;
import com.fenrofen.sdk.callback.IDownloadCallback;
import com.dormelin.weeye.R;

public class PreViewImageFragment extends BaseFragment {

    @BindView(R.id.photo_view)
    PhotoView imageView;
    private static final String FILEPATH = "FILEPATH";

    /**
     * Copies only the path and the face flag out of fileInfo, so onCreateView depends on arguments
     * set here.
     */
    public static PreViewImageFragment newInstance(FileInfo fileInfo) {
        PreViewImageFragment f = new PreViewImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FILEPATH, fileInfo.getPath());
        //人脸
        bundle.putBoolean("isFace", fileInfo.isFace());
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout's root layout parameters are not applied from
        // a container.
        View view = inflater.inflate(R.layout.activity_preview_image, null, false);
        ButterKnife.bind(this, view);
        String filepath = getArguments().getString(FILEPATH);
        //判断是否是人脸
        if (getArguments().getBoolean("isFace"))
        {
            // Face images get a black background; other images keep the layout's own background.
            view.setBackgroundColor(Color.parseColor("#000000"));
        }
        // Example: a path "cs/…" goes through the Ali OSS download and then Glide loads
        // downloadPath; "/sdcard/a.jpg" goes straight to Glide.
        if (filepath.startsWith("cs")) {
            OssUtils.downloadOssImage(OssUtils.OssType.ALI, filepath, new IDownloadCallback() {
                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void onFinish(String downloadPath) {
                    //判断当前activity是否已经销毁了
                    if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
                        Glide.with(getActivity()).load(downloadPath).into(imageView);
                    }
                }

                @Override
                public void onFailed(int code, String msg) {

                }
            });
        } else {
            Glide.with(getActivity()).load(filepath).into(imageView);
        }

        return view;
    }
}
