// Stand-in for R8's name of Crashlytics' Settings.SessionData (the session limits a MeasureRecord carries); no member is read
package J2;

public final class j_2 {
}
