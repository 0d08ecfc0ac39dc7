package unnamed

/**
 * The account's referral programme as GET /referral gives it (AppClient.fetchReferral reads it, the
 * referral screen and the invite card show it; ReferralState and PageResult in their files): the invite
 * code and link, the days the invitee and the inviter get, the monthly cap on rewards, the invitations
 * by state, the days earned (this month's rewards too) and the recent rewards, newest first.
 */
data class ReferralInfo(
    @JvmField val code: String,
    @JvmField val link: String,
    @JvmField val inviteeDays: Int,
    @JvmField val rewardDays: Int,
    @JvmField val monthlyCap: Int,
    @JvmField val invited: Int,
    @JvmField val pending: Int,
    @JvmField val rewarded: Int,
    @JvmField val rejected: Int,
    @JvmField val daysEarned: Int,
    @JvmField val rewardedThisMonth: Int,
    @JvmField val recent: List<ReferralReward>,
)

/** One of the referral's recent rewards: the days it gave, its state ("rewarded", "pending", ...) and why, and when. */
data class ReferralReward(
    @JvmField val days: Int,
    @JvmField val status: String,
    @JvmField val reason: String?,
    @JvmField val createdAt: String?,
)
