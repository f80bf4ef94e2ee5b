/*
 * Passes the owner's title scroll position, once it is known, to whatever callback the owner holds
 * at the moment the value changes.
 */
package app.subscription.ui;

import functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import properties.ObservableProperty;

import reflect.PropertyRef;

public final class ObservableCallbackProperty extends ObservableProperty {
    /**
     * Read on each change rather than captured, so a callback set after construction is still
     * reached.
     */
    public final StandardSubscriptionView owner;

    public ObservableCallbackProperty(Object initialValue, StandardSubscriptionView owner) {
        super(initialValue);
        this.owner = owner;
    }

    @Override 
    public final void afterChange(PropertyRef property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // -1 marks a position not yet known. Only a real position reaches the callback, and only
        // if one is set.
        int position = ((Number) newValue).intValue();
        ((Number) oldValue).intValue();
        if (position != -1) {
            Function1 functionCall = (Function1) this.owner.getOnTitleScrollPositionReady();
            if (functionCall != null) {
                // The old value plays no part here, so the callback fires whenever the new value
                // is not -1.
                functionCall.invoke(position);
            }
        }
    }
}
