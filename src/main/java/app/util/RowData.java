/*
 * Holds one row of nine strings and returns them from toArray in a fixed order: id, name, ext1 to
 * ext6, then objectList.
 */
package app.util;

public class RowData {
    public String id;
    public String name;
    public String ext1;
    public String ext2;
    public String ext3;
    public String ext4;
    public String ext5;
    public String ext6;
    public String objectList;

    public RowData(String id, String name, String ext1, String ext2, String ext3, String ext4, String ext5, String ext6, String myObjectList) {
        this.id = id;
        this.name = name;
        this.ext1 = ext1;
        this.ext2 = ext2;
        this.ext3 = ext3;
        this.ext4 = ext4;
        this.ext5 = ext5;
        this.ext6 = ext6;
        this.objectList = myObjectList;
    }

    /**
     * Index 8 is objectList, which the constructor takes as myObjectList; callers reading by
     * position depend on this order.
     */
    public String[] toArray() {
        return new String[]{id, name, ext1, ext2, ext3, ext4, ext5, ext6, objectList};
    }

}
