package com.google.android.gms.internal.ads_mobile_sdk

import java.util.concurrent.CancellationException

/**
 * An exception that indicates a signal collection process was cancelled.
 *
 * This is a subclass of [CancellationException] that can carry a descriptive message
 * explaining the reason for the cancellation.
 *
 * @param message The detail message of the exception, providing a reason for the cancellation.
 */
internal class SignalCancellationException(override val message: String) :
  CancellationException(message)
