package tech.zenvaza.filter.jpa;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * This is the entity that the tests filter on, with a nullable number column.
 */
@Entity
public class Item {

    @Id
    private Long id;

    private Integer amount;

    /**
     * Creates an empty item, as JPA requires.
     */
    protected Item() {
    }

    /**
     * Creates an item.
     *
     * @param id     The identifier of the item.
     * @param amount The amount of the item, or null.
     */
    public Item(Long id, Integer amount) {
        this.id = id;
        this.amount = amount;
    }

    /**
     * Returns the identifier of the item.
     *
     * @return The identifier of the item.
     */
    public Long getId() {
        return id;
    }
}
