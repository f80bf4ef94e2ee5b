/*
 * Final subclass of Checks that adds no members of its own.
 */
package app.base;

import lambda.Checks;

public final class DefaultScope extends Checks {}
