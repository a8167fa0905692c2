// Stand-in for R8's name of Crashlytics' Settings.FeatureFlagData (the feature flags a MeasureRecord carries); no member is read
package app.measure.data;

public final class MeasureAttribute {
}
