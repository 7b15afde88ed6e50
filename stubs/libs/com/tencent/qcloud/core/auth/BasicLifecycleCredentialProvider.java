// Stand-in for Tencent COS (com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider): the app
// subclasses it and builds the credentials in fetchNewCredentials(); each upload asks once.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public abstract class BasicLifecycleCredentialProvider implements QCloudCredentialProvider {

    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException;

    @Override
    public QCloudLifecycleCredentials getCredentials() throws QCloudClientException {
        return fetchNewCredentials();
    }
}
