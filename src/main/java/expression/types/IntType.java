/*
 * Wraps Integer for the "i" and "u" modes with plain 32-bit int arithmetic, which wraps silently
 * on overflow.
 */
package expression.types;

public class IntType extends AbstractType<Integer> {
    public static Type<Integer> fromString(String val) {
        return new IntType(Integer.valueOf(val));
    }

    public IntType(Integer value) {
        super(value);
    }

    @Override
    protected Type<Integer> valueOf(Integer value) {
        return new IntType(value);
    }

    @Override
    protected Integer addmod(Integer value) {
        // Overflow wraps: Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE.
        return this.value + value;
    }

    @Override
    protected Integer mulmod(Integer value) {
        return this.value * value;
    }

    @Override
    protected Integer submod(Integer value) {
        return this.value - value;
    }

    @Override
    protected Integer divmod(Integer value) {
        // Truncates toward zero: -7 / 2 gives -3. A zero divisor throws
        // java.lang.ArithmeticException.
        return this.value / value;
    }

    @Override
    protected Integer maxmod(Integer value) {
        return Integer.max(value, this.value);
    }

    @Override
    protected Integer minmod(Integer value) {
        return Integer.min(value, this.value);
    }

    @Override
    protected Integer countmod(Integer value) {
        // Counts set bits in two's complement, so -1 gives 32.
        return Integer.bitCount(value);
    }

    @Override
    protected Integer negmod(Integer value) {
        // Integer.MIN_VALUE negates to itself because of wraparound.
        return -value;
    }

    @Override
    public Integer value() {
        return value;
    }
}
