package crashreporting;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashlyticsFileFilter implements FilenameFilter {
   public final int kind;

   public CrashlyticsFileFilter(int kind) {
      this.kind = kind;
   }

   @Override
   public boolean accept(File dir, String name) {
      // Kind 0 selects the first predicate; every other value selects the second.
      switch (this.kind) {
         case 0:
            return CrashlyticsReportPersistence.b(dir, name);
         default:
            return CrashlyticsReportPersistence.d(dir, name);
      }
   }
}
