package tech.zenvaza.filter.jpa.builders;

import com.google.auto.service.AutoService;

import java.util.Arrays;
import java.util.List;

import javax.persistence.criteria.Expression;
import javax.persistence.criteria.Predicate;

import tech.zenvaza.filter.filtering.EqualsFilter;
import tech.zenvaza.filter.filtering.Filter;
import tech.zenvaza.filter.filtering.SingleFilter;
import tech.zenvaza.filter.jpa.QueryBuilderProcessor;

/**
 * This is the implementation for the "equal" operator.
 */
@AutoService(QueryBuilder.class)
public class EqualsQueryBuilder implements QueryBuilder {

    /**
     * The goal of this method is to create a predicate for a given expression with the defined "equal" operator.
     *
     * @param queryBuilderProcessor A reference to the main query builder, used to obtain the criteria builder.
     * @param x                     The expression for which the predicate will have to be applied.
     * @param filter                The filter object that has to be used to determine which query has to be executed.
     * @param <T>                   The type of the values being compared.
     * @return The list of predicates associated with the provided operator.
     */
    @Override
    public <T extends Comparable<? super T>> List<Predicate> createPredicates(QueryBuilderProcessor queryBuilderProcessor, Expression<T> x, Filter filter) {
        // Any other filter type returns null rather than an empty list, so callers must check for
        // null.
        if (filter instanceof EqualsFilter) {
            // The cast to T is unchecked and erased, so a value of the wrong type is not caught
            // here.
            @SuppressWarnings("unchecked")
            T filterValue = (T) ((SingleFilter<?>) filter).getValue();
            // A null value adds no predicate; matching null columns is the job of IsNullFilter.
            if (filterValue != null) {
                return Arrays.asList(queryBuilderProcessor.getCriteriaBuilder().equal(x, filterValue));
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
}
