package com.talvirio.sunnyred.mvp.entity;

/**
 * One row of the old credit record list (ShowCreditRecordActivity); the same row as
 * CreditRecordItem.
 */
public class ShowCreditRecordItem extends CreditRecordItem {
}
