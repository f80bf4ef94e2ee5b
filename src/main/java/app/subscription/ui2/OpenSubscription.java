/*
 * Immutable wrapper around a non-null SubscriptionType2, printed in the same Open(type=...) form
 * that OpenByType uses.
 */
package app.subscription.ui2;

import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType2;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSubscription {
   public final SubscriptionType2 type;

   public OpenSubscription(SubscriptionType2 type) {
      Intrinsics.checkNotNullParameter(type, "type");
      this.type = type;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpenSubscription)) {
         return false;
      } else {
         // Uses value equality of the wrapped type rather than identity, which stays consistent
         // with hashCode because both delegate to the same object.
         return Intrinsics.areEqual(this.type, ((OpenSubscription)other).type);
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
