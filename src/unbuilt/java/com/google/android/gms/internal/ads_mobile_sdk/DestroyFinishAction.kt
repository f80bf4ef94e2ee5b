/*
 * Non-suspending presenter extension that calls finish on the presenter's activity.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal fun FullscreenContentPresenter.destroyFinishAction() { activity.finish() }
