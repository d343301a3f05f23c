/*
 * Room entity keyed by the level name itself. Equality and hashing use only that name, so two
 * Headers with the same level are equal.
 */
package app.actions;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * A quiz level, named by id (the quiz_level table's level).
 */
@Entity(tableName = "quiz_level")
public final class Header {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "level")
    public final String id;

    public Header(@NonNull String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Header && Objects.equals(id, ((Header) obj).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
