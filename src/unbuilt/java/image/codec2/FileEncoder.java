/*
 * Writes a data object to a file under the given options and returns a success flag.
 */
package image.codec2;

import java.io.File;

public interface FileEncoder
{
    boolean encode(Object data, File file, Options options);
}
