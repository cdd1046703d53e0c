/*
 * Plain holder for one preset row: an id, a name and five generic text slots, ext1 to ext5, with
 * no logic. The class does not say what any slot holds. Their meaning is set by whoever fills and
 * reads them, so both sides must agree on which slot carries which value.
 */
package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * One preset (gradient row) of a target or plan, shown in the commission-mode dialog: id, name, ext1..ext5.
 */
public class PresetModel implements Serializable {
    private String id;
    private String name;
    /**
     * The slots are untyped text, so any number placed in one must be parsed by the reader, and a
     * malformed value fails only at that point.
     */
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    private String ext5;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExt1() {
        return ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public String getExt4() {
        return ext4;
    }

    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }

    public String getExt5() {
        return ext5;
    }

    public void setExt5(String ext5) {
        this.ext5 = ext5;
    }
}
