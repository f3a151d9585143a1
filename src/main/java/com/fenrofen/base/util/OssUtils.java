/*
 * Moves files between the app and cloud object storage, using temporary credentials fetched
 * through FenrofenUser and parsed by GsonUtil into BaseResultModel. On the ALI path each operation
 * builds a fresh OSSClient from an ALiOssObject that holds keys, token, endpoint and bucket. It
 * starts that work on a new thread and posts SDK results to the main thread through the shared
 * handler. Uploads always fetch new credentials, while image and first-frame downloads go through
 * getAliToken or getS3Token, which reuse a cached credential object for 30 minutes.
 * downloadAliOssImage and downloadAliOssFirstFrame read the static aLiOssObject, so getAliToken
 * must have succeeded before they run.
 */
package com.fenrofen.base.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.reflect.TypeToken;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.entity.app_bean.ALiOssObject;
import com.fenrofen.base.entity.app_bean.AwsOssObject;
import com.fenrofen.base.entity.app_bean.BaseResultModel;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IDownloadCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.Logger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

public class OssUtils {

    private static final String TAG = "OssUtils";

    /**
     * Milliseconds of the last successful token fetch; it starts at 0, so the first request always
     * fetches, and setting it back to 0 forces a refresh.
     */
    public static long lastAliTokenTime;
    public static long lastAwsTokenTime;
    /**
     * Shared cache read by the token getters and the ALI download methods; it is written on
     * whatever thread delivers the token response.
     */
    private static ALiOssObject aLiOssObject;
    private static AwsOssObject awsOssObject;
    /**
     * Bound to the main looper, so every callback posted through it runs on the UI thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    public enum OssType {
        ALI,
        AWS,
    }

    public enum OssInterfaceType {
        CustomerService,  //客服
    }


    /**
     * 获取客服文件名
     *
     * @param ossInterfaceType
     * @param path
     * @return
     */
    public static String getCustomerOssObjectName(OssInterfaceType ossInterfaceType, String path) {
        // Stays empty for any type without a case, which leaves just the file name.
        String publicName = "";
        long ownerId = FenrofenUser.getInstance().getUserInfo().getUserID();
        switch (ossInterfaceType) {
            case CustomerService:
                publicName = "cs/" + ownerId + "/";
                break;

        }
        // The result is "cs/<userId>/<last path segment>": for user 42 and "/sdcard/pic/a.jpg"
        // that is "cs/42/a.jpg". split drops trailing empty strings, so "pic/a.jpg/" also gives
        // "a.jpg", and an empty path gives "cs/42/".
        String[] pathArray = path.split("/");
        String fileName = pathArray[pathArray.length - 1];
        return publicName + fileName;
    }


    /**
     * 上传客服资源
     *
     * @param ossType
     * @param path
     * @param callback
     */
    public static void upLoadCustomerOss(OssType ossType, File file, String path, IBaseModelCallback<String> callback) {
        // path is passed on as the object key in the bucket, such as a key from
        // getCustomerOssObjectName, and file is the local file that is uploaded.
        switch (ossType) {
            case ALI:
                uploadAliFiles(file, path, callback);
                break;
            case AWS:
                upLoadAwsFiles(file, path, callback);
                break;

        }
    }


