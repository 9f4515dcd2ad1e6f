package com.ai.pbp.api.graphql.type;

import com.apollographql.apollo.api.h;
import com.apollographql.apollo.api.i;
import com.apollographql.apollo.api.internal.e_2;
import com.apollographql.apollo.api.internal.f_2;

import java.io.IOException;

/**
 * Input object with one string slot per weekday. All fields are final, which is what lets hashCode
 * cache its result.
 */
public final class WeekdaysInput implements i {
  private final h<String> mondays;

  private final h<String> tuesdays;

  private final h<String> wednesdays;

  private final h<String> thursdays;

  private final h<String> fridays;

  private final h<String> saturdays;

  private final h<String> sundays;

  private volatile transient boolean hashCodeCalculated;

  private volatile transient int hashCodeCache;

  /**
   * Package-private, so code outside this package can create instances only through Builder.
   */
  WeekdaysInput(h<String> mondays, h<String> tuesdays,
      h<String> wednesdays, h<String> thursdays, h<String> fridays,
      h<String> saturdays, h<String> sundays) {
    this.mondays = mondays;
    this.tuesdays = tuesdays;
    this.wednesdays = wednesdays;
    this.thursdays = thursdays;
    this.fridays = fridays;
    this.saturdays = saturdays;
    this.sundays = sundays;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public e_2 a() {
    return new e_2() {
      @Override
      public void a(f_2 writer) throws IOException {
        // A day is written only when its b is true; otherwise its key is left out of the output
        // entirely.
        if (mondays.b) {
          writer.f("mondays", mondays.a);
        }
        if (tuesdays.b) {
          writer.f("tuesdays", tuesdays.a);
        }
        if (wednesdays.b) {
          writer.f("wednesdays", wednesdays.a);
        }
        if (thursdays.b) {
          writer.f("thursdays", thursdays.a);
        }
        if (fridays.b) {
          writer.f("fridays", fridays.a);
        }
        if (saturdays.b) {
          writer.f("saturdays", saturdays.a);
        }
        if (sundays.b) {
          writer.f("sundays", sundays.a);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WeekdaysInput) {
      WeekdaysInput that = (WeekdaysInput) o;
      // Compares the same seven fields that hashCode mixes, so equal objects always get equal
      // hashes.
      return this.mondays.equals(that.mondays)
             && this.tuesdays.equals(that.tuesdays)
             && this.wednesdays.equals(that.wednesdays)
             && this.thursdays.equals(that.thursdays)
             && this.fridays.equals(that.fridays)
             && this.saturdays.equals(that.saturdays)
             && this.sundays.equals(that.sundays);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Concurrent first calls may each compute the hash; they all store the same value.
    if (!hashCodeCalculated) {
      int h = 1;
      // Multiply, then xor, once per field, wrapping on int overflow. The first step gives 1 *
      // 1000003 = 1000003 before mondays is mixed in.
      h *= 1000003;
      h ^= mondays.hashCode();
      h *= 1000003;
      h ^= tuesdays.hashCode();
      h *= 1000003;
      h ^= wednesdays.hashCode();
      h *= 1000003;
      h ^= thursdays.hashCode();
      h *= 1000003;
      h ^= fridays.hashCode();
      h *= 1000003;
      h ^= saturdays.hashCode();
      h *= 1000003;
      h ^= sundays.hashCode();
      // The cache is written before the flag. Both are volatile, so a thread that sees the flag
      // true also sees the cached value.
      hashCodeCache = h;
      hashCodeCalculated = true;
    }
    return hashCodeCache;
  }

  public static final class Builder {
    /**
     * Days never set on the builder keep this h.a() value.
     */
    private h<String> mondays = h.a();

    private h<String> tuesdays = h.a();

    private h<String> wednesdays = h.a();

    private h<String> thursdays = h.a();

    private h<String> fridays = h.a();

    private h<String> saturdays = h.a();

    private h<String> sundays = h.a();

    Builder() {
    }

    /**
     * Any call to a day setter, even with null, replaces the h.a() default with h.b(value).
     */
    public Builder tuesdays(String tuesdays) {
      this.tuesdays = h.b(tuesdays);
      return this;
    }

    public Builder mondays(String mondays) {
      this.mondays = h.b(mondays);
      return this;
    }

    public Builder saturdays(String saturdays) {
      this.saturdays = h.b(saturdays);
      return this;
    }

    public Builder sundays(String sundays) {
      this.sundays = h.b(sundays);
      return this;
    }

    public Builder thursdays(String thursdays) {
      this.thursdays = h.b(thursdays);
      return this;
    }

    public Builder fridays(String fridays) {
      this.fridays = h.b(fridays);
      return this;
    }

    public Builder wednesdays(String wednesdays) {
      this.wednesdays = h.b(wednesdays);
      return this;
    }

    public WeekdaysInput build() {
      return new WeekdaysInput(mondays, tuesdays, wednesdays, thursdays, fridays, saturdays, sundays);
    }
  }
}
