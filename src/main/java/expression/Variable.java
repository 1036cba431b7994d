/*
 * Leaf naming a variable; evaluate returns x for "x", y for "y" and z for any other letter, and
 * toMiniString prints the letter.
 */
package expression;

import expression.types.Type;

public class Variable implements Eval {
    String letter;
    public Variable(String letter){
        this.letter = letter;
    }

    @Override
    public String toMiniString() {
        return letter;
    }

    @Override
    public Type evaluate(Type x, Type y, Type z) {
        if (letter.equals("x")) return x;
        else if (letter.equals("y")) return y;
        else return z;
    }
}
