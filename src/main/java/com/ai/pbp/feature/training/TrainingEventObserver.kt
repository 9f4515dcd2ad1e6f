package com.ai.pbp.feature.training

import androidx.lifecycle.Observer
import com.ai.pbp.feature.snackbar.SnackbarMessage
import com.ai.pbp.logger.AppLogger

/**
 * Reads the training screens' view-model events, which have no view to show them on, and writes
 * each message to the log.
 */
object TrainingEventObserver {
    @JvmStatic
    fun create(): Observer<SnackbarMessage> = Observer { message ->
        if (message != null && !message.isEmpty) {
            AppLogger.info("Training", "message ${message.messageId}")
        }
    }
}
