/*
 * Sum node that checks for int overflow before delegating to Type.add: op narrows both operands
 * with intValue, and check throws the package ArithmeticException when the exact sum leaves the
 * int range. toMiniString caches text like Add, bracketing min/max operands.
 */
package expression.exceptions;

import expression.BinaryOperation;
import expression.Eval;
import expression.Max;
import expression.Min;
import expression.types.Type;

public class CheckedAdd extends BinaryOperation implements  Eval {
    public CheckedAdd(Eval left, Eval right) {
        super(left, right, "+");
    }

    protected Type op(Type a, Type b) {
        check(a.value().intValue(), b.value().intValue());
        return a.add(b);
    }

    private void check(int a, int b) {
        // Overflow is possible only when both signs match, so mixed signs skip the test; e.g. a =
        // 2147483640, b = 10: MAX_VALUE - a = 7 < 10 throws.
        if (a >= 0 && b >= 0) {
            if (Integer.MAX_VALUE - a < b) {
                throw new expression.exceptions.ArithmeticException("Adding overflow in: " + a + "+" + b);
            }
        } else if (a <= 0 && b <= 0) {
            // MIN_VALUE - a cannot itself overflow since a <= 0; e.g. a = -2147483640, b = -10:
            // MIN_VALUE - a = -8 > -10 throws.
            if (Integer.MIN_VALUE - a > b) {
                throw new expression.exceptions.ArithmeticException("Adding overflow in: " + a + "+" + b);
            }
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
            if (right instanceof Min || right instanceof Max) {
                mini += "(";
            }
            mini += right.toMiniString();
            if (right instanceof Min || right instanceof Max) {
                mini += ")";
            }
        }
        return mini;
    }
}
