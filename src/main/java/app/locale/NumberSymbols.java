/*
 * Carries a right-to-left flag, which stays false unless the four-argument constructor sets it.
 */
package app.locale;

public final class NumberSymbols {
    public boolean isRightToLeft;

    public NumberSymbols(char c, char c2, char c3) {
    }

    public NumberSymbols(char c, char c2, char c3, boolean isRightToLeft2) {
        this.isRightToLeft = isRightToLeft2;
    }
}
