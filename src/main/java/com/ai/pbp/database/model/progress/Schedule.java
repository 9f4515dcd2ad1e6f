/*
 * Holds a versioned schedule as two lists of DateRange, periods and exclusions, either given to
 * the constructor or left empty by the no-argument one.
 */
package com.ai.pbp.database.model.progress;

import java.util.ArrayList;
import java.util.List;

public class Schedule {

  int version = 1;

  public List<DateRange> periods = new ArrayList<>();
  public List<DateRange> exclusions = new ArrayList<>();

  public Schedule(List<DateRange> periods, List<DateRange> exclusions) {
    this.periods = periods;
    this.exclusions = exclusions;
  }

  public Schedule() {

  }

}
