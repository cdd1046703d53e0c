package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /project/contrLog/list (contract log): {data: {total, records: [{opDesc, updateTime,
 * createByUser: {nickName, avatar}}]}}.
 */
public class AgreementState extends BaseResponse {
    private Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        private int total;
        private List<Record> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<Record> getRecords() {
            return records;
        }

        public void setRecords(List<Record> records) {
            this.records = records;
        }

        public static class Record implements Serializable {
            private String opDesc;
            private String updateTime;
            private CreateByUser createByUser;

            public String getOpDesc() {
                return opDesc;
            }

            public void setOpDesc(String opDesc) {
                this.opDesc = opDesc;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public CreateByUser getCreateByUser() {
                return createByUser;
            }

            public void setCreateByUser(CreateByUser createByUser) {
                this.createByUser = createByUser;
            }

            public static class CreateByUser implements Serializable {
                private String nickName;
                private String avatar;

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }
            }
        }
    }
}
