/*
 * Room migration between the two given versions that adds a nullable TEXT column named title to
 * the VERSES table. Existing rows get null in the new column.
 */
package app.actions;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class VersesTitleMigration extends Migration {
    public VersesTitleMigration(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE VERSES ADD COLUMN title TEXT");
    }
}
