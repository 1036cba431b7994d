/*
 * Sum node of the expression tree. BinaryOperation.evaluate evaluates both children and passes
 * their results to op, which delegates to Type.add. toMiniString builds the compact text once and
 * caches it in mini.
 */
package expression;

import expression.types.Type;

public class Add <T extends Number> extends BinaryOperation implements  Eval  {
    public Add(Eval left, Eval right) {
        super(left, right, "+");
    }

    protected Type op(Type a, Type b) {
        return a.add(b);
    }

    @Override
    public String toMiniString() {
        // An empty mini means the text is not built yet, so later calls return the cached string.
        if (mini.equals("")) {
            // Only Min or Max operands get brackets on either side, e.g. (x min y) + z, so they
            // print as one grouped operand.
            if (left instanceof Min || left instanceof Max) {
                mini +="(";
            }
            mini += left.toMiniString();
            if (left instanceof Min || left instanceof Max) {
                mini +=")";
            }
            mini += " ";
            mini += operation;
            mini += " ";
             if (right instanceof Min || right instanceof Max) {
                mini +="(";
            }
            mini += right.toMiniString();
            if (right instanceof Min || right instanceof Max) {
                mini +=")";
            }
        }
        return mini;
    }

}
