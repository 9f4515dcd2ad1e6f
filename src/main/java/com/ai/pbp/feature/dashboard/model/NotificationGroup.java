/*
 * Holds chat messages that share one MessageType. The constructor keeps the caller's list itself,
 * so later changes to that list show through here.
 */
package com.ai.pbp.feature.dashboard.model;

import com.ai.pbp.api.graphql.type.MessageType;

import app.chat.data.Message;

import java.util.List;

public class NotificationGroup {
    public List<Message> notifications;
    public MessageType messageType;

    public NotificationGroup(List<Message> notifications, MessageType messageType) {
        this.notifications = notifications;
        this.messageType = messageType;
    }
}
