/*
 * Static helpers shared by the app's screens, grouped under banner comments: toasts, screen
 * navigation, fastjson parsing, the logged-in user read from shared preferences, view backgrounds
 * and lists, images, dates, amounts, input checks, keyboard, and pickers. Many methods only
 * forward to one core method per task, such as showToast, startActivity, startForResult, fromJson,
 * fromJsonList, formatDate, createBackground and hideSoftInput, so a change in behaviour belongs
 * in that core method. There is little shared state: the last allowed tap time for the double-tap
 * guard, and a main-thread Handler that posts toasts raised on other threads. The login helpers
 * read the "token" and "info" preferences and parse "info" through fromJson on every call.
 */
package app.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.webkit.WebStorage;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.SelectorPopup;
import app.executor.HttpClient;
import app.executor.Logger;
import app.localstore.AppDao;
import app.localstore.ContactDao;
import app.share.event.EventBusHelper;
import app.share.event.EventMessage;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.ParserConfig;
import com.bumptech.glide.Glide;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.basemvp.BaseApplication;
import com.talvirio.sunnyred.mvp.entity.UserInfo;
import com.talvirio.sunnyred.mvp.view.activity.MainPageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * App-wide helpers: toasts, starting and closing screens, JSON (fastjson), the stored login,
 * view backgrounds and lists, images, dates and amounts, input checks, keyboard, pickers.
 * Several names stand for the same helper because the screens call it by those names.
 */
public class AppUtils {

    /**
     * 选择器的回调: the position and the text of the picked row.
     */
    public interface OnValuePicked {
        /**
         * position indexes the list handed to showListPopup. For showOptionPicker and its aliases,
         * it therefore indexes the string-array resource.
         */
        void onValuePicked(int position, String value);
    }

    /**
     * Taps closer together than this count as one (double-tap guard).
     */
    public static final long CLICK_INTERVAL = 500;

    /**
     * Time in milliseconds of the last tap that isClickAllowed let through. The start value 0 lets
     * the first tap pass. The field is static, so a tap on one screen can hold back a tap on
     * another screen within the interval.
     */
    public static long lastClickTime = 0L;

    /**
     * Eleven digits, starting with 1 and then 3 to 9. For example, 13812345678 matches and
     * 12812345678 does not. isMobile trims the text before matching.
     */
    public static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Either an optional area code (0 plus 2 or 3 digits, optional dash), a 7 or 8 digit number
     * and an optional extension of 1 to 6 digits after a dash, such as 010-12345678-123. Or a
     * 400/800 number, such as 400-123-4567.
     */
    public static final Pattern LANDLINE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$|^(400|800)-?\\d{3}-?\\d{4}$");
    public static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9_.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    /**
     * 6 to 16 characters holding both letters and digits.
     */
    public static final Pattern PASSWORD = Pattern.compile("^(?=.*[0-9])(?=.*[A-Za-z])[\\x21-\\x7e]{6,16}$");

    /**
     * Path of the download endpoint. buildUrl makes it a full address through
     * HttpClient.resolveUrl, and loadImage uses it for bare file ids.
     */
    public static final String DOWNLOAD_PATH = "/file/fileoperation/download";

    /**
     * Bound to the main looper, so showToast can post toasts that are raised on worker threads.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /*************************************** 提示 ***************************************/

