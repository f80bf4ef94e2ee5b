/*
 * Immutable registry record pairing an input class and an output class with the transformation
 * between them.
 */
package image.codec;

public final class TransformerEntry {

    public final Class inputClass;
    public final Class outputClass;
    public final ResourceTransformation transformation;

    public TransformerEntry(Class inputClass, Class outputClass,
                     ResourceTransformation transformation) {
        this.inputClass = inputClass;
        this.outputClass = outputClass;
        this.transformation = transformation;
    }

}
