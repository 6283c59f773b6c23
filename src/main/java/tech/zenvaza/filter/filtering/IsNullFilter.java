package tech.zenvaza.filter.filtering;

/**
 * This is the filter for the "is null" operator.
 */
public class IsNullFilter extends SingleFilter<Boolean> {

    /**
     * Creates a filter for the "is null" operator.
     *
     * @param value TRUE to keep null values, FALSE to keep non-null values, or null for no condition.
     */
    public IsNullFilter(Boolean value) {
        super(value);
    }
}
