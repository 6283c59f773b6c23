package tech.zenvaza.filter.filtering;

/**
 * This is the base class for the filters that hold a single value.
 *
 * @param <T> The type of the value held by the filter.
 */
public abstract class SingleFilter<T> implements Filter {

    private final T value;

    /**
     * Creates a filter holding the given value.
     *
     * @param value The value of the filter, or null for no condition.
     */
    protected SingleFilter(T value) {
        this.value = value;
    }

    /**
     * Returns the value held by this filter.
     *
     * @return The value of the filter, or null for no condition.
     */
    public T getValue() {
        return value;
    }
}
