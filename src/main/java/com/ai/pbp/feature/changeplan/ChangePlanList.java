/*
 * Wraps a list of change plans in a package-visible field, storing the list as it is given.
 */
package com.ai.pbp.feature.changeplan;

import java.util.List;

public class ChangePlanList {
    final List<ChangePlan> changePlans;

    public ChangePlanList(List<ChangePlan> changePlans) {
        this.changePlans = changePlans;
    }
}
