/*
 * Passes a name and parameter varargs straight to Event, adding no fields or behaviour.
 */
package app.usage;

public class VarargEvent extends Event {
    public VarargEvent(String varargParam, AdParameter... varargParams) {
        super(varargParam, varargParams);
    }
}
