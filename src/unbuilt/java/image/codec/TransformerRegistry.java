/*
 * Answers which conversions from a data class to a requested class are available, using the
 * registered entries.
 */
package image.codec;

import java.util.ArrayList;

public final class TransformerRegistry {

    public final ArrayList<TransformerEntry> entries = new ArrayList<>();

    public synchronized ArrayList findTransformers(
            Class dataClass,
            Class transcodeClass) {
        ArrayList transformerClasses = new ArrayList<>();

        // A data class already assignable to the target skips the entries and yields a one-element
        // list of transcodeClass, as BitmapDrawable does for Drawable.
        if (transcodeClass.isAssignableFrom(dataClass)) {
            transformerClasses.add(transcodeClass);
        } else {
            for (TransformerEntry entry : entries) {
                if (entry.inputClass.isAssignableFrom(dataClass)
                        && transcodeClass.isAssignableFrom(entry.outputClass)) {
                    transformerClasses.add(transcodeClass);
                }
            }
        }

        return transformerClasses;
    }

}
