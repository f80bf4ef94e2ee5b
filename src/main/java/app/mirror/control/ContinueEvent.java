/*
 * Continue event with no data: mirror moves to frozen, frozen to mirror.
 */
package app.mirror.control;

public final class ContinueEvent extends ModeEvent {
    public ContinueEvent() {
        super(null);
    }
}
