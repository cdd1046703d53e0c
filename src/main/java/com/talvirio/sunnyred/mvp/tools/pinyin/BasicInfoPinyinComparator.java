package com.talvirio.sunnyred.mvp.tools.pinyin;

import com.talvirio.sunnyred.mvp.entity.BaseInfoModel;

import java.util.Comparator;

/**
 * Orders the records of the generic picker by their sort letter A–Z; "#" comes last.
 */
public class BasicInfoPinyinComparator implements Comparator<BaseInfoModel.Result.Record> {

    @Override
    public int compare(BaseInfoModel.Result.Record o1, BaseInfoModel.Result.Record o2) {
        // Delegates to the contact comparator's rule, so both pickers group and order letters
        // identically.
        return PinyinComparator.compareLetters(o1.getSortLetters(), o2.getSortLetters());
    }
}
