/*
 * Click callbacks from alert rows, with their item, and from pillar rows, with their type.
 */
package com.ai.pbp.feature.dashboard;

import com.ai.pbp.feature.dashboard.model.DashboardItem;
import com.ai.pbp.feature.dashboard.model.ItemType;

public interface DashboardItemListener {
    void onItemClick(DashboardItem item);

    void onPillarClick(ItemType type);
}
