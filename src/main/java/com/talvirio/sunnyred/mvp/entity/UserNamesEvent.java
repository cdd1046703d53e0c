package com.talvirio.sunnyred.mvp.entity;

import java.util.List;

/**
 * Selected user names (OrgFragment's breadcrumb: department names from the root down). names and data hold the same list: subscribers read either name.
 */
public class UserNamesEvent {

    public List<String> names;
    public List<String> data;

    public UserNamesEvent(List<String> names) {
        this.names = names;
        // This is the same list object, not a copy, so a change made through either field shows in
        // both.
        this.data = names;
    }
}
