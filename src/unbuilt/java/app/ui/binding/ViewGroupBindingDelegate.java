/*
 * Binding property that finds its lifecycle owner from the view group it is attached to, via
 * Coroutines.findLifecycleOwner; a receiver that is not a ViewGroup fails the cast.
 */
package app.ui.binding;

import android.view.ViewGroup;

import androidx.lifecycle.z_2;

import function.UnaryFunction;

import lifecycle.Coroutines;

import viewbinding.BindingProperty;

public final class ViewGroupBindingDelegate extends BindingProperty {
    public ViewGroupBindingDelegate(UnaryFunction viewBinder) {
        super(viewBinder);
    }

    @Override
    public final z_2 getLifecycleOwner(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        return Coroutines.findLifecycleOwner(viewGroup);
    }
}
