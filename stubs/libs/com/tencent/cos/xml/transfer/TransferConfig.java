// Stand-in for Tencent COS (com.tencent.cos.xml.transfer.TransferConfig): thresholds and slice sizes
// for multipart copy and upload. Kept only: the stand-in sends each file in one PUT.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    private long divisionForCopy;
    private long sliceSizeForCopy;
    private long divisionForUpload;
    private long sliceSizeForUpload;

    public static class Builder {
        private final TransferConfig config = new TransferConfig();

        public Builder setDividsionForCopy(long divisionForCopy) {
            config.divisionForCopy = divisionForCopy;
            return this;
        }

        public Builder setSliceSizeForCopy(long sliceSizeForCopy) {
            config.sliceSizeForCopy = sliceSizeForCopy;
            return this;
        }

        public Builder setDivisionForUpload(long divisionForUpload) {
            config.divisionForUpload = divisionForUpload;
            return this;
        }

        public Builder setSliceSizeForUpload(long sliceSizeForUpload) {
            config.sliceSizeForUpload = sliceSizeForUpload;
            return this;
        }

        public TransferConfig build() {
            return config;
        }
    }
}
