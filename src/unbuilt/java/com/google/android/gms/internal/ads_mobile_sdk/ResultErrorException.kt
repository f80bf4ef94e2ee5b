/*
 * RuntimeException with no message or cause that carries a BaseAdError as resultError.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class ResultErrorException(val resultError: BaseAdError) : RuntimeException()
