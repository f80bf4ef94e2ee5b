package com.zenrolio.mirror.domain.entity

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface Image : Parcelable {

    val uri: Uri

    fun isCorrupted(): Boolean

    /**
     * Changes the instance in place. isCorrupted is a data-class property, so equals and hashCode
     * change afterwards and parceling keeps the flag.
     */
    fun markCorrupted()

    fun getFileName(): String

    @Parcelize
    data class Set(
        override val uri: Uri,
        private var isCorrupted: Boolean = false,
        private val fileName: String
    ) : Image {

        override fun isCorrupted(): Boolean {
            return isCorrupted
        }

        override fun markCorrupted() {
            isCorrupted = true
        }

        override fun getFileName() = fileName
    }

    @Parcelize
    data class Single(
        override val uri: Uri,
        private var isCorrupted: Boolean = false,
        private val fileName: String
    ) : Image {

        override fun isCorrupted(): Boolean {
            return isCorrupted
        }

        override fun markCorrupted() {
            isCorrupted = true
        }

        override fun getFileName() = fileName
    }
}
