// Stand-in for a descriptive alias of kotlinx-datetime's number-span parser (NumberSpanParserOperation): inputWithWhitespace() = what the span expects, as its error message names it.
package parser

class DigitSpanParser(private val expected: String) {
    fun inputWithWhitespace(): String = expected
}
