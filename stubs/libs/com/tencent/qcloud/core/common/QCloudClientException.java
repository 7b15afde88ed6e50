// Stand-in for Tencent COS (com.tencent.qcloud.core.common.QCloudClientException): a failure on the
// client side of a COS call, e.g. credentials that could not be had.
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {

    public QCloudClientException(String message) {
        super(message);
    }
}
