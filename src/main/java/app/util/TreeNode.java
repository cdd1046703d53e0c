/*
 * A mutable tree node with an id, a name, six extra string fields and a list of child nodes, each
 * with a getter and setter. Nothing here creates or checks children. children stays null until
 * setChildren is called, and the tree takes whatever shape the caller builds.
 */
package app.util;

import java.util.List;

public  class TreeNode {
    public String id;
    public String name;
    public String ext1;
    public String ext2;
    public String ext3;
    public String ext4;
    public String ext5;
    public String ext6;
    public List<TreeNode> children;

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

    public String getExt6() {
        return ext6;
    }

    public void setExt6(String ext6) {
        this.ext6 = ext6;
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getChildren.
     */
    public void setChildren(List<TreeNode> myObjectList) {
        this.children = myObjectList;
    }

}
