/*
 * Quotient node that validates its int-narrowed operands before delegating to Type.divide; check
 * throws the package ArithmeticException for a zero divisor and for the single overflowing
 * quotient. toMiniString caches text with the same bracketing as Divide, testing for the checked
 * additive and constant classes.
 */
package expression.exceptions;

import expression.BinaryOperation;
import expression.Eval;
import expression.Max;
import expression.Min;
import expression.Variable;
import expression.types.Type;

public class CheckedDivide extends BinaryOperation implements Eval {
    public CheckedDivide(Eval left, Eval right){
        super(left, right, "/");
    }
    @Override
    protected Type op(Type a, Type b) {
        // Checks use intValue of each operand, so a divisor whose int narrowing is 0, such as a
        // long 4294967296, is rejected too.
        check(a.value().intValue(), b.value().intValue());
        return a.divide(b);
    }
    @Override
    public String toMiniString(){
        if (mini.equals("")) {
            if (left instanceof CheckedAdd || left instanceof CheckedSubtract || left instanceof Min || left instanceof Max) {
                mini+="(";
                mini+=left.toMiniString();
                mini+=")";
            }
            else mini+=left.toMiniString();
            mini+=" ";
            mini+=operation;
            mini+=" ";
            if (right instanceof CheckedConst || right instanceof Variable) {
                mini+=right.toMiniString();
            }
            else {
                mini+="(";
                mini+=right.toMiniString();
                mini+=")";
            }
        }
        return mini;
    }

    private void check(int a, int b){
        if (b == 0) {
            throw new expression.exceptions.ArithmeticException("Division by zero!");
        }
        // MIN_VALUE / -1 would be 2147483648, one past MAX_VALUE; this is the only int quotient
        // that overflows.
        if (a == Integer.MIN_VALUE && b == -1){
            throw new expression.exceptions.ArithmeticException("Overflow division!");
        }
    }
}
