/*
 * Android Application subclass holding one mutable String, jsid, with plain accessors.
 */
package com.talvirio.sunnyred.model;

import android.app.Application;

public class JsessionId extends Application {

    public String jsid;

    public String getJsid() {
        return jsid;
    }

    public void setJsid(String jsid) {
        this.jsid = jsid;
    }
}
