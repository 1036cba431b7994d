/*
 * Wraps Float for the "f" mode with IEEE single-precision arithmetic, so no operation here throws.
 */
package expression.types;

public class FloatType extends AbstractType<Float> {
    public static Type<Float> fromString(String val) {
        // Float.valueOf accepts integer strings, so "3" becomes 3.0.
        return new FloatType(Float.valueOf(val));
    }

    public FloatType(Float value) {
        super(value);
    }

    @Override
    protected Type<Float> valueOf(Float value) {
        return new FloatType(value);
    }

    @Override
    protected Float addmod(Float value) {
        return this.value.floatValue() + value;
    }

    @Override
    protected Float mulmod(Float value) {
        return this.value.floatValue() * value;
    }

    @Override
    protected Float submod(Float value) {
        return this.value.floatValue() - value;
    }

    @Override
    protected Float divmod(Float value) {
        // Division by zero gives Infinity or NaN instead of throwing: 1 / 0 gives Infinity and 0 /
        // 0 gives NaN.
        return this.value.floatValue() / value;
    }

    @Override
    protected Float maxmod(Float value) {
        return Math.max(this.value.floatValue(), value.floatValue());
    }

    @Override
    protected Float minmod(Float value) {
        return Math.min(this.value.floatValue(), value.floatValue());
    }

    @Override
    protected Float countmod(Float value) {
        // Counts set bits in the float's bit pattern, so 1.0 (0x3F800000) gives 7.
        return (float) Integer.bitCount(Float.floatToIntBits(value));
    }

    @Override
    protected Float negmod(Float value) {
        return -value.floatValue();
    }

    @Override
    public Float value() {
        return value;
    }
}
