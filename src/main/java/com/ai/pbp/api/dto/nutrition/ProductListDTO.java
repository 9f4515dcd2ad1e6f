/*
 * Flat entry for a product listing: its own id, category and subcategory ids, a level number, a
 * name, and whether a description exists. It has plain getters and setters and no validation.
 */
package com.ai.pbp.api.dto.nutrition;

import java.io.Serializable;

public class ProductListDTO implements Serializable {
    int categoryId;
    boolean hasDescription;
    int id;
    int level;
    String name;
    int subcategoryId;

    public int getCategoryId() {
        return categoryId;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public int getSubcategoryId() {
        return subcategoryId;
    }

    /**
     * The boolean getter is named hasDescription, not isHasDescription or getHasDescription.
     */
    public boolean hasDescription() {
        return this.hasDescription;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setHasDescription(boolean hasDescription) {
        this.hasDescription = hasDescription;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubcategoryId(int subcategoryId) {
        this.subcategoryId = subcategoryId;
    }

    /**
     * Leaves every int 0, hasDescription false and name null.
     */
    public ProductListDTO() {
    }

    /**
     * The argument order differs from the field order: categoryId, id, level, name, subcategoryId,
     * then hasDescription last. Swapping two of the int arguments still compiles.
     */
    public ProductListDTO(int categoryId, int id, int level, String name, int subcategoryId, boolean hasDescription) {
        this.categoryId = categoryId;
        this.id = id;
        this.level = level;
        this.name = name;
        this.subcategoryId = subcategoryId;
        this.hasDescription = hasDescription;
    }
}
