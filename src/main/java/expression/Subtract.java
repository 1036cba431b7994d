/*
 * Difference node: op delegates to Type.subtract except for one BigDecimalType case. toMiniString
 * caches text that brackets min/max on the left and every right operand other than Const,
 * Variable, Multiply and Divide.
 */
package expression;

import expression.types.BigDecimalType;
import expression.types.Type;

import java.math.BigDecimal;

public class Subtract extends BinaryOperation implements Eval {
    public Subtract(Eval left, Eval right) {
        super(left, right, "-");
    }

    @Override
    protected Type op(Type a, Type b) {
        // When a is a BigDecimalType and both values equal the same boxed Double infinity, a
        // BigDecimalType zero is returned instead of subtract's result.
        if (a instanceof BigDecimalType && ((a.value().equals(Double.POSITIVE_INFINITY) && b.value().equals(Double.POSITIVE_INFINITY)) || a.value().equals(Double.NEGATIVE_INFINITY) && b.value().equals(Double.NEGATIVE_INFINITY))) {
            return new BigDecimalType(BigDecimal.ZERO);
        }
        return a.subtract(b);
    }

    @Override
    public String toMiniString() {
        if (mini.equals("")) {
            if (left instanceof Min || left instanceof Max) {
                mini += "(";
            }
            mini += left.toMiniString();
            if (left instanceof Min || left instanceof Max) {
                mini += ")";
            }
            mini += " ";
            mini += operation;
            mini += " ";
            // Products and quotients on the right stay bare (x - y * z), while a sum or difference
            // there is bracketed (x - (y + z)) so the text keeps the tree's grouping.
            if (right instanceof Const || right instanceof Variable || right instanceof Multiply || right instanceof Divide) {
                mini += right.toMiniString();
            } else {
                mini += "(";
                mini += right.toMiniString();
                mini += ")";
            }
        }
        return mini;
    }
}
