package tech.zenvaza.filter.filtering;

/**
 * This is the filter for the "less than or equal to" operator.
 *
 * @param <T> The type of the compared value.
 */
public class LessThanOrEqualToFilter<T> extends SingleFilter<T> {

    /**
     * Creates a filter for the "less than or equal to" operator.
     *
     * @param value The inclusive upper bound, or null for no condition.
     */
    public LessThanOrEqualToFilter(T value) {
        super(value);
    }
}
