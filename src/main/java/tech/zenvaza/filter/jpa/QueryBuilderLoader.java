package tech.zenvaza.filter.jpa;

import java.util.ServiceLoader;

import tech.zenvaza.filter.jpa.builders.QueryBuilder;

/**
 * This class is employed to load and register all the available
 * operations.
 */
public class QueryBuilderLoader {

    /**
     * This method loads all the available query build operations.
     * And register every one of them in the common query builder processor class.
     */
    public static void loadQueryBuilders() {
        // ServiceLoader finds every QueryBuilder listed in the service registry, which AutoService
        // fills from annotated builders.
        ServiceLoader<QueryBuilder> queryBuilders = ServiceLoader.load(QueryBuilder.class);
        queryBuilders.forEach(QueryBuilderProcessor::registerQueryBuilder);
    }
}
