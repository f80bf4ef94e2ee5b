@file:JvmName("Durations")

package time

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * kotlin.time's Int.toDuration under a name Java can call; Java holds the Duration as a long.
 */
@JvmName("toDuration")
fun toDurationFromJava(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
