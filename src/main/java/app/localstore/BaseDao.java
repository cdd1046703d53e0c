/*
 * Gives each DAO a dbHelper for opening app.db; the field is per instance and starts null, so
 * every constructor call creates a new helper.
 */
package app.localstore;

import android.content.Context;

public class BaseDao extends AppDatabaseHelper {

    public AppDatabaseHelper dbHelper;
    public BaseDao(Context context) {
        super(context);

        if (dbHelper == null) {

            synchronized (BaseDao.class) {

                if (dbHelper == null) {
                    dbHelper = new AppDatabaseHelper(context);
                }
            }
        }
    }
}
