/*
 * Runnable that builds a RatingScreenLifecycleObserver from the stored screen and attempt number.
 * It passes that observer to me.j0_2.B along with androidx.lifecycle.s0_2.j.f.
 */
package app.rating;

import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen;

public final class ShowEmpowerRatingRunnable implements Runnable {
    public final EmpowerRatingScreen screen;
    /**
     * The attempt number is only forwarded to the observer, never read here.
     */
    public final int attempt;

    public ShowEmpowerRatingRunnable(EmpowerRatingScreen empowerRatingScreen, int i) {
        this.screen = empowerRatingScreen;
        this.attempt = i;
    }

    @Override
    public final void run() {
        androidx.lifecycle.s0_2.i.getClass();
        me.j0_2.B(androidx.lifecycle.s0_2.j.f, new RatingScreenLifecycleObserver(this.screen, this.attempt));
    }
}
