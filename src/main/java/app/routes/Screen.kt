package app.routes

/**
 * Base of the route objects that build a route string from their arguments.
 */
abstract class Screen
