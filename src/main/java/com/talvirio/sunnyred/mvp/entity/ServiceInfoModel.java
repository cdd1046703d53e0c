/*
 * Lists the available service entries under data, each with id, name and price kept as strings.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /market/accountServiceInfo/list/all: {data: [{baseId ("0" = no base package), baseName, basePrice}]}.
 */
public class ServiceInfoModel extends BaseResponse {
    private List<Result> data;

    public List<Result> getData() {
        return data;
    }

    public void setData(List<Result> data) {
        this.data = data;
    }

    public static class Result implements Serializable {
        /**
         * Compare with "0".equals(baseId), not ==, because == tests identity rather than content,
         * and putting the constant first also avoids a NullPointerException when the id is null.
         */
        private String baseId;
        private String baseName;
        /**
         * Text, so parse it before any arithmetic.
         */
        private String basePrice;

        public String getBaseId() {
            return baseId;
        }

        public void setBaseId(String baseId) {
            this.baseId = baseId;
        }

        public String getBaseName() {
            return baseName;
        }

        public void setBaseName(String baseName) {
            this.baseName = baseName;
        }

        public String getBasePrice() {
            return basePrice;
        }

        public void setBasePrice(String basePrice) {
            this.basePrice = basePrice;
        }
    }
}
