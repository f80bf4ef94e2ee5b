/*
 * Parcelable image references in two variants, Set and Single, with identical fields. Either can
 * be flagged corrupted in place, and no method clears the flag.
 */
package com.zenrolio.mirror.domain.entity

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface Image : Parcelable {

    val uri: Uri

    val isCorrupted: Boolean

    fun markCorrupted()

    val fileName: String

    /**
     * isCorrupted is a constructor property, so markCorrupted changes equals and hashCode.
     */
    @Parcelize
    data class Set(
        override val uri: Uri,
        override var isCorrupted: Boolean = false,
        override val fileName: String
    ) : Image {

        override fun markCorrupted() {
            isCorrupted = true
        }
    }

    @Parcelize
    data class Single(
        override val uri: Uri,
        override var isCorrupted: Boolean = false,
        override val fileName: String
    ) : Image {

        override fun markCorrupted() {
            isCorrupted = true
        }
    }
}
