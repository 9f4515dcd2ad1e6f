package com.ai.pbp.database.`object`.training

class TrainingDraft {
    var duration: Int = 0
    var name: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var notes: String? = null
    /**
     * Stored as the enum's string value rather than the enum itself, defaulting to EXERCISE.
     */
    var contentType: String = ContentType.EXERCISE.value
    var workoutPlaces: List<String> = mutableListOf()

    /**
     * Keeps every default: duration 0, null texts, EXERCISE and no places.
     */
    constructor()
    constructor(
        duration: Int, 
        name: String?, 
        description: String?, 
        imageUrl: String?, 
        notes: String?, 
        contentType: String, 
        workoutPlaces: List<String>
    ) {
        this.duration = duration
        this.name = name
        this.description = description
        this.imageUrl = imageUrl
        this.notes = notes
        this.contentType = contentType
        // Assigns the caller's list reference, so later changes to that list show here.
        this.workoutPlaces = workoutPlaces
    }
}
