/*
 * Runs the account, device, server, billing and support flows end to end through the app's
 * repository objects against TestBackend. Each test checks both the Result a call returns and the
 * state of AppSession. setUp resets the backend and draws a new email before every test, so
 * accounts never carry over. Failures are read through exceptionOrNull()?.message, which these
 * tests compare with the backend's error codes. Codes the backend sends out are read back with
 * stub.lastCode(email, kind), where kind names the flow.
 */
package com.belvetec.ang.colitu.repository

import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppSession
import unnamed.TestBackend

/** The backend jobs through the app's repositories, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendJobsTest {
    /**
     * A custom getter, so each access reads TestBackend.stub anew, including after reset().
     */
    private val stub get() = TestBackend.stub
    private lateinit var email: String

    @Before
    fun setUp() {
        // Clears the backend first; email() then supplies the address this test registers with.
        TestBackend.reset()
        email = TestBackend.email()
    }

    @Test
    fun registerThenVerifyEmailWithTheMailedCode() = runBlocking<Unit> {
        // Registering signs the app in at once, before the email is verified.
        ColituAuthRepository.register(email, "password1").getOrThrow()
        assertTrue(AppSession.isSignedIn())
        // Completion fails with EMAIL_NOT_VERIFIED until a code is accepted, and a malformed code
        // is refused with VERIFICATION_CODE_INVALID.
        assertEquals("EMAIL_NOT_VERIFIED", ColituAuthRepository.tryCompleteVerification().exceptionOrNull()?.message)
        assertEquals("VERIFICATION_CODE_INVALID", ColituAuthRepository.verifyEmail("000000x").exceptionOrNull()?.message)
        // Once the "verify" code is accepted, the same completion call returns the account's
        // email.
        ColituAuthRepository.verifyEmail(stub.lastCode(email, "verify")).getOrThrow()
        assertEquals(email, ColituAuthRepository.tryCompleteVerification().getOrThrow().email)
    }

    @Test
    fun wrongPasswordIsRefusedWithoutEndingAnything() = runBlocking<Unit> {
        ColituAuthRepository.register(email, "password1").getOrThrow()
        // Drops only the local session, so the login below starts signed out.
        AppSession.reset()
        // A refused login reports INVALID_CREDENTIALS and creates no session.
        assertEquals("INVALID_CREDENTIALS", ColituAuthRepository.login(email, "password2").exceptionOrNull()?.message)
        assertFalse(AppSession.isSignedIn())
    }

    @Test
    fun twoFactorSignInNeedsTheCode() = runBlocking<Unit> {
        ColituAuthRepository.register(email, "password1").getOrThrow()
        // Logging out before enabling two-factor sends the next login through the MFA step.
        ColituAuthRepository.logout()
        stub.enableTwoFactor(email)
        // With two-factor on, even the right password yields MFA_REQUIRED and no session. mfaLogin
        // with the "mfa" code then completes the sign-in.
        assertEquals("MFA_REQUIRED", ColituAuthRepository.login(email, "password1").exceptionOrNull()?.message)
        assertFalse(AppSession.isSignedIn())
        ColituAuthRepository.mfaLogin(stub.lastCode(email, "mfa")).getOrThrow()
        assertTrue(AppSession.isSignedIn())
    }

    @Test
    fun passwordResetWithTheMailedCode() = runBlocking<Unit> {
        ColituAuthRepository.register(email, "password1").getOrThrow()
        ColituAuthRepository.logout()
        ColituAuthRepository.requestPasswordReset(email).getOrThrow()
        // The "reset" code sets password2. After that, password1 is refused and password2 is
        // accepted.
        ColituAuthRepository.confirmPasswordReset(email, stub.lastCode(email, "reset"), "password2").getOrThrow()
        assertEquals("INVALID_CREDENTIALS", ColituAuthRepository.login(email, "password1").exceptionOrNull()?.message)
        ColituAuthRepository.login(email, "password2").getOrThrow()
    }

    @Test
    fun tvIsSignedInOnceThePhoneApprovesItsCode() = runBlocking<Unit> {
        // The TV starts the link while signed out and gets a display code and a poll token.
        // Polling reports "pending" until a signed-in phone approves the code.
        val tv = ColituAuthRepository.startTvLink().getOrThrow()
        assertEquals("pending", ColituAuthRepository.pollTvLink(tv.pollToken).getOrThrow())
        ColituAuthRepository.register(email, "password1").getOrThrow()
        // Redeeming the lowercased code returns the original code, so redemption ignores case.
        assertEquals(tv.code, ColituAuthRepository.redeemLink(tv.code.lowercase()).getOrThrow().code)
        ColituAuthRepository.approveLink(tv.code).getOrThrow()
        // With the local session cleared, the sign-in can only come from the poll: "completed" is
        // followed by fetchMe returning the account that approved the code.
        AppSession.reset()
        assertEquals("completed", ColituAuthRepository.pollTvLink(tv.pollToken).getOrThrow())
        assertEquals(email, ColituAuthRepository.fetchMe().email)
    }

    @Test
    fun devicesListThisOneAndRemovingItSignsOut() = runBlocking<Unit> {
        ColituAuthRepository.register(email, "password1").getOrThrow()
        val devices = ColituAccountRepository.fetchDevices().getOrThrow()
        // Right after registering, exactly one device is listed, and it is marked current.
        assertEquals(listOf(true), devices.map { it.current })
        // Disconnecting the current device ends the local session.
        ColituAccountRepository.disconnectDevice(devices[0].id).getOrThrow()
        assertFalse(AppSession.isSignedIn())
    }

    @Test
    fun selectedServerGivesTheConnectCandidates() = runBlocking<Unit> {
        ColituAuthRepository.register(email, "password1").getOrThrow()
        val servers = ColituServerRepository.fetchServers().getOrThrow().servers
        // The first server in the list is the recommended one.
        assertTrue(servers.first().isRecommended)
        ColituServerRepository.selectServer("nl-ams-1").getOrThrow()
        val configs = ColituServerRepository.fetchConfigCandidates().getOrThrow()
        // After nl-ams-1 is selected, every config candidate belongs to that server.
        assertEquals(listOf("nl-ams-1"), configs.map { it.serverId }.distinct())
        ColituServerRepository.selectServer("jp-tyo-1").getOrThrow()
        // jp-tyo-1 can be selected, but fetching its configs on this account fails with
        // PREMIUM_REQUIRED.
        assertEquals("PREMIUM_REQUIRED", ColituServerRepository.fetchConfigCandidates().exceptionOrNull()?.message)
    }

    @Test
    fun checkoutStartsAnOrderThatStaysUnpaid() = runBlocking<Unit> {
        ColituAuthRepository.register(email, "password1").getOrThrow()
        // A newly registered account has no active subscription.
        assertFalse(ColituBillingRepository.fetchSubscription().getOrThrow().active)
        val plan = ColituBillingRepository.fetchPlans().getOrThrow().first { it.durationMonths == 12 }
        val method = ColituBillingRepository.fetchPaymentMethods().getOrThrow().first { it.key == "sbp" }
        val quote = ColituBillingRepository.quote(plan, 2, method.key).getOrThrow()
        // For a plan amount A and a quantity of 2, the total is 2A plus the quoted commission. For
        // example, A=1000 with a commission of 50 gives 2050.
        assertEquals(plan.amountMinor * 2 + quote.commissionAmountMinor, quote.customerTotalMinor)
        val order = ColituBillingRepository.createPayment(plan, 2, method.key).getOrThrow()
        // The new order stays pending and the subscription stays inactive, because nothing has
        // paid it.
        assertEquals("pending", ColituBillingRepository.fetchOrderStatus(order.paymentId).getOrThrow())
        assertFalse(ColituBillingRepository.fetchSubscription().getOrThrow().active)
    }

    @Test
    fun supportRequestWithAttachmentAndReply() = runBlocking<Unit> {
        ColituAuthRepository.register(email, "password1").getOrThrow()
        val file = ColituSupportRepository.Attachment("log.txt", byteArrayOf(1, 2, 3))
        // The diagnostics report is built from the application context, a location label, a
        // protocol name, a flag and null. It is sent with the new conversation.
        val report = ColituSupportRepository.diagnostics(RuntimeEnvironment.getApplication(), "DE (de-fra-1)", "vless", true, null)
        val conv = ColituSupportRepository.create("No connection", "It fails", listOf(file), report).getOrThrow()
        ColituSupportRepository.reply(conv.id, "More details", emptyList()).getOrThrow()
        // The reply adds to the same conversation; it does not open another one.
        assertEquals(listOf(conv.id), ColituSupportRepository.conversations().getOrThrow().map { it.id })
        val messages = ColituSupportRepository.messages(conv.id).getOrThrow()
        // The messages come in order: the opening request, one not from this user, then the reply.
        assertEquals(listOf(true, false, true), messages.map { it.mine })
        // The first message's attachment downloads back as the same three bytes.
        assertArrayEquals(file.data, ColituSupportRepository.attachment(messages[0].attachments.single().id))
    }
}
