// Stand-in for Tencent COS (com.tencent.cos.xml.CosXmlServiceConfig): region and scheme of the COS
// service. The stand-in uploads to the app's stub server instead (see transfer.COSXMLUploadTask).
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    private String region;
    private boolean https;

    public static class Builder {
        private final CosXmlServiceConfig config = new CosXmlServiceConfig();

        public Builder setRegion(String region) {
            config.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            config.https = https;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return config;
        }
    }
}
