/*
 * Holds one snapshot of device audio state plus the app's volume scale and mute flag. Equality and
 * hashing go field by field, and onSignal copies each field into a Signals builder. The min/max
 * music volume pair is optional, and when it is absent neither bound is written, so the builder's
 * min and max fields keep whatever they held before.
 */
package com.google.android.gms.internal.ads_mobile_sdk

/** [Signal] implementation with AudioSignal information. */
public class AudioSignal(
  private val audioMode: Int,
  private val isMusicActive: Boolean,
  private val isSpeakerPhoneOn: Boolean,
  private val musicVolume: Int,
  private val minMaxMusicVolume: Pair<Int, Int>?,
  private val ringerMode: Int,
  private val ringerVolume: Int,
  private val appVolume: Float,
  private val isAppMuted: Boolean,
) : Signal {

  public override fun toString(): String {
    return "AudioSignal(" +
      "audioMode=${audioMode}, " +
      "isMusicActive=${isMusicActive}, " +
      "isSpeakerPhoneOn=${isSpeakerPhoneOn}, " +
      "musicVolume=${musicVolume}, " +
      "minMaxMusicVolume=${minMaxMusicVolume}, " +
      "ringerMode=${ringerMode}, " +
      "ringerVolume=${ringerVolume}, " +
      "appVolume=${appVolume}, " +
      "isAppMuted=${isAppMuted})"
  }

  override fun hashCode(): Int {
    var result = 0
    // The hash starts at 0 and folds in each field in declaration order with multiplier 31. A null
    // pair adds 0 through Kotlin's nullable hashCode extension.
    result = result * 31 + audioMode.hashCode()
    result = result * 31 + isMusicActive.hashCode()
    result = result * 31 + isSpeakerPhoneOn.hashCode()
    result = result * 31 + musicVolume.hashCode()
    result = result * 31 + minMaxMusicVolume.hashCode()
    result = result * 31 + ringerMode.hashCode()
    result = result * 31 + ringerVolume.hashCode()
    result = result * 31 + appVolume.hashCode()
    result = result * 31 + isAppMuted.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AudioSignal) return false
    if (audioMode != other.audioMode) return false
    if (isMusicActive != other.isMusicActive) return false
    if (isSpeakerPhoneOn != other.isSpeakerPhoneOn) return false
    if (musicVolume != other.musicVolume) return false
    if (minMaxMusicVolume != other.minMaxMusicVolume) return false
    if (ringerMode != other.ringerMode) return false
    if (ringerVolume != other.ringerVolume) return false
    // Float compareTo counts NaN as equal to NaN and tells 0.0f apart from -0.0f. This matches
    // Float.hashCode, so equal objects always hash alike.
    if (appVolume.compareTo(other.appVolume) != 0) return false
    if (isAppMuted != other.isAppMuted) return false
    return true
  }

  override fun onSignal(signals: Signals) {
    signals.setAudioMode(audioMode)
    signals.setMusicActive(isMusicActive)
    signals.setSpeakerPhoneOn(isSpeakerPhoneOn)
    signals.setMusicVolume(musicVolume)
    // Both bounds are set together, and only when the source collected them.
    minMaxMusicVolume?.let {
      signals.setMinMusicVolume(it.first)
      signals.setMaxMusicVolume(it.second)
    }
    signals.setRingerMode(ringerMode)
    signals.setRingerVolume(ringerVolume)
    signals.setAppVolume(appVolume)
    signals.setAppMuted(isAppMuted)
  }
}
