/*
 * Reacts only to onSuccess, calling the stored no-argument callback; a, b and onStart do nothing.
 */
package app.media;

public final class ActionListener implements v2.i_2 {

    public final ub.a_2 callback;

    public ActionListener(ub.a_2 function0) {
        callback = function0;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess() {
        callback.invoke();
    }
}
