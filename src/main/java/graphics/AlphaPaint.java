/*
 * A Paint that can be built with a Porter-Duff transfer mode. It clamps alpha to 0 through 255
 * before applying it and ignores calls that set text locales.
 */
package graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class AlphaPaint extends Paint {
    public AlphaPaint() {
    }

    public AlphaPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override // android.graphics.Paint
    public final void setAlpha(int alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Below Android R, the clamped alpha is written into the color's top byte and the RGB
            // bits are kept; for example, alpha 300 becomes 255 and replaces only the alpha byte.
            setColor((getColor() & 16777215) | (Math.max(0, Math.min(255, alpha)) << 24));
        } else {
            super.setAlpha(Math.max(0, Math.min(255, alpha)));
        }
    }

    @Override // android.graphics.Paint
    public final void setTextLocales(LocaleList localeList) {
    }

    public AlphaPaint(int flags) {
        super(flags);
    }
}
