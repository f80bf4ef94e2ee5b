/*
 * Wraps one y_2 element behind kc.d1_2 with a no-op a(). toString gives the fully qualified class
 * name, a colon and a space, then the element.
 */
package app.metadata;

import kc.d1_2;

import qc.y_2;

public final class JavaElementSource implements d1_2 {
    public final y_2 javaElement;

    public JavaElementSource(y_2 javaElement) {
        this.javaElement = javaElement;
    }

    @Override
    public final void a() {
    }

    @Override
    public final String toString() {
        return JavaElementSource.class.getName() + ": " + this.javaElement;
    }
}
