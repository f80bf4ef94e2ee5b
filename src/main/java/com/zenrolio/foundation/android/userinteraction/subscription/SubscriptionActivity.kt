package com.zenrolio.foundation.android.userinteraction.subscription

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatDelegate
import app.animation.createConfig
import app.purchase2.PurchaseCallbacks
import billing.ProductPrice
import com.zenrolio.foundation.android.LocalizedActivity
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ActivitySubscriptionBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig
import com.zenrolio.foundation.applicationmanagement.market.Product
import com.zenrolio.foundation.applicationmanagement.market.periodMonths
import com.zenrolio.foundation.applicationmanagement.market.periodWeeks
import dialogs.showNoInternetDialog
import app.flow.EventBus
import extensions.lazyNone
import extensions.viewBinding
import app.subscription.SubscriptionDiscountFragment
import fragments.SubscriptionFragment
import app.subscription.SubscriptionNewFragment
import app.subscription.WinBackFragment
import app.logging2.Logs
import logging.createSubscriptionEvent
import zenvetec.mirror.pro.R
import app.purchase.PurchaseManager
import app.subscription.ui2.DestroyDialog
import app.subscription.ui2.OpenByType
import subscriptionui.PlanType

class SubscriptionActivity : LocalizedActivity(R.layout.activity_subscription) {

    private val binding: ActivitySubscriptionBinding by viewBinding()

    private val config: SubscriptionConfig by lazyNone { createConfig() }

    private val products = ArrayList<Product>()
    private val offerings = ArrayList<ProductOffering>()

    private var counter: Int = 0
    private var purchased: Boolean = false

    private val startTime: Long = System.currentTimeMillis()

    /**
     * The result is always RESULT_OK. The caller learns the outcome only from the purchased extra.
     */
    override fun finish() {
        EventBus.events.tryEmit(DestroyDialog)
        val intentResult = Intent()
        intentResult.putExtra("com.zenrolio.foundation.android.userinteraction.subscription.EXTRA_PURCHASED", purchased)

        setResult(RESULT_OK, intentResult)
        super.finish()
    }

    private fun showDialog() {
        // A dialog is not shown over an activity that is already closing.
        if (isFinishing) {
            return
        }

        showNoInternetDialog(
            config.noInternetDialogTheme,
            config.isDarkTheme,
            config.isVibrationEnabled,
            config.isSoundEnabled
        ) {
            finish()
        }
    }

    fun createProductOffering(product: Product, prices: List<ProductPrice>): ProductOffering {
        // first throws NoSuchElementException if no price has this product's sku.
        val price = prices.first { it.sku == product.sku }.price

        // Short period text: the leading number or symbol is put on its own line
        val period = when (product) {
            is Product.Purchase -> {
                val text = getString(R.string.subscription_forever)
                // Puts the infinity sign on its own line, dropping at most one following space,
                // e.g. "∞ text" becomes "∞\ntext".
                Regex("\u221e ?").replace(text, "\u221e\n")
            }
            is Product.Subscription.Weekly -> {
                val weeks = product.periodWeeks
                val text = resources.getQuantityText(R.plurals.subscription_weeks, weeks)
                // The placeholder is rewritten before formatting, e.g. "%d weeks" with 2 gives
                // "2\nweeks".
                String.format(Regex("%d ?").replace(text, "%d\n"), weeks)
            }
            is Product.Subscription.Monthly,
            is Product.Subscription.Trimonthly,
            is Product.Subscription.Semiannual -> {
                // The cast is needed because a branch matching several types gives no smart cast.
                val months = (product as Product.Subscription).periodMonths
                val text = resources.getQuantityText(R.plurals.subscription_months, months)
                String.format(Regex("%d ?").replace(text, "%d\n"), months)
            }
            is Product.Subscription.Annual -> {
                val text = getString(R.string.subscription_year)
                // Matches the positional placeholder "%1$d" literally; the escaped "$" keeps
                // Kotlin from treating it as a template. With 1 the number ends up on its own
                // line.
                String.format(Regex("%1\\\$d ?").replace(text, "%1\\\$d\n"), 1)
            }
        }

        // Unlike period, this is the single-line text with the count filled in.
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
        // Night mode and theme are set before super.onCreate so the first inflated views already
        // use them.
        delegate.setLocalNightMode(if (config.isDarkTheme) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
        setTheme(config.theme)

        super.onCreate(savedInstanceState)
        PurchaseManager.getInstance().subscribe(this,
            object : PurchaseCallbacks {
                override fun onSubscriptionPurchased() {
                    purchased = true
                    // If the add-to-cart event was already sent for this placement and analytics
                    // type, the screen stays open. purchased is already set, so a later finish
                    // still reports it.
                    if (PurchaseEventTracker.getAddToCartEventSent(config.placement, config.analyticsType)) {
                        return
                    }
                    finish()
                }

                override fun onPurchaseVerified(productId: String?, state: String?) {
                    EventBus.events.tryEmit(PurchaseEvent(true))
                }

                override fun onPurchaseFailed(errorMessage: String?) {
                    EventBus.events.tryEmit(PurchaseEvent(false, errorMessage))
                }
            })

        // The purchase result string may be null if the bundle lacks RESULT. It is passed to
        // confirmPurchase as is.
        supportFragmentManager.setFragmentResultListener(
            "RC_PURCHASE", this,
        ) { _, bundle ->
            val result = bundle.getString(RESULT)
            PurchaseManager.getInstance().confirmPurchase(this, result)
        }

        // On recreation the fragment manager restores the fragment itself, so the open event and a
        // new fragment are only issued on first creation.
        if (savedInstanceState == null) {
            EventBus.events.tryEmit(OpenByType(config.type))
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    when (config.type) {
                        PlanType.SPECIAL -> SubscriptionFragment().apply {
                            this.config = this@SubscriptionActivity.config
                        }
                        PlanType.GUIDED -> SubscriptionNewFragment().apply {
                            this.config = this@SubscriptionActivity.config
                        }
                        PlanType.NEW -> SubscriptionNewFragment().apply {
                            this.config = this@SubscriptionActivity.config
                        }
                        PlanType.DISCOUNT -> SubscriptionDiscountFragment().apply {
                            this.config = this@SubscriptionActivity.config
                        }
                        PlanType.WINBACK -> WinBackFragment().apply {
                            this.config = this@SubscriptionActivity.config
                        }
                    }
                )
                .commit()
        }

        // These events are logged on every onCreate, including recreation.
        Logs.dispatchEvent(
            createSubscriptionEvent(
                emptyList(),
                config.placement,
                config.analyticsType,
            )
        )
        Logs.logMessage("view_item")
        Logs.logMessage("add_to_cart")
        // Back does not close the screen directly. It shows the dialog, and the screen closes only
        // from the dialog's callback.
        onBackPressedDispatcher.addCallback(this) {
            showDialog()
        }

    }

    companion object
}
