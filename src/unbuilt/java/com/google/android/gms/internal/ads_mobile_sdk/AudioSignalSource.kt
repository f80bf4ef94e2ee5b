/*
 * Reads the current audio state from the system AudioManager and takes the volume scale and
 * enabled flag from AdRenderSettings. It wraps them in an AudioSignal, and the result is always a
 * success.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context
import android.media.AudioManager
import android.os.Build
import androidx.emoji2.text.b_2

/** Class that collects AudioSignals. */
public class AudioSignalSource(
  private val context: Context,
  private val flags: ExecutorFlags,
  private val appSettings: AdRenderSettings,
) : SignalSource {

  override val signalType: SignalType = SignalType.AUDIO

  override suspend fun collectSignal(): Response<AudioSignal> {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    // The min/max music volume pair is gathered only when the audio flag is on. Otherwise it stays
    // null, and AudioSignal then skips both bounds.
    val minMaxMusicVolume =
      if (flags.isAudioEnabled) {
        val sdkInt = Build.VERSION.SDK_INT
        // Below API 28 the minimum is reported as 0 without any query. From 28 up it comes from
        // b_2.c.
        val minMusicVolume = if (sdkInt >= 28) b_2.c(audioManager) else 0
        minMusicVolume to audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
      } else {
        null
      }
    return Response.Success(
      AudioSignal(
        audioManager.mode,
        audioManager.isMusicActive,
        audioManager.isSpeakerphoneOn,
        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC),
        minMaxMusicVolume,
        audioManager.ringerMode,
        audioManager.getStreamVolume(AudioManager.STREAM_RING),
        appSettings.scale,
        appSettings.isEnabled,
      )
    )
  }
}
