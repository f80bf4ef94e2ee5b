/*
 * Holds a kind and two untyped arguments, and when run casts them to the types the selected static
 * handler takes. Kinds 0 to 11 each name one handler; any other value goes to InMobiSdk.c with a
 * SdkInitializationListener and a String. Casts are checked only at run time, so a mismatch
 * between kind and arguments throws ClassCastException from run, while null arguments pass every
 * cast.
 */
package app.dispatch;

import android.content.Context;
import android.view.WindowInsets;

import com.inmobi.media.c5_2;
import com.inmobi.media.d2_2;
import com.inmobi.media.f2_2;
import com.inmobi.media.i7_2;
import com.inmobi.media.i8_2;
import com.inmobi.media.j8_2;
import com.inmobi.media.la_2;
import com.inmobi.media.m3_2;
import com.inmobi.media.m6_2;
import com.inmobi.media.o8_2;
import com.inmobi.media.ob_2;
import com.inmobi.media.q7_2;
import com.inmobi.media.ra_2;
import com.inmobi.media.s8_2;
import com.inmobi.media.t1_2;
import com.inmobi.media.ta_2;
import com.inmobi.media.u1_2;
import com.inmobi.media.v5_2;
import com.inmobi.media.x0_2;
import com.inmobi.media.yc_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

import java.util.Map;

public final class MultiTask implements Runnable {
    /**
     * Selects which of several handlers receives the two arguments.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Nothing is checked here, so the caller must pair kind with arguments of the types its case
     * expects.
     */
    public MultiTask(int kind,
                     Object first,
                     Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: f2_2.a((d2_2) first, (c5_2) second); break;
            case 1: i7_2.a((i7_2) first, (yc_2) second); break;
            case 2: la_2.a((la_2) first, (String) second); break;
            case 3: m3_2.a((WindowInsets) first, ((Context) second)); break;
            case 4: m6_2.a((m6_2) first, (Context) second); break;
            case 5: ob_2.b((String) first, (Map) second); break;
            // The order is reversed in this case: the q7_2 instance comes second, and first is
            // passed without a cast.
            case 6: q7_2.a(first, (q7_2) second); break;
            case 7: ra_2.a((ra_2) first, (ta_2) second); break;
            case 8: s8_2.a((i8_2) first, (j8_2) second); break;
            case 9: t1_2.a((t1_2) first, (u1_2) second); break;
            case 10: v5_2.a((v5_2) first, (o8_2) second); break;
            case 11: x0_2.b((com.inmobi.media.f_2) first, (String) second); break;
            default: InMobiSdk.c((SdkInitializationListener) first, (String) second); break;
        }
    }
}
