package app.shared.core.model

/** The form's name for the one exertion type. */
typealias Exertion = app.core.shared.model.Exertion
