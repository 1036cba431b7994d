package expression.parser;

/**
 * One lexeme of an expression; its text is what the parser's error messages show.
 */
public class Lexeme {
    LexemeType type;
    String value;
    public Lexeme(LexemeType type, String value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
