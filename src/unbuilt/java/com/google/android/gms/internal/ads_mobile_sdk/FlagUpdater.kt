/*
 * Starts a background job that asks a JavaScript engine for SDK constants, then stores and applies
 * the flag JSON it returns. performTask launches the work and returns at once. Inside a trace
 * scope, the engine is fetched, buildSdkConstants supplies the request, and a JsonObject result is
 * saved to flagDataStore and then passed to flagValueProvider. Engine and evaluation failures are
 * reported, not thrown, while unexpected throwables are recorded on the trace and rethrown as
 * traced exceptions.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context
import com.google.android.gms.internal.ads_mobile_sdk.CuiName.CUI_NAME_UPDATE_FLAGS
import com.google.android.gms.internal.ads_mobile_sdk.CuiName.CUI_NAME_UPDATE_FLAGS_INIT_TASK
import com.google.gson.JsonObject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException

/** Updates the flags in the background.  */
class FlagUpdater(
    private val backgroundScope: CoroutineScope,
    private val applicationContext: Context,
    private val dynamiteVersion: Int,
    private val afmaVersion: String,
    private val gmaVersion: String,
    private val javascriptEngineFactory: JavascriptEngineFactory,
    private val flagValueProvider: FlagValueProvider,
    private val rootTraceCreator: RootTraceCreator,
    private val flagDataStore: FlagDataStore,
) : InitializationTask(CUI_NAME_UPDATE_FLAGS_INIT_TASK) {
  /**
   * Performs the task in parallel on [backgroundScope].
   *
   * @return Always returns a [Success] object immediately.
   */
  override suspend fun performTask(): BaseResult<Unit> {
    // The caller does not wait for this coroutine, so flags may still be unfetched when
    // performTask returns.
    ErrorReporter.launch(backgroundScope) {
      val traceSpec = TraceDefaults.createDefaults()
      // Nests under an active trace if there is one; otherwise a new root trace is made with
      // default settings.
      val traceScope = if (TraceRegistry.currentTrace() != null) {
        TraceRegistry.startTrace(CUI_NAME_UPDATE_FLAGS, emptyMap())
      } else {
        rootTraceCreator.createTrace(CUI_NAME_UPDATE_FLAGS, emptyMap(), traceSpec)
      }
      traceScope.use {
        try {
          val engineResult = javascriptEngineFactory.getJavascriptEngine()
          if (engineResult is Failure) {
            ErrorReporter.reportFailure(engineResult)
            // Returning from use ends the work while still closing the trace scope.
            return@use
          }
          @Suppress("UNCHECKED_CAST")
          val javascriptEngine = (engineResult as Success<JavascriptEngine>).value
          val sdkConstants = buildSdkConstants()
          val result =
            javascriptEngine.evaluateJson("google.afma.sdkConstants.getSdkConstants", sdkConstants)
          if (result is Success<*>) {
            // A missing JSON value leaves the stored flags unchanged.
            val flagJson = result.value as JsonObject? ?: return@use
            try {
              // Storing comes first; if it throws, updateFlags is skipped and the exception is
              // only reported.
              flagDataStore.setFlagJsonImpl(flagJson.toString())
              flagValueProvider.updateFlags(flagJson)
            } catch (e: Exception) {
              ErrorReporter.reportException(e)
            }
          } else if (result is Failure) {
            ErrorReporter.reportFailure(result)
          }
        } catch (t: Throwable) {
          traceScope.recordException(t)
          // Exceptions that are already traced pass through so they are not wrapped twice.
          if (t is TracedException) {
            throw t
          }
          traceScope.setFailed(t)
          // Timeout is matched before cancellation because TimeoutCancellationException is itself
          // a CancellationException.
          throw when (t) {
            is TimeoutCancellationException -> TracedTimeoutException(t)
            is CancellationException -> TracedCancellationException(t)
            else -> TracedFailureException(t)
          }
        }
      }
    }
    return Success(Unit)
  }

  /**
   * "mf" is always false and "is_decagon" always true; the other values come from constructor
   * arguments and the app's package name.
   */
  private fun buildSdkConstants(): JsonObject {
    val jsonObject = JsonObject()
    jsonObject.addProperty("js", afmaVersion)
    jsonObject.addProperty("mf", false)
    jsonObject.addProperty("is_decagon", true)
    jsonObject.addProperty("sdk_version", gmaVersion)
    jsonObject.addProperty("dynamite_version", dynamiteVersion)
    jsonObject.addProperty("package_name", applicationContext.packageName)
    return jsonObject
  }
}
