package com.ai.pbp.feature.dashboard.model;

import com.ai.pbp.api.graphql.type.MessageType;

import app.chat.data.Message;

import java.util.List;

/** A banner from the server: its level and its rich text. */
public class SystemMessage {
    public final MessageType type;
    public final List<Message> text;

    public SystemMessage(MessageType type, List<Message> text) {
        this.type = type;
        this.text = text;
    }
}
