/*
 * Typed paged reply of members: data is a Result with a total and a list of records, and each
 * Record wraps one User with id, nickName and avatar. All levels are static nested classes, so
 * each can be built on its own. Every reference field, the list and each user included, stays null
 * until set.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /project/oppMember/list: {data: {total, records: [{user: {id, userId, nickName, avatar}}]}}.
 */
public class oppMemberModel extends BaseResponse {
    private Result data;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        private int total;
        /**
         * A null list differs from an empty page; check it before iterating.
         */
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
            /**
             * Adds one level between row and member: a name is read as
             * record.getUser().getNickName(), with user checked for null first.
             */
            private User user;

            public User getUser() {
                return user;
            }

            public void setUser(User user) {
                this.user = user;
            }

            public static class User implements Serializable {
                private String id;
                private String nickName;
                private String avatar;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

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
