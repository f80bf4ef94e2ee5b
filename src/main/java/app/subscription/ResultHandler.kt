package app.subscription

import android.os.Bundle
import app.mirror.control.ModeFilterSwitch
import app.mirror.control.ModeMirrorSwitch
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering
import kotlinx.coroutines.Job
import zenvetec.mirror.view.activity.MainActivity
import animation.getDiscount
import kotlin.coroutines.CoroutineContext

/**
 * Callback whose behaviour is chosen by [type]: fragment result handling (0, 1),
 * flow context checking (2) or mode switching (any other value).
 */
class ResultHandler(
    private val param: Any,
    @JvmField val type: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * requestKey is never read, so type alone decides which fragment gets the bundle.
     */
    private fun handleResult(bundle: Bundle, requestKey: String) {
        when (type) {
            0 -> {
                val fragment = param as SubscriptionFragment
                // A missing list throws instead of leaving the previous offerings in place.
                fragment.offerings = bundle.getParcelableArrayList<ProductOffering>("KEY_OFFERINGS") ?: throw IllegalStateException("Bundle does not contain " + "an ArrayList<ProductOffering> value with the key: " + "KEY_OFFERINGS.")
                fragment.binding.plans.setOfferings(bundle.getDiscount(), fragment.offerings)
            }

            else -> {
                val fragment = param as WinBackFragment
                fragment.defaultOfferings = bundle.getParcelableArrayList<ProductOffering>("KEY_OFFERINGS") ?: throw IllegalStateException("Bundle does not contain " + "an ArrayList<ProductOffering> value with the key: " + "KEY_OFFERINGS.")
                // Type 1 requires both lists: the default offerings and the discounted ones.
                fragment.offerings = bundle.getParcelableArrayList<ProductOffering>("KEY_DISCOUNT_OFFERINGS") ?: throw IllegalStateException("Bundle does not contain " + "an ArrayList<ProductOffering> value with the key: " + "KEY_DISCOUNT_OFFERINGS.")
                fragment.discountPercent = bundle.getDiscount()
                // At least two discounted offerings are required. Index 1 is bound as the product,
                // and a shorter list throws.
                fragment.bindProduct(fragment.offerings[1].product)
                fragment.binding.plans.setOfferings(fragment.defaultOfferings, fragment.offerings)
            }
        }
    }

    /**
     * The argument casts must match type, and a mismatch throws ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (type) {
            0, 1 -> {
                // Fragment result arguments arrive as the request key first, then the bundle.
                this.handleResult(second as Bundle, first as String)
                return Unit
            }

            2 -> {
                // Counts the elements of an emission's context and checks that
                // the emission comes from the collecting coroutine.
                val count = (first as Number).toInt()
                val element = second as CoroutineContext.Element

                val key = element.key
                // This looks up the collector's context element under the same key as the emitted
                // one.
                val collectElement = (param as qe.p_2<*>).b[key]
                if (key === Job.Key) {
                    val collectJob = collectElement as Job?
                    var emissionParent: Job? = null
                    var job: Job? = element as Job
                    // Walks up the parents, past jobs of type re.a0_2, until it reaches the
                    // collector's job or any other job.
                    while (job != null) {
                        if (job === collectJob || job !is re.a0_2<*>) {
                            emissionParent = job
                            break
                        }
                        job = job.parent
                    }
                    // Any ancestor other than the collector's job means a foreign coroutine
                    // emitted, and error throws IllegalStateException.
                    if (emissionParent !== collectJob) {
                        error("Flow invariant is violated:" +
                            "\n\t\tEmission from another coroutine is detected." +
                            "\n\t\tChild of $emissionParent, expected child of $collectJob." +
                            "\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited." +
                            "\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // The Job element is counted only when the collector's context has one.
                    return if (collectJob != null) count + 1 else count
                }
                // A mismatch yields Int.MIN_VALUE. Later increments keep the result negative, so
                // it never equals a real count.
                return if (element !== collectElement)
                    Int.MIN_VALUE
                else
                    count + 1
            }

            else -> {
                val mode = first as app.platform.repository.PreferencesRepository
                val enabled = second as Boolean

                // Other preference values change nothing and still return Unit.
                when (mode) {
                    app.platform.repository.PreferencesRepository.MIRROR_MODE -> {
                        val activity = param as MainActivity
                        val stateManager = activity.stateManager
                        stateManager.setCurrentState(
                            stateManager.currentState.withEvent(ModeMirrorSwitch(enabled)))
                    }

                    app.platform.repository.PreferencesRepository.TOUCH_MODE -> {
                        val activity = param as MainActivity
                        val stateManager = activity.stateManager
                        stateManager.setCurrentState(
                            stateManager.currentState.withEvent(ModeFilterSwitch(enabled)))
                    }
                }
                return Unit
            }
        }
    }
}
