/*
 * Holds app-wide static configuration: the ads-removal in-app product, an ordered list of promoted
 * apps, the gallery placeholder image, the string resources offered as feedback reasons, two
 * feature flags and the flashlight notification icons. The static block builds the values that
 * need constructing, so every field is ready once the class has loaded.
 */
package app.views;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import app.purchase.InAppProducts;

import kotlin.collections.CollectionsKt;

import lanvitec.PromotedApp;

import gallery.GalleryConfig;

import java.util.List;

import zenvetec.mirror.pro.R;

public abstract class AppConstants {
    public static final InAppProducts adsDisabledPurchase;
    public static final List<PromotedApp> featuredTools;
    public static final GalleryConfig placeholderImage;
    /**
     * Holds string resource IDs boxed as Integer, not text. The list is raw-typed, so readers must
     * cast each element.
     */
    public static final List feedbackReasons = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.feedback_camera_doesnt_work), Integer.valueOf(R.string.feedback_poor_preview_quality), Integer.valueOf(R.string.feedback_problem_with_3d), Integer.valueOf(R.string.feedback_other)});
    public static final boolean isFirstFeatureEnabled = true;
    public static final boolean isSecondFeatureEnabled = true;
    public static final int flashlightOnIcon = R.drawable.ic_notification_flashlight_on;
    public static final int flashlightOffIcon = R.drawable.ic_notification_flashlight_off;

    static {
        Product.Purchase purchase = new Product.Purchase("ads_disabled");
        adsDisabledPurchase = new InAppProducts(purchase, CollectionsKt.emptyList());
        featuredTools = CollectionsKt.listOf(new PromotedApp[]{PromotedApp.FLASHLIGHT, PromotedApp.MAGNIFIER, PromotedApp.PDF_SCANNER, PromotedApp.CURRENCY_CONVERTER, PromotedApp.SOUND_RECORDER, PromotedApp.BARCODE, PromotedApp.FRACTION, PromotedApp.CALC_PLUS, PromotedApp.TIMER});
        placeholderImage = new GalleryConfig(R.drawable.img_gallery_screen_placeholder);
    }
}
