// Renamed library class: kotlin.random.Random.Default, the shared default generator.
package random;

public final class DefaultRandom extends Random {
    public static final DefaultRandom INSTANCE = new DefaultRandom();

    private DefaultRandom() {
    }

    @Override
    public int nextBits(int bitCount) {
        return kotlin.random.Random.Default.nextBits(bitCount);
    }
}
