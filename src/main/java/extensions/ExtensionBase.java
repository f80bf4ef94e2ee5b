package extensions;

import app.exceptions.SuppressingThrowableStrategy;

/**
 * Adds no members; behaves exactly as SuppressingThrowableStrategy.
 */
public final class ExtensionBase extends SuppressingThrowableStrategy {
}
