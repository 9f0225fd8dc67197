/*
 * Uploads, downloads and prefetches objects in one of two storage regions through the Alibaba
 * Cloud OSS Android SDK, each region with its own client and bucket. Callers get the shared
 * instance from getShenzhenInstance or getBeijingInstance. Either getter rebuilds both clients
 * when the user name changes, then sets the static region. Every later operation reads that region
 * to choose a client and bucket. Uploads run as a chain of asynchronous requests, one file after
 * another, and downloads hold the whole object in memory before writing the local file. Results
 * reach the caller only through TransferListener callbacks.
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
 * 对象存储文件上传下载服务，支持深圳和北京两个区域
 */
public class DualRegionOssService {
    /**
     * Single shared instance for both regions; region is static, so the last getShenzhenInstance
     * or getBeijingInstance call decides the bucket for every later call on any holder (an upload
     * keeps the region it started in).
     */
    private static DualRegionOssService instance;
    /**
     * The user name the current instance was built for. It is compared with Objects.equals, so a
     * second call with a null name reuses an instance built for null instead of rebuilding it.
     */
    private static String instanceUserName;
    /**
     * Both clients share one credential provider and one configuration. They are public, so
     * outside code can issue SDK requests on them directly, without going through the region
     * switch.
     */
    public OSS shenzhenClient;
    public OSS beijingClient;
    private String shenzhenBucket;
    private String beijingBucket;
    /**
     * Only REGION_BEIJING is ever tested. Any other value, including the default 0 of region,
     * routes a request to the Shenzhen client and bucket.
     */
    private static final int REGION_SHENZHEN = 2;
    private static final int REGION_BEIJING = 1;
    /**
     * Holds 0 until a getter runs. An instance made with the public constructor and used before
     * any getter call therefore works against Shenzhen.
     */
    private static int region;
    String logTag = "zmcOssService";

    /**
     * Stores the clients and buckets as given, with no check. The region test later pairs
     * shenzhenBucket with shenzhenClient and beijingBucket with beijingClient, so each bucket must
     * live at its client's endpoint.
     */
    public DualRegionOssService(OSS shenzhenClient, OSS beijingClient, String shenzhenBucket, String beijingBucket) {
        this.shenzhenClient = shenzhenClient;
        this.beijingClient = beijingClient;
        this.shenzhenBucket = shenzhenBucket;
        this.beijingBucket = beijingBucket;
    }

    // 递归删除文件夹及其子文件夹和文件
    private void deleteRecursively(File file) {
        // A path that does not exist is a no-op, so the download callbacks can call this even when
        // the local file was never created.
        if (!file.exists()) {
            return;
        }
        if (file.isFile()) {
            // 如果是文件则直接删除
            file.delete();
        } else {
            // 如果是文件夹则先遍历删除所有子文件夹和文件，然后再删除该文件夹本身
            File[] files = file.listFiles();
            // Children go first because File.delete does not remove a directory that still has
            // entries. The boolean results of delete are not checked.
            for (int i = 0; i < files.length; i++) {
                deleteRecursively(files[i]);
            }
            file.delete();
        }
    }

    /**
     * STS 令牌地址：系统属性 zyd.oss.token.url，默认 https://oss-token.example:9090/file-api/getToken；
     * 两个区域的地址：系统属性 zyd.oss.endpoint.shenzhen / zyd.oss.endpoint.beijing，默认为阿里云的深圳、北京地址
     */
    static String tokenUrl() {
        // Package-private so that OssService builds its credential URL from the same system
        // property and default.
        return System.getProperty("zyd.oss.token.url", "https://oss-token.example:9090/file-api/getToken");
    }

    /**
     * The instance is built again when another user asks for it, so each user's requests use that
     * user's credential provider.
     */
    public static DualRegionOssService getShenzhenInstance(String userName) {
        // A rebuild replaces the static instance and both clients. A caller still holding the old
        // object keeps the old clients and the former user's credentials.
        if (instance == null || !Objects.equals(userName, instanceUserName)){
            initInstance(userName);
        }
        // Runs on every call, cached instance or not. For example, getBeijingInstance("a")
        // followed by getShenzhenInstance("a") reuses one instance, leaves region at 2, and sends
        // later downloads to the Shenzhen bucket.
        region = REGION_SHENZHEN;
        return instance;
    }

