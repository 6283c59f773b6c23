package tech.zenvaza.filter.jpa.builders;

import java.util.List;

import javax.persistence.criteria.Expression;
import javax.persistence.criteria.Predicate;

import tech.zenvaza.filter.filtering.Filter;
import tech.zenvaza.filter.jpa.QueryBuilderProcessor;

/**
 * This interface is used to create equivalent JPA criteria queries
 * starting from each {@link Filter} type.
 */
public interface QueryBuilder {

    /**
     * The goal of this method is to create a predicate for a given expression with the defined operator.
     *
     * @param queryBuilderProcessor A reference to the main query builder, used to obtain the criteria builder.
     * @param x                     The expression for which the predicate will have to be applied.
     * @param filter                The filter object that has to be used to determine which query has to be executed.
     * @param <T>                   The type of the values being compared.
     * @return The list of predicates associated with the provided operator.
     */
    <T extends Comparable<? super T>> List<Predicate> createPredicates(QueryBuilderProcessor queryBuilderProcessor, Expression<T> x, Filter  filter);
}
