/*
 * Hosts a subscription screen. It reads a SubscriptionConfig from the intent and applies its night
 * mode and theme before super.onCreate. On first creation it installs the fragment that matches
 * config.type. Fragments ask for a purchase by posting a Product under the "RC_PURCHASE" fragment
 * result, which is then handed to PurchaseManager. Back presses go to the no-internet dialog
 * instead of closing the screen. finish always returns RESULT_OK, and the purchased flag travels
 * in an extra.
 */
package com.zenrolio.foundation.android.userinteraction.subscription

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import app.config.AppConfig
import app.purchase2.PurchaseCallbacks
import app.subscription.SubscriptionFragment
import app.subscription.createSubscriptionEvent
import com.zenrolio.foundation.android.LocalizedActivity
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ActivitySubscriptionBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.OpenType
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig
import com.zenrolio.foundation.applicationmanagement.market.Product
import com.zenrolio.foundation.applicationmanagement.market.periodMonths
import com.zenrolio.foundation.applicationmanagement.market.periodWeeks
import dialogs.showNoInternetDialog
import app.subscription.SubscriptionDiscountFragment
import app.subscription.SubscriptionNewFragment
import app.subscription.WinBackFragment
import app.logging2.Logs
import purchase.PurchaseResult
import zenvetec.mirror.pro.R
import app.purchase.PurchaseManager
import app.subscription.ui2.DestroyDialog
import app.subscription.ui2.OpenByType

class SubscriptionActivity : LocalizedActivity(R.layout.activity_subscription) {

