package tech.zenvaza.filter.jpa.builders;

import com.google.auto.service.AutoService;

import java.util.Arrays;
import java.util.List;

import javax.persistence.criteria.Expression;
import javax.persistence.criteria.Predicate;

import tech.zenvaza.filter.filtering.Filter;
import tech.zenvaza.filter.filtering.InFilter;
import tech.zenvaza.filter.jpa.QueryBuilderProcessor;

/**
 * This is the implementation for the "in" operator.
 */
@AutoService(QueryBuilder.class)
public class InQueryBuilder implements QueryBuilder {

    /**
     * The goal of this method is to create a predicate for a given expression with the defined "in" operator.
     *
     * @param queryBuilderProcessor A reference to the main query builder, used to obtain the criteria builder.
     * @param x                     The expression for which the predicate will have to be applied.
     * @param filter                The filter object that has to be used to determine which query has to be executed.
     * @param <T>                   The type of the values being compared.
     * @return The list of predicates associated with the provided operator.
     */
    @Override
    public <T extends Comparable<? super T>> List<Predicate> createPredicates(QueryBuilderProcessor queryBuilderProcessor, Expression<T> x, Filter filter) {
        // Returns null for every filter that is not an InFilter.
        if (filter instanceof InFilter) {
            // The list cast is unchecked, so elements of the wrong type are not caught here.
            @SuppressWarnings("unchecked")
            List<T> filterValue = (List<T>) ((InFilter)filter).getValue();
            // Only a null list is skipped; an empty list still reaches x.in.
            if (filterValue != null) {
                // The predicate comes from the expression itself, so the criteria builder is not
                // used.
                return Arrays.asList(x.in(filterValue));
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
}
