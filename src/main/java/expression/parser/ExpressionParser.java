/*
 * Turns an expression string into an Eval tree in two passes. preparse scans characters into the
 * preparsed lexeme list, deciding whether each '-' is subtraction, negation or part of a number.
 * parse then runs a recursive descent with four levels, from lowest to highest precedence: min and
 * max, then + and -, then * and /, then factor. The pos cursor is shared by all levels. The mode
 * string chooses Checked node classes for "i" and the constant class for every mode.
 */
package expression.parser;

import expression.Add;
import expression.Const;
import expression.Count;
import expression.Divide;
import expression.Eval;
import expression.Max;
import expression.Min;
import expression.Multiply;
import expression.Negate;
import expression.Subtract;
import expression.Variable;
import expression.exceptions.CheckedAdd;
import expression.exceptions.CheckedConst;
import expression.exceptions.CheckedDivide;
import expression.exceptions.CheckedMultiply;
import expression.exceptions.CheckedNegate;
import expression.exceptions.CheckedSubtract;
import expression.types.BigDecimalType;
import expression.types.BigIntegerType;
import expression.types.FloatType;
import expression.types.IntType;
import expression.types.LongType;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Objects;

public class ExpressionParser<T extends Number> {
    /**
     * Filled by preparse and read through pos; parse clears it only after a successful parse, so a
     * parser that has thrown still holds its old lexemes.
     */
    ArrayList<Lexeme> preparsed = new ArrayList<>();
    String type;
    public ExpressionParser(String type) {
        this.type = type;
    }
    public void preparse(String expression) {
        for (int i = 0; i < expression.length(); ++i) {
            char c = expression.charAt(i);
            switch (c) {
                case '+':
                    preparsed.add(new Lexeme(LexemeType.ADD, "+"));
                    break;
                case '-':
                    // After a variable, ')' or number, '-' is binary: "x-1" gives VARIABLE,
                    // SUBTRACT, NUMBER.
                    if (preparsed.size() > 0 && (preparsed.get(preparsed.size() - 1).type.equals(LexemeType.VARIABLE) || preparsed.get(preparsed.size() - 1).type.equals(LexemeType.RIGHT_BRACKET) || preparsed.get(preparsed.size() - 1).type.equals(LexemeType.NUMBER))) {
                        preparsed.add(new Lexeme(LexemeType.SUBTRACT, "-"));
                    } else if (Character.isDigit(expression.charAt(i + 1))) {
                        StringBuilder buffer = new StringBuilder();
                        buffer.append("-");
                        int j = i + 1;
                        // Collects digits and dots until the first other character, then steps j
                        // back one so the outer ++i lands on that character. For "-12)" the buffer
                        // is "-12" and ')' is scanned next. If the literal runs to the end, j
                        // equals the length and the outer loop ends.
                        while (!Character.isWhitespace(expression.charAt(i)) && j < expression.length()) {
                            if (Character.isDigit(expression.charAt(j)) || expression.charAt(j) == '.') {
                                buffer.append(expression.charAt(j));
                            } else {
                                j--;
                                break;
                            }
                            ++j;
                        }
                        i = j;
                        preparsed.add(new Lexeme(LexemeType.NUMBER, buffer.toString()));
                    } else {
                        // A '-' at the start, or after an operator, '(' , min, max or count, is
                        // unary minus.
                        if (i == 0 || preparsed.size() == 0) {
                            preparsed.add(new Lexeme(LexemeType.NEGATE, "-"));
                        } else {
                            if (preparsed.get(preparsed.size() - 1).type == LexemeType.ADD ||
                                    preparsed.get(preparsed.size() - 1).type == LexemeType.SUBTRACT ||
                                    preparsed.get(preparsed.size() - 1).type == LexemeType.MULTIPLY ||
                                    preparsed.get(preparsed.size() - 1).type == LexemeType.DIVIDE ||
                                    preparsed.get(preparsed.size() - 1).type == LexemeType.NEGATE ||
                                    preparsed.get(preparsed.size() - 1).type == LexemeType.LEFT_BRACKET ||
                                    preparsed.get(preparsed.size() - 1).type == LexemeType.MIN ||
                                    preparsed.get(preparsed.size() - 1).type == LexemeType.MAX ||
                                    preparsed.get(preparsed.size() - 1).type == LexemeType.COUNT) {
                                preparsed.add(new Lexeme(LexemeType.NEGATE, "-"));
                            } else {
                                preparsed.add(new Lexeme(LexemeType.SUBTRACT, "-"));
                            }
                        }
                    }
                    break;
                case '/':
                    preparsed.add(new Lexeme(LexemeType.DIVIDE, "/"));
                    break;
                case '*':
                    preparsed.add(new Lexeme(LexemeType.MULTIPLY, "*"));
                    break;
                case '(':
                    preparsed.add(new Lexeme(LexemeType.LEFT_BRACKET, "("));
                    break;
                case ')':
                    preparsed.add(new Lexeme(LexemeType.RIGHT_BRACKET, ")"));
                    break;
                // Any 'm' whose next two characters are not "in" is read as MAX. Adding two skips
                // the rest of the three-letter word, and the outer ++i moves past it.
                case 'm':
                    if (expression.charAt(i+1) == 'i' && expression.charAt(i+2) == 'n') {
                        preparsed.add(new Lexeme(LexemeType.MIN, "min"));
                    } else {
                        preparsed.add(new Lexeme(LexemeType.MAX, "max"));
                    }
                    i = i + 2;
                    break;
                // A 'c' not followed by "ount" adds no lexeme.
                case 'c':
                    if (expression.charAt(i+1) == 'o' && expression.charAt(i+2) == 'u' && expression.charAt(i+3) == 'n' && expression.charAt(i+4) == 't') {
                        preparsed.add(new Lexeme(LexemeType.COUNT, "count"));
                        i = i + 4;
                    }
                    break;
                default:
                    // Each other letter is its own variable, so "xy" gives two VARIABLE lexemes, x
                    // then y.
                    if (Character.isLetter(c)) {
                        preparsed.add(new Lexeme(LexemeType.VARIABLE, "" + c));
                    } else if (!Character.isWhitespace(c)) {
                        StringBuilder buffer = new StringBuilder();
                        int j = i;
                        int cnt = 0;
                        while (!Character.isWhitespace(expression.charAt(i)) && j < expression.length()) {
                            if (Character.isDigit(expression.charAt(j))) {
                                buffer.append(expression.charAt(j));
                            } else if (expression.charAt(j) == '.') {
                                if(cnt >= 1) {
                                    throw new expression.exceptions.ArithmeticException("sus");
                                }
                                cnt++;
                                buffer.append(expression.charAt(j));
                            } else {
                                if (j == i) {
                                    throw new IllegalStateException("Error in expression at " + c);
                                }
                                j--;
                                break;
                            }
                            ++j;
                        }
                        i = j;
                        preparsed.add(new Lexeme(LexemeType.NUMBER, buffer.toString()));
                    }
                    break;
            }
        }
    }

