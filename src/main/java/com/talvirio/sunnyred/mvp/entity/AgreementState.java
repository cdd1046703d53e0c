package com.talvirio.sunnyred.mvp.entity;

/**
 * Reply of /project/contrLog/list (contract log), shaped as the opportunity log
 * (OpportunityStateModel).
 */
public class AgreementState extends OpportunityStateModel {
}
