/*
 * Applies a model to a target and returns true if it changed anything.
 */
package imagetransition;

public interface Transition {
    boolean transition(Object model, Target target);
}
