/*
 * Mode event with a fromSwipe flag, default false, compared by identity.
 */
package app.mirror.control

class ModeDefaultSwitch(val fromSwipe: Boolean = false) : ModeEvent()
