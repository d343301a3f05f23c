package data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.actions.Category;
import app.actions.Header;

/**
 * The Bible, the quiz levels and the favourites. Version 1 is the database asset; version 2 adds
 * the verses' title column.
 */
@Database(entities = {Verse.class, Header.class, Category.class}, version = 2, exportSchema = false)
public abstract class BibleDatabase extends RoomDatabase {
}
