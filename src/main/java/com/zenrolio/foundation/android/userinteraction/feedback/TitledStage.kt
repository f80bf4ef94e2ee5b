/*
 * Base for Parcelable feedback stages that carry a string resource title.
 */
package com.zenrolio.foundation.android.userinteraction.feedback

import android.os.Parcelable

import androidx.annotation.StringRes

abstract class TitledStage(@StringRes open val stageTitleRes: Int) : Parcelable
