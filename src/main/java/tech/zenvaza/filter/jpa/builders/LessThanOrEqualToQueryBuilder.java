package tech.zenvaza.filter.jpa.builders;

import com.google.auto.service.AutoService;

import java.util.Arrays;
import java.util.List;

import javax.persistence.criteria.Expression;
import javax.persistence.criteria.Predicate;

import tech.zenvaza.filter.filtering.Filter;
import tech.zenvaza.filter.filtering.LessThanOrEqualToFilter;
import tech.zenvaza.filter.filtering.SingleFilter;
import tech.zenvaza.filter.jpa.QueryBuilderProcessor;

/**
 * This is the implementation for the "less than or equal to" operator.
 */
@AutoService(QueryBuilder.class)
public class LessThanOrEqualToQueryBuilder implements QueryBuilder {

    /**
     * The goal of this method is to create a predicate for a given expression with the defined "less than or equal to" operator.
     *
     * @param queryBuilderProcessor A reference to the main query builder, used to obtain the criteria builder.
     * @param x                     The expression for which the predicate will have to be applied.
     * @param filter                The filter object that has to be used to determine which query has to be executed.
     * @param <T>                   The type of the values being compared.
     * @return The list of predicates associated with the provided operator.
     */
    @Override
    public <T extends Comparable<? super T>> List<Predicate> createPredicates(QueryBuilderProcessor queryBuilderProcessor, Expression<T> x, Filter filter) {
        // Other filter types return null, not an empty list, so callers must test for null.
        if (filter instanceof LessThanOrEqualToFilter) {
            // T is erased, so this unchecked cast does not verify the value type.
            @SuppressWarnings("unchecked")
            T filterValue = (T) ((SingleFilter<?>) filter).getValue();
            // A missing bound yields null instead of a comparison with null.
            if (filterValue != null) {
                // Inclusive bound: a value of 10 keeps rows where x is 10 or less.
                return Arrays.asList(queryBuilderProcessor.getCriteriaBuilder().lessThanOrEqualTo(x, filterValue));
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
}
