/*
 * Declares bulk insert, full listing and lookup by id for Link records.
 */
package com.ai.pbp.database.model.supplement;

import app.model.link.Link;

import java.util.List;

public interface SupplementDao {

  void insertAll(List<Link> links);

  List<Link> getAll();

  Link findById(String id);
}
