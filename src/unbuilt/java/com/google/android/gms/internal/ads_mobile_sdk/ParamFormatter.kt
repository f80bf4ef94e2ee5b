/*
 * Builds a "name.x" string from a tick, where x is b_2.e of b_2.h(tick time, label time).
 */
package com.google.android.gms.internal.ads_mobile_sdk

import time.b_2

/** Formats a [CsiTick] as `name.value`. */
internal object ParamFormatter : (CsiTick) -> kotlin.String {
    public override operator fun invoke(tick: CsiTick): kotlin.String {
        val delta = b_2.h(tick.time, tick.label.time)
        return "${tick.name}.${b_2.e(delta)}"
    }
}
