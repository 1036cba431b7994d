package expression.types;

import java.math.BigDecimal;

public class BigDecimalType extends AbstractType<BigDecimal> {

    /**
     * Arguments are parsed as long, so a string with a decimal point throws NumberFormatException.
     */
    public static Type<BigDecimal> fromString(String val) {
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
        return value.add(this.value);
    }

    @Override
    public BigDecimal value() {
        // Round-trips through double. The scale can change: "2.50" comes back as 2.5. Precision is
        // also limited to a double's.
        return BigDecimal.valueOf(Double.parseDouble(value.toString()));
    }

    @Override
    protected BigDecimal mulmod(BigDecimal value) {
        return value.multiply(this.value);
    }

    @Override
    protected BigDecimal submod(BigDecimal value) {
        // Receiver minus argument; order matters here.
        return this.value.subtract(value);
    }

    @Override
    protected BigDecimal divmod(BigDecimal value) {
        // Exact division. A non-terminating quotient such as 1/3 throws
        // java.lang.ArithmeticException, which tabulate does not catch.
        return this.value.divide(value);
    }

    @Override
    protected BigDecimal maxmod(BigDecimal value) {
        return BigDecimal.valueOf(0);
    }

    @Override
    protected BigDecimal minmod(BigDecimal value) {
        return BigDecimal.valueOf(0);
    }

    @Override
    protected BigDecimal countmod(BigDecimal value) {
        return BigDecimal.valueOf(0);
    }

    @Override
    protected BigDecimal negmod(BigDecimal value) {
        return value.multiply(BigDecimal.valueOf(-1));
    }
}