    /**
     * Index of the next unread lexeme; each level consumes a lexeme by incrementing it.
     */
    private int pos = 0;

    /**
     * Every lexeme must be consumed: for "x y", MinMax stops after x with pos = 1 of 2 and the
     * check throws. The reset at the end makes the parser reusable only after a success.
     */
    public Eval parse(String expression) {
        preparse(expression);
        Eval result = MinMax();
        if (pos != preparsed.size()) {
            throw new IllegalStateException("Error in expression at " + preparsed.get(pos));
        }
        preparsed.clear();
        pos = 0;
        return result;
    }

    /**
     * Lowest precedence and left-associative: "x min y + 1" gives Min(x, y + 1), and "1 min 2 max
     * 3" gives Max(Min(1, 2), 3).
     */
    private Eval MinMax() {
        Eval first = expression();

        while (pos < preparsed.size()) {
            Lexeme operator = preparsed.get(pos);
            if (operator.type.equals(LexemeType.MIN) || operator.type.equals(LexemeType.MAX)) {
                pos++;
                Eval second = expression();
                if (operator.type.equals(LexemeType.MIN)) {
                    first = new Min(first, second);
                } else if (operator.type.equals(LexemeType.MAX)) {
                    first = new Max(first, second);
                }
            } else {
                break;
            }
        }

        return first;

    }

