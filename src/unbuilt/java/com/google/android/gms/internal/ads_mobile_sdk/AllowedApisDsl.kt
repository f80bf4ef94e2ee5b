/*
 * Wraps an ItemListMessageBuilder in a small builder-style API. create wraps a builder, the
 * AdUnitPatternList extensions append allowed APIs to it, and build produces the finished
 * ItemListMessage.
 */
package com.google.android.gms.internal.ads_mobile_sdk

class AllowedApisDsl private constructor(private val builder: ItemListMessageBuilder) {
    companion object {
        fun create(builder: ItemListMessageBuilder): AllowedApisDsl {
            return AllowedApisDsl(builder)
        }
    }

    /**
     * The cast throws ClassCastException if the builder returns anything other than an
     * ItemListMessage.
     */
    fun build() = builder.build() as ItemListMessage
    fun allowedApisList(): AdUnitPatternList {
        return AdUnitPatternList(builder.allowedApisList);
    }
    /**
     * The receiver list is not used here, and items go straight into the builder.
     */
    fun AdUnitPatternList.addAllowedApi(value: AllowedApi) {
        builder.addItem(value)
    }
    fun AdUnitPatternList.addAllowedApis(values: Iterable<AllowedApi>) {
        builder.addAllItems(values);
    }
}
