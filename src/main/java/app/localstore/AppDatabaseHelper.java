/*
 * Owns the SQLite schema of app.db: app_info plus the contact_info, colleague_info and
 * firstLogin_info tables. On first open, onCreate creates app_info and then calls createTables for
 * the other three. On a version change, onUpgrade drops all four and rebuilds them through
 * onCreate, so every stored row is lost. The DAOs insert with unnamed value lists and read by
 * column index, so the column order here is part of their contract.
 */
package app.localstore;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class AppDatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "app.db";
    /**
     * Raising this number makes SQLiteOpenHelper run onUpgrade on the next open of an older
     * database, which empties all local tables.
     */
    public static final int DATABASE_VERSION = 3;

    public AppDatabaseHelper(@Nullable Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // AppDao binds 18 values in exactly this order and reads fields by these positions, with
        // _id at 0 and flag at 13.
        String create_app_sql = "create table  if not exists app_info(" +
                "_id integer PRIMARY KEY AUTOINCREMENT NOT NULL," +
                "userId VARCHAR2(60)," +
                "appId VARCHAR2(60)," +
                "appName VARCHAR2(60)," +
                "appDescribtion VARCHAR2(60)," +
                "appIcon VARCHAR2(60)," +
                "appSort VARCHAR2(60)," +
                "planRegisterId VARCHAR2(60)," +
                "planName VARCHAR2(60)," +
                "addressWeb VARCHAR2(60)," +
                "planId VARCHAR2(60)," +
                "saveTime VARCHAR2(60)," +
                "localAddress VARCHAR2(100)," +
                "flag VARCHAR2(60)," +
                "remark VARCHAR2(60)," +
                "remark1 VARCHAR2(60)," +
                "remark2 VARCHAR2(60)," +
                "remark3 VARCHAR2(60)" +
                ")";

        db.execSQL(create_app_sql);


        // Every create statement uses if not exists, so running against tables that already exist
        // leaves them untouched.
        createTables(db);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        if (oldVersion == 6 || oldVersion == 5) {

            createTables(db);
        }

        String drop_app_sql = "drop table if exists app_info";
        String drop_contact_sql = "drop table if exists contact_info";
        String drop_copy_contact_sql = "drop table if exists colleague_info";
        String drop_firstLogin_sql = "drop table if exists firstLogin_info";
        // All four tables are dropped whatever the old and new versions are, then recreated empty
        // by onCreate.
        db.execSQL(drop_contact_sql);
        db.execSQL(drop_copy_contact_sql);
        db.execSQL(drop_app_sql);
        db.execSQL(drop_firstLogin_sql);

        onCreate(db);

    }

    private void createTables(SQLiteDatabase db) {
        // Column counts must match the DAO inserts: 10 for contact_info, 14 for colleague_info,
        // which adds the logged-in user's id in loginUserId plus sex, phone and email, and 2 for
        // firstLogin_info.
        String create_contact_sql = "create table if not exists contact_info(" +
                "_id integer PRIMARY KEY AUTOINCREMENT NOT NULL," +
                "userId VARCHAR2(60)," +
                "userAvatar VARCHAR2(60)," +
                "creatTime VARCHAR2(60)," +
                "updateTime VARCHAR2(60)," +
                "userNickname VARCHAR2(60)," +
                "deptId VARCHAR2(60)," +
                "deptName VARCHAR2(60)," +
                "isSelect VARCHAR2(60)," +
                "saveTime VARCHAR2(60)" +
                ")";


        String create_colleague_sql = "create table if not exists colleague_info(" +
                "_id integer PRIMARY KEY AUTOINCREMENT NOT NULL," +
                "userId VARCHAR2(60)," +
                "userAvatar VARCHAR2(60)," +
                "creatTime VARCHAR2(60)," +
                "updateTime VARCHAR2(60)," +
                "userNickname VARCHAR2(60)," +
                "deptId VARCHAR2(60)," +
                "deptName VARCHAR2(60)," +
                "isSelect VARCHAR2(60)," +
                "saveTime VARCHAR2(60), " +
                "loginUserId VARCHAR2(60)," +
                "userSex VARCHAR2(60)," +
                "userPhone VARCHAR2(60)," +
                "userEmail VARCHAR2(60)" +
                ")";

        String create_firstLogin_sql = "create table if not exists firstLogin_info(" +
                "_id integer PRIMARY KEY AUTOINCREMENT NOT NULL," +
                "saveTime VARCHAR2(60)" +
                ")";

        db.execSQL(create_contact_sql);
        db.execSQL(create_colleague_sql);
        db.execSQL(create_firstLogin_sql);
    }
}
