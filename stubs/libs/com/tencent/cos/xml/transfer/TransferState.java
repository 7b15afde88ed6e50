// Stand-in for Tencent COS (com.tencent.cos.xml.transfer.TransferState): states of an upload task.
package com.tencent.cos.xml.transfer;

public enum TransferState {
    IN_PROGRESS,
    COMPLETED,
    FAILED
}
