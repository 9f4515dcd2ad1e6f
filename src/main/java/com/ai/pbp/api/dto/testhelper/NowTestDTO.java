package com.ai.pbp.api.dto.testhelper;

/**
 * The server's "now" in the test helper's sync answer. No caller reads a field of it.
 */
public class NowTestDTO {
}
