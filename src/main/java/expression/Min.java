/*
 * Minimum node: op delegates to Type.min. toMiniString caches "left min right", bracketing only a
 * Max on the right; the left operand and a Min on the right print bare, e.g. x min (y max z).
 */
package expression;

import expression.types.Type;

public class Min extends BinaryOperation implements Eval{

    public Min(Eval left, Eval right) {
        super(left, right, "min");
    }

    @Override
    public String toMiniString() {
        if (mini.equals("")) {
            mini += left.toMiniString();
            mini += " ";
            mini += operation;
            mini += " ";
            if (right instanceof Max) {
                mini +="(";
            }
            mini += right.toMiniString();
            if (right instanceof Max) {
                mini +=")";
            }
        }
        return mini;
    }

    @Override
    protected Type op(Type a, Type b) {
        return a.min(b);
    }
}
