/*
 * Loads the camera owner's enrolled faces, shows them in a list adapter, and fetches each face
 * picture from cloud object storage in the background; it also renames and deletes faces.
 * getFaceList fetches the list, then asks for an OSS or S3 token depending on the camera's cloud
 * type. For each face with no cached JPEG, the token callback posts one message to the handler.
 * The handler starts a download thread; the decoded bitmap is attached to its face back on the
 * handler thread, and a second message refreshes the adapter. cameraInfo, faceList and adapter are
 * shared by all these callbacks, so initData must run before any other call.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.FaceInfo;
import com.fenrofen.sdk.callback.IGetFaceListCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.FaceAdapter;
import com.dormelin.yuv.yuv;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;

public class FaceManagePresenter extends SettingPresenter implements FaceManageContract.Presenter {

    private final String TAG = getClass().getSimpleName();

    /**
     * Holds the faces shown by the adapter. It is cleared and refilled by getFaceList, and
     * replaced by the adapter's data in deleteFace. Its entries receive downloaded bitmaps on the
     * handler thread.
     */
    private ArrayList<FaceInfo> faceList = new ArrayList<>();
    public FaceAdapter adapter;

    FaceManageContract.View view;
    /**
     * Message codes for handler: code 1 carries a token response and a face URL to download, and
     * code 2 only asks the adapter to redraw.
     */
    public static final int MSG_GET_OSS_SUCCESS = 1;
    public static final int MSG_GET_IMAGE_SUCCESS = 2;

    /**
     * Injected through FaceManagePresenter_Factory. The handler field is initialised before this
     * body runs, so it is bound to the looper of the thread that builds the presenter.
     */
    @Inject
    public FaceManagePresenter(FaceManageContract.View view) {
        this.view = view;
    }

    public ArrayList<FaceInfo> getCurrentFaceList() {
        return faceList;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        // cameraInfo is read later by the list, download and delete callbacks (cloud type, Fcr
        // flag, serial number), so it must be set before getFaceList starts any request.
        super.initData(context, bundle);
        cameraInfo = FenrofenUser.getInstance().getCameraInfo();

        // The adapter must exist first, because getFaceList calls adapter.setNewData even on its
        // offline early return.
        initAdapter();
        getFaceList();
    }

    private void initAdapter() {
        adapter = new FaceAdapter(R.layout.item_setting_face_manage, null);
        view.setAdapter(adapter);
    }

    @Override
    public void updateItemState(boolean isNotEdit) {
        adapter.setItemState(isNotEdit);
    }

    public void setAdapterIsSelect(boolean isSelect) {
        if (adapter != null) {
            adapter.setAllItem(isSelect);
        }
    }

    /**
     * Fetches the face list from the SDK and drives the view's loading, empty, error and success
     * states. When the list is non-empty it chains straight into the token request that starts the
     * picture downloads.
     */
    public void getFaceList() {
        view.showLoading();
        // The list is cleared before the network check, so both the offline path and the error
        // callback hand the adapter an empty list instead of stale faces.
        faceList.clear();
        if (!NetUtil.isConnected(context)) {
            adapter.setNewData(faceList);
            view.showError(context.getString(R.string.toast_network_error));// 网络异常
            return;
        }
        FenrofenUser.getInstance().getFaceList(new IGetFaceListCallback() {
            @Override
            public void onSuccess(ArrayList<FaceInfo> list) {
                Logger.i(TAG, "获取人脸列表成功..." + list);
                faceList.addAll(list);
                adapter.setNewData(faceList);
                // An empty result shows the empty state and requests no token, so no downloads
                // start.
                if (faceList.size() > 0) {
                    view.loadSuccess();
                    if (cameraInfo.getCloudType() == 2) {
                        //S3云存储
                        getS3Token(list);
                    } else {
                        getOssToken(list);
                    }
                } else {
                    view.showEmpty();
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                Logger.i(TAG, "获取人脸列表失败..." + error);
                adapter.setNewData(faceList);
                view.showError(CommonUtils.getRequestDesc(context, errorCode));
            }
        });
    }

    /**
     * Requests an OSS token once and queues one download message per face that has a non-empty
     * faceUrl. A face is skipped when cacheDir/<faceID>.jpg already exists. Failure is only
     * logged, so the faces stay without pictures.
     */
    public void getOssToken(ArrayList<FaceInfo> list) {
        FenrofenUser.getInstance().getFaceOssToken(new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                // Drops the token if the screen has closed meanwhile, so no downloads are queued
                // for a dead view.
                if (view.isViewClose()) return;
                Logger.i(TAG, "getFaceOssToken成功");
                for (int i = 0; i < list.size(); i++) {
                    String faceUrl = list.get(i).getFaceUrl();
                    if (faceUrl != null &&
                            !faceUrl.equals("")) {
                        File cacheDir = FenrofenApplication.getInstance().getCacheDir();
                        File cacheFile = new File(cacheDir + File.separator + list.get(i).getFaceID() + ".jpg");
                        try {
                            if (cacheFile.exists()) {
                                continue;
                            }
                        } catch (Exception e) {

                        }
                        Message message = Message.obtain();
                        message.what = MSG_GET_OSS_SUCCESS;
                        // Key 1 carries the whole token response and key 2 carries the face URL,
                        // which the handler uses as the object key. For example, three faces with
                        // one cached picture produce two messages that share the same token
                        // string.
                        HashMap<Integer, String> hashMap = new HashMap<>();
                        hashMap.put(1, result);
                        hashMap.put(2, faceUrl);
                        message.obj = hashMap;
                        handler.sendMessage(message);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                Logger.i(TAG, "getFaceOssToken失败：" + error);
            }
        });
    }

    /**
     * Runs on the looper of the thread that created the presenter. Code 1 picks the download
     * routine by cloud type, and code 2 redraws every row. Returning false still lets the
     * Handler's own handleMessage run, which does nothing by default.
     */
    private Handler handler = new Handler(msg -> {
        // Ignores all messages once the view is closed, so no download thread starts and no
        // adapter refresh happens after the screen is gone.
        if (view.isViewClose()) return false;
        switch (msg.what) {
            case MSG_GET_OSS_SUCCESS:
                HashMap<Integer, String> hashMap = (HashMap<Integer, String>) msg.obj;
                String result = hashMap.get(1);
                String objectKey = hashMap.get(2);

                if (cameraInfo.getCloudType() == 2) {
                    configS3DataAndDownload(result, objectKey);
                } else {
                    configOssDataAndDownload(result, objectKey);
                }
                break;
            case MSG_GET_IMAGE_SUCCESS:
                adapter.notifyDataSetChanged();
                break;
        }
        return false;
    });

    /**
     * Parses the token response, builds a new OSSClient on a fresh thread and downloads one object
     * asynchronously. Every queued face gets its own thread and client, each with up to 5
     * concurrent requests and 2 retries.
     */
    private void configOssDataAndDownload(String response, String objectKey) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String ak = "";
                String sk = "";
                String token = "";
                String endpoint = "";
                String bucket = "";
                try {
                    // The credentials, endpoint and bucket come from the nested "result" object of
                    // the token response.
                    BaseJSONObject jsonObject = new BaseJSONObject(response);
                    BaseJSONObject result = jsonObject.optBaseJSONObject("result");
                    ak = result.optString("ak");
                    sk = result.optString("sk");
                    token = result.optString("token");
                    endpoint = result.optString("endpoint");
                    bucket = result.optString("bucket");
                } catch (JSONException e) {
                    System.err.println(e.getMessage());
                }
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ak, sk, token);
                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(15 * 1000); // 连接超时
                conf.setSocketTimeout(15 * 1000); // socket超时
                conf.setMaxConcurrentRequest(5); // 最大并发请求数
                conf.setMaxErrorRetry(2); // 失败后最大重试次数
                OSSClient oss = new OSSClient(context, endpoint, credentialProvider, conf);

                // 构造下载文件请求
                GetObjectRequest get = new GetObjectRequest(bucket, objectKey);

                get.setProgressListener(new OSSProgressCallback<GetObjectRequest>() {
                    @Override
                    public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
                        Logger.i(TAG, "ossDownloadFaceNV21-下载进度:" + "currentSize: " + currentSize + " totalSize: " + totalSize);
                    }
                });

                // 异步下载
                oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                    @Override
                    public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                        Logger.i(TAG, "ossDownloadFaceNV21-下载成功:" + "RequestId:" + result.getRequestId());
                        try {
                            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                            byte[] buffer = new byte[4096];
                            int len;
                            // Copies the object stream into memory in 4096-byte chunks until read
                            // returns -1, so the whole picture is buffered before it is decoded.
                            while ((len = result.getObjectContent().read(buffer, 0, buffer.length)) != -1) {
                                outStream.write(buffer, 0, len);
                            }
                            // 得到图片的二进制数据
                            byte[] data = outStream.toByteArray();
                            Bitmap bitmap;
                            // Fcr selects the payload format: any value except 1 is decoded by
                            // BitmapFactory and passed to FileUtil.centerSquareScaleBitmap with
                            // 360, while 1 treats the bytes as a raw NV21 frame.
                            if (cameraInfo.getFcr() != 1) {
                                Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
                                bitmap = FileUtil.centerSquareScaleBitmap(bmp, 360);
                            } else {
                                // 640x360 NV21 帧裁剪为居中的 360x360 图像
                                byte[] bytes = new byte[640 * 360 * 3 / 2];
                                // Sizes: the 640x360 frame needs 640*360*3/2 = 345600 bytes in
                                // YUV420.
                                yuv.NV21toYUV420(data, bytes, 640, 360);
                                byte[] i420_360 = new byte[360 * 360 * 3 / 2];
                                // Crops at x offset (640-360)/2 = 140 and y offset 0, keeping
                                // columns 140 to 499 in a 360*360*3/2 = 194400-byte I420 buffer.
                                yuv.cropYUV(bytes, 640, 360, i420_360, 360, 360, (640 - 360) / 2, 0);
                                byte[] nv21_360 = new byte[360 * 360 * 3 / 2];
                                // The crop result is turned back into NV21 because YuvImage only
                                // accepts NV21 or YUY2 input.
                                yuv.yuvI420ToNV21(i420_360, nv21_360, 360, 360);
                                YuvImage mYuvImage = new YuvImage(nv21_360, ImageFormat.NV21, 360, 360, null);
                                ByteArrayOutputStream outputStreamOri = new ByteArrayOutputStream();//建立字节数组输出流
                                // Encodes the full 360x360 image to JPEG at quality 100, so
                                // BitmapFactory can decode it.
                                mYuvImage.compressToJpeg(new Rect(0, 0, mYuvImage.getWidth(), mYuvImage.getHeight()), 100, outputStreamOri);
                                byte[] rawImage = outputStreamOri.toByteArray();
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // RGB_565 stores 2 bytes per pixel, so the decoded bitmap takes
                                // 360*360*2 = 259200 bytes.
                                options.inPreferredConfig = Bitmap.Config.RGB_565;
                                SoftReference<Bitmap> softReference = new SoftReference<Bitmap>(BitmapFactory.decodeByteArray(rawImage, 0, rawImage.length, options));
                                bitmap = softReference.get();
                            }

                            // faceList is touched only on the handler thread, never on the OSS
                            // callback thread. Only the first face whose URL equals the object key
                            // gets the bitmap. If the list was reloaded and no face matches, the
                            // bitmap is dropped and no refresh is sent.
                            handler.post(() -> {
                                for (int i = 0; i < faceList.size(); i++) {
                                    if (objectKey.equals(faceList.get(i).getFaceUrl())) {
                                        faceList.get(i).setBitmap(bitmap);
                                        //更新
                                        Message message = Message.obtain();
                                        message.what = MSG_GET_IMAGE_SUCCESS;
                                        handler.sendMessage(message);
                                        break;
                                    }
                                }
                            });
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                // Closes the object stream whether reading and decoding succeeded
                                // or not.
                                result.getObjectContent().close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        // 请求异常
                        if (clientException != null) {
                            // 本地异常如网络异常等
                            Logger.i(TAG, "ossDownloadFaceNV21-下载失败：本地异常，如网络异常等，" + clientException.getMessage());
                            clientException.printStackTrace();
                        }
                        if (serviceException != null) {
                            // 服务异常
                            Logger.i(TAG, "ossDownloadFaceNv21-下载失败：服务异常，" + serviceException.getErrorCode());
                        }
                    }
                });
            }
        }).start();
    }

    private void configS3DataAndDownload(String response, String objectKey) {
    }

    /**
     * Same flow as getOssToken but with the S3 token. It still posts MSG_GET_OSS_SUCCESS, and the
     * handler sends it to configS3DataAndDownload because the cloud type is checked again there.
     */
    public void getS3Token(ArrayList<FaceInfo> list) {
        FenrofenUser.getInstance().getS3Token(new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (view.isViewClose()) return;
                Logger.i(TAG, "getFaceS3Token成功");
                for (int i = 0; i < list.size(); i++) {
                    String faceUrl = list.get(i).getFaceUrl();
                    if (faceUrl != null &&
                            !faceUrl.equals("")) {
                        File cacheDir = FenrofenApplication.getInstance().getCacheDir();
                        File cacheFile = new File(cacheDir + File.separator + list.get(i).getFaceID() + ".jpg");
                        try {
                            if (cacheFile.exists()) {
                                continue;
                            }
                        } catch (Exception e) {

                        }
                        Message message = Message.obtain();
                        message.what = MSG_GET_OSS_SUCCESS;
                        HashMap<Integer, String> hashMap = new HashMap<>();
                        hashMap.put(1, result);
                        hashMap.put(2, faceUrl);
                        message.obj = hashMap;
                        handler.sendMessage(message);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                Logger.i(TAG, "getFaceS3Token失败：" + error);
            }
        });
    }


    /**
     * Renames one face on the server. The view is told about success or failure so it can keep or
     * restore the old name, and either result is recorded in statistics with the result code.
     */
    public void changeName(String faceID, String oldName, String newName) {
        if (!NetUtil.isConnected(context)) {
            view.changeNameFail(); // 网络失效，复原
            view.showError(context.getString(R.string.toast_network_error));
            return;
        }
        Logger.i(TAG, "修改昵称-faceID:" + faceID);
        Logger.i(TAG, "修改昵称-旧昵称:" + oldName);
        Logger.i(TAG, "修改昵称-新昵称:" + newName);
        FenrofenUser.getInstance().updateFaceName(faceID, newName, new IResultCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "修改昵称成功...");
                view.changeNameSuccess();
                Map<String, String> map = new HashMap<>();
                map.put("faceID", faceID);
                map.put("userName", newName);
                map.put("resultcode", "1001");
                // Success records "1001" as the result code, and failure records the SDK error
                // code under the same event code.
                StatInterface.getInstance().addData(map, "050102");
            }

            @Override
            public void onError(int errorCode, String error) {
                Logger.i(TAG, "修改昵称失败..." + errorCode + " " + error);
                view.changeNameFail();
                Map<String, String> map = new HashMap<>();
                map.put("faceID", faceID);
                map.put("userName", newName);
                map.put("resultcode", errorCode + "");
                StatInterface.getInstance().addData(map, "050102");
            }
        });
    }

    /**
     * Deletes every face whose select flag is set in the adapter, in one removeFace call. When
     * offline it only tells the view to restore its state.
     */
    public void deleteFace() {
        if (!NetUtil.isConnected(context)) {
            view.deleteFaceFail(); // 网络失效，复原
            view.showError(context.getString(R.string.toast_network_error));
            return;
        }
        ArrayList<String> deleteFaceList = new ArrayList<>();
        // faceList is reset to the adapter's data so the select flags read here are the ones the
        // user toggled.
        faceList = (ArrayList<FaceInfo>) adapter.getData();
        // Walks from the end, so IDs are collected in reverse display order. For example, with
        // faces A, B and C where A and C are selected, the list becomes [C, A].
        for (int i = faceList.size() - 1; i >= 0; i--) {
            if (faceList.get(i).isSelect()) {
                deleteFaceList.add(faceList.get(i).getFaceID());
            }
        }
        Logger.i(TAG, "删除人脸FaceList:" + deleteFaceList.toString());
        FenrofenUser.getInstance().removeFace(deleteFaceList, new IResultCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "删除人脸成功...");
                // When Fcr is 1, success is reported only after the camera has been told through
                // notifyDeviceFaceDelete. For any other value it is reported right away.
                if (cameraInfo.getFcr() != 1) {
                    view.deleteFaceSuccess();
                } else {
                    notifyDeviceFaceDelete(deleteFaceList.toArray(new String[deleteFaceList.size()]));
                }
                Map<String, String> map = new HashMap<>();
                map.put("faceList", deleteFaceList.toString());
                map.put("resultcode", "1001");
                StatInterface.getInstance().addData(map, "050102");
            }

            @Override
            public void onError(int errorCode, String error) {
                Logger.i(TAG, "删除人脸失败...");
                view.deleteFaceFail();
                Map<String, String> map = new HashMap<>();
                map.put("faceList", deleteFaceList.toString());
                map.put("resultcode", errorCode + "");
                StatInterface.getInstance().addData(map, "050102");
            }
        });
    }

    /**
     * Sends the deleted face IDs with the camera's serial number through refreshFaceList, then
     * reports the delete as done or failed. Its result is what the view sees for the whole delete.
     */
    void notifyDeviceFaceDelete(String faceIDs[]) {
        FenrofenUser.getInstance().refreshFaceList(cameraInfo.getSnNum(), faceIDs, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (view.isViewClose()) return;
                Logger.i(TAG, "notifyDeviceFaceDelete成功");
                view.deleteFaceSuccess();
            }

            @Override
            public void onError(int errorCode, String error) {
                if (view.isViewClose()) return;
                Logger.i(TAG, "notifyDeviceFaceDelete失败：" + error);
                view.deleteFaceFail();
            }
        });
    }

}
