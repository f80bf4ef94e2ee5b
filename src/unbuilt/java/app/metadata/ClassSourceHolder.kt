/*
 * Pairs an n_2 source with its ClassFinderContext kind; only code within the class can construct
 * it.
 */
package app.metadata

import compat.version.n_2

internal class ClassSourceHolder private constructor(
    val source: n_2,
    val kind: ClassFinderContext
) {

    companion object ClassFileCompanion
}
