/*
 * Calls f2_2.a when kind is 0 and f2_2.b for any other kind, passing the stored c5_2 target, the
 * url, the flag and the s1_2 value in constructor order.
 */
package app.dispatch;

import com.inmobi.media.c5_2;
import com.inmobi.media.f2_2;
import com.inmobi.media.s1_2;

public final class StringTask implements Runnable {
    /**
     * Selects which f2_2 handler the call is forwarded to.
     */
    public final int kind;

    /**
     * All four values are kept as given, including null, and are read only when run executes.
     */
    public StringTask(c5_2 delegateKind, String url, boolean formattedCodeLabel,
                      s1_2 countryCode, int kind) {
        this.kind = kind;
        this.target = delegateKind;
        this.url = url;
        this.formattedCodeLabel = formattedCodeLabel;
        this.countryCode = countryCode;
    }

    public final c5_2 target;
    public final String url;
    public final boolean formattedCodeLabel;
    public final s1_2 countryCode;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: f2_2.a(target, url, formattedCodeLabel, countryCode); return;
            default: f2_2.b(target, url, formattedCodeLabel, countryCode); return;
        }
    }
}
