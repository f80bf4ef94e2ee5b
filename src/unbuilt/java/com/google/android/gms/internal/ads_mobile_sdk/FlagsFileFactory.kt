package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context
import bc.j0_2
import java.io.File

/** A factory that creates a file object for reading and writing flag data. */
internal class FlagsFileFactory(private val context: Context) : () -> File {
  /**
   * The name is fixed, so every call refers to the same flags file.
   */
  override fun invoke(): File {
    return j0_2.O(context, "google_mobile_ads_flags.pb")
  }
}
