/*
 * Value type for a usage event: a name plus AdParameter arguments, with equality, hashing and
 * printing all based on both.
 */
package app.usage;

import app.util.CommonHelpers;

import java.util.Arrays;

public class Event {
    public final String name;
    public final AdParameter[] params;

    public Event(String name, AdParameter... params) {
        this.name = name;
        this.params = params;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof Event)) {
            return false;
        } else {
            Event other = (Event)object;
            // Arrays.equals compares the parameters element by element in order, so the same
            // parameters in a different order make a different event.
            return name.equals(other.name) && Arrays.equals(params, other.params);
        }
    }


    @Override
    public final int hashCode() {
        // Combines 31 times the name hash with the array hash, so events that are equal by equals
        // also hash alike.
        int nameHash = name.hashCode() * 31;
        return Arrays.hashCode(params) + nameHash;
    }


    @Override
    public final String toString() {
        // An empty parameter array adds nothing. Otherwise the list form of the parameters follows
        // the name after a space.
        String suffix = this.params.length > 0 ? " " + Arrays.asList(this.params) : "";
        StringBuilder builder = new StringBuilder();
        builder.append("Event: ");
        return CommonHelpers.appendTwoStrings(builder, this.name, suffix);
    }
}
