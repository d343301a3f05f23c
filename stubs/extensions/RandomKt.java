// Renamed library class: kotlin.random.RandomKt (nextInt over a progression of step 1).
package extensions;

import kotlin.ranges.IntRange;

import random.Random;
import ranges.IntProgression;

public final class RandomKt {
    private RandomKt() {
    }

    // Throws IllegalArgumentException for an empty progression, as kotlin.random does.
    public static int nextInt(Random random, IntProgression range) {
        return kotlin.random.RandomKt.nextInt(random, new IntRange(range.getFirst(), range.getLast()));
    }
}
