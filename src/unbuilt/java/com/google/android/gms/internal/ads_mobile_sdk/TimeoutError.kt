/*
 * Reports a timed-out operation, optionally with the exception behind it. Equality and hashing use
 * both the message and the exception, matching what a data class would give.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class TimeoutError(
  val message: String = AdErrorType.TIMEOUT_ERROR.message,
  override val exception: Throwable? = null,
) : BaseAdError(ErrorCode.TIMEOUT) {
  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }

    if (other !is TimeoutError) {
      return false
    }

    if (message != other.message) {
      return false
    }

    if (exception != other.exception) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    var result = message.hashCode()
    // A null exception adds 0, so two errors with no exception and equal messages hash alike.
    result = 31 * result + (exception?.hashCode() ?: 0)

    return result
  }

  override fun toString(): String {
    return "TimeoutError(message=$message, exception=$exception)"
  }
}
