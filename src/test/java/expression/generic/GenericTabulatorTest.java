/*
 * Checks GenericTabulator's modes by comparing Arrays.deepToString of each result cube. The helper
 * fixes z to 0, so the outer list has one entry per x from x1 to x2, and null marks a cell the
 * mode could not compute.
 */
package expression.generic;

import org.junit.jupiter.api.Test;

import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.assertEquals;

public class GenericTabulatorTest {
    private static final int MIN = Integer.MIN_VALUE;

    private static String table(String mode, String expression, int x1, int x2, int y1, int y2) throws Exception {
        return Arrays.deepToString(new GenericTabulator().tabulate(mode, expression, x1, x2, y1, y2, 0, 0));
    }

    @Test
    public void modesOverflowAndDivideTheirOwnWay() throws Exception {
        // Mode i turns 2147483647 + 1 into null, while mode u wraps it to -2147483648 and mode bi
        // keeps it exact.
        assertEquals("[[[2147483647]], [[null]]]", table("i", "2147483647 + x", 0, 1, 0, 0));
        assertEquals("[[[2147483647]], [[-2147483648]]]", table("u", "2147483647 + x", 0, 1, 0, 0));
        assertEquals("[[[-9223372036854775808]]]", table("l", "9223372036854775807 + x", 1, 1, 0, 0));
        assertEquals("[[[9223372036854775808]]]", table("bi", "9223372036854775807 + x", 1, 1, 0, 0));
        assertEquals("[[[Infinity]]]", table("f", "x / 0", 1, 1, 0, 0));
        // Division by zero gives null even in mode u, which wraps on overflow.
        assertEquals("[[[null]]]", table("u", "x / 0", 1, 1, 0, 0));
    }

    @Test
    public void checkedIntGivesNullAtItsBounds() throws Exception {
        assertEquals("[[[null]], [[2147483647]]]", table("i", "x / -1", MIN, MIN + 1, 0, 0));
        assertEquals("[[[null]], [[2147483647]]]", table("i", "-x", MIN, MIN + 1, 0, 0));
        // 65536 * 32767 = 2147418112 fits in an int, but 65536 * 32768 = 2^31 does not.
        assertEquals("[[[2147418112]], [[null]]]", table("i", "65536 * x", 32767, 32768, 0, 0));
        assertEquals("[[[null]], [[-2147483648]]]", table("i", "x - 1", MIN, MIN + 1, 0, 0));
        // A malformed literal yields null in every cell rather than an exception.
        assertEquals("[[[null]], [[null]]]", table("l", "1..2 + x", 0, 1, 0, 0));
    }

    @Test
    public void decimalModeComputesMinMaxCountAndDivision() throws Exception {
        assertEquals("[[[2.0]]]", table("d", "x max y", 1, 1, 2, 2));
        assertEquals("[[[1.0]]]", table("d", "x min y", 1, 1, 2, 2));
        // The counts match the set bits of each double's 64-bit encoding: 11 for -1.0, none for
        // 0.0 and 10 for 1.0.
        assertEquals("[[[11.0]], [[0.0]], [[10.0]]]", table("d", "count x", -1, 1, 0, 0));
        assertEquals("[[[0.3333333333333333]]]", table("d", "x / 3", 1, 1, 0, 0));
        assertEquals("[[[-1.0]]]", table("d", "x * x * x * x - (x * x * x * x + 1)", 100000, 100000, 0, 0));
    }
}
