package tech.zenvaza.filter.jpa.builders;

import com.google.auto.service.AutoService;

import java.util.Arrays;
import java.util.List;

import javax.persistence.criteria.Expression;
import javax.persistence.criteria.Predicate;

import tech.zenvaza.filter.filtering.Filter;
import tech.zenvaza.filter.filtering.IsNullFilter;
import tech.zenvaza.filter.jpa.QueryBuilderProcessor;

/**
 * This is the implementation for the "is null" operator.
 */
@AutoService(QueryBuilder.class)
public class IsNullQueryBuilder implements QueryBuilder {

    /**
     * The goal of this method is to create a predicate for a given expression with the defined "is null" operator.
     *
     * @param queryBuilderProcessor A reference to the main query builder, used to obtain the criteria builder.
     * @param x                     The expression for which the predicate will have to be applied.
     * @param filter                The filter object that has to be used to determine which query has to be executed.
     * @param <T>                   The type of the values being compared.
     * @return The list of predicates associated with the provided operator.
     */
    @Override
    public <T extends Comparable<? super T>> List<Predicate> createPredicates(QueryBuilderProcessor queryBuilderProcessor, Expression<T> x, Filter filter) {
        // Filters of any other type return null.
        if (filter instanceof IsNullFilter) {
            // The value is already Boolean, so no unchecked cast is needed, unlike the comparison
            // builders.
            Boolean isNull = ((IsNullFilter) filter).getValue();
            // Three states: TRUE selects null columns, FALSE selects non-null columns, and a null
            // value adds no predicate.
            if(isNull == Boolean.TRUE) {
                return Arrays.asList(queryBuilderProcessor.getCriteriaBuilder().isNull(x));
            } else if(isNull == Boolean.FALSE) {
                return Arrays.asList(queryBuilderProcessor.getCriteriaBuilder().isNotNull(x));
            } else {
                // Neither TRUE nor FALSE, so no condition is applied.
                return null;
            }
        } else {
            return null;
        }
    }
}
