package logging;

/**
 * A log tag; toString gives it.
 */
public final class LogTag {
    public final int id;

    public LogTag(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "FijianBible:" + id;
    }
}
