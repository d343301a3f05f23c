package app.actions;

import java.util.Objects;

/**
 * A row of the verse lists: a verse (id, its book, chapter and verse number, the Fijian text as
 * detail and the English text as testment), a chapter (id and secondDetailNumber hold the chapter
 * number) or a book (id and bookNumber hold its number, detail and testment its two names).
 */
public final class ListItem {
    public final int id;
    public final int bookNumber;
    public final int secondDetailNumber;
    public final int verse;
    public final String detail;
    public final String testment;

    public ListItem(int id, int bookNumber, int secondDetailNumber, int verse, String detail, String testment) {
        this.id = id;
        this.bookNumber = bookNumber;
        this.secondDetailNumber = secondDetailNumber;
        this.verse = verse;
        this.detail = detail;
        this.testment = testment;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ListItem)) {
            return false;
        }
        ListItem other = (ListItem) obj;
        return id == other.id && bookNumber == other.bookNumber && secondDetailNumber == other.secondDetailNumber
                && verse == other.verse && Objects.equals(detail, other.detail) && Objects.equals(testment, other.testment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, bookNumber, secondDetailNumber, verse, detail, testment);
    }
}
