/*
 * Makes timestamped JPEG names for saved images.
 */
package app.media;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class FileNames {

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd_HHmmss");

    public static String createFileName() {
        String date = DATE_FORMAT.format(new Date());
        // Two calls within the same second return the same name.
        return "mir_" + date + ".jpg";
    }
}
