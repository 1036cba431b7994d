/*
 * Shared base for one-operand nodes: evaluate evaluates the operand, keeps it in a and passes it
 * to the subclass op. Subclasses get their compact text from the inherited default toMiniString,
 * which calls the toString defined here.
 */
package expression;

import expression.types.Type;

public abstract class UnaryOperation<T extends Number> implements  ToMiniString {
    protected Eval oper;
    protected String operation = "";
    /**
     * Last evaluated operand, overwritten on every evaluate call.
     */
    protected Type a;
    protected abstract Type op(Type value);

    public Type evaluate(Type x, Type y, Type z){
        a = oper.evaluate(x, y, z);
        return op(a);
    }
    public UnaryOperation(Eval oper, String operation){
        this.oper = oper;
        this.operation = operation;
    }

    /**
     * A binary operand is bracketed; any other follows one space, so "- 5" stays a negation.
     */
    @Override
    public String toString() {
        if (oper instanceof BinaryOperation) {
            return operation + "(" + oper.toMiniString() + ")";
        }
        return operation + " " + oper.toMiniString();
    }
}
