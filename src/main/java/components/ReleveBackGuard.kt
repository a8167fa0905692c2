package components

/** The back action of the IBMR screen and its leave dialog. */
typealias ReleveBackGuard = app.photos.SessionEndConfirmation
