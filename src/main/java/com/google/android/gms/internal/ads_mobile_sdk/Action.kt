package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonObject

/** An action parsed from a server response. */
internal data class Action(
  /** The name of this action. */
  val name: String,
  /** The body of this action. */
  val info: JsonObject?,
) {

  companion object {

    /**
     * Shared instance. Actions are parsed inline in ServerResponseParser.
     */
    val FACTORY: ActionFactory = ActionFactory()
  }
}
