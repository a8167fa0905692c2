package ibmr

/** The IBMR screen's top bar (title, guarded back, save): IbmrScreenContent, as the screen calls it. */
typealias ReleveTopBar = app.screens.ibmr.IbmrScreenContent
