package com.talvirio.sunnyred.utils;

import app.util.TreeNode;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the records of the generic pickers into rows {id, name, ext1..ext5}; which field of a
 * record goes where depends on the kind of list (FieldInfo):
 * <ul>
 * <li>OPPORTUNITY: name, ext1 customer name, ext4 quoted money (priceMoney), ext5 customer id</li>
 * <li>CONTRACT: name, ext1 createTime, ext2 status "1".."5", ext3 type "1"/"2"</li>
 * <li>RECEIVABLE: name (or the contract's), ext1 collectTime, ext2 auditStatus "0".."3", ext3 money,
 * ext4 contractId, ext5 auditStatus</li>
 * <li>OFFER: name, ext1 discount, ext2 money, ext3 content, ext4 status, ext5 type (1 discount, 2 markup)</li>
 * <li>OFFER_RECORD: as OFFER, but ext3 is the end date</li>
 * <li>COLLECT_MONEY (plan items of a contract): id planCollectMoneyId, name period, ext1 status,
 * ext2 money, ext3 planCollectTime</li>
 * <li>WORK_TYPE (industry dictionary): id and ext1 the dictionary value, name its label</li>
 * </ul>
 * The id is the record's "id" when it has one, else its own key (opportunityId, contractId ...).
 */
public class CommObjUtils {

    public enum FieldInfo {
        OPPORTUNITY, CONTRACT, RECEIVABLE, OFFER, OFFER_RECORD, COLLECT_MONEY, WORK_TYPE
    }

    /**
     * One row per record; records that are not JSON objects are skipped, a null array gives an
     * empty list.
     */
    public static List<TreeNode> parseCommonObjects(FieldInfo type, JSONArray records) {
        List<TreeNode> rows = new ArrayList<>();
        // A null type also gives an empty list.
        if (records == null || type == null) {
            return rows;
        }
        for (int i = 0; i < records.size(); i++) {
            Object item = records.get(i);
            // Non-object entries are skipped, so a row's index can differ from its record's index.
            if (item instanceof JSONObject) {
                rows.add(toRow(type, (JSONObject) item));
            }
        }
        return rows;
    }

    private static TreeNode toRow(FieldInfo type, JSONObject o) {
        TreeNode row = new TreeNode();
        switch (type) {
            case OPPORTUNITY:
                // When a record has both keys, "id" wins over "opportunityId".
                row.setId(text(o, "id", "opportunityId"));
                row.setName(text(o, "name", "opportunityName"));
                // The flat customerName is tried first, then the nested customer object.
                row.setExt1(text(o, "customerName", "customer.customerName"));
                row.setExt4(text(o, "priceMoney"));
                row.setExt5(text(o, "customerId", "customer.customerId"));
                break;
            case CONTRACT:
                row.setId(text(o, "id", "contractId"));
                row.setName(text(o, "name"));
                row.setExt1(text(o, "createTime"));
                row.setExt2(text(o, "status"));
                row.setExt3(text(o, "type"));
                break;
            case RECEIVABLE:
                row.setId(text(o, "id", "collectMoneyId"));
                row.setName(text(o, "name", "contract.name"));
                row.setExt1(text(o, "collectTime"));
                row.setExt2(text(o, "auditStatus"));
                row.setExt3(text(o, "money"));
                row.setExt4(text(o, "contractId"));
                // auditStatus is filled into both ext2 and ext5.
                row.setExt5(text(o, "auditStatus"));
                break;
            case OFFER:
            case OFFER_RECORD:
                row.setId(text(o, "id", "oppPriceId"));
                row.setName(text(o, "name", "priceName"));
                row.setExt1(text(o, "discount"));
                // actualMoney is preferred; money is used only when actualMoney is absent.
                row.setExt2(text(o, "actualMoney", "money"));
                // This is the only field where OFFER and OFFER_RECORD differ.
                row.setExt3(type == FieldInfo.OFFER ? text(o, "content") : text(o, "endTime"));
                row.setExt4(text(o, "status"));
                row.setExt5(text(o, "type"));
                break;
            case COLLECT_MONEY:
                // Unlike the other kinds, the record's own key is tried before "id".
                row.setId(text(o, "planCollectMoneyId", "id"));
                row.setName(text(o, "period", "name"));
                row.setExt1(text(o, "status"));
                row.setExt2(text(o, "money"));
                row.setExt3(text(o, "planCollectTime"));
                break;
            case WORK_TYPE:
                row.setId(text(o, "dictValue", "dictCode", "id"));
                // ext1 always equals the id, including null.
                row.setExt1(row.getId());
                row.setName(text(o, "dictLabel", "name"));
                break;
            default:
                break;
        }
        return row;
    }

    /**
     * The first of the keys the record has, as text; a dotted key reads a nested object
     * ("customer.customerName"). Null when none is there.
     */
    private static String text(JSONObject o, String... keys) {
        for (String key : keys) {
            JSONObject holder = o;
            String field = key;
            int dot = key.indexOf('.');
            // Only one level of nesting is read. In "a.b.c" the field "b.c" is looked up in "a". A
            // key starting with a dot is read as a plain field.
            if (dot > 0) {
                holder = o.getJSONObject(key.substring(0, dot));
                field = key.substring(dot + 1);
            }
            // A key that is present but JSON null counts as absent, and the next key is tried.
            // Numbers come back as text, so 12.5 gives "12.5".
            if (holder != null && holder.get(field) != null) {
                return holder.getString(field);
            }
        }
        return null;
    }
}
