/*
 * Captures what TrueExpression.main prints and checks that it is exactly the table [[[-1.0]]].
 */
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.jupiter.api.Assertions.assertEquals;

public class TrueExpressionTest {
    @Test
    public void printsTheTable() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer));
        try {
            TrueExpression.main(new String[0]);
        } finally {
            // Restored in finally so later tests still print to the real console if main throws.
            System.setOut(out);
        }
        assertEquals("[[[-1.0]]]", buffer.toString());
    }
}
