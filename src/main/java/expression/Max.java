/*
 * Maximum node: op delegates to Type.max. toMiniString caches "left max right", bracketing only a
 * Min on the right; the left operand and a Max on the right print bare, e.g. x max (y min z).
 */
package expression;

import expression.types.Type;

public class Max extends BinaryOperation implements Eval {

    public Max(Eval left, Eval right) {
        super(left, right, "max");
    }

    @Override
    public String toMiniString() {
        if (mini.equals("")) {
            mini += left.toMiniString();
            mini+=" ";
            mini+=operation;
            mini+=" ";
            if (right instanceof Min) {
                mini +="(";
            }
            mini += right.toMiniString();
            if (right instanceof Min) {
                mini +=")";
            }
        }
        return mini;
    }

    @Override
    protected Type op(Type a, Type b) {
        return a.max(b);
    }
}
