/*
 * Shared base for two-operand nodes: evaluate computes left, then right, with the same x, y, z,
 * keeps both results in a and b, and hands them to the subclass's op.
 */
package expression;

import expression.types.Type;

public abstract class BinaryOperation<T extends Number> implements  ToMiniString  {
    protected Eval left;
    protected Eval right;
    protected String operation;
    /**
     * Cache for subclasses' toMiniString; the empty string means not built yet.
     */
    protected String mini = "";
    protected String full = "";
    /**
     * Last evaluated operands, overwritten on every evaluate call.
     */
    protected Type a;
    protected Type b;

    protected abstract Type op(Type first, Type second);
    public Type evaluate(Type x, Type y, Type z){
        a = left.evaluate(x, y, z);
        b = right.evaluate(x, y, z);
        return op(a, b);
    }

    public BinaryOperation(Eval left, Eval right, String operation){
        this.left = left;
        this.right = right;
        this.operation = operation;
    }
}
