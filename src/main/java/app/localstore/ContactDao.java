/*
 * Maintains the contact_info table of contacts, each with an isSelect marker that select and
 * deselect set to '1' and '0'. Contacts are stored singly or as a batch inside one transaction,
 * searched by nickname substring or by department, and marked or unmarked, after which getSelected
 * returns the marked ones. Methods open the database per call and map columns by their position in
 * the table.
 */
package app.localstore;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talvirio.sunnyred.mvp.basemvp.BaseApplication;
import com.talvirio.sunnyred.mvp.entity.ContactMan;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ContactDao extends BaseDao {

    public ContactDao(Context context) {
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
        // null lets _id autoincrement; the nine other values follow contact_info order, with
        // getIsChecked going into isSelect and the current time, formatted yyyy-MM-dd HH:mm:ss,
        // into saveTime.
        db.execSQL("insert into contact_info values (?,?,?,?,?,?,?,?,?,?)",
                new String[]{null, contactMan.getUserId(), contactMan.getAvatar(), contactMan.getCreateTime(),
                        contactMan.getUpdateTime(), contactMan.getNickName(), contactMan.getDeptId(), contactMan.getDeptName(), contactMan.getIsChecked(),
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date())});

        db.close();
    }

    /**
     * 改变状态为可选
     *
     * @param userId 联系人id
     */
    public void select(String userId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Updates every row with this userId, so a contact stored more than once is marked in all
        // copies; an unknown id changes nothing.
        db.execSQL("UPDATE contact_info SET isSelect='1' WHERE userId=? ",
                new String[]{userId});

        db.close();
    }

    /**
     * 改变状态为停止选择
     *
     * @param userId 联系人id
     */
    public void deselect(String userId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Reverses select for all rows of the userId, which removes them from getSelected results.
        db.execSQL("UPDATE contact_info SET isSelect='0' WHERE userId=? ",
                new String[]{userId});

        db.close();
    }

    /**
     * 插入多条数据
     *
     */
    public void insertAll(List<ContactMan.Result> items) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        //开启事务
        db.beginTransaction();

        // An empty list leaves the table unchanged; each row gets the time of its own insert.
        for (ContactMan.Result contactMan : items) {
            db.execSQL("insert into contact_info values (?,?,?,?,?,?,?,?,?,?)",
                    new String[]{null, contactMan.getUserId(), contactMan.getAvatar(), contactMan.getCreateTime(),
                            contactMan.getUpdateTime(), contactMan.getNickName(), contactMan.getDeptId(), contactMan.getDeptName(), contactMan.getIsChecked(),
                            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date())});
        }
        //设置事务标志
        db.setTransactionSuccessful();
        // Commits the whole batch because it was marked successful just before; otherwise
        // endTransaction would roll back all rows.
        db.endTransaction();
        db.close();
    }


    public void clearAll() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Deletes every contact, selected or not.
        db.execSQL("delete from contact_info");
    }

    public long count() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select count(*) from contact_info", null);
        // count(*) always yields one row, so moveToFirst succeeds even on an empty table.
        cursor.moveToFirst();
        long count = cursor.getLong(0);
        cursor.close();
        return count;
    }

    /**
     * 按照联系人名称模糊搜索以该名称为关键字的联系人列表
     *
     * @param name 查询关键字
     */
    public List<ContactMan.Result> searchByNickname(String name) {

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<ContactMan.Result> objects = new ArrayList<ContactMan.Result>();

        // The keyword is wrapped in % for a substring match, e.g. "dev" matches "webdev_team";
        // SQLite LIKE ignores ASCII case by default, % or _ inside the keyword act as wildcards,
        // and a null keyword becomes the text "%null%".
        Cursor cursor = db.rawQuery("select * from contact_info where userNickname like ?",
                new String[]{"%" + name + "%"});


        while (cursor.moveToNext()) {

            String userId = cursor.getString(1);
            String avatar = cursor.getString(2);
            String createTime = cursor.getString(3);
            String updateTime = cursor.getString(4);
            String nickName = cursor.getString(5);
            String deptId = cursor.getString(6);
            String deptName = cursor.getString(7);
            // Unlike the ColleagueDao lookups, results here also carry isSelect (column 8) as
            // isChecked.
            String isChecked = cursor.getString(8);

            ContactMan.Result contactMan = new ContactMan().new Result();

            contactMan.setUserId(userId);
            contactMan.setAvatar(avatar);
            contactMan.setCreateTime(createTime);
            contactMan.setUpdateTime(updateTime);
            contactMan.setNickName(nickName);
            contactMan.setDeptId(deptId);
            contactMan.setDeptName(deptName);
            contactMan.setIsChecked(isChecked);


            objects.add(contactMan);
        }
        cursor.close();
        db.close();
        return objects;
    }

    public List<ContactMan.Result> getSelected() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<ContactMan.Result> objects = new ArrayList<ContactMan.Result>();

        // isSelect is a text column, so SQLite compares the literal 1 as '1' and matches the rows
        // written by select.
        Cursor cursor = db.rawQuery("select * from contact_info where isSelect == 1", new String[]{});


        while (cursor.moveToNext()) {

            String userId = cursor.getString(1);
            String avatar = cursor.getString(2);
            String createTime = cursor.getString(3);
            String updateTime = cursor.getString(4);
            String nickName = cursor.getString(5);
            String deptId = cursor.getString(6);
            String deptName = cursor.getString(7);
            String isChecked = cursor.getString(8);

            ContactMan.Result contactMan = new ContactMan().new Result();

            contactMan.setUserId(userId);
            contactMan.setAvatar(avatar);
            contactMan.setCreateTime(createTime);
            contactMan.setUpdateTime(updateTime);
            contactMan.setNickName(nickName);
            contactMan.setDeptId(deptId);
            contactMan.setDeptName(deptName);
            contactMan.setIsChecked(isChecked);


            objects.add(contactMan);
        }
        cursor.close();
        db.close();
        return objects;
    }


    public List<ContactMan.Result> getByDepartment(String departmentId) {

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<ContactMan.Result> objects = new ArrayList<ContactMan.Result>();

        // Returns every contact of the department together with its isSelect value; an unknown id
        // gives an empty list.
        Cursor cursor = db.rawQuery("select * from contact_info where deptId == ?", new String[]{departmentId});


        while (cursor.moveToNext()) {

            String userId = cursor.getString(1);
            String avatar = cursor.getString(2);
            String createTime = cursor.getString(3);
            String updateTime = cursor.getString(4);
            String nickName = cursor.getString(5);
            String deptId = cursor.getString(6);
            String deptName = cursor.getString(7);
            String isChecked = cursor.getString(8);

            ContactMan.Result contactMan = new ContactMan().new Result();

            contactMan.setUserId(userId);
            contactMan.setAvatar(avatar);
            contactMan.setCreateTime(createTime);
            contactMan.setUpdateTime(updateTime);
            contactMan.setNickName(nickName);
            contactMan.setDeptId(deptId);
            contactMan.setDeptName(deptName);
            contactMan.setIsChecked(isChecked);


            objects.add(contactMan);
        }
        cursor.close();
        db.close();
        return objects;
    }
}
