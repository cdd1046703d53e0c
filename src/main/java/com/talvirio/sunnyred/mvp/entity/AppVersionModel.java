/*
 * Maps the update check reply into a Data object whose fields are all kept as the text the reply
 * sends, including the size and the forced-update marker. Data is a non-static inner class, so
 * each instance holds a reference to its AppVersionModel.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * Reply of /file/appUpgrade/get?fileType=apk: {code, message, data: {version, fileContent ("line1,,line2"),
 * remark ("1" = forced update), operationId (fileId of the APK), fileSize (bytes)}}.
 */
public class AppVersionModel extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data implements Serializable {
        private String version;
        private String fileContent;
        /**
         * remark is text, so a forced-update check must compare strings, as in "1".equals(remark),
         * which also returns false for a null remark instead of failing.
         */
        private String remark;
        private String operationId;
        /**
         * fileSize is text; it must be turned into a number before any byte arithmetic.
         */
        private String fileSize;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getFileContent() {
            return fileContent;
        }

        public void setFileContent(String fileContent) {
            this.fileContent = fileContent;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getOperationId() {
            return operationId;
        }

        public void setOperationId(String operationId) {
            this.operationId = operationId;
        }

        public String getFileSize() {
            return fileSize;
        }

        public void setFileSize(String fileSize) {
            this.fileSize = fileSize;
        }
    }
}
