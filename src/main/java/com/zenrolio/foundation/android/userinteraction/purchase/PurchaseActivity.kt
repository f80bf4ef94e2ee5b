/*
 * Shows the purchase screen described by a PurchaseConfig passed in the launching Intent. onCreate
 * applies the config's night mode and theme before super.onCreate. It then wires the close and
 * purchase buttons, sizes the image, fills the feature list, subscribes to PurchaseManager and
 * logs an open event. When the activity finishes, the purchased flag and the placement are
 * returned in the result Intent.
 */
package com.zenrolio.foundation.android.userinteraction.purchase

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.IntentCompat

import app.purchase.PurchaseManager

import com.zenrolio.foundation.android.LocalizedActivity
import com.zenrolio.foundation.android.userinteraction.databinding.ActivityPurchaseBinding

import app.haptics.HapticFeedbackManager

import app.logging2.Logs

import zenvetec.mirror.pro.R

import app.purchase2.PurchaseCallbacks
import app.purchase2.PurchaseClickListener
import app.purchase2.PurchaseFeature
import app.purchase2.PurchaseFeatureAdapter
import app.subscription.HitAreaExpander
import app.subscription.imageHeightPercent

import app.usage.AdParameter
import app.usage.VarargEvent

import java.util.Calendar

class PurchaseActivity : LocalizedActivity(R.layout.activity_purchase) {

    companion object {
        private const val EXTRA_PLACEMENT = "com.zenrolio.foundation.android.userinteraction.EXTRA_PLACEMENT"

        const val EXTRA_PURCHASED = "com.zenrolio.foundation.android.userinteraction.EXTRA_PURCHASED"

        const val EXTRA_CONFIG = "com.zenrolio.foundation.android.userinteraction.EXTRA_CONFIG"
    }

    /**
     * Binds to the first child of the content view, so it must not be read before the layout is in
     * place; lazy delays the lookup until its first use in onCreate.
     */
    val binding: ActivityPurchaseBinding by lazy {
        ActivityPurchaseBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    /**
     * Throws IllegalArgumentException on first access when the Intent carries no EXTRA_CONFIG.
     */
    val config: PurchaseConfig by lazy {
        requireNotNull(IntentCompat.getParcelableExtra(intent, EXTRA_CONFIG, PurchaseConfig::class.java))
    }

    @JvmField
    val sessionTracker = HapticFeedbackManager()

    @JvmField
    val startTimeMillis = Calendar.getInstance().timeInMillis

    @JvmField
    var purchased = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode and theme are set before super.onCreate so they are already in effect when it
        // runs.
        if (config.isDarkTheme) {
            delegate.setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            delegate.setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        setTheme(config.theme)

        super.onCreate(savedInstanceState)

        sessionTracker.performFeedback(config.isVibrationEnabled, config.isSoundEnabled)

        with(binding) {
            // 16 dp in pixels (32 px at a density of 2.0), passed to HitAreaExpander for all four
            // sides.
            val closeButtonPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
            closeButton.viewTreeObserver.addOnGlobalLayoutListener(
                HitAreaExpander(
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

            // Narrower screens give the image a share that depends on the screen aspect ratio
            with(image) {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    matchConstraintPercentHeight = imageHeightPercent()
                }
            }

            val currentConfig = config
            features.adapter = PurchaseFeatureAdapter(
                listOfNotNull(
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

            Logs.dispatchEvent(
                VarargEvent(
                    "PurchaseOpen",
                    AdParameter(currentConfig.placement, "placement")
                )
            )
        }
    }

    override fun finish() {
        // RESULT_OK is set on every finish, whether or not a purchase happened; callers learn the
        // outcome from EXTRA_PURCHASED.
        setResult(RESULT_OK, Intent().apply {
            putExtra(EXTRA_PURCHASED, purchased)
            putExtra(EXTRA_PLACEMENT, config.placement)
        })
        super.finish()
    }

}
