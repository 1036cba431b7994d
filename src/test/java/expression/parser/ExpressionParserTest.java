/*
 * Parses expressions with ExpressionParser and checks their evaluated values, their error messages
 * and the bracket-minimal text from toMiniString. Values are computed in mode i through IntType
 * arguments. Printing is checked in modes i and l, and each printed form must evaluate like its
 * source.
 */
package expression.parser;

import expression.Eval;
import expression.types.IntType;
import expression.types.LongType;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

public class ExpressionParserTest {
    /**
     * Evaluates in mode i and unwraps the IntType result with value(), so the asserts compare
     * plain ints.
     */
    private static Object evaluate(String expression, int x, int y, int z) {
        return new ExpressionParser<>("i").parse(expression)
                .evaluate(new IntType(x), new IntType(y), new IntType(z)).value();
    }

    @Test
    public void parsesPrecedenceAssociationAndUnaries() {
        assertEquals(7, evaluate("x + y * z", 1, 2, 3));
        // min binds looser than +, so this is min(1, 2 + 3) = 1.
        assertEquals(1, evaluate("x min y + z", 1, 2, 3));
        assertEquals(10, evaluate("x * y max z - 1", 2, 3, 11));
        // count binds tighter than +, so this is count(3) + 1 = 2 + 1, because 3 has two set bits.
        assertEquals(3, evaluate("count x + 1", 3, 0, 0));
        assertEquals(5, evaluate("x - y - z", 10, 3, 2));
        assertEquals(9, evaluate("(x + y) * z", 1, 2, 3));
        assertEquals(-6, evaluate("x*-2", 3, 0, 0));
        // -1 as an int has all 32 bits set.
        assertEquals(32, evaluate("count -x", 1, 0, 0));
    }

    @Test
    public void reportsMistakes() {
        // The message quotes the text of the offending lexeme.
        assertEquals("Error in expression at y", assertThrows(IllegalStateException.class,
                () -> evaluate("x y", 0, 0, 0)).getMessage());
        assertEquals("Unexpected end of expression", assertThrows(IllegalStateException.class,
                () -> evaluate("(x + 1", 0, 0, 0)).getMessage());
        assertEquals("Error in expression at #", assertThrows(IllegalStateException.class,
                () -> evaluate("x # y", 0, 0, 0)).getMessage());
    }

    @Test
    public void printsWithTheFewestBrackets() {
        String[][] cases = {
                {"x + 2", "x + 2"}, {"-x * y", "- x * y"}, {"-(x + y)", "-(x + y)"}, {"- 5 + x", "- 5 + x"},
                {"count (x + 1)", "count(x + 1)"}, {"x * (y - 3)", "x * (y - 3)"}};
        LongType x = new LongType(2L), y = new LongType(7L);
        for (String[] c : cases) {
            assertEquals(c[1], new ExpressionParser<>("i").parse(c[0]).toMiniString());
            Eval parsed = new ExpressionParser<>("l").parse(c[0]);
            assertEquals(c[1], parsed.toMiniString());
            // With x = 2 and y = 7, x * (y - 3) gives 8 from both the source and its printed form.
            assertEquals(parsed.evaluate(x, y, x).value(), new ExpressionParser<>("l").parse(c[1]).evaluate(x, y, x).value());
        }
    }
}
