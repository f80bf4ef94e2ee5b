/*
 * Reads the extra stored under key in the activity's launch intent and returns it as RatingConfig.
 * The requested type is fixed, and a chain of assignability checks picks the typed Intent getter
 * for it before the raw value is cast. Each call rereads the activity's current intent, so a later
 * setIntent changes what is returned.
 */
package app.rating

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.IntentCompat
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig
import java.io.Serializable

class IntentExtraReader(
    private val activity: Activity,
    private val key: String
) : Function0<RatingConfig> {

    override fun invoke(): RatingConfig {
        val intent = activity.intent
        // Presence is checked with hasExtra, so a key mapped to null passes here and fails later
        // at the cast.
        if (!intent.hasExtra(key)) {
            throw IllegalStateException("Intent does not contain a value with the key: $key.")
        }
        val extrasIntent = activity.intent
        val type = RatingConfig::class.java
        // Arms are tried top to bottom and the first assignable one wins, so String is matched
        // before CharSequence and Parcelable before Serializable; a type matching none of them
        // throws UnsupportedOperationException.
        val value: Any? = when {
            Boolean::class.java.isAssignableFrom(type) -> extrasIntent.getBooleanExtra(key, false)
            Byte::class.java.isAssignableFrom(type) -> extrasIntent.getByteExtra(key, 0)
            Short::class.java.isAssignableFrom(type) -> extrasIntent.getShortExtra(key, 0)
            Char::class.java.isAssignableFrom(type) -> extrasIntent.getCharExtra(key, ' ')
            Int::class.java.isAssignableFrom(type) -> extrasIntent.getIntExtra(key, 0)
            Long::class.java.isAssignableFrom(type) -> extrasIntent.getLongExtra(key, 0L)
            Float::class.java.isAssignableFrom(type) -> extrasIntent.getFloatExtra(key, 0.0f)
            Double::class.java.isAssignableFrom(type) -> extrasIntent.getDoubleExtra(key, 0.0)
            String::class.java.isAssignableFrom(type) -> extrasIntent.getStringExtra(key)
            CharSequence::class.java.isAssignableFrom(type) -> extrasIntent.getCharSequenceExtra(key)
            Parcelable::class.java.isAssignableFrom(type) ->
                IntentCompat.getParcelableExtra(extrasIntent, key, Parcelable::class.java)
            // From API 33 the class-checked getter is used; older releases use the untyped getter
            // and a safe cast, which gives null when the stored value is not Serializable.
            Serializable::class.java.isAssignableFrom(type) ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extrasIntent.getSerializableExtra(key, Serializable::class.java)
                } else {
                    extrasIntent.getSerializableExtra(key) as? Serializable
                }
            Bundle::class.java.isAssignableFrom(type) -> extrasIntent.getBundleExtra(key)
            BooleanArray::class.java.isAssignableFrom(type) -> extrasIntent.getBooleanArrayExtra(key)
            ByteArray::class.java.isAssignableFrom(type) -> extrasIntent.getByteArrayExtra(key)
            CharArray::class.java.isAssignableFrom(type) -> extrasIntent.getCharArrayExtra(key)
            DoubleArray::class.java.isAssignableFrom(type) -> extrasIntent.getDoubleArrayExtra(key)
            FloatArray::class.java.isAssignableFrom(type) -> extrasIntent.getFloatArrayExtra(key)
            IntArray::class.java.isAssignableFrom(type) -> extrasIntent.getIntArrayExtra(key)
            LongArray::class.java.isAssignableFrom(type) -> extrasIntent.getLongArrayExtra(key)
            ShortArray::class.java.isAssignableFrom(type) -> extrasIntent.getShortArrayExtra(key)
            else -> throw UnsupportedOperationException("Illegal value type $type for key \"$key\"")
        }
        // Throws if value is null or not a RatingConfig, for example when the extra was stored
        // under a different type.
        return value as RatingConfig
    }
}
