package data;

import android.content.Context;

import androidx.room.Room;

import app.actions.VersesTitleMigration;

/**
 * Opens the database from the asset databases/bible.db and writes the favourites. Reads go
 * through QueryCallable on this repository's database.
 */
public final class BibleRepository {
    public final BibleDatabase database;

    public BibleRepository(Context context) {
        this.database = Room.databaseBuilder(context, BibleDatabase.class, "bible.db")
                .createFromAsset("databases/bible.db")
                .addMigrations(new VersesTitleMigration(1, 2))
                .build();
    }

    // Written in a transaction, so that Room tells the favourites' observers when it ends.
    public void addFavourite(int chapter, String detail, String bookName, String testment, String date) {
        database.runInTransaction(() -> database.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO favourites (chapter, detail, bookName, testment, date) VALUES (?, ?, ?, ?, ?)",
                new Object[]{chapter, detail, bookName, testment, date}));
    }

    public void deleteFavourite(int id) {
        database.runInTransaction(() -> database.getOpenHelper().getWritableDatabase().execSQL(
                "DELETE FROM favourites WHERE id = ?", new Object[]{id}));
    }
}
