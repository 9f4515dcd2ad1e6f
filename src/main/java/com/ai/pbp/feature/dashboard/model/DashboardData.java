/*
 * Holds one dashboard load: the card items plus the system messages returned by a GraphQL query.
 * The constructor stores both lists as given, without copying them.
 */
package com.ai.pbp.feature.dashboard.model;

import app.graphql.operations.SystemMessageQuery;

import java.util.List;

public class DashboardData {
    public final List<DashboardItem> items;
    public final List<SystemMessageQuery.SystemMessage> notifications;

    public DashboardData(List<DashboardItem> items, List<SystemMessageQuery.SystemMessage> notifications) {
        this.items = items;
        this.notifications = notifications;
    }
}
