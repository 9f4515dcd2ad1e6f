package com.ai.pbp.feature.repository;

import app.model.link.Link;

import io.reactivex.r;

import java.util.List;

/**
 * Category links, as a list or by path.
 */
public interface CategoryRepository {
  r<List<Link>> getCategories();

  r<Link> getCategory(String path);
}
