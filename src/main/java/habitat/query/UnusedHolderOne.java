/*
 * Declares an empty final class here, holding no fields, constructors or methods.
 */
package habitat.query;

public final class UnusedHolderOne { }
