/*
 * Wraps Long for the "l" mode with plain 64-bit arithmetic that wraps silently on overflow.
 */
package expression.types;

public class LongType extends AbstractType<Long> {
    public static Type<Long> fromString(String val) {
        return new LongType(Long.valueOf(val));
    }

    public LongType(Long value) {
        super(value);
    }

    @Override
    protected Type<Long> valueOf(Long value) {
        return new LongType(value);
    }

    @Override
    protected Long addmod(Long value) {
        return this.value.longValue() + value;
    }

    @Override
    protected Long mulmod(Long value) {
        return this.value.longValue() * value;
    }

    @Override
    protected Long submod(Long value) {
        return this.value.longValue() - value;
    }

    @Override
    protected Long divmod(Long value) {
        // Truncates toward zero; a zero divisor throws java.lang.ArithmeticException.
        return this.value.longValue() / value;
    }

    @Override
    protected Long maxmod(Long value) {
        return Long.max(this.value.longValue(), value.longValue());
    }

    @Override
    protected Long minmod(Long value) {
        return Long.min(this.value.longValue(), value.longValue());
    }

    @Override
    protected Long countmod(Long value) {
        // Counts set bits in two's complement, so -1 gives 64.
        return (long) Long.bitCount(value);
    }

    @Override
    protected Long negmod(Long value) {
        // Long.MIN_VALUE negates to itself because of wraparound.
        return -value;
    }


    @Override
    public Long value() {
        return value;
    }


}
