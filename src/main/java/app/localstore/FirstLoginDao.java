/*
 * Records login timestamps in firstLogin_info and counts them, and also offers a selection update
 * on contact_info. A count of zero means insertLoginTime has not run since the table was last
 * created.
 */
package app.localstore;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talvirio.sunnyred.mvp.basemvp.BaseApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FirstLoginDao extends BaseDao {

    public FirstLoginDao(Context context) {
        super(BaseApplication.getAppContext());
    }


    /**
     * 插入数据
     *
     */
    public void insertLoginTime() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Binds null for the autoincrement _id and the current local time as yyyy-MM-dd HH:mm:ss;
        // each call adds another row.
        db.execSQL("insert into firstLogin_info values (?,?)",
                new String[]{null, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date())});

        db.close();
    }


    /**
     * 改变状态为可选
     * The flag is set in contact_info; firstLogin_info has no userId or isSelect column.
     *
     * @param userId 联系人id
     */
    public void markSelected(String userId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.execSQL("UPDATE contact_info SET isSelect='1' WHERE userId=? ",
                new String[]{userId});

        db.close();
    }



    public long count() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // count(*) returns one row, so the value is 0 before any insert.
        Cursor cursor = db.rawQuery("select count(*) from firstLogin_info", null);
        cursor.moveToFirst();
        long count = cursor.getLong(0);
        cursor.close();
        return count;
    }
}