    /**
     * Shows a short toast; callable from any thread. Empty text shows nothing.
     */
    public static void showToast(String text) {
        // Also covers null, so a missing server message shows no toast.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Uses the application context, so callers need no screen. While no application context
        // exists, nothing is shown.
        Context context = BaseApplication.getAppContext();
        if (context == null) {
            return;
        }
        // Toast.makeText needs a thread with a looper, so a call from any other thread posts the
        // toast to MAIN.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Resolves the text through the application context and then follows the same empty-text and
     * thread rules as the text version.
     */
    public static void showToast(int resId) {
        Context context = BaseApplication.getAppContext();
        if (context != null) {
            showToast(context.getString(resId));
        }
    }

    /**
     * toast, showMessage and showErrorToast all forward to showToast(String) unchanged. The error
     * variant has no styling of its own.
     */
    public static void toast(String text) {
        showToast(text);
    }

    public static void showMessage(String text) {
        showToast(text);
    }

    public static void showErrorToast(String text) {
        showToast(text);
    }

    /**
     * showToastRes and showToastById both forward to showToast(int).
     */
    public static void showToastRes(int resId) {
        showToast(resId);
    }

    public static void showToastById(int resId) {
        showToast(resId);
    }

    /**
     * The page's certificate could not be verified, so it is not shown.
     */
    public static void showSslWarning(Context context) {
        showToast("网页证书校验失败，已停止加载");
    }

    /*************************************** 页面跳转 ***************************************/

    /**
     * An Intent for the screen with the map's entries as extras (by their own type: String,
     * numbers, booleans, Serializable, Parcelable; anything else as its text).
     */
    public static Intent createIntent(Context context, Class<?> cls, Map<String, ?> params) {
        // A null map gives a plain Intent with no extras.
        Intent intent = new Intent(context, cls);
        putExtras(intent, params);
        return intent;
    }

    public static Intent createIntent(Context context, Class<?> cls) {
        return new Intent(context, cls);
    }

    public static Intent buildIntent(Context context, Class<?> cls, Map<String, ?> params) {
        return createIntent(context, cls, params);
    }

    /**
     * Chooses the typed putExtra overload from the value's runtime class. The order of the checks
     * matters: Bundle is also Parcelable, and a class can be both Parcelable and Serializable.
     */
    private static void putExtras(Intent intent, Map<String, ?> params) {
        if (params == null) {
            return;
        }
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // A null value is stored as a null String extra, so the key exists but reads back as
            // null.
            if (value == null || value instanceof String) {
                intent.putExtra(key, (String) value);
            } else if (value instanceof Integer) {
                intent.putExtra(key, (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(key, (Long) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            } else if (value instanceof Double) {
                intent.putExtra(key, (Double) value);
            } else if (value instanceof Float) {
                intent.putExtra(key, (Float) value);
            } else if (value instanceof Bundle) {
                // Checked before Parcelable, so a Bundle stays a Bundle extra.
                intent.putExtra(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                // Tried before Serializable, so a class that is both travels as a Parcelable.
                intent.putExtra(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                intent.putExtra(key, (Serializable) value);
            } else {
                // A value of none of these types arrives as String.valueOf(value), so the receiver
                // has to read it with getStringExtra.
                intent.putExtra(key, String.valueOf(value));
            }
        }
    }

    /**
     * Starts the screen; from an activity it slides in from the right.
     */
    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, cls, null);
    }

    public static void startActivity(Context context, Class<?> cls, Map<String, ?> params) {
        Intent intent = createIntent(context, cls, params);
        // Only an Activity can apply the slide-in transition to its own start.
        if (context instanceof Activity) {
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
        } else {
            // Starting an activity from a non-activity context (application or service) requires a
            // new task. No transition is applied there.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Starts the screen for a result delivered to the activity with requestCode.
     */
    public static void startActivity(Activity activity, Class<?> cls, int requestCode, Map<String, ?> params) {
        // Builds the same extras as startActivity, then goes through startForResult so the
        // transition is applied too.
        startForResult(activity, createIntent(activity, cls, params), requestCode);
    }

    /**
     * openActivity, navigateTo, jumpTo, launch, and the launchActivity and ...With* variants below
     * forward to startActivity with the same arguments. The overloads that take an Activity and a
     * requestCode go to the for-result path instead.
     */
    public static void openActivity(Context context, Class<?> cls) {
        startActivity(context, cls);
    }

    public static void openActivity(Context context, Class<?> cls, Map<String, ?> params) {
        startActivity(context, cls, params);
    }

    public static void navigateTo(Context context, Class<?> cls) {
        startActivity(context, cls);
    }

    public static void jumpTo(Context context, Class<?> cls) {
        startActivity(context, cls);
    }

    public static void launch(Context context, Class<?> cls) {
        startActivity(context, cls);
    }

    public static void launchActivity(Context context, Class<?> cls, Map<String, ?> params) {
        startActivity(context, cls, params);
    }

    public static void startActivityWithParams(Context context, Class<?> cls, Map<String, ?> params) {
        startActivity(context, cls, params);
    }

    public static void startActivityWithParams(Activity activity, Class<?> cls, int requestCode, Map<String, ?> params) {
        startActivity(activity, cls, requestCode, params);
    }

    public static void startActivityWithMap(Context context, Class<?> cls, Map<String, ?> params) {
        startActivity(context, cls, params);
    }

    public static void startActivityWithData(Context context, Class<?> cls, Map<String, ?> params) {
        startActivity(context, cls, params);
    }

    public static void startActivityWithData(Activity activity, Class<?> cls, int requestCode, Map<String, ?> params) {
        startActivity(activity, cls, requestCode, params);
    }

    public static void openActivityWithParams(Context context, Class<?> cls, Map<String, ?> params) {
        startActivity(context, cls, params);
    }

    public static void openPage(Context context, Class<?> cls, Map<String, ?> params) {
        startActivity(context, cls, params);
    }

    public static void startForResult(Activity activity, Intent intent, int requestCode) {
        // overridePendingTransition applies to the start just requested, so it has to come right
        // after the start call.
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
    }

    public static void startForResult(Activity activity, Class<?> cls, int requestCode) {
        // Starts with no extras.
        startForResult(activity, new Intent(activity, cls), requestCode);
    }

    public static void startForResult(Activity activity, Class<?> cls, int requestCode, Map<String, ?> params) {
        startForResult(activity, createIntent(activity, cls, params), requestCode);
    }

    /**
     * The uri travels as the intent's data (e.g. the picture to crop).
     */
    public static void startForResult(Activity activity, Class<?> cls, int requestCode, Uri uri) {
        Intent intent = new Intent(activity, cls);
        // The uri is set as the intent's data, not as an extra, so the receiver reads it with
        // getIntent().getData().
        intent.setData(uri);
        startForResult(activity, intent, requestCode);
    }

    /**
     * startActivityWithUri forwards to the Uri overload. startActivityForResult,
     * openActivityForResult and openActivityForResultWithParams forward to the matching
     * startForResult.
     */
    public static void startActivityWithUri(Activity activity, Class<?> cls, int requestCode, Uri uri) {
        startForResult(activity, cls, requestCode, uri);
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        startForResult(activity, cls, requestCode);
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode, Map<String, ?> params) {
        startForResult(activity, cls, requestCode, params);
    }

    public static void openActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        startForResult(activity, cls, requestCode);
    }

    public static void openActivityForResultWithParams(Activity activity, Class<?> cls, int requestCode, Map<String, ?> params) {
        startForResult(activity, cls, requestCode, params);
    }

    /**
     * The main page (workbench), on top of whatever was open.
     */
    public static void openHome(Context context) {
        Intent intent = new Intent(context, MainPageActivity.class);
        // CLEAR_TOP closes the screens above an existing main page. SINGLE_TOP then reuses that
        // page through onNewIntent instead of creating a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            // Outside an activity, the start also needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Closes the screen the context is (a non-activity context closes nothing).
     */
    public static void finishActivity(Context context) {
        // A non-activity context is ignored silently.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * goBack, finish, finishPage, closeActivity and closePage all forward to finishActivity.
     */
    public static void goBack(Context context) {
        finishActivity(context);
    }

    public static void finish(Context context) {
        finishActivity(context);
    }

    public static void finishPage(Context context) {
        finishActivity(context);
    }

    public static void closeActivity(Context context) {
        finishActivity(context);
    }

    public static void closePage(Context context) {
        finishActivity(context);
    }

    /**
     * Leaves the WeChat callback screen, back to the login screen under it.
     */
    public static void backToLogin(Activity activity) {
        // Only finishes and starts nothing, so the login screen must already be below this screen
        // in the back stack.
        activity.finish();
    }

    /**
     * Hands the agent JSON to a distributor tab fragment as its "data" argument.
     */
    public static void putAgentInfo(Fragment fragment, String agentInfo) {
        // Keeps the fragment's existing arguments and adds or replaces "data". setArguments throws
        // once the fragment's state has been saved, so this has to run before then.
        Bundle args = fragment.getArguments() == null ? new Bundle() : fragment.getArguments();
        args.putString("data", agentInfo);
        fragment.setArguments(args);
    }

    /*************************************** JSON ***************************************/

    /**
     * Parses the JSON into the class; null when the text is empty or not such JSON. Nested
     * (non-static) model classes such as ContactMan.Result are parsed too.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        // Both null and "" return null, so callers need only one null check.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Only a non-static member class gets an outer instance. Top-level and static nested
            // classes take the plain JSON.parseObject path.
            Object outer = outerInstance(cls);
            if (outer == null) {
                return JSON.parseObject(json, cls);
            }
            // The parser is built by hand so the outer instance can be set as its context before
            // parsing. It uses the global config and default features, as JSON.parseObject does.
            DefaultJSONParser parser = new DefaultJSONParser(json, ParserConfig.getGlobalInstance(), JSON.DEFAULT_PARSER_FEATURE);
            parser.setContext(outer, null);
            T value = parser.parseObject(cls);
            // Resolves the $ref references recorded during parsing, as JSON.parseObject does
            // internally.
            parser.handleResovleTask(value);
            parser.close();
            return value;
        } catch (Exception e) {
            // Any failure, including an outer class with no matching constructor, is logged by
            // class name only and becomes null.
            Logger.error("not parsed as " + cls.getSimpleName() + ": " + e.getMessage());
            return null;
        }
    }

    /**
     * parseJson and parseObject forward to fromJson.
     */
    public static <T> T parseJson(String json, Class<T> cls) {
        return fromJson(json, cls);
    }

    public static <T> T parseObject(String json, Class<T> cls) {
        return fromJson(json, cls);
    }

    /**
     * Parses a JSON array; an empty list when the text is empty or not such an array.
     */
    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        // This list is returned even on failure, so callers never get null.
        List<T> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        try {
            DefaultJSONParser parser = new DefaultJSONParser(json, ParserConfig.getGlobalInstance(), JSON.DEFAULT_PARSER_FEATURE);
            Object outer = outerInstance(cls);
            if (outer != null) {
                parser.setContext(outer, null);
            }
            // Fills the given list in place. After an exception it may be half filled, which is
            // why the catch clears it.
            parser.parseArray(cls, list);
            parser.handleResovleTask(list);
            parser.close();
        } catch (Exception e) {
            Logger.error("not parsed as a list of " + cls.getSimpleName() + ": " + e.getMessage());
            list.clear();
        }
        return list;
    }

    /**
     * parseList, jsonToList and parseArray forward to fromJsonList.
     */
    public static <T> List<T> parseList(String json, Class<T> cls) {
        return fromJsonList(json, cls);
    }

    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        return fromJsonList(json, cls);
    }

    public static <T> List<T> parseArray(String json, Class<T> cls) {
        return fromJsonList(json, cls);
    }

    /**
     * An instance of the class enclosing a non-static member class (built the same way for
     * deeper nesting), which fastjson needs to create the member; null for other classes.
     */
    private static Object outerInstance(Class<?> cls) throws Exception {
        // Ends the recursion: a top-level or static class needs no enclosing instance.
        if (!cls.isMemberClass() || Modifier.isStatic(cls.getModifiers())) {
            return null;
        }
        // For an inner class of an inner class, the enclosing class needs its own outer instance
        // too, so the recursion builds from the outermost class inward. For A.B.C with B and C
        // both inner, it builds A, then B with A, and returns B.
        Class<?> outerClass = cls.getEnclosingClass();
        Object outerOuter = outerInstance(outerClass);
        // An inner class's constructor takes its outer instance as a hidden first parameter, so
        // the lookup asks for that parameter when there is an outer instance.
        // getDeclaredConstructor matches the parameter type exactly.
        Constructor<?> constructor = outerOuter == null
                ? outerClass.getDeclaredConstructor()
                : outerClass.getDeclaredConstructor(outerOuter.getClass());
        // Also allows private or package-private constructors of the enclosing classes.
        constructor.setAccessible(true);
        return outerOuter == null ? constructor.newInstance() : constructor.newInstance(outerOuter);
    }

    /**
     * Serializes with fastjson defaults, so null gives the text "null".
     */
    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }

    /**
     * listToJson and listToString forward to toJson.
     */
    public static String listToJson(List<?> list) {
        return toJson(list);
    }

    public static String listToString(List<?> list) {
        return toJson(list);
    }

    /**
     * The value as JSON text (a string comes quoted: AgreementDetailInfoActivity strips the quotes).
     */
    public static String toText(Object value) {
        return toJson(value);
    }

    /*************************************** 登录用户 ***************************************/

    /**
     * The stored current user (prefs "info", the reply of /admin/current/user); null when none
     * is stored.
     */
    public static UserInfo getUserInfo() {
        // Parses on every call, so a change to the preference shows at once. An empty "info"
        // returns null through fromJson.
        return fromJson(SharedPrefs.getString("info", ""), UserInfo.class);
    }

    /**
     * getLoginInfo, getLoginUser, getCurrentUser, getUser and getInstance all return a freshly
     * parsed UserInfo from getUserInfo. None of them caches it.
     */
    public static UserInfo getLoginInfo() {
        return getUserInfo();
    }

    public static UserInfo getLoginUser() {
        return getUserInfo();
    }

    public static UserInfo getCurrentUser() {
        return getUserInfo();
    }

    public static UserInfo getUser() {
        return getUserInfo();
    }

    public static UserInfo getInstance() {
        return getUserInfo();
    }

    /**
     * A token and the user it belongs to are stored.
     */
    public static boolean isLoggedIn() {
        // Both keys must be non-empty, so a token without stored user info counts as logged out,
        // and so does the reverse.
        return !TextUtils.isEmpty(SharedPrefs.getString("token", ""))
                && !TextUtils.isEmpty(SharedPrefs.getString("info", ""));
    }

    /**
     * isLogin and checkLogin forward to isLoggedIn.
     */
    public static boolean isLogin() {
        return isLoggedIn();
    }

    public static boolean checkLogin() {
        return isLoggedIn();
    }

    /**
     * The logged-in user belongs to an enterprise, whose information they may then change.
     */
    public static boolean canEdit() {
        // "info" is parsed only after the login check, so a stored user without a token gives
        // false.
        UserInfo userInfo = isLoggedIn() ? getUserInfo() : null;
        // Any null along the chain gives false.
        return userInfo != null && userInfo.getData() != null && userInfo.getData().isHasRenter();
    }

    /**
     * The current user has apps of their own stored locally (the list of
     * /market/appRegister/listofmine kept by AppDao).
     */
    public static boolean hasMyApps() {
        UserInfo userInfo = getUserInfo();
        Context context = BaseApplication.getAppContext();
        // A missing user, missing user data, or no application context gives false rather than an
        // exception.
        if (userInfo == null || userInfo.getData() == null || context == null) {
            return false;
        }
        // Looks up stored apps by the current user's id, so apps stored under other ids do not
        // count.
        return !new AppDao(context).getByUser(userInfo.getData().getUserId()).isEmpty();
    }

    /**
     * Tells the screens showing the user (the Me page) to read the stored user again.
     */
    public static void notifyUserInfoChanged(Context context) {
        // Posts code 102 with empty data. The event carries no user, so subscribers have to read
        // getUserInfo again themselves.
        EventBusHelper.post(new EventMessage(102, ""));
    }

    /**
     * On logout: empties the local stores of the user's apps and picked contacts and forgets the
     * user's name, phone, avatar and sex.
     */
    public static void clearLocalData(Context context) {
        // Empties both local stores, then removes four profile keys one by one. "token" and "info"
        // are not removed here, so this call alone does not change isLoggedIn.
        new AppDao(context).clearAll();
        new ContactDao(context).clearAll();
        SharedPrefs.removeKey(context, "userNickName");
        SharedPrefs.removeKey(context, "userMobile");
        SharedPrefs.removeKey(context, "userAvatar");
        SharedPrefs.removeKey(context, "userSex");
    }

    /**
     * Drops what web pages stored: DOM storage and the WebView's cache files.
     */
    public static void clearWebCache(Context context) {
        // Deletes everything WebStorage holds for the JavaScript storage APIs.
        WebStorage.getInstance().deleteAllData();
        // deleteDatabase returns false when the file does not exist, so these calls do nothing
        // where the databases were never created.
        context.deleteDatabase("webview.db");
        context.deleteDatabase("webviewCache.db");
        File[] files = context.getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                // Only top-level entries of the cache folder whose name contains "webview" in any
                // letter case are removed. A folder named WebView matches; one named image_cache
                // does not.
                if (file.getName().toLowerCase(Locale.ROOT).contains("webview")) {
                    deleteFile(file);
                }
            }
        }
    }

    /**
     * Depth-first: the children go before their folder, because File.delete fails on a non-empty
     * directory. Failed deletions are not reported.
     */
    private static void deleteFile(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        file.delete();
    }

    /*************************************** 点击 ***************************************/

    /**
     * False for a tap that follows the previous allowed tap within CLICK_INTERVAL.
     */
    public static synchronized boolean isClickAllowed() {
        // Synchronized, so two threads cannot both pass the check before the shared time is
        // updated.
        long now = System.currentTimeMillis();
        // For taps at 1000, 1300 and 1600 ms: 1000 passes; 1300 is refused (300 < 500) and leaves
        // lastClickTime at 1000; 1600 passes (600 ≥ 500).
        if (now - lastClickTime < CLICK_INTERVAL) {
            return false;
        }
        // Only allowed taps move the time, so a stream of refused taps cannot block taps forever.
        lastClickTime = now;
        return true;
    }

    /**
     * isNotFastClick, canClick and canNavigate forward to isClickAllowed.
     */
    public static boolean isNotFastClick() {
        return isClickAllowed();
    }

    public static boolean canClick() {
        return isClickAllowed();
    }

    public static boolean canNavigate() {
        return isClickAllowed();
    }

    /*************************************** 视图 ***************************************/

    public static View inflate(Context context, int layoutId) {
        // With a null parent, the root's layout_* attributes are dropped. Sizes from the layout
        // file apply only once the caller adds the view with its own params.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public static View inflateView(Context context, int layoutId) {
        return inflate(context, layoutId);
    }

    public static View inflateView(Context context, int layoutId, ViewGroup root) {
        // root only supplies the right layout params. The view is not attached, so the caller adds
        // it.
        return LayoutInflater.from(context).inflate(layoutId, root, false);
    }

    public static View inflateLayout(Context context, int layoutId) {
        return inflate(context, layoutId);
    }

    /**
     * Rounded rectangle: corner radius and stroke width in pixels (no stroke when 0 or less),
     * colors as "#RRGGBB" / "#AARRGGBB".
     */
    public static Drawable createShapeDrawable(float radius, int strokeWidth, String strokeColor, String fillColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        // Color.parseColor throws for text that is not a color.
        drawable.setColor(Color.parseColor(fillColor));
        // strokeColor is parsed only when a stroke is drawn, so it may be null when strokeWidth is
        // 0 or less.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, Color.parseColor(strokeColor));
        }
        return drawable;
    }

