package com.talvirio.sunnyred.adapter;

/** Marker the offer calculator's row adapter carries; it declares nothing callers use. */
public interface ItemListener {
}
