/*
 * Negation node that throws the package ArithmeticException when the operand's intValue is
 * MIN_VALUE, which has no int negation, and otherwise calls Type.negate. evaluate is inherited, so
 * op and its check run; the text comes from UnaryOperation.toString.
 */
package expression.exceptions;

import expression.Eval;
import expression.UnaryOperation;
import expression.types.Type;

public class CheckedNegate extends UnaryOperation implements Eval {
    public CheckedNegate(Eval oper) {
        super(oper, "-");
    }

    @Override
    protected Type op(Type oper) {
        if (oper.value().intValue() == Integer.MIN_VALUE){
            throw new expression.exceptions.ArithmeticException("Overflow int");
        }
        return oper.negate();
    }

    @Override
    public String toMiniString() {
        return super.toMiniString();
    }
}
