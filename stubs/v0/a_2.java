// Renamed library class: androidx.room.migration.Migration (a = migrate, on the z0.c_2 database).
package v0;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class a_2 extends Migration {
    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void a(z0.c_2 database);

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        a(new z0.c_2(database));
    }
}
