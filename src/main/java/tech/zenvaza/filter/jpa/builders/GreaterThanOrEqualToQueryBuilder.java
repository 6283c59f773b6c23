package tech.zenvaza.filter.jpa.builders;

import com.google.auto.service.AutoService;

import java.util.Arrays;
import java.util.List;

import javax.persistence.criteria.Expression;
import javax.persistence.criteria.Predicate;

import tech.zenvaza.filter.filtering.Filter;
import tech.zenvaza.filter.filtering.GreaterThanOrEqualToFilter;
import tech.zenvaza.filter.filtering.SingleFilter;
import tech.zenvaza.filter.jpa.QueryBuilderProcessor;

/**
 * This is the implementation for the "greater than or equal to" operator.
 */
@AutoService(QueryBuilder.class)
public class GreaterThanOrEqualToQueryBuilder implements QueryBuilder {

    /**
     * The goal of this method is to create a predicate for a given expression with the defined "greater than or equal to" operator.
     *
     * @param queryBuilderProcessor A reference to the main query builder, used to obtain the criteria builder.
     * @param x                     The expression for which the predicate will have to be applied.
     * @param filter                The filter object that has to be used to determine which query has to be executed.
     * @param <T>                   The type of the values being compared.
     * @return The list of predicates associated with the provided operator.
     */
    @Override
    public <T extends Comparable<? super T>> List<Predicate> createPredicates(QueryBuilderProcessor queryBuilderProcessor, Expression<T> x, Filter filter) {
        // Filters of other types return null, never an empty list.
        if (filter instanceof GreaterThanOrEqualToFilter) {
            // Unchecked cast: T is erased, so a mismatched value type is not detected at this
            // point.
            @SuppressWarnings("unchecked")
            T filterValue = (T) ((SingleFilter<?>) filter).getValue();
            // A null bound produces no predicate instead of a comparison against null.
            if (filterValue != null) {
                // Inclusive bound: a value of 10 keeps rows where x is 10 or greater.
                return Arrays.asList(queryBuilderProcessor.getCriteriaBuilder().greaterThanOrEqualTo(x, filterValue));
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
}
