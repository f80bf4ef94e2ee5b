/*
 * Parcelable image spec holding the drawable resource the dialog shows.
 */
package com.zenrolio.foundation.android.userinteraction.dialog

import android.os.Parcelable

import androidx.annotation.DrawableRes

import kotlinx.parcelize.Parcelize

@Parcelize
data class InteractionDialogImage(@DrawableRes val resId: Int) : Parcelable
