/*
 * Builds database file paths under the folder from PathUtil and creates one table, __et_p, when
 * SQLite first creates the file; onUpgrade leaves the schema as it is.
 */
package android;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.io.File;

class DbHelper extends SQLiteOpenHelper {
    public static final int VER = 0;

    public static String getDbPath(Context context, String name) {
        String folder;
        // A null or empty name falls back to "_main_", which is stored directly in the PathUtil
        // folder and not in the dbe subfolder.
        String db = !TextUtils.isEmpty(name) ? name : "_main_";
        folder = PathUtil.path(context) + CacheDirConfig.dbe;
        if ("_main_".equals(db)) {
            folder = PathUtil.path(context);
        }
        File dir = new File(folder);
        // The folder is created before the path is returned, so SQLite can create the file inside
        // it.
        if (!dir.exists()) dir.mkdirs();
        // The folder plus das_root is used as a format pattern, and the database name fills any
        // specifier in it.
        folder = String.format(ToastHelper2.setup(folder).append(CacheDirConfig.das_root).toString(), db);
        return folder;
    }

    public DbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        try {
            // "if not exists" makes a repeated run harmless, and any SQLException is dropped, so
            // creation still completes.
            db.execSQL("create table if not exists __et_p(id INTEGER primary key autoincrement, __i TEXT, __e TEXT, __s TEXT, __t INTEGER, __pn TEXT, __av TEXT, __vc TEXT)");
        } catch (SQLException ignored) {
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
