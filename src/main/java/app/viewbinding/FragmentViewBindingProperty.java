package app.viewbinding;

import androidx.lifecycle.z_2;

import bindingdelegate.ViewBindingProperty;
import functions.Function1;
import host.LifecycleHost;
import lambda.Checks;

public final class FragmentViewBindingProperty extends ViewBindingProperty {

    public FragmentViewBindingProperty(Function1 viewBinder) {
        Checks.checkNotNullParameter(viewBinder, "viewBinder");
        super(viewBinder);
    }

    /**
     * The host itself is the lifecycle owner. thisRef must be a LifecycleHost, otherwise the cast
     * throws.
     */
    @Override
    public final z_2 getLifecycleOwner(Object thisRef) {
        LifecycleHost host = (LifecycleHost) thisRef;
        Checks.checkNotNullParameter(host, "thisRef");

        return host;
    }

}
