package tech.zenvaza.filter.filtering;

import java.util.List;

/**
 * This is the filter for the "in" operator.
 *
 * @param <T> The type of the listed values.
 */
public class InFilter<T> extends SingleFilter<List<T>> {

    /**
     * Creates a filter for the "in" operator.
     *
     * @param value The values that x has to be one of, or null for no condition.
     */
    public InFilter(List<T> value) {
        super(value);
    }
}
