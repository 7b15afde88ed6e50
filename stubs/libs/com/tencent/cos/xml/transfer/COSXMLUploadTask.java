// Stand-in for Tencent COS (com.tencent.cos.xml.transfer.COSXMLUploadTask): one upload. On a
// background thread it asks the service's credential provider once, then PUTs the file with OkHttp to
// <rongdu.server>/cos/<bucket>/<cosPath> (the app's stub server stores it and serves it back with GET
// at that URL), with the credentials' secret id in the header x-cos-secret-id. Progress, state changes
// and the result are reported on that thread, as the real SDK does.
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public class COSXMLUploadTask {
    // Error codes of the real SDK's ClientErrorCode.
    private static final int INVALID_ARGUMENT = 10000;
    private static final int INVALID_CREDENTIALS = 10001;
    private static final int SERVER_ERROR = 20001;
    private static final int IO_ERROR = 30000;

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private final CosXmlService cosXmlService;
    private final String bucket;
    private final String cosPath;
    private final String srcPath;

    private volatile CosXmlProgressListener progressListener;
    private volatile CosXmlResultListener resultListener;
    private volatile TransferStateListener stateListener;

    COSXMLUploadTask(CosXmlService cosXmlService, String bucket, String cosPath, String srcPath) {
        this.cosXmlService = cosXmlService;
        this.bucket = bucket;
        this.cosPath = cosPath;
        this.srcPath = srcPath;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    /**
     * The app sets the listeners right after upload() returns, so on a thread with a looper the
     * upload thread starts once the caller's current message is done.
     */
    void start() {
        final Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                transfer();
            }
        }, "cos-upload " + cosPath);
        Looper looper = Looper.myLooper();
        if (looper != null) {
            new Handler(looper).post(new Runnable() {
                @Override
                public void run() {
                    worker.start();
                }
            });
        } else {
            worker.start();
        }
    }

    private void transfer() {
        changeState(TransferState.IN_PROGRESS);
        String server = System.getProperty("rongdu.server");
        if (server == null || server.isEmpty()) {
            fail(new CosXmlClientException(INVALID_ARGUMENT, "rongdu.server is not set: no server to upload to"));
            return;
        }
        QCloudLifecycleCredentials credentials;
        try {
            credentials = cosXmlService.getCredentialProvider().getCredentials();
        } catch (QCloudClientException e) {
            fail(new CosXmlClientException(INVALID_CREDENTIALS, e.getMessage()));
            return;
        }
        // The file goes to the stub server's path, whereas the real SDK uploads to the bucket's
        // COS host and returns that host's URL.
        String accessUrl = server + "/cos/" + bucket + "/" + cosPath;
        // Only the secret id travels here, whereas the real SDK signs each request with the
        // credentials and sends an Authorization header.
        Request request = new Request.Builder()
                .url(accessUrl)
                .header("x-cos-secret-id", credentials.getSecretId())
                .put(fileBody(new File(srcPath)))
                .build();
        Response response;
        try {
            response = CLIENT.newCall(request).execute();
        } catch (IOException e) {
            fail(new CosXmlClientException(IO_ERROR, e.toString()));
            return;
        }
        int code = response.code();
        String message = response.message();
        response.close();
        if (code < 200 || code >= 300) {
            // Any non-2xx answer becomes a client exception, whereas the real SDK reports an error
            // returned by COS as a CosXmlServiceException. Whole files go in one PUT, never in
            // slices.
            fail(new CosXmlClientException(SERVER_ERROR, "HTTP " + code + " " + message));
            return;
        }
        COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
        result.accessUrl = accessUrl;
        changeState(TransferState.COMPLETED);
        CosXmlResultListener listener = resultListener;
        if (listener != null) {
            // The request argument is null here, whereas the real SDK passes the request it sent.
            listener.onSuccess(null, result);
        }
    }

    /** The file's bytes, reporting the bytes written after each chunk. */
    private RequestBody fileBody(final File file) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return OCTET_STREAM;
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = file.length();
                long done = 0;
                byte[] buffer = new byte[8192];
                InputStream in = new FileInputStream(file);
                try {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        sink.write(buffer, 0, n);
                        done += n;
                        CosXmlProgressListener listener = progressListener;
                        if (listener != null) {
                            listener.onProgress(done, total);
                        }
                    }
                } finally {
                    in.close();
                }
            }
        };
    }

    private void changeState(TransferState state) {
        TransferStateListener listener = stateListener;
        if (listener != null) {
            listener.onStateChanged(state);
        }
    }

    private void fail(CosXmlClientException exception) {
        changeState(TransferState.FAILED);
        CosXmlResultListener listener = resultListener;
        if (listener != null) {
            listener.onFail(null, exception, null);
        }
    }

    /** What onSuccess hands over: accessUrl is where the uploaded file can be fetched. */
    public static class COSXMLUploadTaskResult extends CosXmlResult {
        public String accessUrl;
    }
}
