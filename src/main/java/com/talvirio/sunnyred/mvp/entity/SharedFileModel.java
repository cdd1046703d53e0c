/*
 * Nests the shared-file list two levels down: getData() gives Data, and its getCommonFileList()
 * gives the rows. Each read therefore needs a null check at both steps.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /channel/commonFile/getCommonFileByAgentId: {data: {commonFileList: [{fileId, fileName,
 * fileType, uploadFile}]}}.
 */
public class SharedFileModel extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * Null when nothing was set and possibly empty; loop over it only after checking.
         */
        private List<CommonFileList> commonFileList;

        public List<CommonFileList> getCommonFileList() {
            return commonFileList;
        }

        public void setCommonFileList(List<CommonFileList> commonFileList) {
            this.commonFileList = commonFileList;
        }

        /**
         * Each instance is one row of commonFileList, not a list itself.
         */
        public static class CommonFileList implements Serializable {
            private String fileId;
            private String fileName;
            /**
             * fileType is free text; nothing here restricts its values, so compare it with equals.
             */
            private String fileType;
            private String uploadFile;
            /**
             * createTime is not among the keys listed above. It stays null unless set, so callers
             * that show it must handle null.
             */
            private String createTime;

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getFileType() {
                return fileType;
            }

            public void setFileType(String fileType) {
                this.fileType = fileType;
            }

            public String getUploadFile() {
                return uploadFile;
            }

            public void setUploadFile(String uploadFile) {
                this.uploadFile = uploadFile;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
