package app.ads;

/**
 * A screen whose selection and shared AdManager lists can be cleared.
 */
public interface Resettable {
    void resetState();
}
