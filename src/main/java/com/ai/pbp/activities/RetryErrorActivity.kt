/*
 * Shows a message taken from the launching intent, with two debounced buttons: the action button
 * finishes with RESULT_OK and the dismiss button just finishes. createIntent stores a Serializable
 * Message under EXTRA_MESSAGE, and onCreate reads it back.
 */
package com.ai.pbp.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity

import app.binding.RetryErrorBinding

import com.ai.pbp.util.ViewUtils

import java.io.Serializable

class RetryErrorActivity : AppCompatActivity() {
    @Keep
    class Message(
        val message: String
    ) : Serializable

    companion object {
        fun createIntent(
            context: Context?,
            message: Message?
        ): Intent {
            return Intent(context, RetryErrorActivity::class.java)
                .putExtra(EXTRA_MESSAGE, message)
        }

        const val EXTRA_MESSAGE = "RetryErrorActivity.EXTRA_MESSAGE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = RetryErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A launch without the extra, or with a null Message passed to createIntent, makes the !!
        // below throw.
        @Suppress("DEPRECATION")
        val message = intent.getSerializableExtra(EXTRA_MESSAGE) as Message?
        binding.titleText.text = message!!.message
        ViewUtils.setDebouncedClick(binding.action, this::finishOk)
        // Calling finish alone leaves the activity's default result, RESULT_CANCELED, so callers
        // tell the two buttons apart by result code.
        ViewUtils.setDebouncedClick(binding.dismiss, this::finish)
    }

    private fun finishOk() {
        setResult(RESULT_OK)
        finish()
    }
}
