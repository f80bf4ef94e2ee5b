/*
 * Observable holder for a callback that takes the title scroll position. Assigning a callback
 * delivers the current position at once if one is known.
 */
package app.subscription.ui;

import functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import properties.ObservableProperty;

import reflect.PropertyRef;

public final class ScrollPositionCallbackProperty extends ObservableProperty {
    public final StandardSubscriptionView owner;

    public ScrollPositionCallbackProperty(Object initialValue, StandardSubscriptionView owner) {
        super(initialValue);
        this.owner = owner;
    }

    @Override 
    public final void afterChange(PropertyRef property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        Function1 functionCall = (Function1) newValue;
        Function1 oldCallback = (Function1) oldValue;
        // -1 means no position is known yet, and a null callback is skipped. With position 240, a
        // newly set callback is called with 240.
        if (this.owner.getTitleScrollPosition() != -1 && functionCall != null) {
            functionCall.invoke(this.owner.getTitleScrollPosition());
        }
    }
}
