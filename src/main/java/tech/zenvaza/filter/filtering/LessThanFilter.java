package tech.zenvaza.filter.filtering;

/**
 * This is the filter for the "less than" operator.
 *
 * @param <T> The type of the compared value.
 */
public class LessThanFilter<T> extends SingleFilter<T> {

    /**
     * Creates a filter for the "less than" operator.
     *
     * @param value The exclusive upper bound, or null for no condition.
     */
    public LessThanFilter(T value) {
        super(value);
    }
}
