/*
 * A mutable dashboard card with its texts, its ItemType and an icon drawable, all assigned
 * directly by callers.
 */
package com.ai.pbp.feature.dashboard.model;

import android.graphics.drawable.Drawable;

public class DashboardItem {
    public String title, body, subtitle;
    public ItemType type;
    public Drawable icon;
}
