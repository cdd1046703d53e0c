/*
 * Shows the picked value in the deadline widget and stores its numeric part in activity.deadline.
 */
package app.distributor;

import app.util.AppUtils;

import com.talvirio.sunnyred.activity.distributor.EditProtocolActivity;

public class ProtocolYearsCallback implements AppUtils.OnValuePicked {
    public final EditProtocolActivity activity;

    public ProtocolYearsCallback(EditProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValuePicked(int position, String value) {
        activity.binding.deadlineWidget.getEdit().setText(value);
        // The last character is dropped and the rest parsed, so "3X" gives 3. An empty value makes
        // substring throw, and a non-integer rest makes parseInt throw.
        String durationStr = value.substring(0, value.length() - 1);
        activity.deadline = Integer.parseInt(durationStr);
    }
}
