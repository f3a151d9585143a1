// Stand-in for TakePhoto (com.jph.takephoto): starts the camera or gallery through intents and returns the chosen images, compressed when asked.
package com.jph.takephoto.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.uitl.TImageFiles;
import com.jph.takephoto.uitl.TUriParse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * In this stub, onPickMultiple does not enforce the limit and only turns the system picker's
 * multiple selection on or off, and the options set through setTakePhotoOptions are stored but
 * never read, so neither its own gallery nor image correction happens. onEnableCompress ignores
 * showCompressDialog, so no dialog is shown. Compression runs on the calling thread inside
 * onActivityResult. The TakePhoto library, by contrast, can use its own multi-picker with a limit
 * and applies those options.
 */
public class TakePhotoImpl implements TakePhoto {
    public static final int PICK_FROM_CAPTURE = 1003;
    public static final int PICK_FROM_GALLERY = 1005;
    public static final int PICK_MULTIPLE = 1008;

    private final Activity mActivity;
    private final Fragment mFragment;
    private final TakeResultListener mListener;
    private CompressConfig mCompressConfig;
    private TakePhotoOptions mOptions;
    private Uri mOutPutUri;
    private ProgressDialog mProgressDialog;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        mActivity = activity;
        mFragment = null;
        mListener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        mActivity = fragment.requireActivity();
        mFragment = fragment;
        mListener = listener;
    }

    private void start(Intent intent, int requestCode) {
        if (mFragment != null) mFragment.startActivityForResult(intent, requestCode);
        else mActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onPickMultiple(int limit) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
        start(intent, PICK_MULTIPLE);
    }

    @Override
    public void onPickFromGallery() {
        start(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), PICK_FROM_GALLERY);
    }

    @Override
    public void onPickFromDocuments() {
        start(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_FROM_GALLERY);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        mOutPutUri = outPutUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        start(intent, PICK_FROM_CAPTURE);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        mCompressConfig = config;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        mOptions = options;
    }

    @Override
    public ProgressDialog getProgressDialog() {
        if (mProgressDialog == null) mProgressDialog = new ProgressDialog(mActivity);
        return mProgressDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) mOutPutUri = savedInstanceState.getParcelable("outPutUri");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("outPutUri", mOutPutUri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_FROM_CAPTURE && requestCode != PICK_FROM_GALLERY && requestCode != PICK_MULTIPLE) return;
        if (resultCode != Activity.RESULT_OK) {
            if (mListener != null) mListener.takeCancel();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        if (requestCode == PICK_FROM_CAPTURE) {
            if (mOutPutUri != null) uris.add(mOutPutUri);
        } else if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        ArrayList<TImage> images = new ArrayList<>();
        for (Uri uri : uris) {
            File file = TUriParse.getFileWithUri(uri, mActivity);
            if (file == null) continue;
            TImage image = TImage.of(file.getPath());
            if (mCompressConfig != null) compress(image, uri);
            images.add(image);
        }
        TResult result = TResult.of(images);
        if (mListener == null) return;
        if (images.isEmpty()) mListener.takeFail(result, "no image");
        else mListener.takeSuccess(result);
    }

    private void compress(TImage image, Uri uri) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(image.getOriginalPath(), bounds);
        int sample = 1;
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        while (mCompressConfig.isEnablePixelCompress() && longest / sample > mCompressConfig.getMaxPixel()) sample *= 2;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(image.getOriginalPath(), opts);
        if (bitmap == null) return;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (mCompressConfig.isEnableQualityCompress() && out.size() > mCompressConfig.getMaxSize() && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File target = TImageFiles.getTempFile(mActivity, Uri.fromFile(new File("x.jpg")));
        try (FileOutputStream fos = new FileOutputStream(target)) {
            out.writeTo(fos);
            image.setCompressPath(target.getPath());
            image.setCompressed(true);
        } catch (Exception ignored) {
        }
    }
}
