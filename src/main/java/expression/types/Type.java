/*
 * Arithmetic on a wrapped number in which each operation returns a Type result; value() unwraps
 * it.
 */
package expression.types;

public interface Type<T extends Number> {
    T value();

    Type<T> add(Type<T> val);

    Type<T> divide(Type<T> val);

    Type<T> multiply(Type<T> val);

    Type<T> subtract(Type<T> val);

    Type<T> min(Type<T> val);

    Type<T> max(Type<T> val);

    Type<T> count();

    Type<T> negate();
}
