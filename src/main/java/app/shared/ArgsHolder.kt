/*
 * Declares an empty shared class with no members or behavior.
 */
package app.shared

class ArgsHolder
