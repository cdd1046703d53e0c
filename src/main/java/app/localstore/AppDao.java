/*
 * Stores app entries per user in the app_info table and reads them back as AppList.Result.App
 * objects. Each method opens the database through the inherited dbHelper, runs one statement or
 * query, and closes it again, so no connection is held between calls. Rows are written and read by
 * column position, which ties every insert value list and every getString index to the column
 * order created in AppDatabaseHelper.onCreate. The flag column holds text; insert methods default
 * it to "0", updateFlag changes it, and several lookups and counts filter on '1'.
 */
package app.localstore;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import app.util.AppUtils;

import com.talvirio.sunnyred.mvp.entity.AppList;
import com.talvirio.sunnyred.mvp.entity.UserInfo;

import org.jetbrains.annotations.NotNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppDao extends  BaseDao {


    public AppDao(Context context) {
        super(context);
    }

    /**
     * 插入数据
     *
     * @param item app
     */
    public void insert(AppList.Result.App item) {
        // getReadableDatabase hands back a writable database whenever the file can be opened for
        // writing, which this insert needs.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The first bound value is null so the AUTOINCREMENT _id picks the key, and the other 17
        // follow the app_info column order. saveTime is the current local time as yyyy-MM-dd
        // HH:mm:ss, whose zero-padded, largest-unit-first layout lets getByUser sort it as text.
        // An empty or null flag is stored as "0".
        db.execSQL("insert into app_info values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                new String[]{null, item.getUserId(), item.getAppId(), item.getAppName(),
                        item.getAppDescribtion(), item.getAppIcon(), item.getAppSort(), item.getAppRegisterId(),
                        item.getPlanName(),item.getAddressWeb(), item.getPlanId(),
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()), item.getLocalAddress(),
                        TextUtils.isEmpty(item.getFlag()) ? "0" : item.getFlag(), item.getRemark(),item.getRemark1(),item.getRemark2(),item.getRemark3()});

        db.close();
    }


    /**
     * 插入多条数据
     *
     */
    public void insertAll(List<AppList.Result.App> apps) {

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        //开启事务
        db.beginTransaction();

        // Each row gets its own timestamp, so rows of one batch can differ by a second; an empty
        // list inserts nothing.
        for (AppList.Result.App app : apps) {

            db.execSQL("insert into app_info values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    new String[]{null, app.getUserId(), app.getAppId(), app.getAppName(),
                            app.getAppDescribtion(), app.getAppIcon(), app.getAppSort(), app.getAppRegisterId(),
                            app.getPlanName(), app.getAddressWeb(), app.getPlanId(),
                            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()), app.getLocalAddress(),
                            TextUtils.isEmpty(app.getFlag()) ? "0" : app.getFlag(), app.getRemark(),
                            app.getRemark1(), app.getRemark2(), app.getRemark3()});
        }

        //设置事务标志
        db.setTransactionSuccessful();
        // endTransaction commits only because setTransactionSuccessful ran just before; without
        // that mark it would roll back every insert of the batch.
        db.endTransaction();

        db.close();
    }


    /**
     * Removes the rows of every user; AUTOINCREMENT keeps its counter, so later _id values
     * continue from the old highest one.
     */
    public void clearAll() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.execSQL("delete from app_info");
        db.close();
    }

    /**
     * The int is bound as text because flag is a text column; deleteByStatus(1) removes the
     * flagged rows of all users at once.
     */
    public void deleteByStatus(int flagined) {

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.execSQL("delete from app_info where flag=?", new String[]{String.valueOf(flagined)});
        db.close();
    }

    public long count() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Cursor cursor = db.rawQuery("select count(*) from app_info", null);
        // count(*) always yields exactly one row, so moveToFirst cannot miss; an empty table gives
        // 0.
        cursor.moveToFirst();
        long count = cursor.getLong(0);
        cursor.close();
        db.close();
        return count;
    }

    /**
     * 取得该用户的app列表,按appName分组
     */
    public List<AppList.Result.App> getByUser(String userId) {

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<AppList.Result.App> objects = new ArrayList<AppList.Result.App>();

        // Grouping by appName returns one row per distinct name for this user even when an app was
        // inserted twice, with SQLite taking the other columns from one row of each group; the
        // groups are then ordered by saveTime, newest first.
        Cursor cursor = db.rawQuery("select * from app_info  where userId=? group by appName order by saveTime desc", new String[]{userId});

        while (cursor.moveToNext()) {
            // Indexes follow the onCreate column order; 11 (saveTime) and 14 to 17 (remarks) are
            // skipped, so the returned objects carry no save time or remarks.
            String userId1 = cursor.getString(1);
            String appId1 = cursor.getString(2);
            String appName1 = cursor.getString(3);
            String appDescribtion1 = cursor.getString(4);
            String appIcon1 = cursor.getString(5);
            String appSort1 = cursor.getString(6);
            String planRegisterId1 = cursor.getString(7);
            String planName1 = cursor.getString(8);
            String addressWeb1 = cursor.getString(9);
            String planId1 = cursor.getString(10);
            String localAddress = cursor.getString(12);
            String flag = cursor.getString(13);


            // App is an inner class of Result, itself inner to AppList, so each row needs fresh
            // outer instances before the App can be constructed.
            AppList.Result.App app = new AppList().new Result().new App();
            app.setAppId(appId1);
            app.setAppName(appName1);
            app.setAppDescribtion(appDescribtion1);
            app.setAppSort(appSort1);
            app.setAppRegisterId(planRegisterId1);
            app.setPlanName(planName1);
            app.setAddressWeb(addressWeb1);
            app.setUserId(userId1);
            app.setPlanId(planId1);
            app.setAppIcon(appIcon1);
            app.setLocalAddress(localAddress);
            app.setFlag(flag);

            objects.add(app);
        }
        cursor.close();
        db.close();

        // A userId with no rows yields an empty list, not null.
        return objects;
    }

    /**
     * 取得该用户flag为1的app列表
     */
    public List<AppList.Result.App> getFlaggedByUser(String userId) {


        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<AppList.Result.App> objects = new ArrayList<AppList.Result.App>();

        // There is no grouping or ordering here, so duplicate rows of one app all appear, in
        // whatever order SQLite returns them.
        Cursor cursor = db.rawQuery("select  * from app_info  where userId=? and flag='1'", new String[]{userId});

        while (cursor.moveToNext()) {
            String userId1 = cursor.getString(1);
            String appId = cursor.getString(2);
            String appName = cursor.getString(3);
            String appDescribtion = cursor.getString(4);
            String appIcon = cursor.getString(5);
            String appSort = cursor.getString(6);
            String planRegisterId = cursor.getString(7);
            String planName = cursor.getString(8);
            String addressWeb = cursor.getString(9);
            String planId = cursor.getString(10);
            String localAddress = cursor.getString(12);
            String flag = cursor.getString(13);

            AppList.Result.App app = new AppList().new Result().new App();
            app.setAppId(appId);
            app.setAppName(appName);
            app.setAppDescribtion(appDescribtion);
            app.setAppSort(appSort);
            app.setAppRegisterId(planRegisterId);
            app.setPlanName(planName);
            app.setAddressWeb(addressWeb);
            app.setUserId(userId1);
            app.setPlanId(planId);
            app.setAppIcon(appIcon);
            app.setLocalAddress(localAddress);
            app.setFlag(flag);

            objects.add(app);
        }
        cursor.close();
        db.close();

        return objects;
    }

    /**
     * 取得flag为1的app条数
     */
    public int countFlagged() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Counts flagged rows across all users; duplicate rows of one app are counted separately.
        Cursor cursor = db.rawQuery("select count(*) from app_info where flag='1'", null);
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        db.close();

        return count;
    }


    /**
     * 取得当前登录的用户flag为1的app条数
     */
    public int countFlaggedForCurrentUser() {
        // Returns 0 without opening the database when no user info or no user data is available.
        UserInfo userInfo = AppUtils.getUserInfo();
        if (userInfo != null && userInfo.getData() != null) {

            SQLiteDatabase db = dbHelper.getReadableDatabase();
            Cursor cursor = db.rawQuery("select count(*) from app_info where flag='1' and userId=?", new String[]{userInfo.getData().getUserId()});
            cursor.moveToFirst();
            int count = cursor.getInt(0);
            cursor.close();
            db.close();

            return count;
        }

        return 0;
    }

    /**
     * 当前app的flag是否为1
     */
    public boolean isFlagged(@NotNull AppList.Result.App item) {

        //根据用户取出app列表
        getByUser(item.getUserId());

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Cursor cursor = db.rawQuery("select * from app_info where flag='1' and userId=? and appId=? ", new String[]{item.getUserId(), item.getAppId()});

        // The body runs at most once: the first matching row means the app is flagged for this
        // user and appId, and its content is never read.
        while (cursor.moveToNext()) {

            db.close();

            return true;
        }

        db.close();
        return false;
    }



    public boolean existsByName(@NotNull AppList.Result.App item) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Matches on userId and appName whatever the flag, so it tells whether this name is
        // already stored for the user.
        Cursor cursor = db.rawQuery("select * from app_info where  userId=? and appName=? ", new String[]{item.getUserId(), item.getAppName()});
        while (cursor.moveToNext()) {

            db.close();
            return true;
        }

        db.close();

        return false;
    }


    /**
     * 更新app-FLAG
     */
    public void updateFlag(@NotNull AppList.Result.App app,String flag){
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        try {
            // Changes every row of this user and appId, duplicates included; any exception is
            // printed and swallowed, and finally still closes the database.
            db.execSQL("update app_info set flag=? where userId=?  and appId=?", new String[]{flag, app.getUserId(), app.getAppId()});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
    }


    public AppList.Result.App findUnflagged(@NotNull AppList.Result.App item) {
        // Overwrites the caller's item flag with "0" before it becomes the query argument, so the
        // item stays changed after the call.
        item.setFlag("0");
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select  * from app_info  where flag=? and userId=?  and appId=?", new String[]{item.getFlag(),item.getUserId(),item.getAppId()});
        // Created before the loop, so with no matching row the method returns this empty App
        // rather than null; with several matches the last row's values overwrite the earlier ones.
        AppList.Result.App app = new AppList().new Result().new App();

        while (cursor.moveToNext()) {

            // userId is found by column name while the other fields use fixed positions; both
            // resolve against the onCreate column order.
            String userId1 = cursor.getString(cursor.getColumnIndex("userId"));
            String appId = cursor.getString(2);
            String appName = cursor.getString(3);
            String appDescribtion = cursor.getString(4);
            String appIcon = cursor.getString(5);
            String appSort = cursor.getString(6);
            String planRegisterId = cursor.getString(7);
            String planName = cursor.getString(8);
            String addressWeb = cursor.getString(9);
            String planId = cursor.getString(10);
            String localAddress = cursor.getString(12);
            String flag = cursor.getString(13);

            app.setAppId(appId);
            app.setAppName(appName);
            app.setAppDescribtion(appDescribtion);
            app.setAppSort(appSort);
            app.setAppRegisterId(planRegisterId);
            app.setPlanName(planName);
            app.setAddressWeb(addressWeb);
            app.setUserId(userId1);
            app.setPlanId(planId);
            app.setAppIcon(appIcon);
            app.setLocalAddress(localAddress);
            app.setFlag(flag);
        }
        cursor.close();
        db.close();

        return app;
    }

    public int countAfterFlagging(AppList.Result.App item) {
        // Sets the item's flag to "1" in memory only; no row is updated here.
        item.setFlag("1");
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Cursor cursor = db.rawQuery("select  count(*) from app_info  where userId=? and flag='1' ", new String[]{item.getUserId()});
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        db.close();

        // Returns the stored count plus one: with 2 flagged rows for the user the result is 3.
        return count+1;
    }
}
