/*
 * Runs one prepared Room query and turns its rows into a list of objects, with the kind fixed at
 * construction choosing the class built for each row. Each call opens a new cursor, walks every
 * row and closes it, so the same instance can be rerun, as LiveData does on each change.
 */
package data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.actions.Category;
import app.actions.Header;
import app.actions.ListItem;

/**
 * Runs query on the repository's database each time it is called and maps its rows by kind: 0
 * verses (ListItem), 1 favourites (Category), 2 a book's chapters (ListItem with the chapter
 * number), 9 quiz levels (Header).
 */
public final class QueryCallable implements Callable<List<Object>> {
    public final BibleRepository dao;
    public final RoomSQLiteQuery query;
    /**
     * Any value besides 0, 1 and 2 takes the default branch, so kind 9 is not itself checked.
     */
    public final int kind;

    public QueryCallable(BibleRepository dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public List<Object> call() {
        List<Object> rows = new ArrayList<>();
        // The cursor closes even when a column lookup throws; the null signal leaves the query
        // uncancellable.
        try (Cursor cursor = dao.database.query(query, null)) {
            while (cursor.moveToNext()) {
                switch (kind) {
                    case 0:
                        // getColumnIndexOrThrow throws IllegalArgumentException when the query
                        // lacks a named column, so kind must match the columns the query selects.
                        rows.add(new ListItem(cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                                cursor.getInt(cursor.getColumnIndexOrThrow("book")),
                                cursor.getInt(cursor.getColumnIndexOrThrow("chapter")),
                                cursor.getInt(cursor.getColumnIndexOrThrow("verse")),
                                cursor.getString(cursor.getColumnIndexOrThrow("fijian")),
                                cursor.getString(cursor.getColumnIndexOrThrow("english"))));
                        break;
                    case 1:
                        rows.add(new Category(cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                                cursor.getInt(cursor.getColumnIndexOrThrow("chapter")),
                                cursor.getString(cursor.getColumnIndexOrThrow("detail")),
                                cursor.getString(cursor.getColumnIndexOrThrow("bookName")),
                                cursor.getString(cursor.getColumnIndexOrThrow("testment")),
                                cursor.getString(cursor.getColumnIndexOrThrow("date"))));
                        break;
                    case 2:
                        // Read by position, so the query must select the chapter number first. It
                        // fills both id and chapter, e.g. chapter 5 gives ListItem(5, 0, 5, 0,
                        // null, null).
                        int chapter = cursor.getInt(0);
                        rows.add(new ListItem(chapter, 0, chapter, 0, null, null));
                        break;
                    default:
                        rows.add(new Header(cursor.getString(0)));
                        break;
                }
            }
        }
        // No rows give an empty list.
        return rows;
    }
}
