/*
 * Unchecked exception thrown on division by zero, overflow and out-of-range constants.
 */
package expression.exceptions;

public class ArithmeticException extends RuntimeException {
    public ArithmeticException(String message) {
        super(message);
    }
}
