/*
 * Holds a single e_2 instance, created at class initialisation, in a static field.
 */
package core.ordering;

import uc.e_2;

public abstract class CompareHolder {
    public static final e_2 instance = new e_2();
}
