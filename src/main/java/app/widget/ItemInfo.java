/*
 * Holds a title, five text values and a flag for one item. All are set by the constructor and read
 * through getters. The fields are public, so code can also change them directly.
 */
package app.widget;

public class ItemInfo {
    public String text1;
    public String title;
    public String text2;
    public String text3;
    public String text4;
    public String text5;
    /**
     * The flag is a boxed Boolean, so getFlag can return null, and unboxing that null in a
     * condition throws NullPointerException.
     */
    public Boolean flag;

    public ItemInfo(String title, String text1, String text2, String text3, String text4, String text5,Boolean flag) {
        this.title = title;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.flag = flag;
    }

    public String getText1() {
        return text1;
    }

    public String getTitle() {
        return title;
    }

    public String getText2() {
        return text2;
    }

    public String getText3() {
        return text3;
    }

    public String getText4() {
        return text4;
    }

    public String getText5() {
        return text5;
    }

    public Boolean getFlag() {
        return flag;
    }

}
