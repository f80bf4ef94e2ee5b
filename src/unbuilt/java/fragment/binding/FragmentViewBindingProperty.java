package fragment.binding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import functions.Function1;

import lambda.Checks;

import viewbinding.ViewBindingProperty;

public final class FragmentViewBindingProperty extends ViewBindingProperty {

    public FragmentViewBindingProperty(Function1 viewBinder) {
        super(viewBinder);
        Checks.checkNotNullParameter(viewBinder, "viewBinder");
    }

    @Override
    public LifecycleOwner getLifecycleOwner(Object thisRef) {
        Fragment fragment = (Fragment) thisRef;
        Checks.checkNotNullParameter(fragment, "thisRef");
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        Checks.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        return viewLifecycleOwner;
    }

}
