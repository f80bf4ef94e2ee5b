/*
 * Empty singleton object with no members, state or behavior.
 */
package app.rating

object RatingUtilC
