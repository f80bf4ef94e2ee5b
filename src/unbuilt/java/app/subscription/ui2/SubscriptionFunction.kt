/*
 * Adapts a receiver into a two-argument Kotlin function, so it can be passed wherever a Function2
 * is expected, and routes the first argument either to UI rendering or to command handling. The
 * constructor uses kind to choose the owner class, method name and signature it passes to
 * AdaptedFunctionReference, and invoke switches on the same kind to call handleCommand or
 * renderState. renderState updates either a win-back plan style (trial visibility, highlighted day
 * count, per-plan features) or a prices panel (button state, plan buttons, promo labels, trial,
 * notice and button text). handleCommand turns SubscriptionCommand values into back navigation, a
 * dialog, a purchase flow or a finished activity with a result.
 */
package app.subscription.ui2

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.isVisible
import app.abtest.LocaleFormatCache
import app.dialogs.showDialog
import app.purchase.PurchaseManager
import app.purchase2.DismissListener
import app.subscription.state.selectedPlan
import app.subscription.types.DynamicSubscriptionType
import app.subscription.ui.WinBackSubscriptionView
import app.subscription.view.PlanStyleSelector
import app.subscription.view.PricesComponent
import app.subscription2.FeaturesHolder
import app.subscription2.OfferIndex
import app.subscription2.OneTime
import app.subscription2.Recurring
import app.subscription2.SubscriptionPeriod
import app.subscription2.UiState
import app.ui.widgets.ButtonState
import app.util.resolveColor
import app.util.transitionAttributes
import com.zenrolio.foundation.android.userinteraction.subscription.model.Features
import java.text.NumberFormat
import java.util.Locale
import kotlin.jvm.internal.AdaptedFunctionReference
import zenvetec.mirror.pro.R

