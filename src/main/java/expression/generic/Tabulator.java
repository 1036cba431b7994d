/*
 * Contract for tabulating an expression over an inclusive box; cell [i][j][k] holds the value at
 * (x1 + i, y1 + j, z1 + k).
 */
package expression.generic;

@FunctionalInterface
public interface Tabulator {
    Object[][][] tabulate(
            String mode, String expression,
            int x1, int x2,
            int y1, int y2,
            int z1, int z2
    ) throws Exception;
}