    public static DualRegionOssService getBeijingInstance(String userName) {
        if (instance == null || !Objects.equals(userName, instanceUserName)){
            initInstance(userName);
        }
        region = REGION_BEIJING;
        return instance;
    }

    private static void initInstance(String userName){
        // The user name becomes the userId query parameter of the token URL. This one provider
        // supplies STS credentials to both clients.
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(tokenUrl() + "?userId=" + userName);
        ClientConfiguration conf = new ClientConfiguration();
        // Timeouts are in milliseconds, 15 s each for connect and socket. The same conf allows at
        // most 9 concurrent requests and 2 retries per failed request, and both clients use it.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(9);
        conf.setMaxErrorRetry(2);
        // 终端地址为 IP 时 SDK 需要的 Host 头：系统属性 zyd.oss.host（host:port），默认不设
        conf.setIpWithHeader(System.getProperty("zyd.oss.host"));
        // Each endpoint comes from its own system property, with the public regional address as
        // the default.
        OSS shenzhenClient = new OSSClient(AppContext.getContext(), System.getProperty("zyd.oss.endpoint.shenzhen", "https://oss-cn-shenzhen.aliyuncs.com"), credentialProvider, conf);
        OSS beijingClient = new OSSClient(AppContext.getContext(), System.getProperty("zyd.oss.endpoint.beijing", "https://oss-cn-beijing.aliyuncs.com"), credentialProvider, conf);
        // Turns on SDK logging for the whole process every time an instance is built.
        OSSLog.enableLog();
        // The bucket names are fixed here, one per region. instanceUserName is set only after the
        // new instance is in place.
        instance = new DualRegionOssService(shenzhenClient, beijingClient, "knot-medical", "knot-icon");
        instanceUserName = userName;
    }

    /**
     * Uploads the files one at a time, chaining the next upload from the success callback. Each
     * batch keeps its own index and the region it started in, so batches that overlap on the
     * shared instance stay apart. fileNames and fileLocalUrl must have the same length; an empty
     * list throws on get(0).
     */
    public void uploadFiles(List<String> fileNames, List<String> fileLocalUrl, TransferListener listener) {
        // Reads the static region once here and passes it down. The private overload's parameter
        // of the same name shadows the field from then on.
        uploadFiles(fileNames, fileLocalUrl, listener, 0, region);
    }

