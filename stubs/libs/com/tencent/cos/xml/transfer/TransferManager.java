// Stand-in for Tencent COS (com.tencent.cos.xml.transfer.TransferManager): starts uploads; each one
// runs as a COSXMLUploadTask against the app's stub server.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;

public class TransferManager {
    private final CosXmlService cosXmlService;
    private final TransferConfig transferConfig;

    public TransferManager(CosXmlService cosXmlService, TransferConfig transferConfig) {
        this.cosXmlService = cosXmlService;
        this.transferConfig = transferConfig;
    }

    /**
     * Uploads the local file srcPath as object cosPath of bucket. uploadId (resuming a multipart
     * upload) is not used: every upload is sent whole.
     */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(cosXmlService, bucket, cosPath, srcPath);
        task.start();
        return task;
    }
}
