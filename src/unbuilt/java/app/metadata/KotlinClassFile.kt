package app.metadata

import bd.k0_2

/**
 * Equality and hashCode use only klass, so two reads of the same class compare equal whatever
 * their headers hold.
 */
class KotlinClassFile private constructor(
    val klass: Class<*>,
    val header: cd.c_2
) : k0_2 {
    /**
     * The name of the file that contains the class
     */
    val classFileName: String
        get() = klass.name.replace('.', '/') + ".class"

    override fun equals(other: Any?): Boolean {
        if (other is KotlinClassFile) {
            return klass == other.klass
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        return klass.hashCode()
    }

    override fun toString(): String {
        return KotlinClassFile::class.java.name + ": " + klass
    }

    /**
     * Factory for reading Kotlin class files from Java Class instances.
     */
    companion object KotlinClassFactory {
        /**
         * Reads Kotlin metadata from a Java Class instance.
         * @param klass Java Class to analyze
         * @return KotlinClassFile with header information, or null if not a Kotlin class
         */
        fun readKotlinClass(klass: Class<*>): KotlinClassFile? {
            val visitor = cd.h_2()
            // The visitor is populated for klass here, before any of its fields are read below.
            bc.j0_2.t0(klass, visitor)

            val isAbiStable = hd.h_2.g
            // No kind was recorded, so klass is treated as not a Kotlin class.
            if (visitor.h == null) {
                return null
            }

            val metadataVersion = visitor.a ?: return null
            // Flag value 8 in visitor.c sets the second argument of the version object.
            val isReadFromModule = (visitor.c and 8) != 0
            val metadataVersionObj = hd.h_2(metadataVersion, isReadFromModule)

            // When the version check fails, the value in e moves to g and e is cleared. When it
            // passes, CLASS, FILE_FACADE and MULTIFILE_CLASS_PART require e to be present.
            if (!metadataVersionObj.b(isAbiStable)) {
                visitor.g = visitor.e
                visitor.e = null
            } else {
                if ((visitor.h == cd.b_2.CLASS ||
                            visitor.h == cd.b_2.FILE_FACADE ||
                            visitor.h == cd.b_2.MULTIFILE_CLASS_PART) &&
                    visitor.e == null
                ) {
                    return null
                }
            }

            val strings = visitor.i
            // The jump table is built only when strings were recorded.
            val jumpTable = if (strings != null) {
                hd.a_2.b(strings)
            } else {
                null
            }

            val header = cd.c_2(
                visitor.h,
                metadataVersionObj,
                visitor.e,
                visitor.g,
                visitor.f,
                visitor.b,
                visitor.c,
                visitor.d,
                jumpTable
            )
            return KotlinClassFile(klass, header)
        }
    }
}
