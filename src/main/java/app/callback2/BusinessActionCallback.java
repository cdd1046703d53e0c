/*
 * Two-button callback; implementations decide what cancel and confirm each do.
 */
package app.callback2;

public interface BusinessActionCallback {
    void onCancel();

    void onConfirm();
}
