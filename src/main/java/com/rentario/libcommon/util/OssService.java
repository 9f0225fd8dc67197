/*
 * Uploads, downloads and prefetches objects in a single storage region through the Alibaba Cloud
 * OSS Android SDK, with one client bound to one bucket. getInstance returns a shared instance and
 * rebuilds it when a different user name asks. A rebuild takes its token URL from
 * DualRegionOssService.tokenUrl and its endpoint from the Shenzhen endpoint property. Uploads
 * chain one asynchronous request per file, and downloads hold the whole object in memory before
 * writing it. Results reach the caller only through TransferListener.
 */
package com.rentario.libcommon.util;

import android.net.Uri;
import android.util.Log;

import com.rentario.libcommon.app.AppContext;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

/**
 * 对象存储文件上传下载服务（深圳区域）
 */
public class OssService {
    /**
     * One process-wide instance for the Shenzhen bucket, for the user whose name built it.
     */
    private static OssService instance;
    /**
     * The name the current instance was built for. Objects.equals lets a repeated null name reuse
     * the instance instead of rebuilding it.
     */
    private static String instanceUserName;
    /**
     * Public, so callers can issue SDK requests on it directly with the same credentials and
     * configuration.
     */
    public OSS client;
    private String bucket;
    String logTag = "zmcOssService";

    /**
     * Stores the client and bucket without checks. The bucket must exist at the client's endpoint
     * for any request to succeed.
     */
    public OssService(OSS client, String bucket) {
        this.client = client;
        this.bucket = bucket;
    }

    // 递归删除文件夹及其子文件夹和文件
    private void deleteRecursively(File file) {
        // A missing path is a no-op, so the download callbacks can call this before any local file
        // exists.
        if (!file.exists()) {
            return;
        }
        if (file.isFile()) {
            // 如果是文件则直接删除
            file.delete();
        } else {
            // 如果是文件夹则先遍历删除所有子文件夹和文件，然后再删除该文件夹本身
            File[] files = file.listFiles();
            // Entries inside a directory are removed before the directory itself, since
            // File.delete leaves a non-empty directory in place. No delete result is checked.
            for (int i = 0; i < files.length; i++) {
                deleteRecursively(files[i]);
            }
            file.delete();
        }
    }

    /**
     * The instance is built again when another user asks for it, so each user's requests use that
     * user's credential provider.
     */
    public static OssService getInstance(String userName) {
        // Unlike the two-region service, this configuration sets no IP Host header and keeps no
        // region state. Every request goes to the one client and bucket.
        if (instance == null || !Objects.equals(userName, instanceUserName)) {
            // The user name is passed as the userId query parameter of the shared token URL. The
            // provider fetches STS credentials from it.
            OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(DualRegionOssService.tokenUrl() + "?userId=" + userName);
            ClientConfiguration conf = new ClientConfiguration();
            // Values are milliseconds: 15 s for connect and 15 s for socket reads. The client
            // allows up to 9 requests at once and 2 retries after an error.
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxConcurrentRequest(9);
            conf.setMaxErrorRetry(2);
            OSS client = new OSSClient(AppContext.getContext(), System.getProperty("zyd.oss.endpoint.shenzhen", "https://oss-cn-shenzhen.aliyuncs.com"), credentialProvider, conf);
            // Enables SDK logging for the whole process on every rebuild.
            OSSLog.enableLog();
            // The same fixed bucket that DualRegionOssService uses for Shenzhen. instanceUserName
            // is updated only after the instance is replaced.
            instance = new OssService(client, "knot-medical");
            instanceUserName = userName;
        }
        return instance;
    }

    /**
     * Uploads the files one at a time, chaining the next upload from the success callback. Each
     * batch keeps its own index, so batches that overlap on the shared instance stay apart. Both
     * lists must have the same length, and an empty list throws on get(0).
     */
    public void uploadFiles(List<String> fileNames, List<String> fileLocalUrl, TransferListener listener) {
        // Starts the chain at the first file. Progress and completion are reported through the
        // same listener for the whole batch.
        uploadFiles(fileNames, fileLocalUrl, listener, 0);
    }

