/*
 * Offers a static instance slot; loading the class creates an Info-level logger tagged
 * BackgroundTrafficMonitor.
 */
package traffic;

import logging.LogLevel;
import logging.Logger2;

public final class BackgroundTrafficMonitor {
   public static BackgroundTrafficMonitor instance;

   static {
      Logger2.create("BackgroundTrafficMonitor", LogLevel.Info);
   }
}
