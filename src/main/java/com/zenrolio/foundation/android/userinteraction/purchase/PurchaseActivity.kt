package com.zenrolio.foundation.android.userinteraction.purchase

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate

import app.purchase.PurchaseManager

import com.zenrolio.foundation.android.LocalizedActivity
import com.zenrolio.foundation.android.userinteraction.databinding.ActivityPurchaseBinding

import common.ActivityValueInitializer

import delegates.viewBindingProperty

import display.resolveScreenInfo

import e0.d_2

import app.haptics.HapticFeedbackManager

import app.logging2.Logs

import zenvetec.mirror.pro.R

import purchase.ActivityViewProvider
import purchase.CloseButtonLayoutListener
import app.purchase2.PurchaseCallbacks
import app.purchase2.PurchaseClickListener
import app.purchase2.PurchaseFeature
import app.purchase2.PurchaseFeatureAdapter
import purchase.ViewBindingProvider

import screen.ScreenAspectRatio

import units.UnitConverter

import app.usage.AdParameter
import app.usage.VarargEvent

import app.viewbinding.ActivityViewBinder

import java.util.Calendar

class PurchaseActivity : LocalizedActivity(R.layout.activity_purchase) {

    companion object {
        /**
         * This key is private, but its value still goes back in the result from finish.
         */
        private const val EXTRA_PLACEMENT = "com.zenrolio.foundation.android.userinteraction.EXTRA_PLACEMENT"

        const val EXTRA_PURCHASED = "com.zenrolio.foundation.android.userinteraction.EXTRA_PURCHASED"
    }

    private val binding: ActivityPurchaseBinding by viewBindingProperty(
        this,
        ViewBindingProvider(
            ActivityViewBinder(ActivityPurchaseBinding::class.java, ActivityViewProvider(-1, this))
        )
    )

    /**
     * This is read lazily. finish reads placement too, so it must be resolvable whenever the
     * activity finishes.
     */
    private val config: PurchaseConfig by lazy(ActivityValueInitializer(this, 11))

    private val sessionTracker = HapticFeedbackManager()

    /**
     * This records when the activity instance was constructed, not when onCreate ran.
     */
    private val startTimeMillis = Calendar.getInstance().timeInMillis

    private var purchased = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode and theme are set before super.onCreate so they are in place when the
        // layout's views are created.
        if (config.isDarkTheme) {
            delegate.setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            delegate.setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        setTheme(config.theme)

        super.onCreate(savedInstanceState)

        sessionTracker.performFeedback(config.isVibrationEnabled, config.isSoundEnabled)

        with(binding) {
            // The same padding is passed for all four sides.
            val closeButtonPadding = UnitConverter.toPixelSize(1, 16)
            closeButton.viewTreeObserver.addOnGlobalLayoutListener(
                CloseButtonLayoutListener(
                    closeButton,
                    closeButton,
                    closeButtonPadding,
                    closeButtonPadding,
                    closeButtonPadding,
                    closeButtonPadding
                )
            )
            closeButton.setOnClickListener(PurchaseClickListener(this@PurchaseActivity, 0))
            purchaseButton.setOnClickListener(PurchaseClickListener(this@PurchaseActivity, 1))

            // Narrower screens get a value that depends on the screen aspect ratio
            val screenInfo = resolveScreenInfo()
            // Widths under 600 dp pick a value by aspect ratio, testing the larger ratio first so
            // the first match wins. A 2:1 screen gets 0.3, and anything below 16:9 gets 0.2.
            if (screenInfo.dpSize.width < 600) {
                with(image) {
                    layoutParams = (layoutParams as d_2).apply {
                        S = when {
                            screenInfo.aspectRatio >= ScreenAspectRatio.RATIO_2_1 -> 0.3f
                            screenInfo.aspectRatio >= ScreenAspectRatio.RATIO_16_9 -> 0.25f
                            else -> 0.2f
                        }
                    }
                }
            } else {
                with(image) {
                    layoutParams = (layoutParams as d_2).apply {
                        S = 0.33f
                    }
                }
            }

            val currentConfig = config
            features.adapter = PurchaseFeatureAdapter(
                arrayListOf(
                    PurchaseFeature(
                        getString(R.string.purchase_no_ads),
                        getString(R.string.purchase_no_ads_summary)
                    ),
                    if (currentConfig.featureTitle.isBlank() && currentConfig.featureSummary.isBlank()) {
                        null
                    } else {
                        PurchaseFeature(
                            currentConfig.featureTitle,
                            currentConfig.featureSummary
                        )
                    },
                    PurchaseFeature(
                        getString(R.string.purchase_support_us),
                        currentConfig.supportSummary.ifBlank {
                            getString(
                                R.string.purchase_support_us_summary,
                                getString(currentConfig.appName)
                            )
                        }
                    )
                )
            )

            PurchaseManager.getInstance().subscribe(
                this@PurchaseActivity,
                PurchaseCallbacks(this@PurchaseActivity, 0)
            )

            // This is logged on every onCreate, so a recreated activity logs PurchaseOpen again.
            Logs.dispatchEvent(
                VarargEvent(
                    "PurchaseOpen",
                    AdParameter(currentConfig.placement, "placement")
                )
            )
        }
    }

    override fun finish() {
        // The result code is always RESULT_OK, even without a purchase. Callers must read
        // EXTRA_PURCHASED to tell.
        setResult(RESULT_OK, Intent().apply {
            putExtra(EXTRA_PURCHASED, purchased)
            putExtra(EXTRA_PLACEMENT, config.placement)
        })
        super.finish()
    }

}
