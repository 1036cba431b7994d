/*
 * Contract for expression nodes: evaluate with three variable values, and print compactly.
 */
package expression;

import expression.types.Type;

public interface Eval<T> {
    Type evaluate(Type x, Type y, Type z);
    String toMiniString();
}
