/*
 * Hands this list and the event to TransformSequenceHolder.transform, suspending until it
 * finishes.
 */
package app.ui

internal suspend inline fun List<Any?>.transformSequence(event: Event) {
    TransformSequenceHolder.transform(this, event)
}
