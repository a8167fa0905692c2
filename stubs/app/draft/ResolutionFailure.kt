// Stand-in for the app's alias of Play Services' ResolvableApiException (com.google.android.gms.common.api).
package app.draft

typealias ResolutionFailure = com.google.android.gms.common.api.ResolvableApiException
