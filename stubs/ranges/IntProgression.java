// Renamed library class: kotlin.ranges.IntProgression, with the empty progression the app names EMPTY.
package ranges;

public class IntProgression extends kotlin.ranges.IntProgression {
    public static final IntProgression EMPTY = new IntProgression(1, 0, 1);

    public IntProgression(int first, int last, int step) {
        super(first, last, step);
    }
}
