/*
 * Carries a ResolvableApiException as an AppDatabaseHolder subclass.
 */
package app.draft

import com.google.android.gms.common.api.ResolvableApiException

data class ResolutionRequired(val exception: ResolvableApiException) : AppDatabaseHolder()
