/*
 * Holds one user-list reply: a top-level code, a message and a list of Result rows. Each row is a
 * user that also serves as a list item for contact pickers and index bars. The server fields are
 * plain strings. The fields select, effect, textAvatar, sortLetters and array are filled on the
 * client after parsing. The per-row switches in array reach JSON only through the getArrayJson and
 * setArrayJson pair, which turn the SparseBooleanArray into an Integer-to-Boolean map and back;
 * the annotated getArray and setArray are kept out of JSON.
 */
package com.talvirio.sunnyred.mvp.entity;

import android.util.SparseBooleanArray;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * Users of the tenant or of one department: {code, message, data: [user...]}
 * (/base/current/user/selectUserByTid, /base/current/user/selectUserByDeptId). The local
 * contact stores keep the same rows.
 */
public class ContactMan implements Serializable {

    /**
     * code and message are declared on this class itself, so callers read them straight from
     * ContactMan.
     */
    public int code;
    public String message;
    /**
     * Null until set; each element is an inner Result bound to a ContactMan instance.
     */
    public List<Result> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Result> getData() {
        return data;
    }

    public void setData(List<Result> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints data through each Result's own toString, so only the userId, nickName, deptId and
        // deptName of every row appear.
        return "ContactMan{code=" + code + ", message='" + message + "', data=" + data + "}";
    }

    /**
     * One user. Besides the server fields it carries the list state of the pickers: select and
     * effect (chosen / choosable), sortLetters (pinyin initial for the index bar), textAvatar
     * (show the name instead of a picture) and array (per-row switches of the setting screens).
     */
    public class Result implements Serializable, Indexable {

        /**
         * Result is a non-static inner class, so every instance holds a hidden reference to its
         * enclosing ContactMan and is created through an outer instance. Java serialization of a
         * Result also writes that ContactMan, including its data list.
         */
        public String userId;
        public String nickName;
        public String avatar;
        public String mobile;
        public String email;
        public String sex;
        public String deptId;
        public String deptName;
        public String deptLeaderId;
        public String companyId;
        /**
         * isChecked, isLeader, isPartTime and status are kept as strings, not booleans or ints, so
         * compare them as text.
         */
        public String isChecked;
        public String isLeader;
        public String isPartTime;
        public String status;
        public String createTime;
        public String updateTime;
        public String sortLetters;
        /**
         * Client-side flags that are false on a new row; as plain booleans they are written by
         * Java serialization along with the server fields.
         */
        public boolean select;
        public boolean effect;
        public boolean textAvatar;
        /**
         * Transient, so Java serialization skips it: a Result passed through a Serializable round
         * trip comes back with array null, and readers must check for that.
         */
        public transient SparseBooleanArray array;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getDeptLeaderId() {
            return deptLeaderId;
        }

        public void setDeptLeaderId(String deptLeaderId) {
            this.deptLeaderId = deptLeaderId;
        }

        /**
         * companyId, isLeader and isPartTime have getters but no setters; as public fields they
         * can still be assigned directly.
         */
        public String getCompanyId() {
            return companyId;
        }

        public String getIsChecked() {
            return isChecked;
        }

        public void setIsChecked(String isChecked) {
            this.isChecked = isChecked;
        }

        public String getIsLeader() {
            return isLeader;
        }

        public String getIsPartTime() {
            return isPartTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        /** The index key shown by the index bar: the sort letter. */
        @Override
        public String getIndex() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isEffect() {
            return effect;
        }

        public void setEffect(boolean effect) {
            this.effect = effect;
        }

        public boolean isTextAvatar() {
            return textAvatar;
        }

        public void setTextAvatar(boolean textAvatar) {
            this.textAvatar = textAvatar;
        }

        /**
         * The per-row switches; in JSON (the "checkstatus" selection the leader screens keep in
         * Prefs) they travel as "array": {slot: checked}.
         */
        @JSONField(serialize = false, deserialize = false)
        public SparseBooleanArray getArray() {
            // Returns the live object, so changes made through it show up in getArrayJson on the
            // next call.
            return array;
        }

        @JSONField(serialize = false, deserialize = false)
        public void setArray(SparseBooleanArray array) {
            this.array = array;
        }

        @JSONField(name = "array")
        public java.util.Map<Integer, Boolean> getArrayJson() {
            // A row without switches yields null rather than an empty map, which keeps a missing
            // array distinct from an empty one.
            if (array == null) return null;
            // A TreeMap orders the slots by ascending key, so keys 5 and 2 come out as {2=true,
            // 5=false} whatever the insertion order.
            java.util.Map<Integer, Boolean> slots = new java.util.TreeMap<>();
            // Copies by index up to size(), since keyAt and valueAt read the i-th stored pair; a
            // fresh map is built on each call, so editing it leaves array unchanged.
            for (int i = 0; i < array.size(); i++) slots.put(array.keyAt(i), array.valueAt(i));
            return slots;
        }

        @JSONField(name = "array")
        public void setArrayJson(java.util.Map<Integer, Boolean> slots) {
            // Replaces array wholesale rather than merging: a null map clears it, and any other
            // map, even an empty one, starts a new SparseBooleanArray.
            array = slots == null ? null : new SparseBooleanArray();
            // Each entry is put unboxed, so {1=true, 3=false} yields slots 1 and 3; a null key or
            // value would throw on unboxing.
            if (slots != null) for (java.util.Map.Entry<Integer, Boolean> e : slots.entrySet()) array.put(e.getKey(), e.getValue());
        }

        @Override
        public String toString() {
            // Only these four fields are printed; mobile, email and the client flags are left out.
            return "Result{userId='" + userId + "', nickName='" + nickName + "', deptId='" + deptId
                    + "', deptName='" + deptName + "'}";
        }
    }
}
