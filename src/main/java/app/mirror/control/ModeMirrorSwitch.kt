/*
 * Data-class mode event with fromSwipe defaulting to false, equal when flags match.
 */
package app.mirror.control

data class ModeMirrorSwitch(val fromSwipe: Boolean = false) : ModeEvent()
