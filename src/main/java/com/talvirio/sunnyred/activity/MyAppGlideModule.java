/*
 * Declares the app's Glide module and turns off Glide's scanning of the manifest for modules.
 */
package com.talvirio.sunnyred.activity;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
