/*
 * Applies Type.count to the operand's value; evaluate calls count directly, and toMiniString falls
 * back to UnaryOperation.toString, e.g. "count x".
 */
package expression;

import expression.types.Type;

public class Count extends UnaryOperation implements Eval {
    public Count(Eval oper){
        super(oper, "count");
    }

    protected Type op(Type oper){
        return oper.count();
    }

    public Type evaluate(Type x, Type y,Type z){
        return oper.evaluate(x, y, z).count();
    }

    @Override
    public String toMiniString(){
        return super.toMiniString();
    }
}
