package com.ai.pbp.api.dto.nutrition;

import java.io.Serializable;

/**
 * A product category of the local product wiki (table ProductCategory): its id and name. The
 * setters return this, so a category is built in one expression.
 */
public class ProductCategoryDTO implements Serializable {

    private long id;
    private String name;

    /** A long, as the holder's icon map is keyed by long ids. */
    public long getId() {
        return id;
    }

    public ProductCategoryDTO setId(int id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public ProductCategoryDTO setName(String name) {
        this.name = name;
        return this;
    }
}
