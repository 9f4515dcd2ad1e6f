/*
 * Holds one exercise's per-set values in four 15-slot arrays, which the accessor methods read and
 * write by index, alongside nullable ratings and text fields. The nested Rating enum maps the
 * integers 10, 5 and 1, and the API rating type, onto EASY, MEDIUM and HARD. Both mappings return
 * null for anything else.
 */
package com.ai.pbp.database.`object`.progress

import com.ai.pbp.api.graphql.type.Rating as ApiRating

class ProgressTrainingExercise {
    var exerciseN: Int = 0
    var seriesSuffix: String? = null
    var format: String? = null
    var setName: String? = null
    var note: String? = null
    var previousNote: String? = null
    var repeats: String? = null
    var id: Int = 0
    var exerciseId: Int = 0
    var groupId: Int = 0
    var series: Int = 0
    /**
     * Every slot starts at 0. Any index outside 0 to 14 in the accessors below throws
     * ArrayIndexOutOfBoundsException.
     */
    var repetitions: IntArray = IntArray(15)
    var repetitionPlaceholders: IntArray = IntArray(15)
    var weights: FloatArray = FloatArray(15)
    var weightPlaceholders: FloatArray = FloatArray(15)

    // 设置某一组的次数
    fun setRepetitionAt(index: Int, value: Int) {
        repetitions[index] = value
    }

    // 设置某一组的组数（或重复次数）
    fun setRepetitionPlaceholderAt(index: Int, value: Int) {
        repetitionPlaceholders[index] = value
    }

    // 设置某一组的负载（重量）
    fun setWeightAt(index: Int, value: Float) {
        weights[index] = value
    }

    fun getRepetitionPlaceholderAt(index: Int): Int = repetitionPlaceholders[index]

    // 设置某一组的分数
    fun setWeightPlaceholderAt(index: Int, value: Float) {
        weightPlaceholders[index] = value
    }

    // 获取某一组的分数
    fun getWeightPlaceholderAt(index: Int): Float {
        return weightPlaceholders[index]
    }

    enum class Rating(var rating: Int) {
        EASY(10), MEDIUM(5), HARD(1);

        companion object {
            /**
             * Only the exact stored values match, so fromValue(5) gives MEDIUM while fromValue(4)
             * gives null.
             */
            fun fromValue(value: Int): Rating? {
                return when (value) {
                    1 -> HARD
                    5 -> MEDIUM
                    10 -> EASY
                    else -> null
                }
            }
            /**
             * A null argument falls to the else branch and yields null.
             */
            fun fromApiRating(value: ApiRating?): Rating? = when(value) {
                ApiRating.EASY -> EASY
                ApiRating.MEDIUM -> MEDIUM
                ApiRating.HARD -> HARD
                else -> null
            }
            /**
             * Delegates to fromValue, so Java callers get the same mapping statically.
             */
            @JvmStatic
            fun fromRating(rating: Int): ProgressTrainingExercise.Rating? {
                return fromValue(rating)
            }
        }
    }


    var rating: Rating? = null
    var previousRating: Rating? = null
    var counterWeights: Boolean? = null
    var counterRepetitions: Boolean? = null
    var notes: String? = null
    var repsSuffix: String? = null
    var exerciseTag: String? = null
    var trainingDayN: Int = 0
    var rest: String? = null
}
