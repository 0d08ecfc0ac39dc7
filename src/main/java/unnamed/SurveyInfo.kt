package unnamed

/**
 * The survey the server offers after a connect (GET /client/survey: `survey.kind`,
 * `survey.conversation_id`). [kind] is lowercased and one of [KNOWN_KINDS]: the NPS score, the
 * product-market-fit question and the churn reason; [conversationId] ties the answer to a support
 * conversation when the server names one.
 */
data class SurveyInfo(@JvmField val kind: String, @JvmField val conversationId: String?) {
    companion object {
        @JvmField val KNOWN_KINDS: Set<String> = setOf("nps", "pmf", "churn")

        /** The PMF question's answers (survey.pmf.<option>), how disappointed the user would be without the app. */
        @JvmField val pmfOptions: List<String> = listOf("very", "somewhat", "not")

        /** The churn survey's reasons (survey.churn.<option>). */
        @JvmField val churnOptions: List<String> = listOf("speed", "stability", "price", "blocked", "other")
    }
}
