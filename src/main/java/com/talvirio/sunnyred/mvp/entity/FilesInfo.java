/*
 * Carries the file records returned after an upload or a lookup by id, one Detail per file with
 * its id, name and extension-style type. The class only stores what it is given.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /file/fileoperation/uploadall and /file/fileoperation/getByIds:
 * {data: [{fileId, fileName, fileType ("jpg", "amr", ... without the dot)}]}.
 */
public class FilesInfo extends BaseResponse {
    private List<Detail> data;

    public List<Detail> getData() {
        return data;
    }

    public void setData(List<Detail> data) {
        this.data = data;
    }

    public static class Detail implements Serializable {
        private String fileId;
        private String fileName;
        /**
         * Holds the extension without a leading dot, so building a name like "photo.jpg" means
         * joining name and type with "." yourself.
         */
        private String fileType;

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
    }
}
