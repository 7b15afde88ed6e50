// Stand-in for Tencent COS (com.tencent.qcloud.core.auth.QCloudLifecycleCredentials): credentials
// that are valid for a time span.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {

    String getSecretId();
}
