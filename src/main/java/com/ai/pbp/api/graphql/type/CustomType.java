package com.ai.pbp.api.graphql.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * The schema's custom scalars that the operations read and write. ID travels as a String, which
 * the default scalar adapters handle.
 */
public enum CustomType implements ScalarType {
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  }
}
