/*
 * Names three body photo views: front, back and side.
 */
package com.ai.pbp.dto;

public enum BodyImageType {
    FRONT,
    BACK,
    SIDE
}
