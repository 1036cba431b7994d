/*
 * Product node that rejects int overflow before delegating to Type.multiply: op passes intValue of
 * each operand to check, which tests each sign combination by dividing a bound rather than
 * multiplying, so the test itself cannot overflow. A zero factor matches no branch and passes.
 * toMiniString caches text, bracketing checked additive and min/max operands on either side, and
 * also a CheckedDivide on the right.
 */
package expression.exceptions;

import expression.BinaryOperation;
import expression.Eval;
import expression.Max;
import expression.Min;
import expression.types.Type;

public class CheckedMultiply extends BinaryOperation implements Eval{
    public CheckedMultiply(Eval left, Eval right) {
        super(left, right, "*");
    }
    private void check(int a, int b) {
        // Both positive: e.g. a = 65536, b = 32768: MAX_VALUE / a = 32767 < 32768, and the product
        // 2147483648 exceeds MAX_VALUE.
        if ((a > 0 && b > 0 && (Integer.MAX_VALUE/a < b))) {
            throw new expression.exceptions.ArithmeticException("Multiply overflow");
        }
        else {
            // Mixed signs compare against MIN_VALUE divided by the positive factor; e.g. a = 2, b
            // = -1073741825: MIN_VALUE / 2 = -1073741824 > b throws.
            if (a > 0 && b < 0 && ((Integer.MIN_VALUE/a > b))){
                throw new expression.exceptions.ArithmeticException("Multiply overflow");
            }
            else if (a < 0 && b > 0 && ((Integer.MIN_VALUE/b > a))){
                throw new expression.exceptions.ArithmeticException("Multiply overflow");
            }
            else if (a < 0 && b < 0 && ((Integer.MAX_VALUE/b > a))){
                throw new expression.exceptions.ArithmeticException("Multiply overflow");
            }
        }
    }
    protected Type op(Type a, Type b) {
        check(a.value().intValue(), b.value().intValue());
        return a.multiply(b);
    }
    @Override
    public String toMiniString() {
        if (mini.equals("")) {
            if (left instanceof CheckedAdd || left instanceof CheckedSubtract || left instanceof Min || left instanceof Max) {
                mini += "(";
                mini += left.toMiniString();
                mini += ")";
            } else {
                mini += left.toMiniString();
            }
            mini += " ";
            mini += operation;
            mini += " ";
            if (right instanceof CheckedAdd || right instanceof CheckedSubtract || right instanceof CheckedDivide || right instanceof Min || right instanceof Max) {
                mini += "(";
                mini += right.toMiniString();
                mini += ")";

            } else {
                mini += right.toMiniString();
            }
        }
        return mini;
    }
}
