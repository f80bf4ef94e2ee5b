/*
 * Reads a monotonic clock in milliseconds for measuring elapsed time.
 */
package clock;

public final class MonotonicClock {

    public static long nowMillis() {
        // Integer division truncates: 2999999 ns gives 2 ms; only differences between readings
        // carry meaning.
        return System.nanoTime() / 1000 / 1000;
    }
}
