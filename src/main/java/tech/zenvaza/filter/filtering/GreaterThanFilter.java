package tech.zenvaza.filter.filtering;

/**
 * This is the filter for the "greater than" operator.
 *
 * @param <T> The type of the compared value.
 */
public class GreaterThanFilter<T> extends SingleFilter<T> {

    /**
     * Creates a filter for the "greater than" operator.
     *
     * @param value The exclusive lower bound, or null for no condition.
     */
    public GreaterThanFilter(T value) {
        super(value);
    }
}
