/*
 * Declares an empty helper object with no members or state.
 */
package app.remoteconfig

object RemoteConfigHelpers {
}
