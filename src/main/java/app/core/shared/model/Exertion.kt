package app.core.shared.model

import androidx.annotation.StringRes
import com.ai.pbp.R

/**
 * How hard a sport activity felt: a level from 0 (none chosen) to 10, as on the form's slider.
 * The server stores it as a percentage, the level times ten.
 */
data class Exertion(val value: Int) {
    val percentage: Int get() = value * STEP
    /** The stored number of an activity, the percentage. */
    val score: Int get() = percentage
    val progress: Int get() = value
    val displayValue: String get() = value.toString()
    @get:StringRes
    val labelRes: Int get() = LABELS[(value + 1) / 2]

    class Factory {
        fun fromProgress(progress: Int): Exertion = Exertion(progress.coerceIn(0, MAX))
    }

    companion object {
        private const val STEP = 10
        private const val MAX = 10
        private val LABELS = intArrayOf(
            R.string.exertion_none, R.string.exertion_very_light, R.string.exertion_light,
            R.string.exertion_moderate, R.string.exertion_hard, R.string.exertion_maximal
        )

        @JvmField
        val factory = Factory()

        /** The exertion of a stored percentage, rounded to the nearest level. */
        @JvmStatic
        fun fromValue(percentage: Int): Exertion = Exertion(((percentage + STEP / 2) / STEP).coerceIn(0, MAX))

        /** Null when nothing is stored or the percentage lies outside 0..100. */
        @JvmStatic
        fun fromValueOrNull(percentage: Int?): Exertion? =
            percentage?.takeIf { it in 0..MAX * STEP }?.let { fromValue(it) }
    }
}
