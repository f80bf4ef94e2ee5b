/*
 * Mode event with a fromSwipe flag (default false), compared by value.
 */
package app.mirror.control

data class Mode3dSwitch(val fromSwipe: Boolean = false) : ModeEvent()
