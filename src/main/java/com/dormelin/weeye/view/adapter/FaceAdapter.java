/*
 * Shows face entries with round images, names and a select icon used in delete mode. Each image
 * comes from a JPEG cached per face ID in the app cache directory; the file is written from the
 * face's bitmap the first time a bitmap is present. Selection is stored on each FaceInfo. Single
 * taps and setAllItem change it and report the selected count through OnChangeUIListener.
 * setItemState switches delete mode and rebinds, and any bind outside delete mode clears the
 * selection.
 */
package com.dormelin.weeye.view.adapter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.FaceInfo;
import com.dormelin.weeye.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class FaceAdapter extends BaseQuickAdapter<FaceInfo, FaceAdapter.ViewHolder> {

    /**
     * Starts false, so faces bind with the delete icon hidden until setItemState(true) is called.
     */
    private boolean isDeleteState = false;

    private OnGoPreviewClickListener onGoPreviewClickListener;
    private OnChangeNameClickListener onChangeNameClickListener;
    private OnChangeUIListener onChangeUIListener;

    public FaceAdapter(int layoutResId, ArrayList<FaceInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, FaceInfo data) {
        SimpleDraweeView sdvFace = helper.sdvFace;
        LinearLayout llName = helper.llName;
        TextView tvName = helper.tvName;
        ImageView ivDelete = helper.ivDelete;

        //图片圆角化
        RoundingParams rp = new RoundingParams();
        rp.setRoundAsCircle(true);
        sdvFace.getHierarchy().setRoundingParams(rp);
        // The file is named after the face ID, so an existing file takes precedence over any
        // bitmap later supplied through setItemImage.
        File file = new File(FenrofenApplication.getInstance().getCacheDir() + File.separator + data.getFaceID() + ".jpg");
        try {
            if (file.exists()) {
                sdvFace.setImageURI(Uri.fromFile(file));
            } else {
                // With no file and no bitmap, the image is left unset. A failed compress deletes
                // the partial file before the stream closes, and any exception ends the image step
                // while the rest of the bind continues.
                if (data.getBitmap() != null) {
                    OutputStream fos = new FileOutputStream(file);
                    boolean written = false;
                    try {
                        written = data.getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    } finally {
                        if (!written) {
                            file.delete();
                        }
                        fos.close();
                    }
                    if (written) {
                        sdvFace.setImageURI(Uri.fromFile(file));
                    }
                }
            }
        } catch (Exception e) {
        }
        tvName.setText(data.getUserName());
        // Every bind shows this face's select flag on its icon, and clears the flag outside
        // delete mode.
        helper.changeItemDeleteState(isDeleteState,data);
        sdvFace.setOnClickListener(v -> {
            if (onGoPreviewClickListener != null) {
                // Preview receives the whole backing list along with the tapped face.
                onGoPreviewClickListener.onGoPreview(mData, data);
            }
        });
        llName.setOnClickListener(v -> {
            if (onChangeNameClickListener != null) {
                // Rename receives only the face ID and the current name.
                onChangeNameClickListener.onChaneName(data.getFaceID(), data.getUserName());
            }
        });
        // Toggles only this face and swaps its icon in place without a rebind.
        ivDelete.setOnClickListener(v -> {

            if(data.isSelect()){
                data.setSelect(false);
                ivDelete.setImageResource(R.drawable.ic_face_select_n);
            }else{
                data.setSelect(true);
                ivDelete.setImageResource(R.drawable.ic_face_select_p);
            }

            ArrayList<String> mOneList = new ArrayList<>();

            // Collects the IDs of every selected face, but only the count is reported: a count
            // above zero asks to show the delete control, and zero asks to hide it.
            for (int i = mData.size() - 1; i >= 0; i--) {
                if (mData.get(i).isSelect()) {
                    mOneList.add(mData.get(i).getFaceID());
                }
            }

            if (onChangeUIListener != null) {
                if (mOneList.size() > 0) {
                    onChangeUIListener.onShowDelete(true,mOneList.size());
                } else {
                    onChangeUIListener.onShowDelete(false,mOneList.size());
                }
            }
        });
    }

    /**
     * 设置点击删除，是否显示删除按钮
     */
    public void setItemState(boolean isDeleteState) {
        // Leaving delete mode also clears the selection of every bound face.
        this.isDeleteState = isDeleteState;
        notifyDataSetChanged();
    }

    /**
     * 提取人脸图片
     */
    public void setItemImage(Bitmap bitmap,int position) {
        // position indexes mData directly and every row rebinds; a face that already has a cached
        // file keeps showing that file.
        mData.get(position).setBitmap(bitmap);
        notifyDataSetChanged();
    }

    /**
     * 改变全部人脸item选中状态
     */
    public void setAllItem(boolean isSelect) {

        // Sets every face, reports the count the same way a single tap does, then rebinds; for
        // example, five faces selected gives onShowDelete(true, 5). Outside delete mode, that
        // rebind clears the flags of bound faces again.
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setSelect(isSelect);
        }

        ArrayList<String> mOneList = new ArrayList<>();

        for (int i = mData.size() - 1; i >= 0; i--) {
            if (mData.get(i).isSelect()) {
                mOneList.add(mData.get(i).getFaceID());
            }
        }

        if (onChangeUIListener != null) {
            if (mOneList.size() > 0) {
                onChangeUIListener.onShowDelete(true,mOneList.size());
            } else {
                onChangeUIListener.onShowDelete(false,mOneList.size());
            }
        }


        notifyDataSetChanged();
    }

    public void setOnGoPreviewClickListener(OnGoPreviewClickListener onItemClickListener) {
        this.onGoPreviewClickListener = onItemClickListener;
    }

    public void setOnChangeNameClickListener(OnChangeNameClickListener onChangeNameClickListener) {
        this.onChangeNameClickListener = onChangeNameClickListener;
    }

    public void setOnChangeUIListener(OnChangeUIListener onChangeUIListener) {
        this.onChangeUIListener = onChangeUIListener;
    }

    public class ViewHolder extends BaseViewHolder {

        private SimpleDraweeView sdvFace;
        private LinearLayout llName;
        private TextView tvName;
        private ImageView ivDelete;

        /**
         * Child views are looked up once per holder and reused by every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            sdvFace = itemView.findViewById(R.id.sdv_face_image);
            llName = itemView.findViewById(R.id.ll_name);
            tvName = itemView.findViewById(R.id.tv_name);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }

        /**
         * Outside delete mode the icon is hidden and the face is deselected before the icon image
         * is chosen, so the icon then always shows the unselected image.
         */
        public void changeItemDeleteState(boolean isDeleteState,FaceInfo faceInfo){
            if (isDeleteState) {
                ivDelete.setVisibility(View.VISIBLE);
            } else {
                ivDelete.setVisibility(View.GONE);
                faceInfo.setSelect(false);
            }
            ivDelete.setImageResource(faceInfo.isSelect() ? R.drawable.ic_face_select_p : R.drawable.ic_face_select_n);
        }
    }

    public interface OnGoPreviewClickListener {
        void onGoPreview(List<FaceInfo> list, FaceInfo faceInfo);
    }

    public interface OnChangeNameClickListener {
        void onChaneName(String faceId, String userName);
    }

    /**
     * show is true exactly when num is above zero.
     */
    public interface OnChangeUIListener {
        void onShowDelete(boolean show,int num);
    }
}
