// Stand-in for R8's name of the stdlib's MatcherMatchResult (internal there): the match the matcher just found,
// handed on to the real MatchResult that Regex.find gives for the same pattern, input and start.
package w6

import java.util.regex.Matcher

class l_2(matcher: Matcher, input: CharSequence) : MatchResult by matcher.pattern().toRegex().find(input, matcher.start())!!
