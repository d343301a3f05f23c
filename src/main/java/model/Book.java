package model;

/**
 * A book of the Bible: its number and name.
 */
public final class Book {
    public final int number;
    public final String name;

    public Book(int number, String name) {
        this.number = number;
        this.name = name;
    }
}
