/*
 * Immutable event value sent by ContentResizeListener: whether the keyboard is judged visible, the
 * resizable layout's new height, and its height in the previous pass. equals, hashCode and
 * toString all cover the three fields, in data-class form.
 */
package app.animation2;

public final class KeyboardVisibilityChanged {

    public final int contentHeight;
    public final int contentHeightBeforeResize;
    public final boolean visible;

    public KeyboardVisibilityChanged(boolean visible, int contentHeight, int contentHeightBeforeResize) {
        this.visible = visible;
        this.contentHeight = contentHeight;
        this.contentHeightBeforeResize = contentHeightBeforeResize;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof KeyboardVisibilityChanged)) {
            return false;
        }
        KeyboardVisibilityChanged keyboardvisibilitychanged = (KeyboardVisibilityChanged)obj;
        if(visible != keyboardvisibilitychanged.visible) {
            return false;
        }
        if(contentHeight != keyboardvisibilitychanged.contentHeight) {
            return false;
        }
        return contentHeightBeforeResize == keyboardvisibilitychanged.contentHeightBeforeResize;
    }

    @Override
    public final int hashCode() {
        // Computes (Boolean.hashCode(visible)*31 + contentHeight)*31 + contentHeightBeforeResize;
        // for true, 1200 and 1900 that is (1231*31 + 1200)*31 + 1900 = 1222091.
        return Integer.hashCode(contentHeightBeforeResize) + (Boolean.hashCode(visible) * 31 + Integer.hashCode(contentHeight)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringbuilder = new StringBuilder("KeyboardVisibilityChanged(visible=");
        stringbuilder.append(visible);
        stringbuilder.append(", contentHeight=");
        stringbuilder.append(contentHeight);
        stringbuilder.append(", contentHeightBeforeResize=");
        // Yields, for example, KeyboardVisibilityChanged(visible=true, contentHeight=1200,
        // contentHeightBeforeResize=1900).
        return stringbuilder.append(contentHeightBeforeResize).append(")").toString();
    }
}
