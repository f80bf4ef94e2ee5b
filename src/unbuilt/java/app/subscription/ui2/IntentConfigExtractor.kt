/*
 * Reads the SubscriptionConfig2 stored in the activity's launch intent under the given key and
 * fails fast when the key is absent. The target class is tested against the supported extra types
 * in a fixed order: primitives, String, CharSequence, Parcelable, Serializable, Bundle, then
 * primitive arrays. The first match picks the getter. A null result throws, and otherwise the
 * value is cast back to SubscriptionConfig2.
 */
package app.subscription.ui2

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import animation.getStringExtraOrThrow
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig2
import me.j0_2

class IntentConfigExtractor(private val activity: Activity, private val key: String) : () -> SubscriptionConfig2 {
    override fun invoke(): SubscriptionConfig2 {
        val intent = activity.intent
        // Checking hasExtra first makes a missing key fail with an IllegalStateException that
        // names the key, instead of the later generic null error.
        if (!intent.hasExtra(key)) {
            throw IllegalStateException("Intent does not contain a value with the key: $key.")
        } else {
            val intent1 = activity.intent
            val clazz = SubscriptionConfig2::class.java
            // Order decides the getter. For example, a class that is both Parcelable and
            // Serializable always takes the Parcelable branch.
            val obj: Any? = when {
                java.lang.Boolean.TYPE.isAssignableFrom(clazz) -> intent1.getBooleanExtra(key, false)
                java.lang.Byte.TYPE.isAssignableFrom(clazz) -> intent1.getByteExtra(key, 0.toByte())
                java.lang.Short.TYPE.isAssignableFrom(clazz) -> intent1.getShortExtra(key, 0.toShort())
                java.lang.Character.TYPE.isAssignableFrom(clazz) -> intent1.getCharExtra(key, ' ')
                java.lang.Integer.TYPE.isAssignableFrom(clazz) -> intent1.getIntExtra(key, 0)
                java.lang.Long.TYPE.isAssignableFrom(clazz) -> intent1.getLongExtra(key, 0L)
                java.lang.Float.TYPE.isAssignableFrom(clazz) -> intent1.getFloatExtra(key, 0.0f)
                java.lang.Double.TYPE.isAssignableFrom(clazz) -> intent1.getDoubleExtra(key, 0.0)
                String::class.java.isAssignableFrom(clazz) -> getStringExtraOrThrow(intent1, key)
                CharSequence::class.java.isAssignableFrom(clazz) -> intent1.getCharSequenceExtra(key)
                Parcelable::class.java.isAssignableFrom(clazz) -> j0_2.U(intent1, key, Parcelable::class.java)
                // API 33 and above uses a different call to read the extra. Below that level, the
                // untyped getSerializableExtra is used, and a result that is not Serializable
                // becomes null.
                java.io.Serializable::class.java.isAssignableFrom(clazz) -> if (Build.VERSION.SDK_INT >= 33) {
                    androidx.activity.p_2.g(intent1, key)
                } else {
                    intent1.getSerializableExtra(key) as? java.io.Serializable
                }
                android.os.Bundle::class.java.isAssignableFrom(clazz) -> intent1.getBundleExtra(key)
                BooleanArray::class.java.isAssignableFrom(clazz) -> intent1.getBooleanArrayExtra(key)
                ByteArray::class.java.isAssignableFrom(clazz) -> intent1.getByteArrayExtra(key)
                CharArray::class.java.isAssignableFrom(clazz) -> intent1.getCharArrayExtra(key)
                DoubleArray::class.java.isAssignableFrom(clazz) -> intent1.getDoubleArrayExtra(key)
                FloatArray::class.java.isAssignableFrom(clazz) -> intent1.getFloatArrayExtra(key)
                IntArray::class.java.isAssignableFrom(clazz) -> intent1.getIntArrayExtra(key)
                LongArray::class.java.isAssignableFrom(clazz) -> intent1.getLongArrayExtra(key)
                ShortArray::class.java.isAssignableFrom(clazz) -> intent1.getShortArrayExtra(key)
                else -> throw UnsupportedOperationException("Illegal value type $clazz for key \"$key\"")
            }
            // Any branch that yields null, such as an absent Bundle or array, ends here as a
            // NullPointerException.
            val value = obj ?: throw NullPointerException("null cannot be cast to non-null type com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig2")
            return value as SubscriptionConfig2
        }
    }

}
