/*
 * Maps the banner reply into two lists of the same Banner type, each entry naming just a file id;
 * the two lists are filled and read independently.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Banners of the workbench: {data: {defauList: [{fileId}], taskList: [{fileId}]}}.
 */
public class BannerModel extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * defauList is spelled this way in both the field and its accessors, so its bean property
         * name is defauList too.
         */
        private List<Banner> defauList;
        private List<Banner> taskList;

        public List<Banner> getDefauList() {
            return defauList;
        }

        public void setDefauList(List<Banner> defauList) {
            this.defauList = defauList;
        }

        public List<Banner> getTaskList() {
            return taskList;
        }

        public void setTaskList(List<Banner> taskList) {
            this.taskList = taskList;
        }

        public static class Banner implements Serializable {
            /**
             * fileId is only an identifier; nothing here turns it into an image.
             */
            private String fileId;

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }
        }
    }
}