    /**
     * createBackground and createRoundBackground with a float radius forward to
     * createShapeDrawable.
     */
    public static Drawable createBackground(float radius, int strokeWidth, String strokeColor, String fillColor) {
        return createShapeDrawable(radius, strokeWidth, strokeColor, fillColor);
    }

    public static Drawable createRoundBackground(float radius, int strokeWidth, String strokeColor, String fillColor) {
        return createShapeDrawable(radius, strokeWidth, strokeColor, fillColor);
    }

    /**
     * Filled shape with the given corner radii (8 values, px: top-left, top-right, bottom-right,
     * bottom-left, x and y each).
     */
    public static Drawable createCornerDrawable(float[] radii, String fillColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // setCornerRadii expects at least 8 values. {8,8,8,8,0,0,0,0} rounds only the two top
        // corners, by 8 px.
        drawable.setCornerRadii(radii);
        drawable.setColor(Color.parseColor(fillColor));
        return drawable;
    }

    /**
     * createCornerBackground, createGradientDrawable and roundBackground forward to
     * createCornerDrawable. None of them draws a colour gradient.
     */
    public static Drawable createCornerBackground(float[] radii, String fillColor) {
        return createCornerDrawable(radii, fillColor);
    }

    public static Drawable createGradientDrawable(float[] radii, String fillColor) {
        return createCornerDrawable(radii, fillColor);
    }

