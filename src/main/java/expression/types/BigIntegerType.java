/*
 * Wraps BigInteger for the "bi" mode with unbounded integer arithmetic, so no result overflows.
 */
package expression.types;

import java.math.BigInteger;

public class BigIntegerType extends AbstractType<BigInteger> {
    public static Type<BigInteger> fromString(String val) {
        // Parses through long, so a coordinate string must fit in a long.
        return new BigIntegerType(BigInteger.valueOf(Long.parseLong(val)));
    }

    public BigIntegerType(BigInteger value) {
        super(value);
    }

    @Override
    protected Type<BigInteger> valueOf(BigInteger value) {
        return new BigIntegerType(value);
    }

    @Override
    protected BigInteger addmod(BigInteger value) {
        return this.value.add(value);
    }

    @Override
    protected BigInteger mulmod(BigInteger value) {
        return this.value.multiply(value);
    }

    @Override
    protected BigInteger submod(BigInteger value) {
        return this.value.subtract(value);
    }

    @Override
    protected BigInteger divmod(BigInteger value) {
        // Truncates toward zero: -7 / 2 gives -3. A zero divisor throws
        // java.lang.ArithmeticException.
        return this.value.divide(value);
    }

    @Override
    protected BigInteger maxmod(BigInteger value) {
        return this.value.max(value);
    }

    @Override
    protected BigInteger minmod(BigInteger value) {
        return this.value.min(value);
    }

    @Override
    protected BigInteger countmod(BigInteger value) {
        // Counts bits that differ from the sign bit: 5 gives 2 and -1 gives 0.
        return BigInteger.valueOf(value.bitCount());
    }

    @Override
    protected BigInteger negmod(BigInteger value) {
        return value.multiply(BigInteger.valueOf(-1));
    }

    @Override
    public BigInteger value() {
        return value;
    }
}
