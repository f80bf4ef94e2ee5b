/*
 * An Event with no behaviour of its own; it only passes the name and parameters up through
 * VarargEvent.
 */
package app.usage;

public final class SimpleEvent extends VarargEvent {
    public SimpleEvent(String name, AdParameter... params) {
        super(name, params);
    }
}
