/*
 * A value object that reports which dialog button was clicked. Equality compares the button with
 * ==, so two clicks on the same button are equal. Null is rejected at construction, so hashCode
 * and toString cannot fail on a missing button.
 */
package app.dialog.interaction;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClick {
    public final DialogButtonType button;

    public ButtonClick(DialogButtonType button) {
        Intrinsics.checkNotNullParameter(button, "button");
        this.button = button;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonClick)) {
            return false;
        }
        return this.button == ((ButtonClick) obj).button;
    }

    public int hashCode() {
        return this.button.hashCode();
    }

    public String toString() {
        return "ButtonClick(button=" + this.button + ")";
    }
}
