package zenvetec.mirror

import app.feedback.TouchFeedbackConfigProvider
import app.media.ImageConstantsProvider
import app.views.AppConstants
import app.views.BaseApplication
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig
import zenvetec.mirror.pro.R

/**
 * The mirror app's Application: the shared base plus the app's own purchase screen settings.
 */
class MirrorApp : BaseApplication(), ImageConstantsProvider, TouchFeedbackConfigProvider {

    /** The remove-ads purchase, shown in the app's purchase screen theme. */
    override fun createPurchaseConfig(placement: String) = PurchaseConfig(
        AppConstants.adsDisabledPurchase.removeAds,
        R.string.app_name,
        getString(R.string.purchase_remove_ads_title),
        getString(R.string.purchase_remove_ads_summary),
        getString(R.string.purchase_support_summary),
        placement,
        R.style.Theme_Mirror_Purchase,
        R.style.Theme_Mirror_Purchase,
        false, false, false
    )
}