    public static void getAliToken(IBaseModelCallback<ALiOssObject> ossCallback) {
        // 1000 * 60 * 30 is 30 minutes in milliseconds; inside that window the cached object is
        // returned at once on the caller's thread with no network call.
        if ((System.currentTimeMillis() - lastAliTokenTime) < (1000 * 60 * 30)) {
            ossCallback.onSuccess(aLiOssObject);
        } else {
            FenrofenUser.getInstance().getCloudResourceOssToken(new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    BaseResultModel<ALiOssObject> resultModel = GsonUtil.fromJson(s, new TypeToken<BaseResultModel<ALiOssObject>>() {
                    });

                    // A null model is reported with code -1 and leaves the cache and timestamp
                    // unchanged, so the next call fetches again.
                    if (resultModel == null) {
                        ossCallback.onFailed(-1, "ali config error");
                        return;
                    }

                    aLiOssObject = resultModel.result;
                    ossCallback.onSuccess(aLiOssObject);
                    // The timestamp is set only after the callback returns, so a callback that
                    // calls getAliToken again from inside onSuccess still triggers a fetch.
                    lastAliTokenTime = System.currentTimeMillis();
                }

                @Override
                public void onError(int i, String s) {
                    ossCallback.onFailed(i, s);
                }
            });

        }

    }

    /**
     * 上传文件
     *
     * @param annexes
     * @param ossCallback
     */
    public static void uploadAliFiles(File annexes, String objectName, IBaseModelCallback<String> ossCallback) {

        // Fetches fresh credentials on every upload and leaves the static cache and
        // lastAliTokenTime unchanged.
        FenrofenUser.getInstance().getCloudResourceOssToken(new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                BaseResultModel<ALiOssObject> resultModel = GsonUtil.fromJson(s, new TypeToken<BaseResultModel<ALiOssObject>>() {
                });
                if (resultModel == null) {
                    ossCallback.onFailed(-1, "ali config error");
                    return;
                }
                configAliDataAndUpload(resultModel.result, objectName, annexes, ossCallback);
            }

            @Override
            public void onError(int i, String s) {
                ossCallback.onFailed(i, s);
            }
        });

    }

    public static OSSClient configAliOss(ALiOssObject aLiOssObject) {
        // STS credentials: the access key, secret and session token from the server response.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(aLiOssObject.ak, aLiOssObject.sk, aLiOssObject.token);
        ClientConfiguration conf = new ClientConfiguration();
        // 15 second connect and socket timeouts, at most 5 concurrent requests and 2 retries per
        // failed request.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        // Uses the application instance as context and connects to the endpoint the server
        // supplied.
        return new OSSClient(FenrofenApplication.getInstance(), aLiOssObject.endpoint, credentialProvider, conf);
    }

    public static void configAliDataAndUpload(ALiOssObject aLiOssObject, final String objectName, File annexes, IBaseModelCallback<String> ossCallback) {
        // A new thread per call keeps client construction off the caller's thread, while the put
        // itself runs asynchronously inside the SDK.
        new Thread(() -> {
            OSSClient oss = configAliOss(aLiOssObject);
            // The upload reads from the file's path, so the file must still exist when the SDK
            // reads it.
            PutObjectRequest put = new PutObjectRequest(aLiOssObject.bucket, objectName, annexes.getPath());
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    handler.post(() -> {
                        // Success reports the object key that was passed in, not a URL.
                        ossCallback.onSuccess(objectName);
                    });
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    handler.post(() -> {
                        // A client exception takes precedence over a service exception, and both
                        // are reported with code -1.
                        if (clientException != null) {
                            ossCallback.onFailed(-1, clientException.getMessage());
                        } else if (serviceException != null) {
                            ossCallback.onFailed(-1, serviceException.getMessage());

                        }
                    });
                }

            });
        }).start();
    }


    private static void getS3Token(IBaseModelCallback<AwsOssObject> ossCallback) {
        // Same 30 minute cache as getAliToken, kept apart for S3 credentials in lastAwsTokenTime
        // and awsOssObject.
        if ((System.currentTimeMillis() - lastAwsTokenTime) < (1000 * 60 * 30)) {
            ossCallback.onSuccess(awsOssObject);
        } else {
            FenrofenUser.getInstance().getS3Token(new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    BaseResultModel<AwsOssObject> resultModel = GsonUtil.fromJson(s, new TypeToken<BaseResultModel<AwsOssObject>>() {
                    });

                    if (resultModel == null) {
                        ossCallback.onFailed(-1, "aws config error");
                        return;
                    }

                    awsOssObject = resultModel.result;
                    ossCallback.onSuccess(awsOssObject);
                    lastAwsTokenTime = System.currentTimeMillis();
                }

                @Override
                public void onError(int i, String s) {
                    ossCallback.onFailed(i, s);
                }
            });
        }

    }

    private static void upLoadAwsFiles(File file, String path, IBaseModelCallback<String> callback) {
        // Like the ALI upload, this always fetches fresh S3 credentials and leaves the cache
        // untouched; path becomes the object name.
        FenrofenUser.getInstance().getS3Token(new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                BaseResultModel<AwsOssObject> resultModel = GsonUtil.fromJson(s, new TypeToken<BaseResultModel<AwsOssObject>>() {
                });
                if (resultModel == null) {
                    callback.onFailed(-1, "aws config error");
                    return;
                }
                configS3DataAndUpload(resultModel.result, path, file, callback);
            }

            @Override
            public void onError(int i, String s) {
                callback.onFailed(i, s);
            }
        });
    }

    private static void configS3DataAndUpload(AwsOssObject awsOssObject, String objectName, File file, IBaseModelCallback<String> callback) {
    }

    /**
     * Routes by storage type; each branch first obtains or reuses credentials, then downloads the
     * named object through the matching method.
     */
    public static void downloadOssImage(OssType ossType, String objectName, IDownloadCallback dowloadCallback) {
        switch (ossType) {
            case ALI:
                getAliToken(new IBaseModelCallback<ALiOssObject>() {
                    @Override
                    public void onSuccess(ALiOssObject aLiOssObject) {
                        // The credential argument is not used, because downloadAliOssImage reads
                        // the static aLiOssObject that getAliToken has just set or confirmed.
                        downloadAliOssImage(objectName, dowloadCallback);
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        // ALI credential failures are posted to the main thread, while the AWS
                        // branch below calls onFailed directly on the token callback's thread.
                        handler.post(() -> {
                            dowloadCallback.onFailed(i, s);
                        });
                    }
                });
                break;
            case AWS:
                getS3Token(new IBaseModelCallback<AwsOssObject>() {
                    @Override
                    public void onSuccess(AwsOssObject awsOssObject) {
                        downloadAwsOssImage(awsOssObject, objectName, dowloadCallback);
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        dowloadCallback.onFailed(i, s);
                    }
                });
                break;

        }
    }


    public static void downloadAliOssImage(final String objectName, IDownloadCallback downloadCallback) {
        new Thread(() -> {
            // Relies on aLiOssObject having been set by an earlier successful getAliToken.
            OSSClient oss = configAliOss(aLiOssObject);
            try {
                GetObjectRequest get = new GetObjectRequest(aLiOssObject.bucket, objectName);
                get.setProgressListener(new OSSProgressCallback<GetObjectRequest>() {
                    @Override
                    public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
                        Logger.i(TAG, "ossDownloadLanguage:-" + "下载进度:" + "currentSize: " + currentSize + " totalSize: " + totalSize);
                        handler.post(() -> {
                            // Percent done in long arithmetic, multiplying before dividing: 512 of
                            // 2048 bytes gives 51200 / 2048 = 25.
                            downloadCallback.onProgress((int) (currentSize * 100 / totalSize));
                        });
                    }
                });
                oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                    @Override
                    public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                        // FileUtil writes the object content here on the SDK's callback thread
                        // before anything is posted, so the file exists when onFinish runs on the
                        // main thread.
                        String imgPath = FileUtil.downloadCustomerOssImage(FenrofenApplication.getInstance().getApplicationContext(), result.getObjectContent(), objectName);
                        handler.post(() -> {
                            downloadCallback.onFinish(imgPath);
                        });
                    }

                    @Override
                    public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        handler.post(() -> {
                            if (clientException != null) {
                                downloadCallback.onFailed(-1, clientException.getMessage());
                            } else if (serviceException != null) {
                                downloadCallback.onFailed(-1, serviceException.getMessage());
                            }
                        });
                    }

                });
            } catch (Exception e) {
                // Exceptions from building and starting the request end here; results of the get
                // itself arrive only through the callbacks above.
                e.printStackTrace();
            }
        }).start();
    }

    private static void downloadAwsOssImage(AwsOssObject awsOssObject, final String objectName, IDownloadCallback downloadCallback) {
    }

    private static void downloadAwsOssFirstFrame(final String objectName, IBaseModelCallback<String> downloadCallback) {
    }


    public static void downloadVideoFirstFrame(OssType ossType, final String objectName, IBaseModelCallback<String> downloadCallback) {
        switch (ossType) {
            case ALI:

                // Same pattern as downloadOssImage: obtain or reuse credentials, then pull the
                // frame using the cached aLiOssObject.
                getAliToken(new IBaseModelCallback<ALiOssObject>() {
                    @Override
                    public void onSuccess(ALiOssObject aLiOssObject) {
                        downloadAliOssFirstFrame(objectName, downloadCallback);
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        handler.post(() -> {
                            downloadCallback.onFailed(i, s);
                        });
                    }
                });

                break;
            case AWS:
                getS3Token(new IBaseModelCallback<AwsOssObject>() {
                    @Override
                    public void onSuccess(AwsOssObject awsOssObject) {
                        downloadAwsOssFirstFrame(objectName, downloadCallback);
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        // Both branches of this method post credential failures to the main
                        // thread.
                        handler.post(() -> {
                            downloadCallback.onFailed(i, s);
                        });
                    }


                });
                break;

        }
    }

    private static void downloadAliOssFirstFrame(final String objectName, IBaseModelCallback<String> downloadCallback) {
        new Thread(() -> {
            OSSClient oss = configAliOss(aLiOssObject);
            try {
                // A signed URL valid for 60 * 60 seconds, one hour, lets MediaMetadataRetriever
                // read the private object over HTTP without SDK credentials.
                String url = oss.presignConstrainedObjectURL(aLiOssObject.bucket, objectName, 60 * 60);
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                Bitmap bitmap;
                try {
                    // This overload takes a URL plus request headers for the remote source, and
                    // here the header map is empty.
                    retriever.setDataSource(url, new HashMap<>());
                    // With no time argument the retriever picks a representative frame. It can
                    // return null, in which case compress below throws and the catch reports the
                    // failure.
                    bitmap = retriever.getFrameAtTime();
                } finally {
                    // Releasing in finally frees the native retriever even when reading the remote
                    // source fails.
                    retriever.release();
                }
                String customerFirstFrameCache = FileUtil.getCustomerFirstFrameCache(FenrofenApplication.getInstance());

                // mkdirs also creates any missing parent directories of the cache path.
                if (!new File(customerFirstFrameCache).exists())
                    new File(customerFirstFrameCache).mkdirs();
                String imageName = FileUtil.getImageName(objectName);
                // split takes a regex, so the "." is escaped to match only a literal dot. For
                // example, "clip.mp4" becomes "clip.jpg", and a name without ".mp4" just gets ".jpg"
                // appended.
                imageName = imageName.split("\\.mp4")[0] + ".jpg";
                // The image path is the cache path string followed directly by the image name.
                String imagePath = customerFirstFrameCache + imageName;
                File imageFile = new File(imagePath);
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(imageFile));
                try {
                    // Quality 100 is the highest JPEG setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                } finally {
                    // Closing in finally releases the file even if compression throws.
                    bos.close();
                }
                // Success is posted to the main thread with the local path of the written JPEG.
                handler.post(() -> downloadCallback.onSuccess(imagePath));

            } catch (Exception e) {
                // Any failure, including a null frame or a failed write, is reported with code -1
                // directly on this worker thread rather than through the handler.
                downloadCallback.onFailed(-1, e.getMessage());
            }
        }).start();
    }


}
