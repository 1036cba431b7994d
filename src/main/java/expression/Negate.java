/*
 * Negation node; evaluate calls negate directly on the operand's value, and toMiniString falls
 * back to UnaryOperation.toString, giving "- x" or "-(x + y)".
 */
package expression;

import expression.types.Type;

public class Negate extends UnaryOperation implements Eval {
    public Negate(Eval oper) {
        super(oper, "-");
    }
    protected Type op(Type oper){
        return oper.negate();
    }

    public  Type evaluate(Type x, Type y, Type z){
        return oper.evaluate(x,y,z).negate();
    }
    @Override
    public String toMiniString(){
       return super.toMiniString();
    }
}
