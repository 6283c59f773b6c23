package tech.zenvaza.filter.filtering;

/**
 * This interface is the common type of every filter
 * handed to the query builders.
 */
public interface Filter {
}
