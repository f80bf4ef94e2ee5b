/*
 * Buffer that the Logs.createEvent callback fills; its entries must be AdParameter instances.
 */
package app.logging2;

import java.util.ArrayList;

public final class EventCollector {
    public final ArrayList events = new ArrayList();
}
