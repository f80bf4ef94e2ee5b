package com.google.android.gms.internal.ads_mobile_sdk

internal object ErrorUtils {
  fun getErrorMessage(error: BaseAdError): String {
    // An INTERNAL_ERROR code wins over the subtype. An ExceptionError with the default code gets
    // the generic text, whatever its message.
    if (error.internalErrorCode == ErrorCode.INTERNAL_ERROR) {
      return AdErrorType.INTERNAL_ERROR.getMessage()
    }
    // This when has no else branch, so a new BaseAdError subclass won't compile until it is
    // handled here. A null ExceptionError message yields "".
    return when (error) {
      is WebError -> AdErrorType.INTERNAL_ERROR.getMessage()
      is InternalErrorObject -> AdErrorType.INTERNAL_ERROR.getMessage()
      is MessageError -> error.message
      is ExceptionError -> error.message ?: return ""
      is InternalMediationAdError -> error.mediationAdError.toString()
      is HttpError -> error.toString()
      is NoFillError -> error.getMessage()
      is TimeoutError -> error.getMessage()
    }
  }

  /**
   * Executes the given block and wraps the result in an [AppSetResult].
   *
   * This function attempts to execute the provided block. If the block executes successfully, the
   * result is wrapped in a [SuccessResponse]. If the block throws an exception, the exception is
   * wrapped in an [ExceptionError].
   *
   * @param T The type of the result of the block.
   * @param block The code to execute.
   * @return An [AppSetResult] containing either a [SuccessResponse] with the result of the block, or
   *   an [ExceptionError] if an exception occurred.
   */
  inline fun <T> toResult(block: () -> T): AppSetResult<T> {
    // Only Exception is caught, so Errors propagate. CancellationException is an Exception too, so
    // it is wrapped rather than rethrown.
    return try {
      SuccessResponse(block())
    } catch (e: Exception) {
      ExceptionError(e)
    }
  }
}
