package com.ai.pbp.api.dto.nutrition;

import java.io.Serializable;
import java.util.Objects;

/**
 * A sub-category of the product wiki (table ProductSubCategory), under which the products of one
 * score are listed. Two sub-categories are the same when id and name are, so each is one map key.
 */
public class ProductSubCategoryDTO implements Serializable {

    private final int id;
    private final String name;

    public ProductSubCategoryDTO(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ProductSubCategoryDTO)) {
            return false;
        }
        ProductSubCategoryDTO other = (ProductSubCategoryDTO) o;
        return id == other.id && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }
}
