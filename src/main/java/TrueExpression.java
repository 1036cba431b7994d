/*
 * Builds a tabulator and prints, with Arrays.deepToString, the nested array it returns for mode
 * "d", expression "-2.3 + 1.3" and six zero arguments.
 */
import expression.generic.GenericTabulator;

import java.util.Arrays;

public class TrueExpression {
    public static void main(String[] args) throws Exception {
        GenericTabulator tabulator = new GenericTabulator();
        System.out.print(Arrays.deepToString(tabulator.tabulate("d", "-2.3 + 1.3", 0,0,0,0,0,0)));
    }
}
