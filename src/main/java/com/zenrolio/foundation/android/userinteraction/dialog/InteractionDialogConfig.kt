/*
 * Parcelable settings that InteractionDialog reads to choose theme, presentation, texts, image,
 * buttons and dismissal options; it travels as an intent extra from the launcher to the dialog
 * activity.
 */
package com.zenrolio.foundation.android.userinteraction.dialog

import android.os.Parcelable

import androidx.annotation.StyleRes

import interaction.InteractionDialogPresentation

import kotlinx.parcelize.Parcelize

@Parcelize
class InteractionDialogConfig(
    val title: CharSequence?,
    val message: CharSequence?,
    val image: InteractionDialogImage?,
    val primaryButton: InteractionDialogButton?,
    val secondaryButton: InteractionDialogButton?,
    val cancelOnTouchOutside: Boolean,
    val showCloseButton: Boolean,
    val darkTheme: Boolean,
    val animateIn: Boolean,
    val animateOut: Boolean,
    val fullscreen: Boolean,
    @StyleRes val themeResId: Int,
    val presentation: InteractionDialogPresentation
) : Parcelable {

    /**
     * Construction throws IllegalArgumentException when both buttons are null, so every config
     * carries at least one button.
     */
    init {
        require(primaryButton != null || secondaryButton != null) {
            "At least one button must be provided"
        }
    }
}
