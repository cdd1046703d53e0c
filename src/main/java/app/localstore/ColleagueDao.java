/*
 * Keeps a local copy of colleague contacts in colleague_info, tagging each row with the id of the
 * user logged in when it was inserted. Rows go in one at a time through insert and come back as
 * ContactMan.Result lists, either per login user with one entry per nickname or per department.
 * Like the other DAOs it opens the database for each call and maps columns by position.
 */
package app.localstore;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.util.AppUtils;

import com.talvirio.sunnyred.mvp.basemvp.BaseApplication;
import com.talvirio.sunnyred.mvp.entity.ContactMan;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ColleagueDao extends BaseDao {

    public ColleagueDao(Context context) {
        // The passed context is ignored; the application context from BaseApplication is used
        // instead.
        super(BaseApplication.getAppContext());
    }


    /**
     * 插入数据
     *
     */
    public void insert(ContactMan.Result contactMan) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The first null lets _id autoincrement. The eleventh value reads the current user through
        // AppUtils with no null checks, so a logged-in user with data is a precondition of every
        // insert.
        db.execSQL("insert into colleague_info values (?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                new String[]{null, contactMan.getUserId(), contactMan.getAvatar(), contactMan.getCreateTime(),
                        contactMan.getUpdateTime(), contactMan.getNickName(), contactMan.getDeptId(), contactMan.getDeptName(), contactMan.getIsChecked(),
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()),
                        AppUtils.getUserInfo().getData().getUserId(),contactMan.getSex(),contactMan.getMobile(),contactMan.getEmail()});

        db.close();
    }

    public long count() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select count(*) from colleague_info", null);
        // count(*) always returns one row, 0 for an empty table.
        cursor.moveToFirst();
        long count = cursor.getLong(0);
        cursor.close();
        return count;
    }

    public List<ContactMan.Result> getByLoginUser(String currentLoginUserId) {

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<ContactMan.Result> objects = new ArrayList<ContactMan.Result>();

        // Grouping by userNickname returns one row per nickname for this login user, with values
        // taken from one row of each group, ordered by saveTime newest first; == is SQLite
        // equality.
        Cursor cursor = db.rawQuery("select * from colleague_info where loginUserId == ? group by userNickname order by saveTime desc", new String[]{currentLoginUserId});


        while (cursor.moveToNext()) {

            String userId = cursor.getString(1);
            String avatar = cursor.getString(2);
            String createTime = cursor.getString(3);
            String updateTime = cursor.getString(4);
            String nickName = cursor.getString(5);
            String deptId = cursor.getString(6);
            String deptName = cursor.getString(7);
            // Positions 11 to 13 are userSex, userPhone and userEmail; isSelect (8), saveTime (9)
            // and loginUserId (10) are not copied.
            String sex = cursor.getString(11);
            String phone = cursor.getString(12);
            String email = cursor.getString(13);

            ContactMan.Result contactMan = new ContactMan().new Result();

            contactMan.setUserId(userId);
            contactMan.setAvatar(avatar);
            contactMan.setCreateTime(createTime);
            contactMan.setUpdateTime(updateTime);
            contactMan.setNickName(nickName);
            contactMan.setDeptId(deptId);
            contactMan.setDeptName(deptName);
            contactMan.setSex(sex);
            contactMan.setMobile(phone);
            contactMan.setEmail(email);


            objects.add(contactMan);
        }
        cursor.close();
        db.close();
        return objects;
    }


    public List<ContactMan.Result> getByDepartment(String departmenId) {

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<ContactMan.Result> objects = new ArrayList<ContactMan.Result>();

        // Matches rows of every login user for the department, without grouping, so a colleague
        // saved under two logins can appear twice.
        Cursor cursor = db.rawQuery("select * from colleague_info where deptId == ?", new String[]{departmenId});


        while (cursor.moveToNext()) {

            // Only columns 1 to 7 are copied, so sex, phone and email are not filled from the row
            // in these results.
            String userId = cursor.getString(1);
            String avatar = cursor.getString(2);
            String createTime = cursor.getString(3);
            String updateTime = cursor.getString(4);
            String nickName = cursor.getString(5);
            String deptId = cursor.getString(6);
            String deptName = cursor.getString(7);

            ContactMan.Result contactMan = new ContactMan().new Result();

            contactMan.setUserId(userId);
            contactMan.setAvatar(avatar);
            contactMan.setCreateTime(createTime);
            contactMan.setUpdateTime(updateTime);
            contactMan.setNickName(nickName);
            contactMan.setDeptId(deptId);
            contactMan.setDeptName(deptName);


            objects.add(contactMan);
        }
        cursor.close();
        db.close();
        return objects;
    }
}
