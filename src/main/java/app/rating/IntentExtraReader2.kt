/*
 * Reads a RatingConfig from the launching intent of an activity under a given key, wrapped as a
 * no-argument function. It first makes sure the key is present, then chooses how to read the value
 * by testing the target class against a fixed list of extra types. The first matching branch wins,
 * and the result is cast to RatingConfig.
 */
package app.rating

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.IntentCompat
import animation.getStringExtraOrThrow
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig
import java.io.Serializable

internal class IntentExtraReader2(private val activity: Activity, private val extraKey: String) :
  Function0<RatingConfig> {
  override fun invoke(): RatingConfig {
    val intent = activity.intent
    // A missing key fails here with IllegalStateException before any read, so the default values
    // in the primitive branches are never returned for an absent key.
    check(intent.hasExtra(extraKey)) { "Intent does not contain a value with the key: $extraKey." }

    val key = extraKey
    val intent2 = activity.intent
    // The class decides the branch below. A primitive TYPE class only matches itself, so a
    // reference class such as this one skips every primitive branch.
    val dataType = RatingConfig::class.java

    val value = when {
      java.lang.Boolean.TYPE.isAssignableFrom(dataType) -> intent2.getBooleanExtra(key, false)
      java.lang.Byte.TYPE.isAssignableFrom(dataType) -> intent2.getByteExtra(key, 0.toByte())
      java.lang.Short.TYPE.isAssignableFrom(dataType) -> intent2.getShortExtra(key, 0.toShort())
      java.lang.Character.TYPE.isAssignableFrom(dataType) -> intent2.getCharExtra(key, ' ')
      java.lang.Integer.TYPE.isAssignableFrom(dataType) -> intent2.getIntExtra(key, 0)
      java.lang.Long.TYPE.isAssignableFrom(dataType) -> intent2.getLongExtra(key, 0L)
      java.lang.Float.TYPE.isAssignableFrom(dataType) -> intent2.getFloatExtra(key, 0.0f)
      java.lang.Double.TYPE.isAssignableFrom(dataType) -> intent2.getDoubleExtra(key, 0.0)
      // String is tested before CharSequence, so a String target goes through
      // getStringExtraOrThrow and not getCharSequenceExtra.
      String::class.java.isAssignableFrom(dataType) -> intent2.getStringExtraOrThrow(key)
      CharSequence::class.java.isAssignableFrom(dataType) -> intent2.getCharSequenceExtra(key)
      // Parcelable is tested before Serializable, so a class implementing both is read as a
      // Parcelable.
      Parcelable::class.java.isAssignableFrom(dataType) -> IntentCompat.getParcelableExtra(intent2, key, Parcelable::class.java)
      // On API 33 (TIRAMISU) and above, the typed getSerializableExtra overload is used. Older
      // versions use the untyped call with a safe cast, which gives null on a type mismatch.
      Serializable::class.java.isAssignableFrom(dataType) -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent2.getSerializableExtra(key, Serializable::class.java)
      } else {
        intent2.getSerializableExtra(key) as? Serializable
      }
      Bundle::class.java.isAssignableFrom(dataType) -> intent2.getBundleExtra(key)
      BooleanArray::class.java.isAssignableFrom(dataType) -> intent2.getBooleanArrayExtra(key)
      ByteArray::class.java.isAssignableFrom(dataType) -> intent2.getByteArrayExtra(key)
      CharArray::class.java.isAssignableFrom(dataType) -> intent2.getCharArrayExtra(key)
      DoubleArray::class.java.isAssignableFrom(dataType) -> intent2.getDoubleArrayExtra(key)
      FloatArray::class.java.isAssignableFrom(dataType) -> intent2.getFloatArrayExtra(key)
      IntArray::class.java.isAssignableFrom(dataType) -> intent2.getIntArrayExtra(key)
      LongArray::class.java.isAssignableFrom(dataType) -> intent2.getLongArrayExtra(key)
      ShortArray::class.java.isAssignableFrom(dataType) -> intent2.getShortArrayExtra(key)
      else -> throw UnsupportedOperationException("Illegal value type ${dataType.toString()} for key \"$key\"")
    }
    // Throws if the branch gave null or a value of another type, so the caller gets either a
    // RatingConfig or an exception.
    return value as RatingConfig
  }
}
