package com.zenrolio.foundation.android.userinteraction.subscription.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view that shows emoji as the system font draws them, without EmojiCompat.
 */
class NoEmojiSupportTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        isEmojiCompatEnabled = false
    }
}
