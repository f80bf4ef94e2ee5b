/*
 * Wraps one Annotation behind the kc.d1_2 interface, whose a() is implemented as a no-op.
 */
package app.metadata;

import java.lang.annotation.Annotation;

import kc.d1_2;

public final class AnnotationSource implements d1_2 {
    public final Annotation annotation;

    public AnnotationSource(Annotation annotation) {
        this.annotation = annotation;
    }

    @Override
    public final void a() {
    }
}
