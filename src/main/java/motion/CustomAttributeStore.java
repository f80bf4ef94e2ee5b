/*
 * Looks up a float in a two-level map that goes from outer key to attribute name to float array.
 * It returns the array's first element, or NaN when any level is missing, null or empty.
 */
package motion;

import java.util.HashMap;

public final class CustomAttributeStore {
    public final HashMap values = new HashMap();

    public final float getFloatValue(String attribute, Object key) {
        HashMap map = this.values;
        if (!map.containsKey(key)) {
            return Float.NaN;
        }
        HashMap attributes = (HashMap) map.get(key);
        if (attributes == null || !attributes.containsKey(attribute)) {
            return Float.NaN;
        }
        float[] floats = (float[]) attributes.get(attribute);
        if (floats == null) {
            return Float.NaN;
        }
        if (floats.length > 0) {
            return floats[0];
        }
        return Float.NaN;
    }
}