    /**
     * Left-associative: "x - y - z" gives Subtract(Subtract(x, y), z). In "i" mode the Checked
     * classes replace the plain ones.
     */
    private Eval expression() {
        Eval first = term();

        while (pos < preparsed.size()) {
            Lexeme operator = preparsed.get(pos);
            if (operator.type.equals(LexemeType.ADD) || operator.type.equals(LexemeType.SUBTRACT)) {
                pos++;
                Eval second = term();
                if (operator.type.equals(LexemeType.ADD)) {
                    if (type.equals("i")) {
                        first = new CheckedAdd(first, second);
                    } else {
                        first = new Add<T>(first, second);
                    }
                } else {
                    if (type.equals("i")) {
                        first = new CheckedSubtract(first, second);
                    } else {
                        first = new Subtract(first, second);
                    }
                }
            } else {
                break;
            }
        }

        return first;
    }

    /**
     * Binds tighter than + and -, so "1 + 2 * 3" gives Add(1, Multiply(2, 3)).
     */
    private Eval term() {
        Eval first = factor();

        while (pos < preparsed.size()) {
            Lexeme operator = preparsed.get(pos);
            if (operator.type.equals(LexemeType.MULTIPLY) || operator.type.equals(LexemeType.DIVIDE)) {
                pos++;
                Eval second = factor();
                if (operator.type.equals(LexemeType.MULTIPLY)) {
                    if (type.equals("i")) {
                        first = new CheckedMultiply(first, second);
                    } else {
                        first = new Multiply(first, second);
                    }
                } else {
                    if (type.equals("i")) {
                        first = new CheckedDivide(first, second);
                    } else {
                        first = new Divide(first, second);
                    }
                }
            } else {
                break;
            }
        }

        return first;
    }

    /**
     * Unary minus and count take a single factor, so "-x * y" gives Multiply(Negate(x), y) and
     * "count x + 1" gives Add(Count(x), 1). Repeats nest: "--x" gives Negate(Negate(x)).
     */
    private Eval factor() {
        Lexeme next = preparsed.get(pos);
        if (next.type.equals(LexemeType.NEGATE)) {
            pos++;
            if (Objects.equals(type, "i")) {
                return new CheckedNegate(factor());
            }
            return new Negate(factor());
        }
        if (next.type.equals(LexemeType.COUNT)) {
            pos++;
            return new Count(factor());
        }
        // A bracket restarts at the lowest level, so min and max work inside it: "(x min y) * 2".
        if (next.type.equals(LexemeType.LEFT_BRACKET)) {
            pos++;
            Eval result = MinMax();
            if (pos >= preparsed.size()) {
                throw new IllegalStateException("Unexpected end of expression");
            }
            Lexeme closingBracket = preparsed.get(pos);
            if (closingBracket.type.equals(LexemeType.RIGHT_BRACKET)) {
                pos++;
                return result;
            }
        }
        // Consumes a variable or number lexeme. A number's mode chooses its constant class: "d"
        // goes through a double, so "0.1" becomes 0.1. "i" and "u" build the same IntType, but
        // only "i" uses CheckedConst. "bi" and any other mode fall to default and parse through
        // long, so the literal must fit in a long. A literal the parse method rejects, such as
        // "1.5" in "i" mode, throws NumberFormatException.
        pos++;
        if (next.type.equals(LexemeType.VARIABLE)) {
            return new Variable(next.value);
        }
        switch (type) {
            case "d":
                return new Const<>(new BigDecimalType(BigDecimal.valueOf(Double.parseDouble(next.value))));
            case "i":
                return new CheckedConst(new IntType(Integer.parseInt(next.value)));
            case "u":
                return new Const<>(new IntType(Integer.parseInt(next.value)));
            case "f":
                return new Const<>(new FloatType(Float.parseFloat(next.value)));
            case "l":
                return new Const<>(new LongType(Long.parseLong(next.value)));
            default:
                return new Const<>(new BigIntegerType(BigInteger.valueOf(Long.parseLong(next.value))));
        }
    }


}
