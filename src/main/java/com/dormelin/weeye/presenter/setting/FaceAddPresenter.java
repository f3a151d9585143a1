/*
 * Drives adding a face from a camera frame. It fetches an upload token from the user SDK, uploads
 * the NV21 frame to OSS and hands the stored file name to the view; other calls send a face URL
 * for cloud recognition, post a face record to the server and ask the device to reload its face
 * list. Each SDK or OSS callback only posts a Message to one Handler, and the Handler's callback
 * turns message codes into view calls on its own thread, dropping them once the view reports
 * closed. initData must run first, because the upload and device calls read cameraInfo and
 * context. All retrying calls share the single leftTimes counter.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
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
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.IUploadFaceInfoCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;

public class FaceAddPresenter extends SettingPresenter implements FaceAddContract.Presenter {
    static final String TAG = "FaceAddPresenter";
    FaceAddContract.View view;
    FenrofenDeviceController deviceController;
    /**
     * Message codes posted by the callbacks below and dispatched in the handler; odd values report
     * success and even values report failure, one pair for each of the five steps.
     */
    private final int MSG_GET_OSS_SUCCESS = 1;
    private final int MSG_GET_OSS_FAILED = 2;
    private final int MSG_UPLOAD_FACE_IMAGE_TO_OSS_SUCCESS = 3;
    private final int MSG_UPLOAD_FACE_IMAGE_TO_OSS_FAILED = 4;
    private final int MSG_UPLOAD_FACE_INFO_TO_SERVER_SUCCESS = 5;
    private final int MSG_UPLOAD_FACE_INFO_TO_SERVER_FAILED = 6;
    private final int MSG_NOTIFY_DEVICE_REFRESH_FACE_INFO_SUCCESS = 7;
    private final int MSG_NOTIFY_DEVICE_REFRESH_FACE_INFO_FAILED = 8;

    private final int MSG_FACE_RECOGNITION_CLOUD_SUCCESS = 9;
    private final int MSG_FACE_RECOGNITION_CLOUD_FAILED = 10;

    /**
     * Extra attempts after the first failure, so each retrying call is tried at most RETRY_TIMES +
     * 1 = 3 times before its failure message is sent.
     */
    private final int RETRY_TIMES = 2;
    /**
     * Shared by every retrying method, so operations that overlap draw from the same budget; it is
     * reset to RETRY_TIMES on each success and when a failure is finally reported.
     */
    private int leftTimes = RETRY_TIMES;

    /**
     * Moves SDK and OSS callback results onto the thread that built the presenter before any view
     * method is called.
     */
    private Handler handler;

    @Inject
    public FaceAddPresenter(FaceAddContract.View view) {
        // The Handler constructor without a Looper binds to the constructing thread's Looper, so
        // the presenter must be created on a thread that has one; the lambda uses the constructor
        // parameter view because the field is assigned only after this.
        handler = new Handler(msg -> {
            // A closed view gets no callbacks; returning false leaves the message to
            // Handler.handleMessage, which does nothing because it is not overridden here.
            if (view.isViewClose()) {
                return false;
            }
            switch (msg.what) {
                case MSG_GET_OSS_SUCCESS: {
                    // Packed by getOssToken or getS3Token: key 1 holds the token response JSON and
                    // key 2 the raw NV21 frame bytes.
                    HashMap<Integer, Object> map = (HashMap<Integer, Object>) msg.obj;
                    String object = (String) map.get(1);
                    byte[] nv21 = (byte[]) map.get(2);
                    if (cameraInfo.getCloudType() == 2) configS3DataAndUpload(object, nv21);
                    else configOssDataAndUploadNew(object, nv21);
                    break;
                }
                case MSG_GET_OSS_FAILED: {
                    view.uploadFaceFailed();
                    break;
                }
                case MSG_UPLOAD_FACE_IMAGE_TO_OSS_SUCCESS: {
                    // Only the last key segment, time plus extension, not the full object path.
                    String fileName = (String) msg.obj;
                    view.uploadFaceSuccess(fileName);
                    break;
                }
                case MSG_UPLOAD_FACE_IMAGE_TO_OSS_FAILED:
                    view.uploadFaceFailed();
                    break;
                case MSG_UPLOAD_FACE_INFO_TO_SERVER_SUCCESS:
                    view.notifyDeviceRefreshFaceSuccess();
                    break;
                case MSG_UPLOAD_FACE_INFO_TO_SERVER_FAILED:
                    view.notifyDeviceRefreshFaceFailed();
                    break;
                case MSG_NOTIFY_DEVICE_REFRESH_FACE_INFO_SUCCESS:
                    view.notifyDeviceRefreshFaceSuccess();
                    break;
                case MSG_NOTIFY_DEVICE_REFRESH_FACE_INFO_FAILED:
                    view.notifyDeviceRefreshFaceFailed();
                    break;
                case MSG_FACE_RECOGNITION_CLOUD_SUCCESS:
                    view.uploadFaceSuccess((String) msg.obj);
                    break;
                case MSG_FACE_RECOGNITION_CLOUD_FAILED:
                    view.uploadFaceFailed();
                    break;
            }
            return false;
        });
        this.view = view;
    }

    /**
     * Null until initData finds a camera.
     */
    public FenrofenDeviceController getDeviceController() {
        return deviceController;
    }

    /**
     * cameraInfo is an inherited field read by every later network call; the controller is fetched
     * only when a camera is present, so without one it stays null and onDestroy skips stopConnect.
     */
    @Override
    public void initData(Context context, Bundle extras) {
        super.initData(context, extras);
        cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        if (cameraInfo != null) {
            deviceController = FenrofenUser.getInstance().getController();
        }
    }


    /**
     * Requests an upload token; on success the token JSON and the frame travel together in one
     * message so the handler can start the upload, and on error the same request is repeated until
     * leftTimes runs out. Example with RETRY_TIMES 2: failures move leftTimes from 2 to 1 to 0,
     * and the third failure sends MSG_GET_OSS_FAILED and resets it to 2.
     */
    public void getOssToken(byte[] nv21) {
        FenrofenUser.getInstance().getFaceOssToken(new IStringResultCallback() {
            @Override
            public void onSuccess(String object) {
                // Results that arrive after the view closed are dropped without touching
                // leftTimes.
                if (handler == null || view.isViewClose()) return;
                Logger.i(TAG, "getFaceOssToken成功");
                leftTimes = RETRY_TIMES;
                Message message = Message.obtain();
                message.what = MSG_GET_OSS_SUCCESS;
                HashMap<Integer, Object> map = new HashMap<>();
                map.put(1, object);
                map.put(2, nv21);
                message.obj = map;
                handler.sendMessage(message);
            }

            @Override
            public void onError(int errorCode, String s) {
                if (handler == null || view.isViewClose()) return;
                Logger.i(TAG, "getFaceOssToken失败：" + s);
                if (leftTimes == 0) {
                    leftTimes = RETRY_TIMES;
                    Message message = Message.obtain();
                    message.what = MSG_GET_OSS_FAILED;
                    message.obj = errorCode;
                    handler.sendMessage(message);
                    return;
                }
                leftTimes--;
                // Retries by re-entering from inside the callback with the same frame; each retry
                // is a new SDK request.
                getOssToken(nv21);
            }
        });
    }

    private void configS3DataAndUpload(String object, byte[] nv21) {
    }

    /**
     * Uploads one frame to OSS using the STS credentials and target read from the token JSON's
     * result object (ak, sk, token, endpoint, bucket), then posts the stored file name or a
     * failure to the handler.
     */
    private void configOssDataAndUpload(String object, byte[] nv21) {
        String accessKeyId = "", accessKeySecret = "", securityToken = "", endpoint = "", bucket = "";
        try {

            BaseJSONObject json = new BaseJSONObject(object).optBaseJSONObject("result");
            accessKeyId = json.optString("ak");
            accessKeySecret = json.optString("sk");
            securityToken = json.optString("token");
            endpoint = json.optString("endpoint");
            bucket = json.optString("bucket");

        } catch (JSONException e) {
            // A parse failure is only printed; the client is still built from whatever fields were
            // read before it.
            System.err.println(e.getMessage());
        }
        // 创建OSSClient
        OSSStsTokenCredentialProvider credentialProvider =
                new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // Socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        // Retry count inside the OSS client, separate from leftTimes; a failed upload is not
        // retried again by this class.
        conf.setMaxErrorRetry(2);

        // A new client is built for each upload, using the inherited context.
        OSSClient oss = new OSSClient(context, endpoint, credentialProvider, conf);

        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        CameraInfo cameraInfo = this.cameraInfo;

        long time = System.currentTimeMillis();
        // When getFcr() is 1 the raw frame is uploaded unchanged under .yuv, otherwise it is
        // JPEG-encoded under .jpg, so the extension always matches the bytes.
        String imgType = cameraInfo.getFcr() == 1 ? ".yuv" : ".jpg";
        // Key layout is common/faceImage/userID/deviceID/millis plus extension; for example, time
        // 123 with .jpg gives a key ending in /123.jpg, and the view later receives 123.jpg.
        String endpoint0 = "common/faceImage/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + time + imgType;
        byte[] nv21_1 = cameraInfo.getFcr() == 1 ? nv21 : FileUtil.convertNV21ToJPG(nv21, 640, 360);
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucket, endpoint0, nv21_1);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });

        // The result arrives on an OSS worker thread, so both outcomes go through the handler
        // rather than calling the view directly.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Logger.i(TAG, "ossUploadFaceNV21-上传成功:" + "RequestId:" + result.getRequestId());
                // Logged before the close check, so the upload is recorded even after the view has
                // gone.
                if (handler == null || view.isViewClose()) return;
                Message message = Message.obtain();
                message.what = MSG_UPLOAD_FACE_IMAGE_TO_OSS_SUCCESS;
                // Uses the same time value as the key, so the name matches the stored object.
                message.obj = time + imgType;
                handler.sendMessage(message);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Either exception may be null; each is logged only when present.
                if (clientException != null) {
                    Logger.i(TAG, "ossUploadFaceNV21-上传失败：本地异常，如网络异常等，" + clientException.getMessage());
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    Logger.i(TAG, "ossUploadFaceNv21-上传失败：服务异常，" + serviceException.getErrorCode());
                }
                if (handler == null || view.isViewClose()) return;
                Message message = Message.obtain();
                message.what = MSG_UPLOAD_FACE_IMAGE_TO_OSS_FAILED;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Same flow as configOssDataAndUpload, except that it always JPEG-encodes the frame and stores
     * it under .jpg, whatever getFcr() returns.
     */
    private void configOssDataAndUploadNew(String object, byte[] nv21) {
        String accessKeyId = "", accessKeySecret = "", securityToken = "", endpoint = "", bucket = "";
        try {

            BaseJSONObject json = new BaseJSONObject(object).optBaseJSONObject("result");
            accessKeyId = json.optString("ak");
            accessKeySecret = json.optString("sk");
            securityToken = json.optString("token");
            endpoint = json.optString("endpoint");
            bucket = json.optString("bucket");

        } catch (JSONException e) {
            System.err.println(e.getMessage());
        }
        // 创建OSSClient
        OSSStsTokenCredentialProvider credentialProvider =
                new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // Socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(2);

        OSSClient oss = new OSSClient(context, endpoint, credentialProvider, conf);

        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        CameraInfo cameraInfo = this.cameraInfo;

        long time = System.currentTimeMillis();
        String endpoint0 = "common/faceImage/" + userInfo.getUserID() + "/" + cameraInfo.getDeviceID() + "/" + time + ".jpg";
        byte[] nv21_1 = FileUtil.convertNV21ToJPG(nv21, 640, 360);
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucket, endpoint0, nv21_1);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Logger.i(TAG, "ossUploadFaceNV21-上传成功:" + "RequestId:" + result.getRequestId());
                if (handler == null || view.isViewClose()) return;
                Message message = Message.obtain();
                message.what = MSG_UPLOAD_FACE_IMAGE_TO_OSS_SUCCESS;
                // Must keep the same extension as the key built above.
                message.obj = time + ".jpg";
                handler.sendMessage(message);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (clientException != null) {
                    Logger.i(TAG, "ossUploadFaceNV21-上传失败：本地异常，如网络异常等，" + clientException.getMessage());
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    Logger.i(TAG, "ossUploadFaceNv21-上传失败：服务异常，" + serviceException.getErrorCode());
                }
                if (handler == null || view.isViewClose()) return;
                Message message = Message.obtain();
                message.what = MSG_UPLOAD_FACE_IMAGE_TO_OSS_FAILED;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Same token-then-upload path as getOssToken, but asks the SDK for an S3 token; success reuses
     * MSG_GET_OSS_SUCCESS, so the handler's cloud type check decides which upload runs.
     */
    public void getS3Token(byte[] nv21) {
        FenrofenUser.getInstance().getS3Token(new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (view.isViewClose()) return;
                Logger.i(TAG, "getFaceS3Token成功");
                leftTimes = RETRY_TIMES;
                Message message = Message.obtain();
                message.what = MSG_GET_OSS_SUCCESS;
                HashMap<Integer, Object> map = new HashMap<>();
                map.put(1, s);
                map.put(2, nv21);
                message.obj = map;
                handler.sendMessage(message);
            }

            @Override
            public void onError(int errorCode, String s) {
                if (handler == null || view.isViewClose()) return;
                Logger.i(TAG, "getFaceS3Token失败：" + s);
                if (leftTimes == 0) {
                    leftTimes = RETRY_TIMES;
                    Message message = Message.obtain();
                    message.what = MSG_GET_OSS_FAILED;
                    message.obj = errorCode;
                    handler.sendMessage(message);
                    return;
                }
                leftTimes--;
                getS3Token(nv21);
            }
        });
    }

    /**
     * Sends the face URL with the camera's device ID for cloud recognition; on success the URL
     * itself, not the SDK response, is passed to view.uploadFaceSuccess.
     */
    public void faceRecognitionCloud(String faceUrl) {
        FenrofenUser.getInstance().faceRecognition(cameraInfo.getDeviceID(), faceUrl, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (handler == null || view.isViewClose()) return;
                Logger.i(TAG, "faceRecognitionCloud成功");
                leftTimes = RETRY_TIMES;
                Message message = Message.obtain();
                message.what = MSG_FACE_RECOGNITION_CLOUD_SUCCESS;
                message.obj = faceUrl;
                handler.sendMessage(message);
            }

            @Override
            public void onError(int i, String s) {
                Logger.i(TAG, "faceRecognitionCloud失败：" + i +","+ s);
                if (leftTimes == 0) {
                    leftTimes = RETRY_TIMES;
                    Message message = Message.obtain();
                    message.what = MSG_FACE_RECOGNITION_CLOUD_FAILED;
                    message.obj = i;
                    handler.sendMessage(message);
                    return;
                }
                leftTimes--;
                faceRecognitionCloud(faceUrl);
            }
        });
    }


    /**
     * Posts the face name and uploaded URL to the server with the shared retry budget; success and
     * final failure are shown through the same view methods as the device refresh.
     */
    public void postFaceInfoToServer(String faceName, String faceUrl) {
        FenrofenUser.getInstance().postFaceInfo(faceName, faceUrl, new IUploadFaceInfoCallback() {
            @Override
            public void onSuccess(String value) {
                if (handler == null || view.isViewClose()) return;
                Logger.i(TAG, "postFaceInfoToServer成功：" + value);
                leftTimes = RETRY_TIMES;
                Message message = Message.obtain();
                message.what = MSG_UPLOAD_FACE_INFO_TO_SERVER_SUCCESS;
                message.obj = value;
                handler.sendMessage(message);
            }

            @Override
            public void onError(int errorCode, String s) {
                if (handler == null || view.isViewClose()) return;
                Logger.i(TAG, "postFaceInfoToServer失败：" + s);
                if (leftTimes == 0) {
                    leftTimes = RETRY_TIMES;
                    Message message = Message.obtain();
                    message.what = MSG_UPLOAD_FACE_INFO_TO_SERVER_FAILED;
                    message.obj = errorCode;
                    handler.sendMessage(message);
                    return;
                }
                leftTimes--;
                postFaceInfoToServer(faceName, faceUrl);
            }
        });
    }

    /**
     * Asks the device identified by the camera's serial number to reload the given face IDs; being
     * package-private, it is reachable only from this package.
     */
    void notifyDeviceRefreshFace(String[] faceIDs) {
        FenrofenUser.getInstance().refreshFaceList(cameraInfo.getSnNum(), faceIDs, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (handler == null || view.isViewClose()) return;
                Logger.i(TAG, "pushRefreshFaceToDevice成功");
                leftTimes = RETRY_TIMES;
                Message message = Message.obtain();
                message.what = MSG_NOTIFY_DEVICE_REFRESH_FACE_INFO_SUCCESS;
                handler.sendMessage(message);
            }

            @Override
            public void onError(int errorCode, String s) {
                if (handler == null || view.isViewClose()) return;
                Logger.i(TAG, "pushRefreshFaceToDevice失败：" + s + "," + errorCode);
                if (leftTimes == 0) {
                    leftTimes = RETRY_TIMES;
                    Message message = Message.obtain();
                    message.what = MSG_NOTIFY_DEVICE_REFRESH_FACE_INFO_FAILED;
                    message.obj = errorCode;
                    handler.sendMessage(message);
                    return;
                }
                leftTimes--;
                notifyDeviceRefreshFace(faceIDs);
            }
        });
    }

    /**
     * Stops the device connection with a listener that ignores the outcome.
     */
    public void onDestroy() {
        if (deviceController != null) {
            deviceController.stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {

                }

                @Override
                public void onFailed(String s) {

                }
            });
        }
        if (handler != null) {
            // A null token removes every queued message and callback regardless of code; results
            // that arrive later still pass through the isViewClose check.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
