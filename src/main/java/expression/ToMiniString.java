/*
 * The compact form defaults to toString; UnaryOperation overrides toString to supply it.
 */
package expression;

public interface ToMiniString {
    default String toMiniString() {
        return toString();
    }
}
