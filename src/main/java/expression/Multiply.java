/*
 * Product node: op delegates to Type.multiply, and toMiniString builds the compact text once and
 * caches it in mini.
 */
package expression;

import expression.types.Type;

public class Multiply extends BinaryOperation implements Eval{

    public Multiply(Eval left, Eval right) {
        super(left, right, "*");
    }

    protected Type op(Type a, Type b) {
        return a.multiply(b);
    }
    @Override
    public String toMiniString() {
        if (mini.equals("")) {
            // Additive and min/max operands on the left are bracketed, e.g. (x + y) * z.
            if (left instanceof Add || left instanceof Subtract || left instanceof Min || left instanceof Max) {
                mini += "(";
                mini += left.toMiniString();
                mini += ")";
            } else {
                mini += left.toMiniString();
            }
            mini += " ";
            mini += operation;
            mini += " ";
            // The right side also brackets Divide, so x * (y / z) keeps its grouping while a
            // Multiply on the right stays bare.
            if (right instanceof Add || right instanceof Subtract || right instanceof Divide || right instanceof Min || right instanceof Max) {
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
