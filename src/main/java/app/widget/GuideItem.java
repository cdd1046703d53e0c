package app.widget;

/**
 * One page of the guide: a title, a line of text, and the type (1, 2, 3) that picks the page's
 * picture.
 */
public class GuideItem {

    /**
     * Type is not checked here; values other than 1, 2 and 3 reach whatever picks the picture.
     */
    public String title;
    public String info;
    public int type;

    public GuideItem(String title, String info, int type) {
        this.title = title;
        this.info = info;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public int getType() {
        return type;
    }
}
