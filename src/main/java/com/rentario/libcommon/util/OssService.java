package com.rentario.libcommon.util;

import android.net.Uri;
import android.util.Log;

import com.rentario.libcommon.app.AppContext;

import c.a.a.a.a.k.f1;
import c.a.a.a.a.k.j0;
import c.a.a.a.a.k.k0;
import c.a.a.a.a.k.s1;
import c.a.a.a.a.k.t1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * 对象存储文件上传下载服务（深圳区域）
 */
public class OssService {
    /**
     * One process-wide instance for the Shenzhen bucket; the first userName given fixes the
     * credentials.
     */
    private static OssService instance;
    public c.a.a.a.a.c_2 client;
    private String bucket;
    /**
     * Position in the list currently being uploaded, shared by all callers, so overlapping
     * uploadFiles runs would clash.
     */
    private int index = 0;
    String logTag = "zmcOssService";

    public OssService(c.a.a.a.a.c_2 client, String bucket) {
        this.client = client;
        this.bucket = bucket;
        index = 0;
    }

    // 递归删除文件夹及其子文件夹和文件
    private void deleteRecursively(File file) {
        if (!file.exists()) {
            return;
        }
        if (file.isFile()) {
            // 如果是文件则直接删除
            file.delete();
        } else {
            // 如果是文件夹则先遍历删除所有子文件夹和文件，然后再删除该文件夹本身
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteRecursively(files[i]);
            }
            file.delete();
        }
    }

    /**
     * The userName is used only the first time; later calls return the existing client whatever
     * name they pass.
     */
    public static OssService getInstance(String userName) {
        if (instance == null) {
            com.alibaba.sdk.android.oss.common.h.b_2 credentialProvider = new com.alibaba.sdk.android.oss.common.h.b_2("https://oss-token.example:9090/file-api/getToken?userId=" + userName);
            c.a.a.a.a.a_2 conf = new c.a.a.a.a.a_2();
            conf.o(15 * 1000);
            conf.x(15 * 1000);
            conf.s(9);
            conf.t(2);
            c.a.a.a.a.c_2 client = new c.a.a.a.a.d_2(AppContext.getContext(), "https://oss-cn-shenzhen.aliyuncs.com", credentialProvider, conf);
            com.alibaba.sdk.android.oss.common.e_2.b();
            instance = new OssService(client, "knot-medical");
        }
        return instance;
    }

    /**
     * Uploads the files one at a time, chaining the next upload from the success callback. Both
     * lists must have the same length, and an empty list throws on get(0).
     */
    public void uploadFiles(List<String> fileNames, List<String> fileLocalUrl, TransferListener listener) {
        long SIt = System.currentTimeMillis();
        Log.i(logTag, "准备上传文件   index = " + index);
        String fileLocalUri = fileLocalUrl.get(index);
        // A content URI is turned into a file path first; if that fails, the exists check below
        // reports the file as missing.
        if (fileLocalUri.startsWith("content://")) {
            Uri uri = Uri.parse(fileLocalUri);
            fileLocalUri = ToolUtil.getPathFromUri(AppContext.getContext(), uri);
        }

        if (!new File(fileLocalUri).exists()) {
            Log.e(logTag, "文件不存在  --  " + fileLocalUri);
            if (listener != null) {
                listener.onFailure("文件不存在  --  " + fileLocalUri);
            }
            // Returns without resetting index, so a later call continues from this position.
            return;
        }
        Log.i(logTag, "构造上传请求");
        s1 put = new s1(bucket, fileNames.get(index), fileLocalUri);
        put.c(f1.a_2.YES);
        // 设置进度回调
        put.t(new c.a.a.a.a.h.b_2<s1>() {
            @Override
            public void a(s1 request, long currentSize, long totalSize) {

                // Integer percent, for example 1024 of 4096 bytes gives 25; a totalSize of 0 would
                // divide by zero.
                int progress = (int) (100 * currentSize / totalSize);
                Log.i("zmcUploa", "onProgress " + fileNames.get(index) + "--- currentSize: " + currentSize + " --- totalSize: " + totalSize + " --- progress = " + progress);
                if (listener != null) {
                    listener.onProgress("当前上传进度" + (index + 1) + "/" + fileLocalUrl.size(), progress);
                }

            }
        });
        Log.i(logTag, "开始上传图片");
        // 开始上传
        client.v0(put, new c.a.a.a.a.h.a_2<s1, t1>() {
            @Override
            public void b(s1 putObjectRequest, t1 putObjectResult) {
                Log.d(logTag, "UploadSuccess --- index = " + index);
                long SIt2 = System.currentTimeMillis();
                Log.d(logTag, "总共耗时 " + (SIt2 - SIt) / 1000F);
                // Only the last file triggers onSuccess and resets index to 0.
                if (fileLocalUrl.size() - 1 == index) {
                    Log.d(logTag, "所有文件上传成功，本次任务结束");
                    if (listener != null) {
                        listener.onSuccess();
                    }
                    index = 0;
                } else {
                    Log.d(logTag, "上传成功， 开始下一次上传");
                    // Advance before recursing so the next call picks up the following entry.
                    index++;
                    uploadFiles(fileNames, fileLocalUrl, listener);
                }

            }

            @Override
            public void a(s1 request, c.a.a.a.a.b_2 clientExcepion, c.a.a.a.a.f_2 serviceException) {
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
                Log.e(logTag, "上传异常   info = " + info);
                if (listener != null) {
                    listener.onFailure(info);
                }
                // A failure stops the remaining files and resets index, so a retry starts again
                // from the first file.
                index = 0;
            }
        });
    }

    /**
     * Downloads objectName into localFile; on failure the file is removed only if a listener is
     * present.
     */
    public void downloadFile(String objectName, File localFile, final TransferListener listener) {
        // 构造下载文件请求。
        j0 getObjectRequest = new j0(bucket, objectName);

        client.I(getObjectRequest, new c.a.a.a.a.h.a_2<j0, k0>() {
            @Override
            public void b(j0 request, k0 result) {
                long contentLength = result.k();

                // The whole object is buffered in memory, so sizes beyond int range cannot be
                // handled.
                byte[] buffer = new byte[(int) contentLength];
                int receivedSize = 0;
                int perSize = 0;
                InputStream inputStream = result.m();
                while (receivedSize < contentLength) {
                    try {
                        // A single read can return fewer bytes than asked, so the loop continues
                        // until contentLength is reached or the stream ends.
                        perSize = inputStream.read(buffer, receivedSize, (int) contentLength - receivedSize);
                    } catch (Exception e) {

                        com.alibaba.sdk.android.oss.common.e_2.m(e.toString());
                        break;
                    }
                    if (perSize == -1) {
                        // A short stream leaves the rest of the buffer as zeros, and it is still
                        // written out.
                        break;
                    }
                    receivedSize = receivedSize + perSize;
                }
                FileOutputStream outSteam = null;
                try {
                    outSteam = new FileOutputStream(localFile.getAbsolutePath());
                    outSteam.write(buffer);
                    if (listener != null) {
                        // onSuccess is called before the stream closes; a close error afterwards
                        // also reports onFailure.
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
            public void a(j0 request, c.a.a.a.a.b_2 clientExcepion, c.a.a.a.a.f_2 serviceException) {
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
     * Fetches a 100x100 thumbnail and discards the data. ossKey is not used, and success is not
     * reported to the listener.
     */
    public void prefetchThumbnail(String objectName, String ossKey, TransferListener listener) {

        // 构造下载文件请求。
        j0 getObjectRequest = new j0(bucket, objectName);
        // 缩放为 100x100 的缩略图
        getObjectRequest.p("image/resize,m_fixed,w_" + 100 + ",h_" + 100);

        client.I(getObjectRequest, new c.a.a.a.a.h.a_2<j0, k0>() {
            @Override
            public void b(j0 request, k0 result) {
                InputStream inputStream = result.m();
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
            public void a(j0 request, c.a.a.a.a.b_2 clientExcepion, c.a.a.a.a.f_2 serviceException) {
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

    public interface TransferListener {
        void onSuccess();

        void onFailure(String msg);

        void onProgress(String msg, int process);

    }
}
