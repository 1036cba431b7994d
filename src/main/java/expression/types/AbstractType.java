/*
 * Base for the numeric wrappers that implements each Type operation in one pattern. It reads the
 * raw value, calls a subclass hook, and wraps the result with valueOf in a new instance, never
 * changing the receiver. Binary hooks receive the other operand's value and combine it with
 * this.value. The count and negate hooks receive this.value as their argument. The operand must be
 * an AbstractType, or the cast throws ClassCastException. Each hook fixes operand order:
 * a.subtract(b) calls a.submod(b.value).
 */
package expression.types;

public abstract class AbstractType<T extends Number> implements Type<T> {
    /**
     * The wrapped number; the operations read it and build new instances, and no shown code
     * reassigns it.
     */
    protected T value;

    public AbstractType(T value) {
        this.value = value;
    }

    /**
     * Factory each subclass uses to wrap a hook's result in its own class.
     */
    abstract protected Type<T> valueOf(T value);

    abstract protected T addmod(T value);

    @Override
    public Type<T> add(Type<T> val) {
        return valueOf(addmod(((AbstractType<T>) val).value));
    }

    abstract protected T mulmod(T value);

    @Override
    public Type<T> multiply(Type<T> val) {
        return valueOf(mulmod(((AbstractType<T>) val).value));
    }

    abstract protected T submod(T value);

    @Override
    public Type<T> subtract(Type<T> val) {
        return valueOf(submod(((AbstractType<T>) val).value));
    }

    abstract protected T divmod(T value);

    @Override
    public Type<T> divide(Type<T> val) {
        return valueOf(divmod(((AbstractType<T>) val).value));
    }

    abstract protected T maxmod(T value);

    @Override
    public Type<T> max(Type<T> val) {
        return valueOf(maxmod(((AbstractType<T>) val).value));
    }

    abstract protected T minmod(T value);

    @Override
    public Type<T> min(Type<T> val) {
        return valueOf(minmod(((AbstractType<T>) val).value));
    }

    abstract protected T countmod(T value);

    @Override
    public Type<T> count() {
        return valueOf(countmod(value));
    }

    abstract protected T negmod(T value);

    @Override
    public Type<T> negate() {
        return valueOf(negmod(value));
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

}
