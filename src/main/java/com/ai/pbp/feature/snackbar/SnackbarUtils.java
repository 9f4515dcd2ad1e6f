package com.ai.pbp.feature.snackbar;

/**
 * Package-private class with no members.
 */
class SnackbarUtils {
}
