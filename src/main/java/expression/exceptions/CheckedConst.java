/*
 * Constant leaf that accepts only values whose longValue lies in the int range, throwing the
 * package ArithmeticException otherwise; evaluate returns the stored value and toMiniString prints
 * it.
 */
package expression.exceptions;

import expression.Eval;
import expression.types.Type;

public class CheckedConst implements Eval  {
    Type value;
    public CheckedConst(Type value){
        // Both ends are inclusive: -2147483648 passes, 2147483648 fails.
        if (Integer.MAX_VALUE >= value.value().longValue() && Integer.MIN_VALUE <= value.value().longValue()){
            this.value = value;
        }
        else throw new expression.exceptions.ArithmeticException("LOL");
    }

    public Type evaluate(Type x, Type y, Type z){
        return value;
    }

    public String toMiniString(){
        return String.valueOf(value);
    }
}
