/*
 * Declares a second empty shared class, likewise with no members.
 */
package app.shared

class ArgsHolderAlt
