/*
 * Contract for objects that expose an index string through getIndex().
 */
package com.talvirio.sunnyred.mvp.entity;

public interface Indexable {
    String getIndex();
}
