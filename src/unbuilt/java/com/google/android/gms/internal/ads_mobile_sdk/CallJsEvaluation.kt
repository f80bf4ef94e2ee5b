/*
 * Evaluates a JavaScript call in the web view, passing an id and args, ignoring its result.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import java.util.UUID

/**
 * messageContent is inserted verbatim as the args value, so it must already be valid JavaScript.
 */
internal fun GmaWebView.callJsEvaluation(
  functionName: String,
  responseFuture: UUID,
  messageContent: String,
) =
  evaluateJavascript(
    "$functionName({\"id\": \"$responseFuture\", \"args\": $messageContent});",
    null,
  )
