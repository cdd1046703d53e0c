/*
 * Gives callers one dialog API backed either by the platform android.app.AlertDialog or by the
 * AndroidX AppCompat AlertDialog. The static create methods check the running SDK level and return
 * a DialogBuilder implementation whose setters forward to a wrapped AlertDialog.Builder and return
 * the same builder so calls chain. Calling create() on a builder builds the real dialog and wraps
 * it in a DialogWrapper subclass, and show() does the same and then shows it. The wrapper
 * subclasses forward show, dismiss, cancel and the query methods to the dialog they hold, so
 * callers only meet the concrete dialog type if they read the public dialog or builder fields.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;

/**
 * Abstract handle over one built dialog; the two nested subclasses differ only in which
 * AlertDialog class their dialog field holds, and the nested builders construct them in create().
 */
public abstract class DialogWrapper {

    // Framework dialogs on Lollipop and newer, AppCompat dialogs below.
    public static DialogBuilder create(Context context) {
        // LOLLIPOP is API 21, so a device on SDK 21 or higher takes the FrameworkBuilder branch,
        // while for example SDK 19 fails the check and gets a CompatBuilder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new FrameworkBuilder(context);
        } else {
            return new CompatBuilder(context);
        }
    }

    /**
     * Same SDK split as the one-argument form, with the theme resource passed on to the chosen
     * builder's constructor; the one-argument builders pass 0 here, which leaves the theme to the
     * builder's default.
     */
    public static DialogBuilder create(Context context, int theme) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new FrameworkBuilder(context, theme);
        } else {
            return new CompatBuilder(context, theme);
        }
    }

    /**
     * Delegates straight to create, so it yields the same SDK-dependent builder; only this
     * one-argument form carries the deprecation marker, not the themed overload below.
     */
    @Deprecated
    public static DialogBuilder createLegacy(Context context) {
        return create(context);
    }

    /**
     * Delegates to create(context, theme) with no extra handling, so the result is identical to
     * calling that overload.
     */
    public static DialogBuilder createLegacy(Context context, int theme) {
        return create(context, theme);
    }

    /**
     * Fluent contract: both implementations return this from every setter, so one chain keeps
     * configuring a single underlying AlertDialog.Builder, and nothing takes effect until create
     * or show builds the dialog.
     */
    public interface DialogBuilder {

        /**
         * Both implementations return the wrapped builder's context, which carries the dialog
         * theme, so views inflated from it match the dialog.
         */
        @NonNull
        Context getContext();

        DialogBuilder setTitle(@StringRes int resourceId);

        DialogBuilder setTitle(CharSequence title);

        DialogBuilder setCustomTitle(View customTitleView);

        DialogBuilder setMessage(@StringRes int resourceId);

        DialogBuilder setMessage(CharSequence message);

        DialogBuilder setIcon(@DrawableRes int resourceId);

        DialogBuilder setIcon(Drawable icon);

        DialogBuilder setIconAttribute(@AttrRes int attrId);

        DialogBuilder setPositiveButton(@StringRes int resourceId, DialogInterface.OnClickListener listener);

        DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener);

        DialogBuilder setNegativeButton(@StringRes int resourceId, DialogInterface.OnClickListener listener);

        DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener);

        DialogBuilder setNeutralButton(@StringRes int resourceId, DialogInterface.OnClickListener listener);

        DialogBuilder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener);

        DialogBuilder setCancelable(boolean cancelable);

        DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener);

        DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener);

        DialogBuilder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener);

        /**
         * For the list-content setters the click listener's which argument is the position of the
         * tapped item.
         */
        DialogBuilder setItems(@ArrayRes int resourceId, DialogInterface.OnClickListener listener);

        DialogBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener listener);

        DialogBuilder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener);

        /**
         * labelColumn names the cursor column whose text is shown for each row.
         */
        DialogBuilder setCursor(Cursor cursor, DialogInterface.OnClickListener listener, String labelColumn);

        /**
         * checkedItems gives the starting checked state per item, index for index with the items;
         * null means none start checked.
         */
        DialogBuilder setMultiChoiceItems(@ArrayRes int resourceId, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener);

        DialogBuilder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener);

        /**
         * isCheckedColumn names the cursor column read as each row's starting checked state.
         */
        DialogBuilder setMultiChoiceItems(Cursor cursor, String isCheckedColumn, String labelColumn, DialogInterface.OnMultiChoiceClickListener listener);

        /**
         * checkedItem is the position selected at first; -1 leaves every item unselected.
         */
        DialogBuilder setSingleChoiceItems(@ArrayRes int resourceId, int checkedItem, DialogInterface.OnClickListener listener);

        DialogBuilder setSingleChoiceItems(Cursor cursor, int checkedItem, String labelColumn, DialogInterface.OnClickListener listener);

        DialogBuilder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener);

        DialogBuilder setSingleChoiceItems(ListAdapter adapter, int checkedItem, DialogInterface.OnClickListener listener);

        DialogBuilder setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener);

        /**
         * Takes a layout id the dialog inflates itself; FrameworkBuilder drops this call below API
         * 21.
         */
        DialogBuilder setView(int layoutResId);

        DialogBuilder setView(View view);

        /**
         * Builds a new dialog from the settings made so far and wraps it without showing it.
         */
        DialogWrapper create();

        /**
         * Builds and shows in one step, returning the wrapper so the caller can dismiss or query
         * the dialog later.
         */
        DialogWrapper show();
    }


    /**
     * AppCompat-backed implementation that DialogWrapper.create returns below API 21; each setter
     * passes its arguments unchanged to the androidx AlertDialog.Builder.
     */
    public static class CompatBuilder implements DialogBuilder {

        /**
         * Public and mutable, so callers can reach builder features the interface lacks; replacing
         * it before create changes which builder the dialog comes from.
         */
        public AlertDialog.Builder builder;

        public CompatBuilder(@NonNull Context context) {
            // Theme 0 leaves the choice of dialog theme to the androidx builder, which resolves
            // its default from the context.
            this(context, 0);
        }

        public CompatBuilder(@NonNull Context context, @StyleRes int themeResId) {
            builder = new AlertDialog.Builder(context, themeResId);
        }

        /**
         * Returns the builder's themed context rather than the context passed to the constructor.
         */
        @NonNull @Override public Context getContext() {
            return builder.getContext();
        }

        @Override public DialogBuilder setTitle(@StringRes int resourceId) {
            builder.setTitle(resourceId); return this;
        }

        @Override public DialogBuilder setTitle(CharSequence title) {
            builder.setTitle(title); return this;
        }

        @Override public DialogBuilder setCustomTitle(View customTitleView) {
            builder.setCustomTitle(customTitleView); return this;
        }

        @Override public DialogBuilder setMessage(@StringRes int resourceId) {
            builder.setMessage(resourceId); return this;
        }

        @Override public DialogBuilder setMessage(CharSequence message) {
            builder.setMessage(message); return this;
        }

        @Override public DialogBuilder setIcon(@DrawableRes int resourceId) {
            builder.setIcon(resourceId); return this;
        }

        @Override public DialogBuilder setIcon(Drawable icon) {
            builder.setIcon(icon); return this;
        }

        @Override public DialogBuilder setIconAttribute(@AttrRes int attrId) {
            builder.setIconAttribute(attrId); return this;
        }

        @Override public DialogBuilder setPositiveButton(@StringRes int resourceId, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(resourceId, listener); return this;
        }

        @Override public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener); return this;
        }

        @Override public DialogBuilder setNegativeButton(@StringRes int resourceId, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(resourceId, listener); return this;
        }

        @Override public DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener); return this;
        }

        @Override public DialogBuilder setNeutralButton(@StringRes int resourceId, DialogInterface.OnClickListener listener) {
            builder.setNeutralButton(resourceId, listener); return this;
        }

        @Override public DialogBuilder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNeutralButton(text, listener); return this;
        }

        @Override public DialogBuilder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable); return this;
        }

        @Override public DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            builder.setOnCancelListener(onCancelListener); return this;
        }

        @Override public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            builder.setOnDismissListener(onDismissListener); return this;
        }

        @Override public DialogBuilder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            builder.setOnKeyListener(onKeyListener); return this;
        }

        @Override public DialogBuilder setItems(@ArrayRes int resourceId, DialogInterface.OnClickListener listener) {
            builder.setItems(resourceId, listener); return this;
        }

        @Override public DialogBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            builder.setItems(items, listener); return this;
        }

        @Override public DialogBuilder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
            builder.setAdapter(adapter, listener); return this;
        }

        @Override public DialogBuilder setCursor(Cursor cursor, DialogInterface.OnClickListener listener, String labelColumn) {
            builder.setCursor(cursor, listener, labelColumn); return this;
        }

        @Override public DialogBuilder setMultiChoiceItems(@ArrayRes int resourceId, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
            builder.setMultiChoiceItems(resourceId, checkedItems, listener); return this;
        }

        @Override public DialogBuilder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
            builder.setMultiChoiceItems(items, checkedItems, listener); return this;
        }

        @Override public DialogBuilder setMultiChoiceItems(Cursor cursor, String isCheckedColumn, String labelColumn, DialogInterface.OnMultiChoiceClickListener listener) {
            builder.setMultiChoiceItems(cursor, isCheckedColumn, labelColumn, listener); return this;
        }

        @Override public DialogBuilder setSingleChoiceItems(@ArrayRes int resourceId, int checkedItem, DialogInterface.OnClickListener listener) {
            builder.setSingleChoiceItems(resourceId, checkedItem, listener); return this;
        }

        @Override public DialogBuilder setSingleChoiceItems(Cursor cursor, int checkedItem, String labelColumn, DialogInterface.OnClickListener listener) {
            builder.setSingleChoiceItems(cursor, checkedItem, labelColumn, listener); return this;
        }

        @Override public DialogBuilder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            builder.setSingleChoiceItems(items, checkedItem, listener); return this;
        }

        @Override public DialogBuilder setSingleChoiceItems(ListAdapter adapter, int checkedItem, DialogInterface.OnClickListener listener) {
            builder.setSingleChoiceItems(adapter, checkedItem, listener); return this;
        }

        @Override public DialogBuilder setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
            builder.setOnItemSelectedListener(listener); return this;
        }

        @Override public DialogBuilder setView(int layoutResId) {
            builder.setView(layoutResId); return this;
        }

        @Override public DialogBuilder setView(View view) {
            builder.setView(view); return this;
        }

        /**
         * Each call creates a fresh androidx AlertDialog from the builder's current settings, so
         * two calls give two independent wrappers over two dialogs.
         */
        @Override public DialogWrapper create() {
            return new CompatDialog(builder.create());
        }

        /**
         * Goes through this builder's create, so the dialog that appears is the one wrapped and
         * returned to the caller.
         */
        @Override public DialogWrapper show() {
            DialogWrapper wrapper = create(); wrapper.show(); return wrapper;
        }
    }

    /**
     * Platform-backed implementation that DialogWrapper.create returns on API 21 and up; it can
     * also be constructed directly, which is where its own SDK checks come into play.
     */
    public static class FrameworkBuilder implements DialogBuilder {

        /**
         * Public for the same reason as CompatBuilder's field: direct access to platform builder
         * methods not in DialogBuilder.
         */
        public android.app.AlertDialog.Builder builder;

        public FrameworkBuilder(@NonNull Context context) {
            this(context, 0);
        }

        public FrameworkBuilder(@NonNull Context context, @StyleRes int themeResId) {
            // With theme 0 the platform builder resolves the default alert dialog theme from the
            // context.
            builder = new android.app.AlertDialog.Builder(context, themeResId);
        }

        @NonNull @Override public Context getContext() {
            return builder.getContext();
        }

        @Override public DialogBuilder setTitle(@StringRes int resourceId) {
            builder.setTitle(resourceId); return this;
        }

        @Override public DialogBuilder setTitle(CharSequence title) {
            builder.setTitle(title); return this;
        }

        @Override public DialogBuilder setCustomTitle(View customTitleView) {
            builder.setCustomTitle(customTitleView); return this;
        }

        @Override public DialogBuilder setMessage(@StringRes int resourceId) {
            builder.setMessage(resourceId); return this;
        }

        @Override public DialogBuilder setMessage(CharSequence message) {
            builder.setMessage(message); return this;
        }

        @Override public DialogBuilder setIcon(@DrawableRes int resourceId) {
            builder.setIcon(resourceId); return this;
        }

        @Override public DialogBuilder setIcon(Drawable icon) {
            builder.setIcon(icon); return this;
        }

        @Override public DialogBuilder setIconAttribute(@AttrRes int attrId) {
            builder.setIconAttribute(attrId); return this;
        }

        @Override public DialogBuilder setPositiveButton(@StringRes int resourceId, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(resourceId, listener); return this;
        }

        @Override public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener); return this;
        }

        @Override public DialogBuilder setNegativeButton(@StringRes int resourceId, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(resourceId, listener); return this;
        }

        @Override public DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener); return this;
        }

        @Override public DialogBuilder setNeutralButton(@StringRes int resourceId, DialogInterface.OnClickListener listener) {
            builder.setNeutralButton(resourceId, listener); return this;
        }

        @Override public DialogBuilder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNeutralButton(text, listener); return this;
        }

        @Override public DialogBuilder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable); return this;
        }

        @Override public DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            builder.setOnCancelListener(onCancelListener); return this;
        }

        @Override
        public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            // The platform builder's setOnDismissListener exists from API 17 (JELLY_BEAN_MR1);
            // below that the listener is dropped and the call just returns this, so that listener
            // never fires. Through DialogWrapper.create this branch is always taken, since that
            // path builds a FrameworkBuilder only on API 21 and up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                builder.setOnDismissListener(onDismissListener);
            }
            return this;
        }

        @Override public DialogBuilder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            builder.setOnKeyListener(onKeyListener); return this;
        }

        @Override public DialogBuilder setItems(@ArrayRes int resourceId, DialogInterface.OnClickListener listener) {
            builder.setItems(resourceId, listener); return this;
        }

        @Override public DialogBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            builder.setItems(items, listener); return this;
        }

        @Override public DialogBuilder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
            builder.setAdapter(adapter, listener); return this;
        }

        @Override public DialogBuilder setCursor(Cursor cursor, DialogInterface.OnClickListener listener, String labelColumn) {
            builder.setCursor(cursor, listener, labelColumn); return this;
        }

        @Override public DialogBuilder setMultiChoiceItems(@ArrayRes int resourceId, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
            builder.setMultiChoiceItems(resourceId, checkedItems, listener); return this;
        }

        @Override public DialogBuilder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
            builder.setMultiChoiceItems(items, checkedItems, listener); return this;
        }

        @Override public DialogBuilder setMultiChoiceItems(Cursor cursor, String isCheckedColumn, String labelColumn, DialogInterface.OnMultiChoiceClickListener listener) {
            builder.setMultiChoiceItems(cursor, isCheckedColumn, labelColumn, listener); return this;
        }

        @Override public DialogBuilder setSingleChoiceItems(@ArrayRes int resourceId, int checkedItem, DialogInterface.OnClickListener listener) {
            builder.setSingleChoiceItems(resourceId, checkedItem, listener); return this;
        }

        @Override public DialogBuilder setSingleChoiceItems(Cursor cursor, int checkedItem, String labelColumn, DialogInterface.OnClickListener listener) {
            builder.setSingleChoiceItems(cursor, checkedItem, labelColumn, listener); return this;
        }

        @Override public DialogBuilder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            builder.setSingleChoiceItems(items, checkedItem, listener); return this;
        }

        @Override public DialogBuilder setSingleChoiceItems(ListAdapter adapter, int checkedItem, DialogInterface.OnClickListener listener) {
            builder.setSingleChoiceItems(adapter, checkedItem, listener); return this;
        }

        @Override public DialogBuilder setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
            builder.setOnItemSelectedListener(listener); return this;
        }

        @Override public DialogBuilder setView(int layoutResId) {
            // The platform setView(int) exists from API 21; on older levels the layout id is
            // ignored and the dialog gets no custom view from this call, while setView(View) below
            // has no such check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder.setView(layoutResId);
            }
            return this;
        }

        @Override public DialogBuilder setView(View view) {
            builder.setView(view); return this;
        }

        /**
         * Wraps the platform dialog; the builder stays usable, and each call builds a separate
         * dialog.
         */
        @Override public DialogWrapper create() {
            return new FrameworkDialog(builder.create());
        }

        /**
         * Creates, shows and returns the wrapper, so the caller keeps the handle needed for
         * dismiss or cancel.
         */
        @Override public DialogWrapper show() {
            DialogWrapper wrapper = create(); wrapper.show(); return wrapper;
        }
    }


    /**
     * Holds a platform AlertDialog and forwards every DialogWrapper method to it; the public field
     * lets callers use dialog methods this wrapper does not expose.
     */
    public static class FrameworkDialog extends DialogWrapper {

        public android.app.AlertDialog dialog;

        public FrameworkDialog(android.app.AlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void show() {
            dialog.show();
        }

        @Override
        public void dismiss() {
            // The isShowing check means dismissing a dialog that was never shown, or is already
            // gone, does nothing here.
            if (dialog.isShowing()) dialog.dismiss();
        }

        @Override
        public boolean isShowing() {
            return dialog.isShowing();
        }

        @Override
        public void cancel() {
            // Also guarded by isShowing, so cancel on a hidden dialog runs neither the cancel nor
            // the dismiss listener; on a showing one Dialog.cancel runs the cancel listener and
            // then dismisses, which runs the dismiss listener as well.
            if (dialog.isShowing()) dialog.cancel();
        }

        @Override
        public Button getButton(int whichButton) {
            // whichButton is one of DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE or
            // BUTTON_NEUTRAL; the result is null when the dialog has no such button, and buttons
            // exist only once the dialog has been created or shown.
            return dialog.getButton(whichButton);
        }

        @Nullable @Override
        public ListView getListView() {
            // Non-null when the dialog was built with list content such as items, an adapter or a
            // cursor.
            return dialog.getListView();
        }

        @NonNull @Override
        public Context getContext() {
            // Returns the dialog's own context, which may differ from the one the builder was
            // given because it carries the dialog theme.
            return dialog.getContext();
        }

        @Nullable @Override
        public View getCurrentFocus() {
            return dialog.getCurrentFocus();
        }

        @NonNull @Override
        public LayoutInflater getLayoutInflater() {
            return dialog.getLayoutInflater();
        }

        @Nullable @Override
        public Activity getOwnerActivity() {
            // May be null when the dialog has no owner activity, so callers must check before
            // using it.
            return dialog.getOwnerActivity();
        }

        @Override
        public int getVolumeControlStream() {
            // Returns the audio stream the volume keys adjust while this dialog has focus.
            return dialog.getVolumeControlStream();
        }

        @Nullable @Override
        public Window getWindow() {
            // Nullable per the annotation, so callers should check it before changing window
            // attributes.
            return dialog.getWindow();
        }
    }


    /**
     * Same forwarding as FrameworkDialog but over the androidx AlertDialog that CompatBuilder
     * creates.
     */
    public static class CompatDialog extends DialogWrapper {

        public AlertDialog dialog;

        public CompatDialog(AlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void show() {
            dialog.show();
        }

        @Override
        public void dismiss() {
            // Same isShowing guard as the platform wrapper, so repeated or early dismiss calls do
            // nothing.
            if (dialog.isShowing()) dialog.dismiss();
        }

        @Override
        public boolean isShowing() {
            return dialog.isShowing();
        }

        @Override
        public void cancel() {
            // Guarded like dismiss; the cancel listener runs only when the dialog is actually
            // showing.
            if (dialog.isShowing()) dialog.cancel();
        }

        @Override
        public Button getButton(int whichButton) {
            // Takes the same DialogInterface button constants as the platform wrapper and can
            // likewise return null for a button the dialog lacks.
            return dialog.getButton(whichButton);
        }

        @Nullable
        @Override
        public ListView getListView() {
            // Returns the list view the androidx dialog holds when list content was set on the
            // builder; annotated nullable for dialogs without one.
            return dialog.getListView();
        }

        @NonNull
        @Override
        public Context getContext() {
            // Returns the themed context of the androidx dialog, suited to inflating views that
            // match it.
            return dialog.getContext();
        }

        @Nullable
        @Override
        public View getCurrentFocus() {
            return dialog.getCurrentFocus();
        }

        @NonNull
        @Override
        public LayoutInflater getLayoutInflater() {
            return dialog.getLayoutInflater();
        }

        @Nullable
        @Override
        public Activity getOwnerActivity() {
            // May be null when the dialog has no owner activity.
            return dialog.getOwnerActivity();
        }

        @Override
        public int getVolumeControlStream() {
            return dialog.getVolumeControlStream();
        }

        @Nullable
        @Override
        public Window getWindow() {
            return dialog.getWindow();
        }
    }


    /**
     * The abstract methods below are the shared surface of both wrappers; each implementation
     * forwards to the method of the same name on the dialog it holds.
     */
    public abstract void show();

    /**
     * Both implementations skip the call when the dialog is not showing.
     */
    public abstract void dismiss();

    public abstract boolean isShowing();

    /**
     * Both implementations skip the call when the dialog is not showing, so no cancel listener
     * runs for a hidden dialog.
     */
    public abstract void cancel();

    /**
     * Expects a DialogInterface button constant and may return null when the dialog has no such
     * button.
     */
    public abstract Button getButton(int whichButton);

    /**
     * Null when the dialog was built without list content.
     */
    @Nullable public abstract ListView getListView();

    @NonNull public abstract Context getContext();

    @Nullable public abstract View getCurrentFocus();

    @NonNull public abstract LayoutInflater getLayoutInflater();

    @Nullable public abstract Activity getOwnerActivity();

    public abstract int getVolumeControlStream();

    /**
     * Nullable, so callers must check the result before adjusting the window.
     */
    @Nullable public abstract Window getWindow();
}
