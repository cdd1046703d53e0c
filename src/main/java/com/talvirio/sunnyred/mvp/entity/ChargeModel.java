/*
 * Pairs a boolean effect flag with a SparseBooleanArray of int-keyed flags; toString prints both,
 * and array stays null until setArray is called.
 */
package com.talvirio.sunnyred.mvp.entity;

import android.util.SparseBooleanArray;

public class ChargeModel {
    public boolean effect;
    public SparseBooleanArray array;

    public boolean isEffect() {
        return effect;
    }

    public void setEffect(boolean effect) {
        this.effect = effect;
    }

    public SparseBooleanArray getArray() {
        return array;
    }

    public void setArray(SparseBooleanArray array) {
        this.array = array;
    }

    @Override
    public String toString() {
        return "ChargeModel{" +
                "effect=" + effect +
                ", array=" + array +
                '}';
    }
}
