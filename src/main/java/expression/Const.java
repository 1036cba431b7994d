/*
 * Leaf holding a fixed Type value; evaluate ignores x, y, z and returns it, and toMiniString
 * prints it with String.valueOf.
 */
package expression;

import expression.types.Type;

public class Const<T extends Number> implements Eval {
    private Type value;
    public Const(Type value){
        this.value = value;
    }

    public Type evaluate(Type x, Type y, Type z){
        return value;
    }

    @Override
    public String toMiniString() {
        return String.valueOf(value);
    }

}
