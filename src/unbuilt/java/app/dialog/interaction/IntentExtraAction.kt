/*
 * Reads one extra from the activity's launching intent and returns it as an
 * `InteractionDialogConfig`. `invoke` first fails fast when the key is absent. It then picks an
 * Intent getter by testing the target class against primitive, text, Parcelable, Serializable,
 * Bundle and primitive-array types in a fixed order. Finally it casts whatever that getter
 * returned.
 */
package app.dialog.interaction

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import animation.readStringExtra
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogConfig
import me.Coroutines
import java.io.Serializable

class IntentExtraAction(private val activity: Activity, private val extraKey: String) :
    () -> InteractionDialogConfig {

    override fun invoke(): InteractionDialogConfig {
        val intent = activity.intent
        // Checking presence first makes a missing key raise `IllegalStateException` naming the
        // key, instead of quietly yielding a getter default such as false or 0.
        if (!intent.hasExtra(extraKey)) {
            throw IllegalStateException("Intent does not contain a value with the key: $extraKey.")
        }
        val intent2 = activity.intent
        val type = InteractionDialogConfig::class.java
        // The first branch whose type accepts `type` wins, so order matters: a String class is
        // caught by the String branch before the CharSequence test could match it. The whole
        // `when` result is cast to `InteractionDialogConfig`, so a null or differently typed value
        // throws at that cast.
        return when {
            // `javaPrimitiveType` yields the primitive class, so these tests match only primitive
            // class objects, not boxed ones such as java.lang.Boolean.
            Boolean::class.javaPrimitiveType!!.isAssignableFrom(type) -> {
                intent2.getBooleanExtra(extraKey, false)
            }
            Byte::class.javaPrimitiveType!!.isAssignableFrom(type) -> {
                intent2.getByteExtra(extraKey, 0.toByte())
            }
            Short::class.javaPrimitiveType!!.isAssignableFrom(type) -> {
                intent2.getShortExtra(extraKey, 0.toShort())
            }
            Char::class.javaPrimitiveType!!.isAssignableFrom(type) -> {
                intent2.getCharExtra(extraKey, ' ')
            }
            Int::class.javaPrimitiveType!!.isAssignableFrom(type) -> {
                intent2.getIntExtra(extraKey, 0)
            }
            Long::class.javaPrimitiveType!!.isAssignableFrom(type) -> {
                intent2.getLongExtra(extraKey, 0L)
            }
            Float::class.javaPrimitiveType!!.isAssignableFrom(type) -> {
                intent2.getFloatExtra(extraKey, 0.0f)
            }
            Double::class.javaPrimitiveType!!.isAssignableFrom(type) -> {
                intent2.getDoubleExtra(extraKey, 0.0)
            }

            String::class.java.isAssignableFrom(type) -> {
                intent2.readStringExtra(extraKey)
            }
            CharSequence::class.java.isAssignableFrom(type) -> {
                intent2.getCharSequenceExtra(extraKey)
            }

            // Parcelable is tested before Serializable, so a class implementing both is read
            // through the Parcelable helper.
            Parcelable::class.java.isAssignableFrom(type) -> {
                Coroutines.readParcelableExtra(intent2, extraKey, Parcelable::class.java)
            }

            Serializable::class.java.isAssignableFrom(type) -> {
                // From API 33 a separate helper reads the value. Below that, the deprecated
                // untyped getter is used and its result is cast with `as?`, so a stored
                // non-Serializable value becomes null.
                if (Build.VERSION.SDK_INT >= 33) {
                    androidx.activity.p_2.g(intent2, extraKey)
                } else {
                    @Suppress("DEPRECATION") (intent2.getSerializableExtra(extraKey) as? Serializable)
                }
            }

            Bundle::class.java.isAssignableFrom(type) -> {
                intent2.getBundleExtra(extraKey)
            }

            BooleanArray::class.java.isAssignableFrom(type) -> {
                intent2.getBooleanArrayExtra(extraKey)
            }
            ByteArray::class.java.isAssignableFrom(type) -> {
                intent2.getByteArrayExtra(extraKey)
            }
            CharArray::class.java.isAssignableFrom(type) -> {
                intent2.getCharArrayExtra(extraKey)
            }
            DoubleArray::class.java.isAssignableFrom(type) -> {
                intent2.getDoubleArrayExtra(extraKey)
            }
            FloatArray::class.java.isAssignableFrom(type) -> {
                intent2.getFloatArrayExtra(extraKey)
            }
            IntArray::class.java.isAssignableFrom(type) -> {
                intent2.getIntArrayExtra(extraKey)
            }
            LongArray::class.java.isAssignableFrom(type) -> {
                intent2.getLongArrayExtra(extraKey)
            }
            ShortArray::class.java.isAssignableFrom(type) -> {
                intent2.getShortArrayExtra(extraKey)
            }
            else -> {
                // Any type matching none of the branches throws, naming both the type and the key.
                throw UnsupportedOperationException("Illegal value type $type for key \"$extraKey\"")
            }
        } as InteractionDialogConfig
    }
}
