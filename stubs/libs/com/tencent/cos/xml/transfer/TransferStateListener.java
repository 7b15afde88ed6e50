// Stand-in for Tencent COS (com.tencent.cos.xml.transfer.TransferStateListener): state changes of an
// upload task, called on the upload thread.
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {

    void onStateChanged(TransferState state);
}
