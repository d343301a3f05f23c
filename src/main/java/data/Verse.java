package data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One verse of the verses table, in Fijian and English; title is the column VersesTitleMigration
 * adds. The app reads verses through QueryCallable.
 */
@Entity(tableName = "verses")
public final class Verse {
    @PrimaryKey
    public int id;
    public int book;
    public int chapter;
    public int verse;
    public String fijian;
    public String english;
    public String title;
}
