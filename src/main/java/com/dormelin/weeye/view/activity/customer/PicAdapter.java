/*
 * Shows each list entry as an image, where an entry is either a path containing "files", loaded
 * directly with Glide, or an OSS key that is downloaded first and then shown. When a download
 * finishes, the key in the list given to the constructor is replaced by the local path, so later
 * taps preview the local file. Entries ending in ".mp4" show the video marker. A tap opens
 * ScreenPreviewActivity with every current entry, starting at the tapped position.
 */
package com.dormelin.weeye.view.activity.customer;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.OssUtils;
import com.fenrofen.sdk.bean.FileInfo;
import com.fenrofen.sdk.callback.IDownloadCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.user.ScreenPreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class PicAdapter extends BaseAdapter<String> {
    private List<String> localImgList;
    /**
     * Stays null when the two-argument constructor is used and is passed unchanged to every
     * download.
     */
    private OssUtils.OssType ossType;

    public PicAdapter(List<String> listData, int layoutId) {
        super(listData, layoutId);
        this.localImgList = listData;
    }

    public PicAdapter(List<String> listData, int layoutId, OssUtils.OssType ossType) {
        super(listData, layoutId);
        this.localImgList = listData;
        this.ossType = ossType;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final String data, final int position) {
        final ImageView iv_material = (ImageView) holder.getView(R.id.iv_material);
        ImageView iv_video = (ImageView) holder.getView(R.id.iv_video);
        Log.d("test---", data);
        // The tag records which entry this ImageView currently shows, because a recycled holder
        // can be rebound before an earlier download finishes.
        iv_material.setTag(R.id.iv_material, data);

        if (data.endsWith(".mp4")) {
            iv_video.setVisibility(View.VISIBLE);
        } else {
            iv_video.setVisibility(View.GONE);
        }
        // Any entry containing "files" anywhere counts as a local path and skips the download.
        if (data.contains("files")) {
            GeneralGlideShowUtil.toImgShow(mContext, iv_material, data);
        } else {
            OssUtils.downloadOssImage(ossType, data, new IDownloadCallback() {
                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void onFinish(String filePath) {
                    // Replaces the key with the downloaded path in the list given to the
                    // constructor, so the preview uses the local file.
                    if (position < localImgList.size() && data.equals(localImgList.get(position))) {
                        localImgList.set(position, filePath);
                    }
                    // Draws only if the view still shows this entry, so a late download cannot
                    // overwrite a recycled item.
                    if (data.equals(iv_material.getTag(R.id.iv_material))) {
                        GeneralGlideShowUtil.toImgShow(mContext, iv_material, filePath);
                    }
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {

                }
            });
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built at tap time so keys already replaced by downloaded paths are included.
                List<FileInfo> list = new ArrayList<>();
                for (String picpath : localImgList) {
                    FileInfo fileInfo = new FileInfo();
                    fileInfo.setPath(picpath);
                    list.add(fileInfo);
                }
                ScreenPreviewActivity.newInstance(mContext, list, position, false);
            }
        });
    }
}
