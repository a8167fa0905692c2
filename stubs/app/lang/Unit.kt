// Stand-in for a descriptive alias of kotlin.Unit (Kotlin callers only): the real Unit under that name.
package app.lang

typealias Unit = kotlin.Unit
