/*
 * Parcelable button spec holding the string resource shown as its label.
 */
package com.zenrolio.foundation.android.userinteraction.dialog

import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

@Parcelize
data class InteractionDialogButton(@StringRes val textResId: Int) : Parcelable