    /**
     * Binds to the first child of the content view, so it must not be read before the layout is
     * inflated; until then getChildAt(0) has nothing to bind.
     */
    val binding: ActivitySubscriptionBinding by lazy {
        ActivitySubscriptionBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    /**
     * Not synchronized, so read it only on the main thread. requireNotNull throws on first access,
     * in onCreate, if the activity was started without a SubscriptionConfig under KEY_CONFIG.
     */
    val config: SubscriptionConfig by lazy(LazyThreadSafetyMode.NONE) {
        requireNotNull(IntentCompat.getParcelableExtra(intent, KEY_CONFIG, SubscriptionConfig::class.java))
    }

    // Discount or win-back offerings, filled by PurchaseCallbacks next to offerings
    val products = ArrayList<ProductOffering>()
    val offerings = ArrayList<ProductOffering>()

    @JvmField
    var counter: Int = 0
    /**
     * Reported to the caller by finish. Nothing in this class sets it, so it stays false unless
     * set from outside.
     */
    var purchased: Boolean = false

    private val startTime: Long = System.currentTimeMillis()

    /**
     * The result must be set before super.finish so the caller receives it. The purchase outcome
     * is carried by the extra, not by the result code.
     */
    override fun finish() {
        AppConfig.defaultChannel.tryEmit(DestroyDialog.INSTANCE)
        val intentResult = Intent()
        intentResult.putExtra("com.zenrolio.foundation.android.userinteraction.subscription.EXTRA_PURCHASED", purchased)

        setResult(RESULT_OK, intentResult)
        super.finish()
    }

    fun showDialog() {
        // Keeps a second back press, or one made while closing, from opening a dialog on an
        // activity that is already finishing.
        if (isFinishing) {
            return
        }

        // The dialog takes its look and feedback settings from config. Its callback closes the
        // screen through finish, which also reports the result.
        showNoInternetDialog(
            config.noInternetDialogTheme,
            config.isDarkTheme,
            config.isVibrationEnabled,
            config.isSoundEnabled
        ) { finish() }
    }

    fun createProductOffering(product: Product, prices: List<PurchaseResult>): ProductOffering {
        // first throws NoSuchElementException when no PurchaseResult matches the product's sku.
        // The same lookup is repeated below for the trial days.
        val price = prices.first { it.sku == product.sku }.price

        // Short period text: the leading number or symbol is put on its own line
        val period = when (product) {
            is Product.Purchase -> {
                val text = getString(R.string.subscription_forever)
                // A text of the form "∞ X" becomes "∞\nX"; the one optional space after the symbol
                // is dropped.
                Regex("\u221e ?").replace(text, "\u221e\n")
            }
            is Product.Subscription.Weekly -> {
                val weeks = product.periodWeeks
                val text = resources.getQuantityText(R.plurals.subscription_weeks, weeks)
                // The placeholder and one optional following space are replaced before formatting.
                // For example, "%d weeks" with 2 gives "2\nweeks".
                String.format(Regex("%d ?").replace(text, "%d\n"), weeks)
            }
            is Product.Subscription.Monthly,
            is Product.Subscription.Trimonthly,
            is Product.Subscription.Semiannual -> {
                // The cast is needed because a branch listing several types does not smart-cast,
                // and periodMonths is defined on Product.Subscription.
                val months = (product as Product.Subscription).periodMonths
                val text = resources.getQuantityText(R.plurals.subscription_months, months)
                String.format(Regex("%d ?").replace(text, "%d\n"), months)
            }
            is Product.Subscription.Annual -> {
                val text = getString(R.string.subscription_year)
                // The regex and the replacement match the positional "%1$d" form, so a text like
                // "%1$d year" is formatted with 1 into "1\nyear".
                String.format(Regex("%1\\\$d ?").replace(text, "%1\\\$d\n"), 1)
            }
        }

        // Single-line text: getQuantityString picks the plural form for the count and fills it in,
        // e.g. 3 months, with no line break.
        val description = when (product) {
            is Product.Purchase -> getString(R.string.subscription_forever)
            is Product.Subscription.Weekly -> {
                val weeks = product.periodWeeks
                resources.getQuantityString(R.plurals.subscription_weeks, weeks, weeks)
            }
            is Product.Subscription.Monthly,
            is Product.Subscription.Trimonthly,
            is Product.Subscription.Semiannual -> {
                val months = (product as Product.Subscription).periodMonths
                resources.getQuantityString(R.plurals.subscription_months, months, months)
            }
            is Product.Subscription.Annual -> getString(R.string.subscription_year, 1)
        }

        return ProductOffering(
            product,
            price,
            period,
            description,
            prices.first { it.sku == product.sku }.trialDays
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode and theme are set before super.onCreate so the first inflation already uses
        // them.
        delegate.setLocalNightMode(if (config.isDarkTheme) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
        setTheme(config.theme)

        super.onCreate(savedInstanceState)
        // Registered after super.onCreate, so the callbacks see an activity that is already
        // created.
        PurchaseManager.getInstance().subscribe(this, PurchaseCallbacks(this, 1))

        // The selected product arrives as a Parcelable under KEY_SELECTED_PRODUCT; without one
        // nothing is bought.
        supportFragmentManager.setFragmentResultListener(
            "RC_PURCHASE", this,
        ) { _, bundle ->
            BundleCompat.getParcelable(bundle, "KEY_SELECTED_PRODUCT", Product::class.java)?.let {
                PurchaseManager.getInstance().purchase(this, it)
            }
        }

        // After recreation the FragmentManager restores the existing fragment. Replacing it again
        // or re-emitting OpenByType would duplicate both.
        if (savedInstanceState == null) {
            AppConfig.defaultChannel.tryEmit(OpenByType(config.type))
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    when (config.type) {
                        OpenType.SPECIAL -> SubscriptionFragment().apply {
                            this.config = this@SubscriptionActivity.config
                        }
                        // NEW_B and NEW_C build the same fragment type, so any difference between
                        // them comes only from the config it receives.
                        OpenType.NEW_B -> SubscriptionNewFragment().apply {
                            this.config = this@SubscriptionActivity.config
                        }
                        OpenType.NEW_C -> SubscriptionNewFragment().apply {
                            this.config = this@SubscriptionActivity.config
                        }
                        OpenType.DISCOUNT -> SubscriptionDiscountFragment().apply {
                            this.config = this@SubscriptionActivity.config
                        }
                        OpenType.WIN_BACK -> WinBackFragment().apply {
                            this.config = this@SubscriptionActivity.config
                        }
                    }
                )
                .commit()
        }

        // Sits outside the savedInstanceState check, so this event and the two log messages below
        // are sent on every onCreate, including recreations.
        Logs.dispatchEvent(
            createSubscriptionEvent(
                emptyList(),
                config.placement,
                config.analyticsType,
            )
        )
        Logs.logMessage("view_item")
        Logs.logMessage("add_to_cart")
        // Tied to this activity's lifecycle. It consumes every back press, so back closes the
        // screen only through the dialog's callback.
        onBackPressedDispatcher.addCallback(this) {
            showDialog()
        }

    }

    companion object {
        /**
         * Callers must put the SubscriptionConfig under this key, or config fails on first read.
         */
        const val KEY_CONFIG = "KEY_CONFIG"
    }
}
