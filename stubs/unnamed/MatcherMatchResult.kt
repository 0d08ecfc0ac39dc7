/*
 * Stand-in for the Kotlin standard library's MatcherMatchResult (private to kotlin.text): the
 * match a matcher just found in an input, as Regex.find gives it.
 */
package unnamed

import java.util.regex.Matcher

class MatcherMatchResult(matcher: Matcher, input: CharSequence) :
    MatchResult by matcher.pattern().toRegex().find(input, matcher.start())!!
