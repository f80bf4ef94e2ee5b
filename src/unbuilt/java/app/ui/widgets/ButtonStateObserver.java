/*
 * Keeps a RedistButton in step with a watched ButtonState property: whenever afterChange runs, the
 * new value is passed to RedistButton.applyState for the stored button.
 */
package app.ui.widgets;

import support.PropertyRef;

import com.zenrolio.foundation.android.components.RedistButton;

import delegates.WatchedProperty;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonStateObserver extends WatchedProperty {
    public final RedistButton button;

    @Override
    public final void afterChange(PropertyRef property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        ButtonState buttonState2 = (ButtonState) newValue;
        ButtonState buttonState1 = (ButtonState) oldValue;
        // Only the new value is applied, so a value that is not a ButtonState fails here with
        // ClassCastException.
        RedistButton.applyState(this.button, (ButtonState) newValue);
    }



    public ButtonStateObserver(Object object2, RedistButton buttonReference) {
        super(object2);
        // Stored once and used on every later afterChange call.
        this.button = buttonReference;
    }
}