    /**
     * index points into both lists at once. Because the region parameter shadows the static field,
     * neither this method nor its callbacks read the shared value.
     */
    private void uploadFiles(List<String> fileNames, List<String> fileLocalUrl, TransferListener listener, int index, int region) {
        OSS client;
        String bucket;
        long uploadStart = System.currentTimeMillis();
        Log.i(logTag, "准备上传文件   index = " + index);
        String fileLocalUri = fileLocalUrl.get(index);
        if (fileLocalUri.startsWith("content://")) {
            Uri uri = Uri.parse(fileLocalUri);
            fileLocalUri = ToolUtil.getPathFromUri(AppContext.getContext(), uri);
        }

        // A missing file stops the batch at this index. Files before it are already uploaded, and
        // onSuccess is not called.
        if (!new File(fileLocalUri).exists()) {
            Log.e(logTag, "文件不存在  --  " + fileLocalUri);
            if (listener != null) {
                listener.onFailure("文件不存在  --  " + fileLocalUri);
            }
            return;
        }
        Log.i(logTag, "构造上传请求");
        if (region == REGION_BEIJING) {
            client = beijingClient;
            bucket = beijingBucket;
        } else {
            client = shenzhenClient;
            bucket = shenzhenBucket;
        }
        PutObjectRequest put = new PutObjectRequest(bucket, fileNames.get(index), fileLocalUri);
        // Asks the SDK to compare a CRC64 of the sent data with the value the server computes.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        // 设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                // Multiplying by 100 before dividing keeps whole-percent precision. For example,
                // 512 of 2048 bytes gives 100*512/2048 = 25, and the long result is cast to int
                // only after the division.
                int progress = (int) (100 * currentSize / totalSize);
                Log.i("zmcUploa", "onProgress " + fileNames.get(index) + "--- currentSize: " + currentSize + " --- totalSize: " + totalSize + " --- progress = " + progress);
                if (listener != null) {
                    // The position shown is 1-based. For example, index 1 in a batch of 3 reads
                    // 2/3, and the percentage covers only the current file.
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
                // Only after the last file is onSuccess called.
                if (fileLocalUrl.size() - 1 == index) {
                    Log.d(logTag, "所有文件上传成功，本次任务结束");
                    if (listener != null) {
                        listener.onSuccess();
                    }
                } else {
                    Log.d(logTag, "上传成功， 开始下一次上传");
                    // The next upload is started from inside this callback. Files therefore go
                    // strictly in list order, and progress reports come from one file at a time.
                    uploadFiles(fileNames, fileLocalUrl, listener, index + 1, region);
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
                // Checked after the client exception, so when both are set, info ends up holding
                // the service exception's text.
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
     * Picks the client and bucket from the region at call time. The whole object is collected in
     * memory, and the local file is opened only after every byte has arrived.
     */
    public void downloadFile(String objectName, File localFile, final TransferListener listener) {
        OSS client;
        String bucket;
        if (region == REGION_BEIJING) {
            client = beijingClient;
            bucket = beijingBucket;
        } else {
            client = shenzhenClient;
            bucket = shenzhenBucket;
        }
        // 构造下载文件请求。
        GetObjectRequest getObjectRequest = new GetObjectRequest(bucket, objectName);

        client.asyncGetObject(getObjectRequest, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                long contentLength = result.getContentLength();

                // The buffer is sized from the reported content length. A length of 0 skips the
                // read loop and writes an empty file.
                byte[] buffer = new byte[(int) contentLength];
                int receivedSize = 0;
                int perSize = 0;
                InputStream inputStream = result.getObjectContent();
                // read may return fewer bytes than asked, so the offset moves forward by perSize
                // each pass. For example, reads of 4096 and then 1000 bytes fill a 5096-byte
                // object in two passes.
                while (receivedSize < contentLength) {
                    try {
                        perSize = inputStream.read(buffer, receivedSize, (int) contentLength - receivedSize);
                    } catch (Exception e) {

                        OSSLog.logError(e.toString());
                        break;
                    }
                    if (perSize == -1) {
                        // On early end or error the loop stops, and the download is reported as
                        // failed below.
                        break;
                    }
                    receivedSize = receivedSize + perSize;
                }
                // Reached after a read exception or an early end of stream. For example, 3000 of
                // 5096 bytes reports "received 3000 of 5096". The local file is deleted only when
                // a listener was given.
                if (receivedSize < contentLength) {
                    String info = "received " + receivedSize + " of " + contentLength;
                    Log.e(logTag, "onSuccess 下载异常   info = " + info);
                    if (listener != null) {
                        deleteRecursively(localFile);
                        listener.onFailure(info);
                    }
                    return;
                }
                FileOutputStream outSteam = null;
                try {
                    // FileOutputStream creates the file or truncates an existing one. Its parent
                    // directory has to exist already.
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
     * Asks for the object scaled by the service to a 100x100 image and reads the reply through
     * without keeping it. The listener is called only from onFailure.
     */
    public void prefetchThumbnail(String objectName, String ossKey, TransferListener listener) {
        OSS client;
        String bucket;
        if (region == REGION_BEIJING) {
            client = beijingClient;
            bucket = beijingBucket;
        } else {
            client = shenzhenClient;
            bucket = shenzhenBucket;
        }

        // 构造下载文件请求。
        GetObjectRequest getObjectRequest = new GetObjectRequest(bucket, objectName);
        // 缩放为 100x100 的缩略图
        getObjectRequest.setxOssProcess("image/resize,m_fixed,w_" + 100 + ",h_" + 100);

        client.asyncGetObject(getObjectRequest, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                InputStream inputStream = result.getObjectContent();
                // Scratch buffer whose content is overwritten on every read. It only drains the
                // stream in 2048-byte steps.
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
     * Callbacks for one transfer. During an upload batch, onProgress may run many times, and at
     * most one of onSuccess or onFailure ends the batch. process is the percentage computed in
     * uploadFiles.
     */
    public interface TransferListener {
        void onSuccess();

        void onFailure(String msg);

        void onProgress(String msg, int process);

    }
}
