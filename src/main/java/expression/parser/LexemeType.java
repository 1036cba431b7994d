/*
 * Kinds of lexeme that preparse produces and the descent methods switch on; NUMBER text may carry
 * a leading '-'.
 */
package expression.parser;

public enum LexemeType {
    LEFT_BRACKET,
    RIGHT_BRACKET,
    ADD,
    SUBTRACT,
    DIVIDE,
    MULTIPLY,
    NUMBER,
    VARIABLE,
    MIN,
    MAX,
    COUNT,
    NEGATE;
}
