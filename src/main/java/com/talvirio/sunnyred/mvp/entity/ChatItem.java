package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * One row of the customer page's chat list; InfoFragment only declares a list of them, nothing reads
 * or fills a row, so it has no members.
 */
public class ChatItem implements Serializable {
}
