package com.talvirio.sunnyred.mvp.tools.pinyin;

import com.talvirio.sunnyred.mvp.entity.ContactMan;

import java.util.Comparator;

/**
 * Orders contacts by their sort letter A–Z; "#" (names not starting with a letter) comes last.
 */
public class PinyinComparator implements Comparator<ContactMan.Result> {

    @Override
    public int compare(ContactMan.Result o1, ContactMan.Result o2) {
        return compareLetters(o1.getSortLetters(), o2.getSortLetters());
    }

    /**
     * A–Z in order, then "#" and anything else; null counts as "#".
     */
    public static int compareLetters(String a, String b) {
        // Only a single upper-case letter counts: "a", "AB" or "" sort with "#".
        boolean aLetter = a != null && a.matches("[A-Z]");
        boolean bLetter = b != null && b.matches("[A-Z]");
        if (aLetter && bLetter) {
            return a.compareTo(b);
        }
        if (aLetter) {
            return -1;
        }
        if (bLetter) {
            return 1;
        }
        // Two non-letters compare equal, so a stable sort such as Collections.sort keeps their
        // original order.
        return 0;
    }
}
