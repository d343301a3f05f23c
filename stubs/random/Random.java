// Renamed library class: kotlin.random.Random.
package random;

public abstract class Random extends kotlin.random.Random {
}
