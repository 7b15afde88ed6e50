// Stand-in for Tencent COS (com.tencent.cos.xml.listener.CosXmlProgressListener): bytes sent so far
// and the file size, called on the upload thread.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {

    void onProgress(long complete, long target);
}
