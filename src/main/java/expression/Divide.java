/*
 * Quotient node: op rejects a zero divisor for the BigInteger, int and long types with the package
 * ArithmeticException, otherwise it delegates to Type.divide. toMiniString caches its text,
 * bracketing additive and min/max left operands and any right operand that is not a Const or
 * Variable.
 */
package expression;

import expression.types.BigIntegerType;
import expression.types.IntType;
import expression.types.LongType;
import expression.types.Type;

import java.math.BigInteger;

public class Divide extends BinaryOperation implements Eval {
    public Divide(Eval left, Eval right) {
        super(left, right, "/");
    }

    protected Type op(Type a, Type b) {
        // Each zero test pairs a literal with its type because boxed equals also compares class:
        // Integer 0 does not equal Long 0L, so each type needs its own literal.
        if ((b.value().equals(BigInteger.ZERO) && b instanceof BigIntegerType)
                || (b.value().equals(0) && b instanceof IntType)
                || (b.value().equals(0L) && b instanceof LongType)) {
            throw new expression.exceptions.ArithmeticException("Division by zero");
        }
        return a.divide(b);
    }
    @Override
    public String toMiniString(){
        if (mini.equals("")) {
            if (left instanceof Add || left instanceof Subtract || left instanceof Min || left instanceof Max) {
                mini+="(";
                mini+=left.toMiniString();
                mini+=")";
            }
            else mini+=left.toMiniString();
            mini+=" ";
            mini+=operation;
            mini+=" ";
            // Any non-leaf right operand is bracketed, so x / (y / z) keeps its grouping.
            if (right instanceof Const || right instanceof Variable) {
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
}
