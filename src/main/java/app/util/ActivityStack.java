/*
 * Keeps one process-wide list of activities that callers register and unregister. finishAll
 * finishes each of them and then ends the whole process. The shared instance is created lazily
 * inside a synchronized method.
 */
package app.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity堆栈管理
 */
public class ActivityStack {
    public static ActivityStack instance;

    public List<Activity> activities;

    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public ActivityStack() {
        activities = new ArrayList<>();
    }

    public void addActivity(Activity activity) {
        if (activities == null) {
            activities = new ArrayList<>();
        }
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        if (activities != null) {
            activities.remove(activity);
        }
    }

    /**
     * Skips null entries, then kills this process and exits the VM, so no code after this call
     * runs and the list is never cleared.
     */
    public void finishAll() {
        for (Activity activity : activities) {
            if (activity != null) {
                activity.finish();
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
