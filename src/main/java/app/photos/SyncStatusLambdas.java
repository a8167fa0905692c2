package app.photos;

import app.screens.StatusTextLambda;

/** The sync error dialog's fixed slots: its icon and its title. */
public abstract class SyncStatusLambdas {
    public static final U.a_2 errorIcon = new U.a_2(new StatusTextLambda(0, null), false, 1457019305);
    public static final U.a_2 errorTitle = new U.a_2(new StatusTextLambda(2, null), false, -1220417372);
}
