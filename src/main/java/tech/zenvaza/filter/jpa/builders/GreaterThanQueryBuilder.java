package tech.zenvaza.filter.jpa.builders;

import com.google.auto.service.AutoService;

import java.util.Arrays;
import java.util.List;

import javax.persistence.criteria.Expression;
import javax.persistence.criteria.Predicate;

import tech.zenvaza.filter.filtering.Filter;
import tech.zenvaza.filter.filtering.GreaterThanFilter;
import tech.zenvaza.filter.filtering.SingleFilter;
import tech.zenvaza.filter.jpa.QueryBuilderProcessor;

/**
 * This is the implementation for the "greater than" operator.
 */
@AutoService(QueryBuilder.class)
public class GreaterThanQueryBuilder implements QueryBuilder {

    /**
     * The goal of this method is to create a predicate for a given expression with the defined "greater than" operator.
     *
     * @param queryBuilderProcessor A reference to the main query builder, used to obtain the criteria builder.
     * @param x                     The expression for which the predicate will have to be applied.
     * @param filter                The filter object that has to be used to determine which query has to be executed.
     * @param <T>                   The type of the values being compared.
     * @return The list of predicates associated with the provided operator.
     */
    @Override
    public <T extends Comparable<? super T>> List<Predicate> createPredicates(QueryBuilderProcessor queryBuilderProcessor, Expression<T> x, Filter filter) {
        // Any other filter type returns null, so this builder only answers GreaterThanFilter.
        if (filter instanceof GreaterThanFilter) {
            // The unchecked cast is erased at runtime; a value not matching T slips past here.
            @SuppressWarnings("unchecked")
            T filterValue = (T) ((SingleFilter<?>) filter).getValue();
            // Without a value there is no bound, so null is returned rather than a predicate.
            if (filterValue != null) {
                // Exclusive bound: a value of 10 keeps 11 but drops 10.
                return Arrays.asList(queryBuilderProcessor.getCriteriaBuilder().greaterThan(x, filterValue));
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
}
