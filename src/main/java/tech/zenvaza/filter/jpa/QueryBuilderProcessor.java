package tech.zenvaza.filter.jpa;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.Expression;
import javax.persistence.criteria.Predicate;

import tech.zenvaza.filter.filtering.Filter;
import tech.zenvaza.filter.jpa.builders.QueryBuilder;

/**
 * This is the main query builder: it turns a filter into JPA criteria
 * predicates by asking every registered {@link QueryBuilder}.
 */
public class QueryBuilderProcessor {

    private static final List<QueryBuilder> queryBuilders = new ArrayList<>();

    private final CriteriaBuilder criteriaBuilder;

    /**
     * Creates a processor that builds its predicates with the given criteria builder.
     *
     * @param criteriaBuilder The criteria builder used by the query builders.
     */
    public QueryBuilderProcessor(CriteriaBuilder criteriaBuilder) {
        this.criteriaBuilder = criteriaBuilder;
    }

    /**
     * This method registers a query build operation in the common list of query builders.
     *
     * @param queryBuilder The query builder to register.
     */
    public static void registerQueryBuilder(QueryBuilder queryBuilder) {
        queryBuilders.add(queryBuilder);
    }

    /**
     * Returns the criteria builder used to create the predicates.
     *
     * @return The criteria builder of this processor.
     */
    public CriteriaBuilder getCriteriaBuilder() {
        return criteriaBuilder;
    }

    /**
     * The goal of this method is to create the predicates for a given expression with every registered operator.
     *
     * @param x      The expression for which the predicates will have to be applied.
     * @param filter The filter object that has to be used to determine which query has to be executed.
     * @param <T>    The type of the values being compared.
     * @return The list of predicates created by the registered query builders, empty when none applies.
     */
    public <T extends Comparable<? super T>> List<Predicate> createPredicates(Expression<T> x, Filter filter) {
        List<Predicate> predicates = new ArrayList<>();
        for (QueryBuilder queryBuilder : queryBuilders) {
            // A builder returns null for a filter that is not its own or that has no value.
            List<Predicate> builderPredicates = queryBuilder.createPredicates(this, x, filter);
            if (builderPredicates != null) {
                predicates.addAll(builderPredicates);
            }
        }
        return predicates;
    }
}