    public static Drawable roundBackground(float[] radii, String fillColor) {
        return createCornerDrawable(radii, fillColor);
    }

    /**
     * Tag / band background for the view: 4dp corners, a 1dp line in strokeColor, filled with
     * fillColor (a transparent color leaves out the line or the fill).
     */
    public static Drawable createBackground(View view, int strokeColor, int fillColor) {
        // Converts the dp sizes with the view's own density. At density 3, the corners are 12 px
        // and the line is 3 px.
        float density = view.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(4 * density);
        drawable.setColor(fillColor);
        // The line width is rounded but never below 1 px. At density 0.4, Math.round gives 0 and
        // max raises it to 1.
        drawable.setStroke(Math.max(1, Math.round(density)), strokeColor);
        return drawable;
    }

    /**
     * createBorderBackground, createColorBackground, createStrokeBackground and strokeBackground
     * forward to createBackground(View, int, int).
     */
    public static Drawable createBorderBackground(View view, int strokeColor, int fillColor) {
        return createBackground(view, strokeColor, fillColor);
    }

    public static Drawable createColorBackground(View view, int strokeColor, int fillColor) {
        return createBackground(view, strokeColor, fillColor);
    }

    public static Drawable createStrokeBackground(View view, int strokeColor, int fillColor) {
        return createBackground(view, strokeColor, fillColor);
    }

