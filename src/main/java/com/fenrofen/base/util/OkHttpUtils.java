/*
 * Wraps the shared OkHttp client from OkhttpHelper in a lazily created singleton that offers
 * blocking GET and POST calls and one asynchronous file download. The blocking methods run on the
 * caller's thread and turn any IOException into a null result. The download enqueues the call and
 * writes the body to a file named from the cache-based save path. It runs on OkHttp's callback
 * thread and reports progress, success and failure through the DownLoadInterface passed in.
 */
package com.fenrofen.base.util;

import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpUtils {
    /**
     * Taken from OkhttpHelper, so every request here shares that one client, its connection pool
     * and its 5 second timeouts.
     */
    private final OkHttpClient okHttpClient=OkhttpHelper.getInstance().initOkHttpClient();
    private File file;
    //文件保存路径
    private static final String savePath = FileUtil.getInstance().getCacheFilePath()+"video";//保存到本地目录的名称

    //创建单例
    private static class SingletonOkhttpUtils {
        /**
         * Holder idiom: the JVM creates the instance on the first getInstance call, and class
         * initialisation makes that creation thread-safe without explicit locking.
         */
        private static final OkHttpUtils INSTANCE = new OkHttpUtils();
    }

    //获取单例实例
    public static OkHttpUtils getInstance() {
        return SingletonOkhttpUtils.INSTANCE;
    }

    /**
     * get请求
     * @param Url  url
     * @return 返回数据  InputStream 类型
     */
    public   InputStream OkHttp2InputStream(String Url) {
        Request request = new Request.Builder().url(Url).build();
        InputStream inputStream = null;
        try {
            Response response = okHttpClient.newCall(request).execute();
            // Only status 200 counts here, so other success codes such as 204 also take the
            // close-and-return-null path.
            if (response.code()==200) {
                // The response is left open so the caller can read the stream, and the caller must
                // close that stream to release the connection.
                inputStream = response.body().byteStream();
            } else {
                response.close();
            }
        } catch (IOException e) {
        }
        // Null means either a non-200 status or an IOException, and the two cases are not told
        // apart.
        return inputStream;
    }
    /**
     * get请求
     * @param url  url
     * @return 返回数据  String 类型
     */
    public  String OkHttp2String(String url) {
        Request request = new Request.Builder().url(url).build();
        String results = null;
        try {
            Response response = okHttpClient.newCall(request).execute();
            if ( response.code()==200) {
                // string() reads the whole body into memory and closes the response.
                results = response.body().string();
            } else {
                response.close();
            }
        } catch (IOException e) {
        }
        return results;
    }
    /**
     * post()
     * @param url  url
     * @param body  RequestBody 实例
     * @param headers  Headers 实例
     * @return 返回数据  String 类型
     */
    public  String OkHttp2String(String url, RequestBody body, Headers headers) {
        // headers() replaces any headers already on the builder with the given set.
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .headers(headers)
                .build();
        try {
            Response response = okHttpClient.newCall(request).execute();
            // Unlike the GET variant, the body is returned whatever the status code, so error
            // responses come back as ordinary strings; only an IOException yields null.
            return response.body().string();
        } catch (IOException e) {
        }
        return null;
    }
    /**
     * 下载资源
     * @param Url  url
     * @param fileName  文件的保存名称
     * @param format  文件的保存格式 .mp4 , . jpg
     */
    public  void OkHttp2Sava(String Url, DownLoadInterface downLoadInterface,String fileName,String format) {
        Request request = new Request.Builder().url(Url).build();
        // enqueue returns at once, and both callbacks below run on an OkHttp worker thread, so
        // DownLoadInterface methods are not called on the main thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                downLoadInterface.downLoadFail("下载失败");
            }
            @Override
            public void onResponse(Call call, Response response)  {
                InputStream inputStream = null;
                FileOutputStream fos = null;
                BufferedInputStream bis = null;
                try {
                    //储存下载文件的目录
                    String state = Environment.getExternalStorageState();
                    if (!state.equals(Environment.MEDIA_MOUNTED)) {
                        return;
                    }
                    File dir = new File(savePath);
                    if (!dir.exists()) {
                        // mkdir creates only the last directory level, so the parent cache
                        // directory must already exist.
                        dir.mkdir();
                    }
                    // format is appended exactly as given, so a fileName of "clip" and a format of
                    // ".mp4" add "clip.mp4" to savePath.
                    File file = new File(savePath + fileName + format);
                    try {
                        // 判断视频是否存在且没损坏，存在就直接调用本地
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                        // contentLength is -1 when the server sends no length, and then neither
                        // the size match nor the progress updates below apply.
                        long videoSize = response.body().contentLength();
                        // An existing file of exactly the advertised size is treated as already
                        // downloaded and reported as success without reading the body; a file just
                        // made by createNewFile has length 0, so it matches only an empty body.
                        if (file.isFile() && file.exists() && file.length() == videoSize) {
                            downLoadInterface.downLoadSuccess("下载成功");
                            return;
                        } else if (file.isFile() && file.exists()) {
                            file.length();
                        }
                        int length=-1;
                        if (response.isSuccessful() ){
                            inputStream = response.body().byteStream();
                            byte[] buffer = new byte[2048];
                            // FileOutputStream truncates the file, so an existing file of a
                            // different size is rewritten from the start.
                            fos = new FileOutputStream(file);
                            bis = new BufferedInputStream(inputStream);
                            float downLoadLength=0;
                            while ((length = bis.read(buffer)) != -1) {
                                fos.write(buffer, 0, length);
                                downLoadLength=downLoadLength+length;
                                if (videoSize > 0) {
                                    // downLoadLength is a float, so this is not integer division;
                                    // 1024 of 4096 bytes gives 0.25 * 100 = 25.
                                    downLoadInterface.downLoading((int)((downLoadLength/videoSize)*100));
                                }
                            }
                            fos.flush();
                            downLoadInterface.downLoadSuccess("下载成功");
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        downLoadInterface.downLoadFail("下载失败");
                    } catch (IOException e) {
                        e.printStackTrace();
                        downLoadInterface.downLoadFail("下载失败");
                    } finally {
                        //关闭流
                        if (fos != null) {
                            fos.close();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (bis != null) {
                            bis.close();
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Closing the response releases the connection on every path, including the
                    // early returns above.
                    response.close();
                }
            }
        });
    }
}
