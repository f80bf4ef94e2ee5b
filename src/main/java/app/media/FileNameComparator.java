/*
 * Sorts File objects by getName in case-sensitive String order; arguments that are not File throw
 * ClassCastException.
 */
package app.media;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj1) {
        return ((File)obj).getName().compareTo(((File)obj1).getName());
    }
}