    public static Drawable strokeBackground(View view, int strokeColor, int fillColor) {
        return createBackground(view, strokeColor, fillColor);
    }

    /**
     * Sets createBackground(view, strokeColor, fillColor) as the view's background.
     */
    public static void setBackgroundColors(View view, int strokeColor, int fillColor) {
        // A new drawable is built on each call, so views never share one instance.
        view.setBackground(createBackground(view, strokeColor, fillColor));
    }

    /**
     * applyStatusBackground and setGradientBackground forward to setBackgroundColors.
     */
    public static void applyStatusBackground(View view, int strokeColor, int fillColor) {
        setBackgroundColors(view, strokeColor, fillColor);
    }

    public static void setGradientBackground(View view, int strokeColor, int fillColor) {
        setBackgroundColors(view, strokeColor, fillColor);
    }

    /**
     * Status bar in the color, with dark icons (the pages are light).
     */
    public static void setStatusBarColor(Window window, int color) {
        // The translucent flag has to be cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS set, or
        // setStatusBarColor shows no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        // ORs in the light-status flag, so the system UI flags already set are kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * A list in one row or column: orientation RecyclerView.HORIZONTAL (0) or VERTICAL (1).
     */
    public static void setupRecycler(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int orientation) {
        // reverseLayout is false, so item 0 sits at the start (left or top).
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * A grid of spanCount columns (or rows for HORIZONTAL).
     */
    public static void setupRecycler(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int spanCount, int orientation) {
        // GridLayoutManager throws for a spanCount below 1.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount, orientation, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * setupRecyclerView and initRecyclerView forward to the linear setup; setupGrid and
     * setupGridRecycler forward to the grid setup.
     */
    public static void setupRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int orientation) {
        setupRecycler(recyclerView, adapter, orientation);
    }

    public static void initRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int orientation) {
        setupRecycler(recyclerView, adapter, orientation);
    }

    public static void setupGrid(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int spanCount, int orientation) {
        setupRecycler(recyclerView, adapter, spanCount, orientation);
    }

    public static void setupGridRecycler(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int spanCount, int orientation) {
        setupRecycler(recyclerView, adapter, spanCount, orientation);
    }

    /**
     * Every switch of the array is on (an empty array is not).
     */
    public static boolean isAllChecked(SparseBooleanArray array) {
        // Null and empty both give false, so an empty selection never counts as all chosen.
        if (array == null || array.size() == 0) {
            return false;
        }
        for (int i = 0; i < array.size(); i++) {
            // Only stored entries are checked. A position never put into the array does not count
            // against the result.
            if (!array.valueAt(i)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isAllSelected(SparseBooleanArray array) {
        return isAllChecked(array);
    }

    /**
     * Shows the password in clear text, or hides it again; the cursor stays at the end.
     */
    public static void togglePasswordVisibility(Context context, EditText editText) {
        // The current transformation decides the direction, so repeated calls switch back and
        // forth.
        if (editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor after the last character again.
        editText.setSelection(editText.getText().length());
    }

    public static int dpToPx(float dp) {
        // Uses the system display density, not a context's. For example, 10 dp at density 2.75
        // gives round(27.5) = 28 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /*************************************** 图片 ***************************************/

    /**
     * Download address of a path with its parameters, e.g.
     * buildUrl("/file/fileoperation/download", {fileId, isDownload}) for Glide.
     */
    public static String buildUrl(String path, Map<String, String> params) {
        // resolveUrl produces the base address. If it already carries a query, the parameters are
        // joined with & instead of ?.
        StringBuilder url = new StringBuilder(HttpClient.resolveUrl(path));
        if (params != null && !params.isEmpty()) {
            // For the download path with {fileId=a1, isDownload=0}, this appends
            // ?fileId=a1&isDownload=0.
            url.append(url.indexOf("?") >= 0 ? '&' : '?');
            boolean first = true;
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (!first) {
                    url.append('&');
                }
                first = false;
                // Keys and values are URL-encoded, and a null value becomes empty, so a null
                // fileId yields "fileId=".
                url.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
            }
        }
        return url.toString();
    }

    private static String encode(String text) {
        try {
            // URLEncoder uses form encoding, so a space becomes + rather than %20.
            return URLEncoder.encode(text == null ? "" : text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // The Java platform has to support UTF-8, so this fallback is not reached in practice.
            return text;
        }
    }

    /**
     * Shows an image: a file id of the backend (downloaded inline), an http(s) address, or a
     * local path / content uri. An empty source leaves the view as it is.
     */
    public static void loadImage(Context context, String source, ImageView imageView) {
        // The literal text "null" counts as empty too.
        if (context == null || imageView == null || TextUtils.isEmpty(source) || "null".equals(source)) {
            return;
        }
        // Glide refuses to start a load for a destroyed activity, so the load is skipped here.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        Object model;
        // Web addresses and content/file uris go to Glide as text.
        if (source.startsWith("http://") || source.startsWith("https://")
                || source.startsWith("content:") || source.startsWith("file:")) {
            model = source;
        } else if (source.startsWith("/")) {
            // An absolute path becomes a File.
            model = new File(source);
        } else {
            // Anything else counts as a backend file id. For example, "abc123" loads the download
            // path with ?fileId=abc123&isDownload=0. LinkedHashMap keeps fileId before isDownload
            // in the query.
            Map<String, String> params = new LinkedHashMap<>();
            params.put("fileId", source);
            params.put("isDownload", "0");
            model = buildUrl(DOWNLOAD_PATH, params);
        }
        // Glide.with ties the request to the context's lifecycle.
        Glide.with(context).load(model).into(imageView);
    }

    /**
     * loadAvatar and displayImage forward to loadImage.
     */
    public static void loadAvatar(Context context, String source, ImageView imageView) {
        loadImage(context, source, imageView);
    }

    public static void displayImage(Context context, String source, ImageView imageView) {
        loadImage(context, source, imageView);
    }

    /**
     * Writes the bitmap as DCIM/fileName on the external storage (PNG or JPEG by the name) and
     * tells the gallery about it.
     */
    public static void saveBitmap(Context context, Bitmap bitmap, String fileName) {
        // This is the same DCIM folder where ImageSaver writes avatar.png, so a fileName of
        // avatar.png replaces that file.
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        // Only a name ending in .png (any letter case) gives PNG. Every other name, such as
        // photo.jpg or photo, is written as JPEG.
        Bitmap.CompressFormat format = fileName.toLowerCase(Locale.ROOT).endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100; PNG is lossless and ignores this value.
            bitmap.compress(format, 100, out);
            out.flush();
        } catch (IOException e) {
            Logger.error("bitmap not saved: " + e);
            // After a failed write, the gallery is not told about the file.
            return;
        }
        // Asks the media scanner to index the file, so the gallery lists it.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /**
     * Keeps only picked pictures that still exist on the device.
     */
    public static void prepareImages(List<String> paths) {
        if (paths == null) {
            return;
        }
        // Walks backwards, so removing an element does not shift the indices still to be visited.
        for (int i = paths.size() - 1; i >= 0; i--) {
            String path = paths.get(i);
            // Empty entries and paths of missing files are dropped from the caller's own list.
            if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                paths.remove(i);
            }
        }
    }

    /**
     * Where the camera writes the picture to recognise.
     */
    public static File getSaveFile(Context context) {
        // Lies in app-private storage. Every call returns the same path, so a new picture replaces
        // the previous one.
        return new File(context.getFilesDir(), "pic.jpg");
    }

    /**
     * getOutputFile and createOutputFile forward to getSaveFile.
     */
    public static File getOutputFile(Context context) {
        return getSaveFile(context);
    }

    public static File createOutputFile(Context context) {
        return getSaveFile(context);
    }

    /**
     * File path of a picture uri (file:// or a media content uri); null when it has none.
     */
    public static String getRealPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file uri already holds the path.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equals(uri.getScheme())) {
            // Reads the MediaStore DATA column. A missing column gives index -1, and a query that
            // throws is logged; both cases end as null.
            String[] projection = {MediaStore.Images.Media.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (index >= 0) {
                        return cursor.getString(index);
                    }
                }
            } catch (RuntimeException e) {
                Logger.error("no path for " + uri + ": " + e);
            }
            return null;
        }
        // Any other scheme, or none, returns the uri's path part as it is.
        return uri.getPath();
    }

    /**
     * Empty entries are skipped. Whether the files exist is not checked here; prepareImages does
     * that.
     */
    public static List<File> toFileList(List<String> paths) {
        List<File> files = new ArrayList<>();
        if (paths != null) {
            for (String path : paths) {
                if (!TextUtils.isEmpty(path)) {
                    files.add(new File(path));
                }
            }
        }
        return files;
    }

    /**
     * toFiles forwards to toFileList.
     */
    public static List<File> toFiles(List<String> paths) {
        return toFileList(paths);
    }

    /**
     * MIME type by the file's extension; "*&#47;*" when unknown.
     */
    public static String getMimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String type = null;
        if (dot >= 0) {
            // The extension is lower-cased because MimeTypeMap matches lower-case extensions.
            // IMG.JPG gives image/jpeg.
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        }
        if (type == null) {
            // Falls back to the JDK's name-based table.
            type = URLConnection.guessContentTypeFromName(name);
        }
        return type == null ? "*/*" : type;
    }

    /*************************************** 日期 ***************************************/

    private static final String[] DATE_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd", "yyyyMMdd"};

    /**
     * A new SimpleDateFormat on every call, because one instance must not be used by several
     * threads at once. Locale.CHINA fixes the month and weekday names.
     */
    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * yyyy-MM-dd
     */
    public static String formatDate(Date date) {
        return formatDate(date, "yyyy-MM-dd");
    }

    /**
     * Now, in the pattern.
     */
    public static String formatDate(String pattern) {
        return formatDate(new Date(), pattern);
    }

    /**
     * A date text of the server ("2024-03-01 09:30:00", "2024-03-01", or milliseconds) in the
     * pattern; text that is no date comes back unchanged, null as "".
     */
    public static String formatDate(String dateText, String pattern) {
        // ("2024-03-01 09:30:00", "MM-dd") gives "03-01", while ("soon", "MM-dd") gives "soon".
        Date date = parseDate(dateText);
        if (date == null) {
            return dateText == null ? "" : dateText;
        }
        return formatDate(date, pattern);
    }

    public static String formatTime(String dateText, String pattern) {
        return formatDate(dateText, pattern);
    }

    public static String formatNow(String pattern) {
        return formatDate(pattern);
    }

    public static String getCurrentTime(String pattern) {
        return formatDate(pattern);
    }

    private static Date parseDate(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        text = text.trim();
        // Ten to thirteen digits count as an epoch time. Exactly ten digits are seconds and are
        // scaled to milliseconds; 11 to 13 digits are taken as milliseconds. "1700000000" becomes
        // 1700000000000 ms.
        if (text.matches("\\d{10,13}")) {
            long value = Long.parseLong(text);
            return new Date(text.length() == 10 ? value * 1000 : value);
        }
        // Patterns are tried in order, so "2024-03-01 09:30" fails the first pattern and matches
        // the second.
        for (String pattern : DATE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            // Strict parsing rejects values such as month 13. parse(String) still ignores trailing
            // text after a match, which is why longer patterns come before shorter ones.
            format.setLenient(false);
            try {
                return format.parse(text);
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }

    /**
     * Minutes from the time ("yyyy-MM-dd HH:mm:ss") until now; 0 when it is no date.
     */
    public static long getMinutesAgo(String time) {
        // A future time gives a negative count. Integer division truncates toward zero, so 90
        // seconds ago gives 1.
        Date date = parseDate(time);
        if (date == null) {
            return 0;
        }
        return (System.currentTimeMillis() - date.getTime()) / (60 * 1000);
    }

    /**
     * getMinutesSince forwards to getMinutesAgo.
     */
    public static long getMinutesSince(String time) {
        return getMinutesAgo(time);
    }

    public static String getCurrentYear() {
        return formatDate("yyyy");
    }

    public static String getToday() {
        return formatDate("yyyy-MM-dd");
    }

    public static String getCurrentDate() {
        return formatDate("yyyy-MM-dd");
    }

    public static String getCurrentDateTime() {
        return formatDate("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * The clock text, HH:mm:ss.
     */
    public static String getCurrentTimeText() {
        return formatDate("HH:mm:ss");
    }

    /**
     * Calendar.add clamps to a valid day, so a month before the 31st lands on the previous month's
     * last day when that month is shorter.
     */
    private static String dateBefore(int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(field, -amount);
        return formatDate(calendar.getTime());
    }

    /**
     * The day a week ago, yyyy-MM-dd.
     */
    public static String getLastWeekDate() {
        return dateBefore(Calendar.DAY_OF_MONTH, 7);
    }

    public static String getLastMonthDate() {
        return dateBefore(Calendar.MONTH, 1);
    }

    public static String getLast3MonthDate() {
        return dateBefore(Calendar.MONTH, 3);
    }

    public static String getLastHalfYearDate() {
        return dateBefore(Calendar.MONTH, 6);
    }

    /**
     * 日期选择: writes the picked date into the text view in the pattern; yearLimit years around
     * this year can be picked.
     */
    public static void showDatePicker(Context context, TextView textView, DateType type, String pattern, int yearLimit) {
        DatePickDialog dialog = new DatePickDialog(context);
        dialog.setYearLimt(yearLimit);
        dialog.setTitle("选择时间");
        dialog.setType(type);
        dialog.setMessageFormat(pattern);
        // With no change listener, the text view is written only when the user confirms.
        dialog.setOnChangeLisener(null);
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                // The pattern is used twice, by setMessageFormat for the dialog and by formatDate
                // for the written text, so both show the same format.
                textView.setText(formatDate(date, pattern));
            }
        });
        dialog.show();
    }

    public static void showDatePicker(Context context, TextView textView, DateType type, String pattern) {
        // The default range is 10 years.
        showDatePicker(context, textView, type, pattern, 10);
    }

    public static void pickDate(Context context, TextView textView, DateType type, String pattern, int yearLimit) {
        showDatePicker(context, textView, type, pattern, yearLimit);
    }

    public static void pickDate(Context context, TextView textView, DateType type, String pattern) {
        showDatePicker(context, textView, type, pattern);
    }

    /*************************************** 选择器 ***************************************/

    /**
     * Wheel of the texts rising from the bottom of the anchor's window; the picked row goes to
     * the listener and the wheel closes.
     */
    public static void showListPopup(Context context, List<String> items, String title, View anchor, OnValuePicked listener) {
        // Null or empty items show nothing, and the listener is never called.
        if (items == null || items.isEmpty()) {
            return;
        }
        // The context must be an Activity, or the cast throws ClassCastException. The items are
        // copied, so later changes to the caller's list do not reach the wheel.
        SelectorPopup popup = new SelectorPopup((Activity) context, new ArrayList<>(items));
        popup.setTitleText(title);
        popup.build();
        popup.setSelectorListener((position, text) -> {
            if (listener != null) {
                listener.onValuePicked(position, text);
            }
            // Checked first, so a popup that is already closed is not dismissed again.
            if (popup.isShowing()) {
                popup.dismissPopup();
            }
        });
        popup.show(anchor);
    }

    /**
     * The same wheel over a string-array resource.
     */
    public static void showOptionPicker(Context context, int arrayId, String title, View anchor, OnValuePicked listener) {
        // The resource array is wrapped with Arrays.asList, and showListPopup copies it.
        showListPopup(context, Arrays.asList(context.getResources().getStringArray(arrayId)), title, anchor, listener);
    }

    /**
     * showPicker, showOptionDialog, showArrayPicker and showListDialog forward to
     * showOptionPicker.
     */
    public static void showPicker(Context context, int arrayId, String title, View anchor, OnValuePicked listener) {
        showOptionPicker(context, arrayId, title, anchor, listener);
    }

    public static void showOptionDialog(Context context, int arrayId, String title, View anchor, OnValuePicked listener) {
        showOptionPicker(context, arrayId, title, anchor, listener);
    }

    public static void showArrayPicker(Context context, int arrayId, String title, View anchor, OnValuePicked listener) {
        showOptionPicker(context, arrayId, title, anchor, listener);
    }

    public static void showListDialog(Context context, int arrayId, String title, View anchor, OnValuePicked listener) {
        showOptionPicker(context, arrayId, title, anchor, listener);
    }

    /*************************************** 金额 ***************************************/

    /**
     * Two decimals, e.g. 1200.5 gives "1200.50".
     */
    public static String formatAmount(double amount) {
        // DecimalFormat rounds HALF_EVEN by default, so 0.125 gives "0.12".
        return new DecimalFormat("0.00").format(amount);
    }

    /**
     * formatPrice forwards to formatAmount.
     */
    public static String formatPrice(double price) {
        return formatAmount(price);
    }

    /**
     * Two decimals with thousands separators, e.g. "1,200.50".
     */
    public static String formatMoney(double money) {
        // Same rounding, and negatives keep their sign: -1200.5 gives "-1,200.50".
        return new DecimalFormat("#,##0.00").format(money);
    }

    /**
     * The percentage as a whole number, e.g. 45.6 gives "46".
     */
    public static String formatPercent(double percent) {
        // Math.round rounds half up toward positive infinity, so 45.5 gives "46" and -45.5 gives
        // "-45".
        return String.valueOf(Math.round(percent));
    }

    /*************************************** 字符串 ***************************************/

    /**
     * Drops the last character ("a,b," gives "a,b"); empty text stays as it is.
     */
    public static String removeLastChar(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        // Drops any last character, not only a comma: "abc" gives "ab".
        return text.substring(0, text.length() - 1);
    }

    /**
     * Drops a trailing comma, if there is one.
     */
    public static String removeTrailingComma(String text) {
        // Only one trailing comma is removed, so "a,," gives "a,". Null is returned as null.
        if (text != null && text.endsWith(",")) {
            return text.substring(0, text.length() - 1);
        }
        return text;
    }

    /**
     * removeLastComma, trimComma and trimTrailingComma forward to removeTrailingComma.
     */
    public static String removeLastComma(String text) {
        return removeTrailingComma(text);
    }

    public static String trimComma(String text) {
        return removeTrailingComma(text);
    }

    public static String trimTrailingComma(String text) {
        return removeTrailingComma(text);
    }

    /*************************************** 校验 ***************************************/

    public static boolean isMobile(String text) {
        // Surrounding spaces are ignored, and null gives false.
        return text != null && MOBILE.matcher(text.trim()).matches();
    }

    /**
     * isMobileNumber and isValidPhone forward to isMobile.
     */
    public static boolean isMobileNumber(String text) {
        return isMobile(text);
    }

    public static boolean isValidPhone(String text) {
        return isMobile(text);
    }

    public static boolean isLandlineNumber(String text) {
        return text != null && LANDLINE.matcher(text.trim()).matches();
    }

    /**
     * A mobile or a landline number.
     */
    public static boolean isPhoneNumber(String text) {
        return isMobile(text) || isLandlineNumber(text);
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text.trim()).matches();
    }

    /**
     * isValidEmail forwards to isEmail.
     */
    public static boolean isValidEmail(String text) {
        return isEmail(text);
    }

    public static boolean isValidPassword(String text) {
        // Unlike the other checks, the text is not trimmed. The allowed range is printable ASCII
        // without the space, so "abc123 " fails.
        return text != null && PASSWORD.matcher(text).matches();
    }

    /**
     * isStrongPassword forwards to isValidPassword.
     */
    public static boolean isStrongPassword(String text) {
        return isValidPassword(text);
    }

    /**
     * A null context or a missing connectivity service gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when there is no default network.
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable() {
        // Uses the application context, so it gives false while none exists.
        return isNetworkAvailable(BaseApplication.getAppContext());
    }

    /*************************************** 键盘 ***************************************/

    /**
     * The soft keyboard covers part of the activity's window (the visible frame ends above the
     * lower third of the screen).
     */
    public static boolean isSoftInputShowing(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        View decor = ((Activity) context).getWindow().getDecorView();
        // The decor view's height stands for the screen height. Before layout it is 0, which gives
        // false.
        int screenHeight = decor.getHeight();
        Rect rect = new Rect();
        decor.getWindowVisibleDisplayFrame(rect);
        // With a height of 1800 px, the keyboard counts as showing when the visible frame's bottom
        // is above 1200 px (1800 * 2 / 3).
        return screenHeight > 0 && screenHeight * 2 / 3 > rect.bottom;
    }

    /**
     * isSoftInputShown and isKeyboardOpen forward to isSoftInputShowing.
     */
    public static boolean isSoftInputShown(Context context) {
        return isSoftInputShowing(context);
    }

    public static boolean isKeyboardOpen(Context context) {
        return isSoftInputShowing(context);
    }

    /**
     * Same keyboard check; the date-picker callers ask it before hiding the keyboard through
     * requestPermission.
     */
    public static boolean checkPermission(Context context) {
        return isSoftInputShowing(context);
    }

    /**
     * hasPermission and isPermissionGranted forward to the same keyboard check.
     */
    public static boolean hasPermission(Context context) {
        return isSoftInputShowing(context);
    }

    public static boolean isPermissionGranted(Context context) {
        return isSoftInputShowing(context);
    }

    /**
     * Hides the soft keyboard of the activity's focused view.
     */
    public static void hideSoftInput(Context context, Activity activity) {
        if (activity == null) {
            return;
        }
        // Without a focused view, the decor view's token is used; it still identifies the window.
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
            manager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void hideKeyboard(Context context, Activity activity) {
        hideSoftInput(context, activity);
    }

    /**
     * A non-activity context hides nothing.
     */
    public static void hideKeyboard(Context context) {
        if (context instanceof Activity) {
            hideSoftInput(context, (Activity) context);
        }
    }

    /**
     * Same keyboard hiding, asked for after checkPermission/hasPermission/isPermissionGranted.
     */
    public static void requestPermission(Context context, Activity activity) {
        hideSoftInput(context, activity);
    }

    /**
     * Hides the keyboard before the screen's own dialog shows.
     */
    public static void showDialog(Context context, Activity activity) {
        hideSoftInput(context, activity);
    }

    public static void showSoftInput(Context context, EditText editText) {
        // The field is made focusable first, so requestFocus can succeed even if the layout turned
        // focus off.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // SHOW_IMPLICIT is a request that may be ignored, for example while the field's window
            // does not have focus yet.
            manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /*************************************** 其他 ***************************************/

    /**
     * Opens the dialler with the number (the user places the call).
     */
    public static void callPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // ACTION_DIAL only opens the dialler and needs no call permission. Surrounding spaces are
        // trimmed, but inner ones are kept.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void sendEmail(Context context, String address) {
        if (TextUtils.isEmpty(address)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address.trim()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Checked first, because startActivity throws ActivityNotFoundException when no app
        // handles mailto.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            showToast("未找到邮件应用");
        }
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // The label "text" is only the clip's description. The success toast shows whenever
            // the clipboard service exists, even for null text.
            manager.setPrimaryClip(ClipData.newPlainText("text", text));
            showToast("复制成功");
        }
    }
}
