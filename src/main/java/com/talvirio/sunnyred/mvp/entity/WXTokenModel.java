/*
 * Typed reply that carries one unionid under data.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * Reply of /admin/oauth/wechat/callback?code=...: {code, message, data: {unionid}}.
 */
public class WXTokenModel extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Not static, unlike the nested classes of the sibling models, so each Data is tied to an
     * enclosing WXTokenModel and can only be created through one.
     */
    public class Data implements Serializable {
        private String unionid;

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }
    }
}
