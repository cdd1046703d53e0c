/*
 * Drives the whole start-up path once against a local backend and prints each screen's visible
 * text instead of asserting. Robolectric builds each screen from the intent the previous one
 * started, so the flow follows the app's own navigation: launcher, guide, login, then the main
 * page. The account is registered in the server's store before the login form is filled with the
 * same account and password. The backend is stopped in a finally block so its pending calls end
 * before anything else runs.
 */
package com.talvirio.sunnyred;

import static com.talvirio.sunnyred.LocalBackend.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.talvirio.sunnyred.mvp.view.activity.GuidePageActivity;
import com.talvirio.sunnyred.mvp.view.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start example (README): the host's part of running the app. It starts the backend
 * replacement on 127.0.0.1, points the app's backend setting at it, launches the manifest's
 * launcher intent, taps through the guide to the login screen, logs in with an account it
 * registered on the server and prints the visible texts of each screen. Not part of the test run:
 * mvn -B -ntp test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void run() {
        LocalBackend backend = new LocalBackend();
        try {
            System.out.println("backend: " + backend.server.baseUrl());
            backend.store().register("13900000000", "demo123", "演示用户");

            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // LaunchActivityHolder turns the manifest's launcher intent into the activity class to
            // build; the intent that activity starts is taken as the guide's.
            Activity launcher = Robolectric.buildActivity(LaunchActivityHolder.launcherClass(launch), launch).setup().get();
            Intent next = shadowOf(launcher).getNextStartedActivity();

            GuidePageActivity guide = Robolectric.buildActivity(GuidePageActivity.class, next).setup().get();
            print(guide);
            // Moving the pager to each page and idling the looper in between lets each page's
            // pending work run before the last page's card is read.
            for (int page = 0; page < guide.pagerAdapter.getCount(); page++) {
                guide.binding.viewPager.setCurrentItem(page);
                ShadowLooper.idleMainLooper();
            }
            View lastPage = guide.pagerAdapter.getCardView(guide.pagerAdapter.getCount() - 1);
            print("guide, last page", lastPage);
            lastPage.findViewById(R.id.button_guide).performClick();
            next = shadowOf(guide).getNextStartedActivity();

            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
            print(login);
            login.binding.accountInput.setText("13900000000");
            login.binding.passwordInput.setText("demo123");
            login.binding.readCheckBox.setChecked(true);
            login.binding.loginButton.performClick();
            // The login answer comes over the network and is posted to the main looper, so the
            // looper is run until the login screen has started its next activity.
            waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
            next = shadowOf(login).getNextStartedActivity();

            Activity main = Robolectric.buildActivity(LaunchActivityHolder.launcherClass(next), next).setup().get();
            // The looper runs a hundred times with no pause in between, so the printout shows only
            // what the main page's replies have delivered by then.
            for (int i = 0; i < 50; i++) {
                ShadowLooper.idleMainLooper();
                ShadowLooper.idleMainLooper();
            }
            print(main);
        } finally {
            backend.stop();
        }
    }

    private static void print(Activity activity) {
        print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private static void print(String screen, View root) {
        System.out.println("== " + screen);
        printTexts(root);
    }

    private static void printTexts(View view) {
        // Views that are INVISIBLE or GONE are skipped together with all their children, and blank
        // texts are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("  " + text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    /** The activity class an explicit intent names. */
    static final class LaunchActivityHolder {
        @SuppressWarnings("unchecked")
        static Class<? extends Activity> launcherClass(Intent intent) {
            try {
                // getComponent is null for an implicit intent, so this needs an explicit one; a
                // class that is not on the classpath becomes an IllegalStateException.
                return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
