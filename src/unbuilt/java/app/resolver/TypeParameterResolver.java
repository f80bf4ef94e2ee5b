/*
 * One-method contract; NullTypeParameterResolver answers null for every argument.
 */
package app.resolver;

import kc.j1_2;

import zc.q_2;

public interface TypeParameterResolver {
    j1_2 resolveTypeParameter(q_2 javaTypeParameter);
}
