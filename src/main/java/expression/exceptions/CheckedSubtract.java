/*
 * Difference node that checks for int overflow before delegating to Type.subtract. Its text is
 * cached like Subtract's, with checked constants, variables and checked products or quotients left
 * unbracketed on the right.
 */
package expression.exceptions;

import expression.BinaryOperation;
import expression.Eval;
import expression.Max;
import expression.Min;
import expression.Variable;
import expression.types.Type;

public class CheckedSubtract extends BinaryOperation implements Eval {
    public CheckedSubtract(Eval left, Eval right) {
        super(left, right, "-");
    }

    @Override
    protected Type op(Type a, Type b) {
        check(a.value().intValue(), b.value().intValue());
        return a.subtract(b);
    }

    private void check(int a, int b) {
        // With a >= 0, only a negative b can overflow, and MAX_VALUE + b cannot wrap then; e.g. a
        // = 10, b = -2147483640: MAX_VALUE + b = 7 < 10 fails. For a < 0, a - b >= MIN_VALUE is
        // rearranged to a + MAX_VALUE >= b - 1 so no step wraps.
        if (a >= 0 && (b >= 0 || (Integer.MAX_VALUE + b >= a))) {
            // no overflow
        } else if (a < 0 && (b <= 0 || (a + Integer.MAX_VALUE) >= (b - 1))) {
            // no overflow
        } else {
            // Reached when neither branch proves the difference fits; e.g. a = -10, b =
            // 2147483640: a + MAX_VALUE = 2147483637 < 2147483639 = b - 1.
            throw new expression.exceptions.ArithmeticException("Subtract overflow");
        }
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
            if (right instanceof CheckedConst || right instanceof Variable || right instanceof CheckedMultiply || right instanceof CheckedDivide) {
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
