/*
 * Immutable record of four padding values with value equality, a matching hash and a readable
 * string form, all covering every field.
 */
package app.insets;


public final class InitialPadding {
    public final int bottom;
    public final int right;
    public final int left;
    public final int top;

    /**
     * Arguments arrive in left, top, right, bottom order, which differs from the field declaration
     * order, so callers must not pass them by field order.
     */
    public InitialPadding(int i, int i2, int i3, int i4) {
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared one by one and the first mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialPadding)) {
            return false;
        }
        InitialPadding other = (InitialPadding) obj;
        if (this.left != other.left) {
            return false;
        }
        if (this.top != other.top) {
            return false;
        }
        if (this.right != other.right) {
            return false;
        }
        if (this.bottom != other.bottom) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so left=1, top=2, right=3, bottom=4 gives 31,
        // then 1023, then 31806, and finally 31810.
        int hash = Integer.hashCode(this.left) * 31;
        int withTop = (hash + Integer.hashCode(this.top)) * 31;
        int withRight = (withTop + Integer.hashCode(this.right)) * 31;
        return Integer.hashCode(this.bottom) + withRight;
    }

    @Override
    public final String toString() {
        return new StringBuilder("InitialPadding(left=").append(this.left).append(", top=").append(this.top).append(", right=")
                .append(this.right).append(", bottom=").append(this.bottom).append(")").toString();
    }
}
