/*
 * Binds the prices component. bind looks up, in this order, three promo labels, a notice and its
 * container, a notice placeholder, three plan buttons, a purchase button and a trial text. It
 * throws NullPointerException naming the first ID whose lookup returns null. Every view except the
 * notice container goes into a field, together with the root, which getRoot returns.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import animation.SubscriptionUtilsKt;

import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;
import com.zenrolio.foundation.android.userinteraction.subscription.view.PriceButton;
import com.zenrolio.foundation.android.userinteraction.subscription.view.PromoLabel;

import androidx.viewbinding.ViewBinding;

import zenvetec.mirror.pro.R;

public final class ComponentPricesBinding implements ViewBinding {
    /**
     * Each numbered field is bound from the ID with the same number; for example,
     * button2PromoLabel comes from R.id.button_2_promo_label and planButton2 from
     * R.id.plan_button_2.
     */
    public final PromoLabel button1PromoLabel;
    public final PromoLabel button2PromoLabel;
    public final PromoLabel button3PromoLabel;
    public final NoEmojiSupportTextView notice;
    public final NoEmojiSupportTextView noticePlaceholder;
    public final PriceButton planButton1;
    public final PriceButton planButton2;
    public final PriceButton planButton3;
    public final RedistButton purchaseButton;
    /**
     * The root ConstraintLayout, returned by getRoot.
     */
    public final ConstraintLayout rootView;
    public final NoEmojiSupportTextView trialText;

    /**
     * Takes the root first, then the stored views in the same order as the lookups in bind.
     */
    public ComponentPricesBinding(ConstraintLayout constraintLayout, PromoLabel promoLabel, PromoLabel promoLabel2, PromoLabel promoLabel3, NoEmojiSupportTextView noEmojiSupportTextView, NoEmojiSupportTextView noEmojiSupportTextView2, PriceButton priceButton, PriceButton priceButton2, PriceButton priceButton3, RedistButton redistButton, NoEmojiSupportTextView noEmojiSupportTextView3) {
        this.rootView = constraintLayout;
        this.button1PromoLabel = promoLabel;
        this.button2PromoLabel = promoLabel2;
        this.button3PromoLabel = promoLabel3;
        this.notice = noEmojiSupportTextView;
        this.noticePlaceholder = noEmojiSupportTextView2;
        this.planButton1 = priceButton;
        this.planButton2 = priceButton2;
        this.planButton3 = priceButton3;
        this.purchaseButton = redistButton;
        this.trialText = noEmojiSupportTextView3;
    }

    public static ComponentPricesBinding bind(View view) {
        // i8 is updated ahead of every lookup so the final exception reports the first absent
        // view. If everything is present except the trial text, the message names R.id.trial_text.
        int i8 = R.id.button_1_promo_label;
        PromoLabel promoLabel = (PromoLabel) SubscriptionUtilsKt.findViewByIdRecursive(R.id.button_1_promo_label, view);
        if (promoLabel != null) {
            i8 = R.id.button_2_promo_label;
            PromoLabel promoLabel2 = (PromoLabel) SubscriptionUtilsKt.findViewByIdRecursive(R.id.button_2_promo_label, view);
            if (promoLabel2 != null) {
                i8 = R.id.button_3_promo_label;
                PromoLabel promoLabel3 = (PromoLabel) SubscriptionUtilsKt.findViewByIdRecursive(R.id.button_3_promo_label, view);
                if (promoLabel3 != null) {
                    i8 = R.id.notice;
                    NoEmojiSupportTextView noEmojiSupportTextView = (NoEmojiSupportTextView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.notice, view);
                    if (noEmojiSupportTextView != null) {
                        i8 = R.id.notice_container;
                        // The notice container must exist but is not stored.
                        if (((FrameLayout) SubscriptionUtilsKt.findViewByIdRecursive(R.id.notice_container, view)) != null) {
                            i8 = R.id.notice_placeholder;
                            NoEmojiSupportTextView noEmojiSupportTextView2 = (NoEmojiSupportTextView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.notice_placeholder, view);
                            if (noEmojiSupportTextView2 != null) {
                                i8 = R.id.plan_button_1;
                                // Casting to PriceButton throws ClassCastException if the view
                                // with that ID has another class; only a null lookup reaches the
                                // missing-view exception.
                                PriceButton priceButton = (PriceButton) SubscriptionUtilsKt.findViewByIdRecursive(R.id.plan_button_1, view);
                                if (priceButton != null) {
                                    i8 = R.id.plan_button_2;
                                    PriceButton priceButton2 = (PriceButton) SubscriptionUtilsKt.findViewByIdRecursive(R.id.plan_button_2, view);
                                    if (priceButton2 != null) {
                                        i8 = R.id.plan_button_3;
                                        PriceButton priceButton3 = (PriceButton) SubscriptionUtilsKt.findViewByIdRecursive(R.id.plan_button_3, view);
                                        if (priceButton3 != null) {
                                            i8 = R.id.purchase_button;
                                            RedistButton redistButton = (RedistButton) SubscriptionUtilsKt.findViewByIdRecursive(R.id.purchase_button, view);
                                            if (redistButton != null) {
                                                i8 = R.id.trial_text;
                                                NoEmojiSupportTextView noEmojiSupportTextView3 = (NoEmojiSupportTextView) SubscriptionUtilsKt.findViewByIdRecursive(R.id.trial_text, view);
                                                if (noEmojiSupportTextView3 != null) {
                                                    // The root is cast to ConstraintLayout here, so a
                                                    // root of another type throws ClassCastException
                                                    // instead of producing a binding.
                                                    return new ComponentPricesBinding((ConstraintLayout) view, promoLabel, promoLabel2, promoLabel3, noEmojiSupportTextView, noEmojiSupportTextView2, priceButton, priceButton2, priceButton3, redistButton, noEmojiSupportTextView3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; getResourceName turns the ID left in i8 into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i8)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Returns the root that bind passed to the constructor.
        return this.rootView;
    }
}
