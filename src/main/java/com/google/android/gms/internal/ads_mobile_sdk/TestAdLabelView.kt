/*
 * A dark-gray, rounded-rectangle label with white 15-unit text that shows the localized test-ad
 * string, or the literal "Test Ad" when that resource cannot be found; all of its styling is set
 * once in the initializer.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.google.android.libraries.ads.mobile.sdk.R

internal class TestAdLabelView(context: Context) : TextView(context) {
    init {
        text =
            try {
                context.resources.getString(R.string.test_ad)
            } catch (e: Resources.NotFoundException) {
                "Test Ad"
            }

        setTextSize(15f)
        setTextColor(Color.WHITE)
        // Padding is in raw pixels: 5 on the left and right, none on top or bottom.
        setPadding(5, 0, 5, 0)

        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.setColor(Color.DKGRAY)
        shape.cornerRadius = 8f
        background = shape
    }
}
