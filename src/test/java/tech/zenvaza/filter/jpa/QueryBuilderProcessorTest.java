/*
 * Checks, against four committed Item rows, that each filter turned into predicates by
 * QueryBuilderProcessor selects the expected ids, and that a filter without a value yields no
 * predicate. setUp fills one shared entity manager before any test runs. Every test then goes
 * through findIds, which builds a criteria query on the amount column, asserts the predicate count
 * and returns the matching ids sorted by id. The tests only read, so every test sees the same
 * rows.
 */
package tech.zenvaza.filter.jpa;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import tech.zenvaza.filter.filtering.EqualsFilter;
import tech.zenvaza.filter.filtering.Filter;
import tech.zenvaza.filter.filtering.GreaterThanFilter;
import tech.zenvaza.filter.filtering.GreaterThanOrEqualToFilter;
import tech.zenvaza.filter.filtering.InFilter;
import tech.zenvaza.filter.filtering.IsNullFilter;
import tech.zenvaza.filter.filtering.LessThanFilter;
import tech.zenvaza.filter.filtering.LessThanOrEqualToFilter;

/**
 * This class runs the filters through the loaded query builders on Hibernate with an in-memory H2.
 */
class QueryBuilderProcessorTest {

    /**
     * Static because the JUnit setUp and tearDown methods that fill and close them are static;
     * every test shares this one entity manager.
     */
    private static EntityManagerFactory entityManagerFactory;
    private static EntityManager entityManager;

    @BeforeAll
    static void setUp() {
        // Runs once, ahead of every createPredicates call made through findIds.
        QueryBuilderLoader.loadQueryBuilders();
        entityManagerFactory = Persistence.createEntityManagerFactory("test");
        entityManager = entityManagerFactory.createEntityManager();
        entityManager.getTransaction().begin();
        entityManager.persist(new Item(1L, 5));
        entityManager.persist(new Item(2L, 10));
        entityManager.persist(new Item(3L, 15));
        // Item 4 has a null amount, so it is kept only by IsNullFilter(TRUE) and by queries
        // without predicates; comparisons with null do not match in SQL.
        entityManager.persist(new Item(4L, null));
        entityManager.getTransaction().commit();
    }

    @AfterAll
    static void tearDown() {
        entityManager.close();
        entityManagerFactory.close();
    }

    /**
     * Each expected list follows from the amounts 5, 10, 15 and null; for example,
     * GreaterThanOrEqualTo 10 keeps amounts 10 and 15, giving ids 2 and 3.
     */
    static Stream<Arguments> operators() {
        return Stream.of(
                Arguments.of(new EqualsFilter<>(10), Arrays.asList(2L)),
                Arguments.of(new GreaterThanFilter<>(10), Arrays.asList(3L)),
                Arguments.of(new GreaterThanOrEqualToFilter<>(10), Arrays.asList(2L, 3L)),
                Arguments.of(new LessThanFilter<>(10), Arrays.asList(1L)),
                Arguments.of(new LessThanOrEqualToFilter<>(10), Arrays.asList(1L, 2L)),
                Arguments.of(new InFilter<>(Arrays.asList(5, 15)), Arrays.asList(1L, 3L)),
                Arguments.of(new IsNullFilter(Boolean.TRUE), Arrays.asList(4L)),
                Arguments.of(new IsNullFilter(Boolean.FALSE), Arrays.asList(1L, 2L, 3L)));
    }

    @ParameterizedTest
    @MethodSource("operators")
    void eachOperatorKeepsTheRowsItSelects(Filter filter, List<Long> expectedIds) {
        assertEquals(expectedIds, findIds(filter, 1));
    }

    @Test
    void aFilterWithoutValueAddsNoPredicate() {
        // The explicit Integer type arguments are needed because a bare null gives the diamond
        // nothing to infer from.
        List<Filter> filters = Arrays.asList(new EqualsFilter<Integer>(null), new GreaterThanFilter<Integer>(null),
                new GreaterThanOrEqualToFilter<Integer>(null), new LessThanFilter<Integer>(null),
                new LessThanOrEqualToFilter<Integer>(null), new InFilter<Integer>(null), new IsNullFilter(null));
        for (Filter filter : filters) {
            // With no predicate the query has no restriction, so all four ids, including the
            // null-amount row, come back.
            assertEquals(Arrays.asList(1L, 2L, 3L, 4L), findIds(filter, 0));
        }
    }

    /**
     * Runs a query on the items with the predicates made from the filter, checking how many there are.
     */
    private static List<Long> findIds(Filter filter, int expectedPredicates) {
        CriteriaBuilder criteriaBuilder = entityManager.getCriteriaBuilder();
        CriteriaQuery<Item> query = criteriaBuilder.createQuery(Item.class);
        Root<Item> root = query.from(Item.class);
        List<Predicate> predicates = new QueryBuilderProcessor(criteriaBuilder)
                .createPredicates(root.<Integer>get("amount"), filter);
        // Guards against a builder that matches the wrong filter type, or that adds a predicate
        // for a null value.
        assertEquals(expectedPredicates, predicates.size());
        // Ordering by id makes the result order fixed, so assertEquals can compare it with the
        // expected list.
        query.where(predicates.toArray(new Predicate[0])).orderBy(criteriaBuilder.asc(root.get("id")));
        return entityManager.createQuery(query).getResultList().stream().map(Item::getId).collect(Collectors.toList());
    }
}
