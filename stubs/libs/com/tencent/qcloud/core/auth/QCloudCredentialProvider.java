// Stand-in for Tencent COS (com.tencent.qcloud.core.auth.QCloudCredentialProvider): hands the upload
// task the credentials it sends along.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public interface QCloudCredentialProvider {

    QCloudLifecycleCredentials getCredentials() throws QCloudClientException;
}
