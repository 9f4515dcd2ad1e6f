/*
 * Carries a required from/to pair of strings as a GraphQL input object. The Builder collects both
 * values, build() rejects either one being null, and the marshaller always writes both keys;
 * equals and hashCode compare both, and the hash is cached after the first call.
 */
package com.ai.pbp.api.graphql.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class DateRangeInput implements InputType {
  private final String from;

  private final String to;

  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  DateRangeInput(String from, String to) {
    this.from = from;
    this.to = to;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Neither value is wrapped in Input, so both keys are always sent.
        writer.writeString("from", from);
        writer.writeString("to", to);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DateRangeInput) {
      DateRangeInput that = (DateRangeInput) o;
      return this.from.equals(that.from)
          && this.to.equals(that.to);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // With from = "a" (hash 97), the first two steps give 1000003 and then 999970; to is mixed
      // in the same way.
      int h = 1;
      h *= 1000003;
      h ^= from.hashCode();
      h *= 1000003;
      h ^= to.hashCode();
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  public static final class Builder {
    private String from;

    private String to;

    Builder() {
    }

    public Builder setFrom(String from) {
      this.from = from;
      return this;
    }

    public Builder setTo(String to) {
      this.to = to;
      return this;
    }

    /**
     * A missing value makes build() fail before any instance exists; nothing checks how from
     * relates to to.
     */
    public DateRangeInput build() {
      Utils.checkNotNull(from, "from == null");
      Utils.checkNotNull(to, "to == null");
      return new DateRangeInput(from, to);
    }
  }
}
