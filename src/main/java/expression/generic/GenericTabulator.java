/*
 * Fills a three-dimensional table with the value of one expression at every integer point of a
 * box. The mode key picks a factory that turns each coordinate's decimal string into a numeric
 * Type. It also goes to the parser, which picks the node and constant classes. Each cell parses
 * the expression afresh, evaluates it at that point's three values, and stores the unwrapped
 * result. An expression.exceptions.ArithmeticException thrown while parsing or evaluating leaves
 * that cell null.
 */
package expression.generic;

import expression.parser.ExpressionParser;
import expression.types.BigDecimalType;
import expression.types.BigIntegerType;
import expression.types.FloatType;
import expression.types.IntType;
import expression.types.LongType;
import expression.types.Type;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class GenericTabulator<T extends Number> implements Tabulator {
    /**
     * Maps a mode key to a factory that builds a Type from a decimal integer string. "i" and "u"
     * share IntType here; the two modes differ only in the nodes the parser builds.
     */
    private Map<String, Function<String, Type>> typeMap;
    public GenericTabulator() {
        typeMap = new HashMap<>();
        typeMap.put("i", IntType::fromString);
        typeMap.put("bi", BigIntegerType::fromString);
        typeMap.put("l", LongType::fromString);
        typeMap.put("d", BigDecimalType::fromString);
        typeMap.put("f", FloatType::fromString);
        typeMap.put("u", IntType::fromString);
    }
    
    @Override
    public Object[][][] tabulate(String mode, String expression, int x1, int x2, int y1, int y2, int z1, int z2) throws Exception {
        // Bounds are inclusive, so x1 = -1, x2 = 1 gives dx = 2 and three rows holding x = -1, 0,
        // 1. If x2 < x1 - 1 the size is negative and the allocation throws
        // NegativeArraySizeException.
        int dx = x2 - x1;
        int dy = y2 - y1;
        int dz = z2 - z1;
        Object[][][] ans = new Object[dx + 1][dy + 1][dz + 1];

        for (int x = 0; x <= dx; ++x) {
            // An unknown mode makes get return null, so apply throws NullPointerException. The x
            // value is built once per row and reused for every y and z.
            Type first = typeMap.get(mode).apply(String.valueOf(x1 + x));
            for (int y = 0; y <= dy; ++y) {
                Type second = typeMap.get(mode).apply(String.valueOf(y1 + y));
                for (int z = 0; z <= dz; ++z) {
                    Type third = typeMap.get(mode).apply(String.valueOf(z1 + z));
                    try {
                        // A new parser per cell starts each parse with an empty lexeme list and
                        // pos at zero. Other exceptions, such as IllegalStateException for a
                        // malformed expression, propagate out of tabulate.
                        ans[x][y][z] = new ExpressionParser<T>(mode).parse(expression).evaluate(first, second, third).value();
                    } catch (expression.exceptions.ArithmeticException e) {
                        ans[x][y][z] = null;
                    }
                }
            }
        }
        return ans;
    }
}
