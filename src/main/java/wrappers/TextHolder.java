/*
 * Holds no state, and the constructor discards its string argument.
 */
package wrappers;

public final class TextHolder {
    public TextHolder(String value) {}
}
