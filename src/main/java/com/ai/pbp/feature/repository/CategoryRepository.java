/*
 * Declares asynchronous reads of link categories, either all of them or one by path.
 */
package com.ai.pbp.feature.repository;

import app.model.link.Link;

import io.reactivex.Single;

import java.util.List;

public interface CategoryRepository {
  Single<List<Link>> getCategories();

  Single<Link> getCategory(String path);
}
