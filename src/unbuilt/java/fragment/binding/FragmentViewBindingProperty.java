/*
 * Ties a view binding to a fragment's view lifecycle: getLifecycleOwner casts the reference to
 * Fragment and returns its view lifecycle owner, not the fragment itself. AndroidX throws
 * IllegalStateException there when the fragment has no view.
 */
package fragment.binding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import viewbinding.ViewBindingProperty;

public final class FragmentViewBindingProperty extends ViewBindingProperty {

    public FragmentViewBindingProperty(Function1 viewBinder) {
        super(viewBinder);
        Intrinsics.checkNotNullParameter(viewBinder, "viewBinder");
    }

    @Override
    public LifecycleOwner getLifecycleOwner(Object thisRef) {
        Fragment fragment = (Fragment) thisRef;
        Intrinsics.checkNotNullParameter(fragment, "thisRef");
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        return viewLifecycleOwner;
    }

}
