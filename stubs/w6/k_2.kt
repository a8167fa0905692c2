// Stand-in for R8's name of kotlin.text.MatchResult: the real interface.
package w6

typealias k_2 = kotlin.text.MatchResult
