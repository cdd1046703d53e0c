/*
 * Binds a TestActivity's calendar and title fields from the source view and routes clicks on the
 * view with id bt to target.onClick. unbind reverses this once, nulling the fields and removing
 * the listener.
 */
package com.talvirio.sunnyred.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.codbking.calendar.CalendarDateView;
import com.talvirio.sunnyred.R;

public class TestActivity_ViewBinding implements Unbinder {
    public TestActivity target;

    public View viewBt;

    @UiThread
    public TestActivity_ViewBinding(final TestActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or of another type; the quoted text names the field in that
        // error.
        target.mCalendarDateView = Utils.findRequiredViewAsType(source, R.id.calendarDateView, "field 'mCalendarDateView'", CalendarDateView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        viewBt = Utils.findRequiredView(source, R.id.bt, "method 'onClick'");
        // Drops clicks arriving right after one it has passed on, so a double tap calls onClick
        // once.
        viewBt.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TestActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a second unbind hits the check above and throws.
        this.target = null;

        target.mCalendarDateView = null;
        target.mTitle = null;
        viewBt.setOnClickListener(null);
        viewBt = null;
    }
}