    /**
     * index points into both lists. Each recursive call builds a new request, so no state is kept
     * on the instance between files.
     */
    private void uploadFiles(List<String> fileNames, List<String> fileLocalUrl, TransferListener listener, int index) {
        long uploadStart = System.currentTimeMillis();
        Log.i(logTag, "准备上传文件   index = " + index);
        String fileLocalUri = fileLocalUrl.get(index);
        if (fileLocalUri.startsWith("content://")) {
            Uri uri = Uri.parse(fileLocalUri);
            fileLocalUri = ToolUtil.getPathFromUri(AppContext.getContext(), uri);
        }

        // A missing file ends the batch here. Earlier files stay uploaded, and onSuccess is not
        // called.
        if (!new File(fileLocalUri).exists()) {
            Log.e(logTag, "文件不存在  --  " + fileLocalUri);
            if (listener != null) {
                listener.onFailure("文件不存在  --  " + fileLocalUri);
            }
            return;
        }
        Log.i(logTag, "构造上传请求");
        PutObjectRequest put = new PutObjectRequest(bucket, fileNames.get(index), fileLocalUri);
        // Has the SDK verify a CRC64 of the uploaded bytes against the server's checksum.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        // 设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                // Multiplying before dividing keeps whole percents. For example, 300 of 1200 bytes
                // gives 100*300/1200 = 25, cast to int after the long division.
                int progress = (int) (100 * currentSize / totalSize);
                Log.i("zmcUploa", "onProgress " + fileNames.get(index) + "--- currentSize: " + currentSize + " --- totalSize: " + totalSize + " --- progress = " + progress);
                if (listener != null) {
                    // The counter is 1-based. For example, index 0 of 2 files shows 1/2, next to
                    // the percentage of that single file.
                    listener.onProgress("当前上传进度" + (index + 1) + "/" + fileLocalUrl.size(), progress);
                }

            }
        });
        Log.i(logTag, "开始上传图片");
        // 开始上传
        client.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                Log.d(logTag, "UploadSuccess --- index = " + index);
                long uploadEnd = System.currentTimeMillis();
                Log.d(logTag, "总共耗时 " + (uploadEnd - uploadStart) / 1000F);
                // Only the last file triggers onSuccess.
                if (fileLocalUrl.size() - 1 == index) {
                    Log.d(logTag, "所有文件上传成功，本次任务结束");
                    if (listener != null) {
                        listener.onSuccess();
                    }
                } else {
                    Log.d(logTag, "上传成功， 开始下一次上传");
                    // Each later upload is started from this callback. Uploads never overlap
                    // within one batch, and they follow list order.
                    uploadFiles(fileNames, fileLocalUrl, listener, index + 1);
                }

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                String info = "";
                if (clientExcepion != null) {
                    // 客户端异常，例如网络异常等
                    clientExcepion.printStackTrace();
                    info = clientExcepion.toString();
                }
                // Tested after the client exception, so if both are present, the service
                // exception's text is what the listener gets.
                if (serviceException != null) {
                    // 服务端异常
                    Log.e(logTag, "ErrorCode" + serviceException.getErrorCode());
                    Log.e(logTag, "RequestId" + serviceException.getRequestId());
                    Log.e(logTag, "HostId" + serviceException.getHostId());
                    Log.e(logTag, "RawMessage" + serviceException.getRawMessage());
                    info = serviceException.toString();
                }
                Log.e(logTag, "上传异常   info = " + info);
                if (listener != null) {
                    listener.onFailure(info);
                }
                // Any failure ends the whole batch; a retry starts over from the first file.
            }
        });
    }

    /**
     * The object is read whole into memory, and the local file is opened only after the full
     * length has arrived.
     */
    public void downloadFile(String objectName, File localFile, final TransferListener listener) {
        // 构造下载文件请求。
        GetObjectRequest getObjectRequest = new GetObjectRequest(bucket, objectName);

        client.asyncGetObject(getObjectRequest, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                long contentLength = result.getContentLength();

                // Sized from the reported content length. A length of 0 skips the loop and
                // produces an empty file.
                byte[] buffer = new byte[(int) contentLength];
                int receivedSize = 0;
                int perSize = 0;
                InputStream inputStream = result.getObjectContent();
                // Partial reads are normal, so the offset advances by perSize until the buffer is
                // full. For example, reads of 2048 and 952 bytes complete a 3000-byte object.
                while (receivedSize < contentLength) {
                    try {
                        perSize = inputStream.read(buffer, receivedSize, (int) contentLength - receivedSize);
                    } catch (Exception e) {

                        OSSLog.logError(e.toString());
                        break;
                    }
                    if (perSize == -1) {
                        // A short stream is reported as a failure below and not written out.
                        break;
                    }
                    receivedSize = receivedSize + perSize;
                }
                // The message carries received/total bytes, for example 1200/3000. The local file
                // is deleted only when a listener was supplied.
                if (receivedSize < contentLength) {
                    Log.e(logTag, "onSuccess 下载异常   info = " + receivedSize + "/" + contentLength);
                    if (listener != null) {
                        deleteRecursively(localFile);
                        listener.onFailure("下载数据不完整 " + receivedSize + "/" + contentLength);
                    }
                    return;
                }
                FileOutputStream outSteam = null;
                try {
                    // Creates the file or truncates an existing one. The parent directory must
                    // already exist.
                    outSteam = new FileOutputStream(localFile.getAbsolutePath());
                    outSteam.write(buffer);
                    if (listener != null) {
                        listener.onSuccess();
                    }
                } catch (Exception e) {
                    Log.e(logTag, "onSuccess 下载异常   info = " + e.getMessage());
                    if (listener != null) {
                        deleteRecursively(localFile);
                        listener.onFailure(e.getMessage());
                    }
                } finally {
                    if (outSteam != null) {
                        try {
                            outSteam.close();
                        } catch (IOException e) {
                            Log.e(logTag, "关闭流异常   info = " + e.getMessage());
                            if (listener != null) {
                                deleteRecursively(localFile);
                                listener.onFailure(e.getMessage());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                String info = "";
                if (clientExcepion != null) {
                    // 客户端异常，例如网络异常等
                    clientExcepion.printStackTrace();
                    info = clientExcepion.toString();
                }
                if (serviceException != null) {
                    // 服务端异常
                    Log.e(logTag, "ErrorCode" + serviceException.getErrorCode());
                    Log.e(logTag, "RequestId" + serviceException.getRequestId());
                    Log.e(logTag, "HostId" + serviceException.getHostId());
                    Log.e(logTag, "RawMessage" + serviceException.getRawMessage());
                    info = serviceException.toString();
                }
                Log.e(logTag, "onFailure 下载异常   info = " + info);
                if (listener != null) {
                    deleteRecursively(localFile);
                    listener.onFailure(info);
                }
            }
        });
    }

    /**
     * Requests a server-scaled 100x100 version of the object and drains the reply without storing
     * it. The listener hears only about failures.
     */
    public void prefetchThumbnail(String objectName, String ossKey, TransferListener listener) {

        // 构造下载文件请求。
        GetObjectRequest getObjectRequest = new GetObjectRequest(bucket, objectName);
        // 缩放为 100x100 的缩略图
        getObjectRequest.setxOssProcess("image/resize,m_fixed,w_" + 100 + ",h_" + 100);

        client.asyncGetObject(getObjectRequest, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                InputStream inputStream = result.getObjectContent();
                // Reused for every read and never inspected. It only pulls the stream through to
                // its end in 2048-byte steps.
                byte[] data = new byte[2048];
                try {
                    // 读完返回的数据流
                    while (inputStream.read(data) != -1) {
                        // do nothing
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }

            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                String info = "";
                if (clientExcepion != null) {
                    // 客户端异常，例如网络异常等
                    clientExcepion.printStackTrace();
                    info = clientExcepion.toString();
                }
                if (serviceException != null) {
                    // 服务端异常
                    Log.e(logTag, "ErrorCode" + serviceException.getErrorCode());
                    Log.e(logTag, "RequestId" + serviceException.getRequestId());
                    Log.e(logTag, "HostId" + serviceException.getHostId());
                    Log.e(logTag, "RawMessage" + serviceException.getRawMessage());
                    info = serviceException.toString();
                }
                Log.e(logTag, "onFailure 下载异常   info = " + info);
                if (listener != null) {
                    listener.onFailure(info);
                }
            }
        });

    }

    /**
     * Callbacks for one transfer. In an upload batch, onProgress can fire many times before a
     * single onSuccess or onFailure, and process is the percentage from uploadFiles.
     */
    public interface TransferListener {
        void onSuccess();

        void onFailure(String msg);

        void onProgress(String msg, int process);

    }
}
