/*
 * Plain holder for a name, icon, start time and end time, all kept as the strings passed to the
 * constructor.
 */
package app.widget;

public class AppInfo {
    public String name;
    public String icon;
    public String startTime;
    public String endTime;

    public AppInfo(String name, String icon, String startTime, String endTime) {
        this.name = name;
        this.icon = icon;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
