/*
 * Firebase ComponentFactory whose create passes its name, its target and the container to one of
 * two static factories, chosen by type.
 */
package app.components2;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentFactoryDelegate implements ComponentFactory {
    // 0 creates a library version component, any other value a monitored component
    public final int type;
    public final String name;
    /**
     * Must be a LibraryVersionComponent.VersionExtractor when type is 0 and a Component otherwise.
     * A mismatch only appears as a ClassCastException inside create.
     */
    public final Object target;

    public ComponentFactoryDelegate(String name, int type, Object target) {
        this.type = type;
        this.name = name;
        this.target = target;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        int i = this.type;
        String str = this.name;
        Object obj = this.target;
        switch (i) {
            case 0:
                return LibraryVersionComponent.a(str, (LibraryVersionComponent.VersionExtractor) obj, componentContainer);
            default:
                return ComponentMonitor.a(str, (Component) obj, componentContainer);
        }
    }
}
