package com.ai.pbp.database.`object`.progress

import com.ai.pbp.api.graphql.type.Rating as ApiRating

class ProgressTrainingExercise {
    var index: Int = 0
    var title: String? = null
    var name: String? = null
    var subtitle: String? = null
    var comment: String? = null
    var footnote: String? = null
    var exerciseKey: String? = null
    var repCount: Int = 0
    var duration: Int = 0
    var restSeconds: Int = 0
    var order: Int = 0
    /**
     * Each array has fixed slots 0..14, so the accessors throw ArrayIndexOutOfBoundsException
     * outside that range; unset slots read 0 or 0.0f.
     */
    var reps: IntArray = IntArray(15)
    var counts: IntArray = IntArray(15)
    var loads: FloatArray = FloatArray(15)
    var scores: FloatArray = FloatArray(15)

    // 设置某一组的次数
    fun setRepAt(index: Int, value: Int) {
        reps[index] = value
    }

    // 设置某一组的组数（或重复次数）
    fun setCountAt(index: Int, value: Int) {
        counts[index] = value
    }

    // 设置某一组的负载（重量）
    fun setLoadAt(index: Int, value: Float) {
        loads[index] = value
    }

    fun getCountAt(index: Int): Int = counts[index]

    // 设置某一组的分数
    fun setScoreAt(index: Int, value: Float) {
        scores[index] = value
    }

    // 获取某一组的分数
    fun getScoreAt(index: Int): Float {
        return scores[index]
    }

    /**
     * Stored values are EASY=10, MEDIUM=5, HARD=1, and fromValue reverses that mapping.
     */
    enum class Rating(var rating: Int) {
        EASY(10), MEDIUM(5), HARD(1);

        companion object {
            /**
             * Any other int, such as 3 or 0, gives null.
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
             * A null or unmatched API rating gives null.
             */
            fun fromApiRating(value: ApiRating?): Rating? = when(value) {
                ApiRating.EASY -> EASY
                ApiRating.MEDIUM -> MEDIUM
                ApiRating.HARD -> HARD
                else -> null
            }
            /**
             * Same result as fromValue, exposed statically for Java callers.
             */
            @JvmStatic
            fun fromRating(rating: Int): ProgressTrainingExercise.Rating? {
                return fromValue(rating)
            }
        }
    }


    var difficulty: Rating? = null
    var feeling: Rating? = null
    var completed: Boolean? = null
    var warmedUp: Boolean? = null
    var notes: String? = null
    var exerciseCode: String? = null
    var exerciseTag: String? = null
    var total: Int = 0
    var rest: String? = null
}