// Kind 1 renders the plan style of a PlanStyleSelector, kind 2 renders a PricesComponent,
// any other kind handles commands of a SubscriptionFragment.
internal class SubscriptionFunction(
    receiver: Any,
    private val kind: Int,
) : AdaptedFunctionReference(
    2,
    receiver,
    when (kind) {
        /**
         * The owner class, name and signature only describe the reference; which method actually
         * runs is decided by kind inside invoke.
         */
        1 -> PlanStyleSelector::class.java
        2 -> PricesComponent::class.java
        else -> SubscriptionFragment::class.java
    },
    if (kind == 1 || kind == 2) "renderUiState" else "handleCommand",
    if (kind == 1 || kind == 2) {
        "renderUiState(Lcom/zenrolio/foundation/android/userinteraction/subscription/view/UiState;)V"
    } else {
        "handleCommand(Lcom/zenrolio/foundation/android/userinteraction/subscription/SubscriptionCommand;)V"
    },
    4,
), Function2<Any?, Any?, Any> {

    // The receiver cast depends on kind: kind 1 expects a PlanStyleSelector, and any other kind is
    // cast to PricesComponent, so the receiver must match the kind it was built with.
    fun renderState(state: UiState) {
        when (kind) {
            1 -> (receiver as PlanStyleSelector).let { selector -> val config = selector.config
                    // Only a WinBackSubscriptionView style gets trial handling; any other style
                    // skips straight to the features step below.
                    when (val style = selector.styleFor(config.type)) {
                        is WinBackSubscriptionView -> {
                            val freeTrialDays = state.selectedPlan.trialDays
                            style.binding?.let { binding ->
                                val trialInfoWasVisible = binding.trialInfo.isVisible
                                // A transition is wanted only when visibility really flips: hiding
                                // needs the view currently visible with zero trial days, and
                                // showing needs it GONE (an INVISIBLE view is not counted) with a
                                // positive trial, e.g. 7 days on a GONE view gives a fade.
                                val trialInfoNeedsHide = freeTrialDays == 0 && trialInfoWasVisible
                                val trialInfoNeedsShow = freeTrialDays > 0 && binding.trialInfo.visibility == View.GONE
                                if (trialInfoNeedsHide || trialInfoNeedsShow) {
                                    // The transition is started before the visibility change below
                                    // so that the change is animated.
                                    binding.root.transitionAttributes(style.fadeTransition)
                                }
                                // Visibility is set on every call, even when no transition was
                                // started.
                                binding.trialInfo.isVisible = freeTrialDays > 0
                                if (freeTrialDays > 0) {
                                    val context = binding.root.context
                                    binding.thenText.text = buildSpannedString {
                                        // Number format is cached per format locale
                                        val formatLocale = Locale.getDefault(Locale.Category.FORMAT)
                                        // Resets the cached format whenever the default format
                                        // locale changed since the last call, so a format from an
                                        // old locale is never reused.
                                        if (LocaleFormatCache.locale != formatLocale) {
                                            LocaleFormatCache.locale = Locale.getDefault(Locale.Category.FORMAT)
                                            LocaleFormatCache.numberFormat = null
                                        }
                                        val numberFormat = LocaleFormatCache.numberFormat
                                            ?: NumberFormat.getInstance(Locale.getDefault(Locale.Category.FORMAT))
                                                .also { LocaleFormatCache.numberFormat = it }
                                        // This formatted number is searched for inside the plural
                                        // text, so it must appear in the resource text exactly as
                                        // formatted here for the highlight to land.
                                        val number = numberFormat.format(freeTrialDays)
                                        val string =
                                            context.resources.getQuantityString(
                                                R.plurals.subscription_win_back_days_free,
                                                freeTrialDays,
                                                freeTrialDays
                                            )
                                        // The highlight runs from the first occurrence to the end
                                        // of the last one; for "3 days free" and number "3",
                                        // fromIndex is 0 and toIndex is 1, giving an empty prefix,
                                        // a coloured "3" and " days free".
                                        val fromIndex = string.indexOf(number)
                                        val toIndex = string.lastIndexOf(number) + number.length
                                        append(string.substring(startIndex = 0, endIndex = fromIndex))
                                        color(context.resolveColor(R.attr.colorPrimary)) {
                                            append(string.substring(startIndex = fromIndex, endIndex = toIndex))
                                        }

                                        append(string.substring(startIndex = toIndex))
                                    }
                                }
                            }
                        }

                        else -> Unit
                    }

                    // Features are applied after the trial step and for any style that is a
                    // FeaturesHolder, not only the win-back style.
                    val type = config.type
                    if (type is DynamicSubscriptionType) {
                        val featuresHolder = selector.styleFor(type) as? FeaturesHolder
                        if (featuresHolder != null) {
                            // Dynamic features differ per plan and follow the selected plan index;
                            // Static features are the same whatever plan is selected.
                            val planFeatures = when (val features = type.features) {
                                is Features.Dynamic -> when (state.selectedPlanIndex) {
                                    OfferIndex.FIRST -> features.firstPlan
                                    OfferIndex.SECOND -> features.secondPlan
                                    OfferIndex.THIRD -> features.thirdPlan
                                }

                                is Features.Static -> features.features
                            }
                            featuresHolder.showFeatures(planFeatures)
                        }
                    }
                }

            else -> (receiver as PricesComponent).let { priceComponent -> val prices = priceComponent.binding
                    // Without a binding (view not created or already destroyed) nothing on the
                    // prices panel is touched.
                    if (prices != null) {
                        val isLoading = state.isLoading
                        // The purchase button shows progress on every call while loading,
                        // independent of the populate gate below.
                        val buttonState = if (isLoading) ButtonState.PROGRESS else ButtonState.TEXT
                        prices.purchaseButton.setState(buttonState)

                        // Plan buttons are bound until a non-loading state arrives: a loading call
                        // binds with isLoading true but leaves isPopulated false, the next
                        // non-loading call binds again and sets it true, and later calls skip this
                        // block.
                        if (!priceComponent.isPopulated) {
                            priceComponent.isPopulated = !state.isLoading
                            val binding = priceComponent.binding
                            val plan3 = state.plan3
                            val plan2 = state.plan2
                            val plan1 = state.plan1
                            if (binding != null) {
                                // Each plan button gets its title from getPlanTitle for its own
                                // OfferIndex together with that plan's price and original price.
                                val plan1Title = priceComponent.getPlanTitle(state, OfferIndex.FIRST)
                                binding.planButton1.bind(
                                    plan1Title,
                                    plan1.price,
                                    plan1.originalPrice,
                                    isLoading
                                )
                                val plan2Title = priceComponent.getPlanTitle(state, OfferIndex.SECOND)
                                binding.planButton2.bind(
                                    plan2Title,
                                    plan2.price,
                                    plan2.originalPrice,
                                    isLoading
                                )
                                val plan3Title = priceComponent.getPlanTitle(state, OfferIndex.THIRD)
                                binding.planButton3.bind(
                                    plan3Title,
                                    plan3.price,
                                    plan3.originalPrice,
                                    isLoading
                                )
                            }

                            // Promo labels share the same one-time gate, so later changes to
                            // promotions are not shown once populated.
                            val binding2 = priceComponent.binding
                            if (binding2 != null) {
                                priceComponent.bindPromoLabel(binding2.button1PromoLabel, plan1.promotion)
                                priceComponent.bindPromoLabel(binding2.button2PromoLabel, plan2.promotion)
                                priceComponent.bindPromoLabel(binding2.button3PromoLabel, plan3.promotion)
                            }
                        }

                        // Selection and the texts below are only updated when not loading, so
                        // stale plan data is not displayed during a load.
                        if (!state.isLoading) {
                            // Exactly one button ends up selected, the one whose OfferIndex
                            // matches selectedPlanIndex.
                            prices.planButton1.isSelected = state.selectedPlanIndex == OfferIndex.FIRST
                            prices.planButton2.isSelected = state.selectedPlanIndex == OfferIndex.SECOND
                            prices.planButton3.isSelected = state.selectedPlanIndex == OfferIndex.THIRD
                            val context = priceComponent.context
                            // One-time plans show a fixed pay-once text; recurring plans build the
                            // text from the period and the trial.
                            prices.trialText.text = when (val recurrenceType = state.selectedPlan.recurrenceType) {
                                is OneTime -> context.getString(R.string.purchase_pay_once)
                                is Recurring -> {
                                    // WEEK always uses the short trial wording; MONTH and YEAR
                                    // switch to an explicit count when periodDurationExplicit is
                                    // set, and any other period uses the months plural with its
                                    // month count.
                                    val period = when (recurrenceType.period) {
                                        SubscriptionPeriod.WEEK -> context.getString(R.string.subscription_trial_week)
                                        // With an explicit duration the month count is passed both
                                        // as plural selector and as format argument.
                                        SubscriptionPeriod.MONTH -> if (state.periodDurationExplicit) context.resources.getQuantityString(
                                            R.plurals.subscription_months,
                                            recurrenceType.period.months,
                                            recurrenceType.period.months
                                        ) else context.getString(R.string.subscription_trial_month)

                                        // An explicit year is formatted as a count of 1.
                                        SubscriptionPeriod.YEAR -> if (state.periodDurationExplicit) {
                                            context.getString(R.string.subscription_year, 1)
                                        } else {
                                            context.getString(R.string.subscription_trial_year)
                                        }

                                        else -> context.resources.getQuantityString(
                                            R.plurals.subscription_months,
                                            recurrenceType.period.months,
                                            recurrenceType.period.months
                                        )
                                    }
                                    val freeTrialDays = state.selectedPlan.trialDays
                                    val price = state.selectedPlan.price
                                    // With a trial the notice resource takes days, price and
                                    // period; without one the text is price and period joined by a
                                    // slash, e.g. "4.99" and "week" give "4.99/week".
                                    if (freeTrialDays > 0) {
                                        context.getString(R.string.subscription_trial_notice, freeTrialDays, price, period)
                                    } else {
                                        "$price/$period"
                                    }
                                }
                            }

                            // Checks run in order: one-time first, then a positive trial, then
                            // plain renewal, so a one-time plan never shows a trial notice.
                            prices.notice.text = when {
                                state.selectedPlan.recurrenceType == OneTime -> {
                                    context.getString(R.string.subscription_notice_forever)
                                }

                                state.selectedPlan.trialDays > 0 -> {
                                    context.getString(R.string.subscription_notice, state.selectedPlan.trialDays)
                                }

                                else -> context.getString(R.string.subscription_renewal)
                            }

                            // Both one-time plans and recurring plans without a trial show the
                            // same get-pro text; only recurring plans with trial days show the
                            // days-free plural.
                            prices.purchaseButton.text = when (state.selectedPlan.recurrenceType) {
                                is OneTime -> {
                                    priceComponent.context.getString(R.string.subscription_get_pro)
                                }

                                is Recurring -> if (state.selectedPlan.trialDays == 0) {
                                    priceComponent.context.getString(R.string.subscription_get_pro)
                                } else {
                                    priceComponent.context.resources.getQuantityString(
                                        R.plurals.subscription_button_days_free,
                                        state.selectedPlan.trialDays,
                                        state.selectedPlan.trialDays
                                    )
                                }
                            }
                        }
                    }
				}
        }
    }

    // Receiver is cast to SubscriptionFragment, so this must only run for references built with a
    // non-1, non-2 kind; unlisted commands are ignored.
    private fun handleCommand(command: SubscriptionCommand) {
        val fragment = receiver as SubscriptionFragment
        // Closing goes through the back-pressed dispatcher, so callbacks registered on it run
        // before the default back behaviour.
        when (command) {
            is CloseCommand -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            is ShowDialogCommand -> {
                val context = fragment.requireContext()
                // The dialog takes its theme, dialog theme, vibration and sound settings from the
                // fragment's config.
                showDialog(
                    context,
                    fragment.config.theme,
                    fragment.config.dialogTheme,
                    fragment.config.isVibrationEnabled,
                    fragment.config.isSoundEnabled,
                    DismissListener(fragment, 2),
                )
            }

            is ShowPurchaseCommand -> {
                // The purchase is started on the hosting activity through the shared
                // PurchaseManager instance.
                PurchaseManager.getInstance().purchase(fragment.requireActivity(), command.product)
            }

            // PurchasedCommand is matched by equality, as a single object, not by type.
            PurchasedCommand -> {
                val activity = fragment.requireActivity()
                val intent = Intent()
                intent.putExtra(
                    "com.zenrolio.foundation.android.userinteraction.subscription.EXTRA_PURCHASED",
                    true
                )
                // The result is set before finish so the caller receives RESULT_OK with the
                // purchased extra set to true.
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }

            else -> Unit
        }
    }

    // Kind 0 routes the first argument to handleCommand and every other kind to renderState; the
    // second argument is ignored and Unit is always returned.
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> handleCommand(p1 as SubscriptionCommand)
            else -> renderState(p1 as UiState)
        }
        return Unit
    }
}
