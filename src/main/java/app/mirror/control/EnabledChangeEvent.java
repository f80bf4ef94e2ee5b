/*
 * Carries an enabled flag; post-recording leaves for 3D mirror when it is false.
 */
package app.mirror.control;

public final class EnabledChangeEvent extends ModeEvent {

    public final boolean enabled;

    public EnabledChangeEvent(boolean enabled) {
        super(null);
        this.enabled = enabled;
    }
}
