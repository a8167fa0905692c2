package components

/** The back action of the habitat form and its leave dialog. */
typealias BackGuard = app.photos.SessionEndConfirmation
