/*
 * When run, sets the tap count of the drawer header given at construction back to zero, so
 * counting taps starts over.
 */
package drawer;

import com.zenrolio.foundation.android.userinteraction.drawer.component.DrawerHeader;

public final class ResetHeaderRunnable implements Runnable {
    public final DrawerHeader header;

    public ResetHeaderRunnable(DrawerHeader drawerHeader) {
        this.header = drawerHeader;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.header.tapCount = 0;
    }
}
