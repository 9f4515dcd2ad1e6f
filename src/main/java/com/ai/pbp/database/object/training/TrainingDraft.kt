/*
 * A plain mutable record for one training item. It can be built empty with defaults or from all
 * seven values at once. contentType is stored as the string value of a ContentType entry, not as
 * the enum itself.
 */
package com.ai.pbp.database.`object`.training

class TrainingDraft {
    var id: Int = 0
    var description: String? = null
    var title: String? = null
    var video: String? = null
    var youtubeId: String? = null
    var contentType: String = ContentType.EXERCISE.value
    /**
     * Starts as an empty list; the full constructor swaps in the caller's list reference without
     * copying it.
     */
    var workoutPlaces: List<String> = mutableListOf()

    /**
     * Keeps every default: id 0, null texts, EXERCISE and no places.
     */
    constructor()
    constructor(
        id: Int, 
        description: String?, 
        title: String?, 
        video: String?, 
        youtubeId: String?, 
        contentType: String, 
        workoutPlaces: List<String>
    ) {
        this.id = id
        this.description = description
        this.title = title
        this.video = video
        this.youtubeId = youtubeId
        this.contentType = contentType
        this.workoutPlaces = workoutPlaces
    }
}
