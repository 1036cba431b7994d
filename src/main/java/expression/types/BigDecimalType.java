/*
 * Wraps BigDecimal for the "d" mode. Addition, subtraction and multiplication are exact, division
 * is rounded, and value() converts the result through double.
 */
package expression.types;

import java.math.BigDecimal;
import java.math.MathContext;

public class BigDecimalType extends AbstractType<BigDecimal> {

    public static Type<BigDecimal> fromString(String val) {
        // Goes through Long.parseLong, so only integer strings are accepted: "3" works and "3.5"
        // throws NumberFormatException.
        return new BigDecimalType(BigDecimal.valueOf(Long.parseLong(val)));
    }

    public BigDecimalType(BigDecimal value) {
        super(value);
    }

    @Override
    protected Type<BigDecimal> valueOf(BigDecimal value) {
        return new BigDecimalType(value);
    }

    @Override
    protected BigDecimal addmod(BigDecimal value) {
        // Addition is commutative, so the reversed operand order has no effect.
        return value.add(this.value);
    }

    @Override
    public BigDecimal value() {
        // Round-trips through double, which drops digits beyond double precision and rescales. For
        // example, 1.000 comes back as 1.0.
        return BigDecimal.valueOf(Double.parseDouble(value.toString()));
    }

    @Override
    protected BigDecimal mulmod(BigDecimal value) {
        return value.multiply(this.value);
    }

    @Override
    protected BigDecimal submod(BigDecimal value) {
        return this.value.subtract(value);
    }

    @Override
    protected BigDecimal divmod(BigDecimal value) {
        // Rounds to double's precision, so 1/3 gives 0.3333333333333333. A zero divisor throws
        // java.lang.ArithmeticException, which tabulate does not catch.
        return this.value.divide(value, MathContext.DECIMAL64);
    }

    @Override
    protected BigDecimal maxmod(BigDecimal value) {
        return this.value.max(value);
    }

    @Override
    protected BigDecimal minmod(BigDecimal value) {
        return this.value.min(value);
    }

    @Override
    protected BigDecimal countmod(BigDecimal value) {
        // Counts set bits in the double's IEEE 754 pattern: 1.0 gives 10.
        return BigDecimal.valueOf(Long.bitCount(Double.doubleToLongBits(value.doubleValue())));
    }

    @Override
    protected BigDecimal negmod(BigDecimal value) {
        // Multiplying by -1 keeps the scale: -(2.50) is -2.50.
        return value.multiply(BigDecimal.valueOf(-1));
    }
}
