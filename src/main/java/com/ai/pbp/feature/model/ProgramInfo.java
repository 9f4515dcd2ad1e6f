package com.ai.pbp.feature.model;

/**
 * Immutable program summary whose four string fields are set once in the constructor.
 */
public class ProgramInfo {
    public final String programId;
    public final String name;
    public final String description;
    public final String imageUrl;

    public ProgramInfo(String programId, String name, String description, String imageUrl) {
        this.programId = programId;
        this.name = name;
        this.description = description;
        this.imageUrl = imageUrl;
    }
}
