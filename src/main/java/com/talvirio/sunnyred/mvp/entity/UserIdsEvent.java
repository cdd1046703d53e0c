package com.talvirio.sunnyred.mvp.entity;

import java.util.List;

/**
 * Selected user ids (OrgFragment's breadcrumb: department ids from the root down). ids and data hold the same list: subscribers read either name.
 */
public class UserIdsEvent {

    public List<String> ids;
    public List<String> data;

    public UserIdsEvent(List<String> ids) {
        this.ids = ids;
        // This is the same list object, not a copy, so a change made through either field shows in
        // both.
        this.data = ids;
    }
}
