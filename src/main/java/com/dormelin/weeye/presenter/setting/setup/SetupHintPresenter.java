/*
 * Gets a signed address for an install-guide video through a chain of asynchronous steps that each
 * report back through a Handler. First the file name is fetched using the device's tp value, then
 * an OSS STS token is requested. After that, a worker thread builds a temporary OSS client and
 * presigns the object URL. Each step posts a message whose code picks either the next step or a
 * view callback, and any failure ends in getVideoPathFail. initData must set cameraInfo before
 * getFileName starts the chain, and messages are dropped once the view reports it is closed.
 */
package com.dormelin.weeye.presenter.setting.setup;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;

import java.util.Date;

import org.json.JSONException;

public class SetupHintPresenter implements SetupHintContract.Presenter {

    SetupHintContract.View view;
    private final String TAG = this.getClass().getSimpleName();
    private CameraInfo cameraInfo;
    private Bundle bundle;
    private Context context;
    private String fileName;

    /**
     * A Handler built without a Looper argument uses the creating thread's Looper, so this
     * presenter must be created on a thread that has one. Returning false passes the message on to
     * the default handleMessage, which does nothing here.
     */
    private Handler handler = new Handler((msg) -> {
        if (view.isViewClose()) return false;
        switch (msg.what) {
            case MSG_GET_FILE_NAME_SUCCESS:
                // The name is stored in a field because the worker thread in
                // configOssDataAndGetUrl reads it later to build the object key.
                fileName = (String) msg.obj;
                getOssToken();
                break;
            case MSG_GET_FILE_NAME_ERROR:
                view.getVideoPathFail();
                break;
            case MSG_GET_OSS_TOKEN_SUCCESS:
                String strJson = (String) msg.obj;
                configOssDataAndGetUrl(strJson);
                break;
            case MSG_GET_VIDEO_PATH_SUCCESS:
                String url = (String) msg.obj;
                view.getVideoPathSuccess(url);
                break;
            case MSG_GET_OSS_TOKEN_ERROR:
                view.getVideoPathFail();
                break;
            default:
                break;
        }
        return false;
    });

    /**
     * The codes are grouped by step: 1xxx for the file name, 2xxx for the token and 3xxx for the
     * video URL. A signing error reuses the token error code.
     */
    public static final int MSG_GET_FILE_NAME_SUCCESS = 1001;
    public static final int MSG_GET_FILE_NAME_ERROR = 1002;
    public static final int MSG_GET_OSS_TOKEN_SUCCESS = 2001;
    public static final int MSG_GET_OSS_TOKEN_ERROR = 2002;
    public static final int MSG_GET_VIDEO_PATH_SUCCESS = 3001;

    public SetupHintPresenter(SetupHintContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
        cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        if (cameraInfo == null) {
            view.finishActivity();
            return;
        }
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public void getFileName() {
        // Without a camera this returns silently, and the view gets no callback.
        if (cameraInfo == null) return;
        FenrofenUser.getInstance().getFileNameFromTp(cameraInfo.getTp(), new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                Logger.i(TAG, "getFileName成功");
                System.out.println("getFileName:" + result);
                try {
                    // Expects a top-level "result" object that contains "name". A missing name and
                    // a JSON parse error both report a file-name error.
                    BaseJSONObject baseJSONObject = new BaseJSONObject(result).optBaseJSONObject("result");
                    if (baseJSONObject.has("name")) {
                        Message msg = Message.obtain();
                        msg.what = MSG_GET_FILE_NAME_SUCCESS;
                        msg.obj = baseJSONObject.getString("name");
                        handler.sendMessage(msg);
                    } else {
                        handler.sendEmptyMessage(MSG_GET_FILE_NAME_ERROR);
                    }
                } catch (JSONException e) {
                    handler.sendEmptyMessage(MSG_GET_FILE_NAME_ERROR);
                }
            }

            @Override
            public void onError(int i, String s) {
                Logger.i(TAG, "getFileName失败：" + i);
                handler.sendEmptyMessage(MSG_GET_FILE_NAME_ERROR);
            }
        });
    }

    public void getOssToken() {
        FenrofenUser.getInstance().getFaceOssToken(new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                // Skips posting when the view is already closed; the handler runs the same check
                // again when the message arrives.
                if (view.isViewClose()) return;
                Logger.i(TAG, "getOssToken成功");
                Message msg = Message.obtain();
                msg.what = MSG_GET_OSS_TOKEN_SUCCESS;
                msg.obj = s;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(int i, String s) {
                Logger.i(TAG, "getOssToken失败：" + s);
                handler.sendEmptyMessage(MSG_GET_OSS_TOKEN_ERROR);
            }
        });
    }

    public void configOssDataAndGetUrl(String strJson) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //第一步从服务器获取的ak、sk、token数据
                String ak = "";
                String sk = "";
                String token = "";
                String endpoint = "";
                String bucketname = "";
                // On a parse error the fields keep their initial values, and the steps below still
                // run with them.
                try {
                    // Reads ak, sk, token, endpoint and bucket with opt lookups, so a missing key
                    // does not throw.
                    BaseJSONObject baseJSONObject = new BaseJSONObject(strJson).optBaseJSONObject("result");
                    ak = baseJSONObject.optString("ak");
                    sk = baseJSONObject.optString("sk");
                    token = baseJSONObject.optString("token");
                    endpoint = baseJSONObject.optString("endpoint");
                    bucketname = baseJSONObject.optString("bucket");
                } catch (JSONException e) {
                    System.err.println(e.getMessage());
                }
                //第二步构造临时sdkClient
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ak, sk, token);
                //configuration
                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(15 * 1000); // 连接超时，默认15秒
                conf.setSocketTimeout(15 * 1000); // socket超时，默认15秒
                conf.setMaxConcurrentRequest(5); // 最大并发请求数，默认5个
                conf.setMaxErrorRetry(2); // 失败后最大重试次数，默认2次
                // The client is built on this worker thread rather than the Handler's thread.
                OSSClient oss = new OSSClient(context, endpoint, credentialProvider, conf);
                //构造Sts临时sdkClient完成。

                //构造bucket名字
                String bucketName = bucketname;
                cameraInfo.getTp();

                // The deadline is the current time plus 1,800,000 ms (30 minutes), passed on as
                // epoch milliseconds.
                Date overdue = new Date(new Date().getTime() + 1800000);//设置有效时长
                String xxxUrl = null;
                try {
                    // The object key is a fixed folder plus the stored file name and ".mp4", so
                    // the name "a1" gives "common/app/install_guide_video/a1.mp4".
                    xxxUrl = oss.presignConstrainedObjectURL(bucketName, "common/app/install_guide_video/" + fileName + ".mp4", overdue.getTime());
                } catch (ClientException e) {
                    e.printStackTrace();
                    // Returning here means no success message is sent, and the error code sends
                    // the view down the getVideoPathFail path.
                    handler.sendEmptyMessage(MSG_GET_OSS_TOKEN_ERROR);
                    return;
                }
                // Sent only when signing succeeded; a signing error reports a failure instead.
                Message msg = Message.obtain();
                msg.what = MSG_GET_VIDEO_PATH_SUCCESS;
                msg.obj = xxxUrl;
                handler.sendMessage(msg);
            }
        }).start();
    }


}
