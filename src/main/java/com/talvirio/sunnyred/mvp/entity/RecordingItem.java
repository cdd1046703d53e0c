/*
 * Carries one recording's name, path and length between Android components through a Parcel.
 * writeToParcel and the Parcel constructor must handle the three fields in the same order, and
 * CREATOR rebuilds instances on the receiving side.
 */
package com.talvirio.sunnyred.mvp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A recorded voice note handed to the playback dialog: file name, path on disk and length in
 * milliseconds. Parcelable (and Serializable) so it can travel in the dialog's arguments.
 */
public class RecordingItem implements Parcelable, Serializable {
    private String name;
    private String filePath;
    /**
     * An int of milliseconds tops out at 2,147,483,647, which is about 596 hours.
     */
    private int length;

    public RecordingItem() {
    }

    /**
     * Reads in exactly the order writeToParcel writes (String, String, int); reordering either
     * side shifts every later value.
     */
    protected RecordingItem(Parcel in) {
        name = in.readString();
        filePath = in.readString();
        length = in.readInt();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(filePath);
        dest.writeInt(length);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android finds this field by name when unparceling, so it must stay public static final and
     * be named CREATOR.
     */
    public static final Creator<RecordingItem> CREATOR = new Creator<RecordingItem>() {
        @Override
        public RecordingItem createFromParcel(Parcel in) {
            return new RecordingItem(in);
        }

        @Override
        public RecordingItem[] newArray(int size) {
            return new RecordingItem[size];
        }
    };
}
