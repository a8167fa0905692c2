// Stand-in for R8's name of androidx.compose.foundation.gestures.Orientation, relocated into this package by R8.
package app.flow2

typealias X_2 = androidx.compose.foundation.gestures.Orientation
