/*
 * Room entity for the favourites table, holding a saved verse's chapter, both texts, the book name
 * and the date as text. Equality and hashing cover all six fields including id, so two saves of
 * the same verse compare unequal once Room has given them different ids.
 */
package app.actions;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * A favourite verse: the chapter, the Fijian text (detail), the book's name, the English text
 * (testment) and the day it was added.
 */
@Entity(tableName = "favourites")
public final class Category {
    /**
     * With autoGenerate, an id of 0 on insert lets Room choose the key; DeleteBookmarkTask later
     * deletes by this id.
     */
    @PrimaryKey(autoGenerate = true)
    public final int id;
    public final int chapter;
    public final String detail;
    public final String bookName;
    public final String testment;
    /**
     * Stored and shown as the given string; ChapterAdapter prints it on the row's last line.
     */
    public final String date;

    public Category(int id, int chapter, String detail, String bookName, String testment, String date) {
        this.id = id;
        this.chapter = chapter;
        this.detail = detail;
        this.bookName = bookName;
        this.testment = testment;
        this.date = date;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Category)) {
            return false;
        }
        Category other = (Category) obj;
        return id == other.id && chapter == other.chapter && Objects.equals(detail, other.detail)
                && Objects.equals(bookName, other.bookName) && Objects.equals(testment, other.testment)
                && Objects.equals(date, other.date);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, chapter, detail, bookName, testment, date);
    }
}
