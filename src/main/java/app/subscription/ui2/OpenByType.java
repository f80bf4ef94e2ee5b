/*
 * Immutable wrapper around one OpenType that rejects null in its constructor and prints as
 * Open(type=...).
 */
package app.subscription.ui2;

import kotlin.jvm.internal.Intrinsics;
import com.zenrolio.foundation.android.userinteraction.subscription.model.OpenType;

public final class OpenByType {
   public final OpenType type;

   public OpenByType(OpenType type) {
      Intrinsics.checkNotNullParameter(type, "type");
      this.type = type;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpenByType)) {
         return false;
      } else {
         // Compares the wrapped types with ==, so two wrappers match only when they hold the
         // identical type object, not merely equal ones.
         return this.type == ((OpenByType)other).type;
      }
   }

   @Override
   public final int hashCode() {
      return this.type.hashCode();
   }

   @Override
   public final String toString() {
      return "Open(type=" + this.type + ")";
   }
}
