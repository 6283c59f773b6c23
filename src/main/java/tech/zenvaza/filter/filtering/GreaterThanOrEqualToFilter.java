package tech.zenvaza.filter.filtering;

/**
 * This is the filter for the "greater than or equal to" operator.
 *
 * @param <T> The type of the compared value.
 */
public class GreaterThanOrEqualToFilter<T> extends SingleFilter<T> {

    /**
     * Creates a filter for the "greater than or equal to" operator.
     *
     * @param value The inclusive lower bound, or null for no condition.
     */
    public GreaterThanOrEqualToFilter(T value) {
        super(value);
    }
}
