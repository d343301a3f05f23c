// Renamed library class: androidx.sqlite.db.SupportSQLiteDatabase (j = execSQL).
package z0;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class c_2 {
    public final SupportSQLiteDatabase database;

    public c_2(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public void j(String sql) {
        database.execSQL(sql);
    }
}
