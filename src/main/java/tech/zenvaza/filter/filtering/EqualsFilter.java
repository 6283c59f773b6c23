package tech.zenvaza.filter.filtering;

/**
 * This is the filter for the "equal" operator.
 *
 * @param <T> The type of the compared value.
 */
public class EqualsFilter<T> extends SingleFilter<T> {

    /**
     * Creates a filter for the "equal" operator.
     *
     * @param value The value that x has to be equal to, or null for no condition.
     */
    public EqualsFilter(T value) {
        super(value);
    }
}
