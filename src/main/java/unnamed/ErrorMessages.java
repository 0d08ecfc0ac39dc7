package unnamed;

import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

/**
 * The app's error mapper: an API or engine error code (any letter case) to the message the user
 * reads. Authorization failures read as wrong credentials on a sign-in attempt and as an expired
 * session elsewhere; unknown BILLING_ codes as a payment error; anything else as a generic error.
 * Moved here from AppScreens (which hands on to it) so that it builds without the rest of that
 * file; its other names in the decompiled callers (ErrorMessages.describe,
 * ModifierBuilder.mapErrorMessage, Messages.describe, colituErrorMessage) point here.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static final String errorMessageFor(String code, boolean loginAttempt) {
        List locales = CityData.supportedLanguages;
        String trimmed = StringsKt.trim(code == null ? "" : code).toString();
        String upper = trimmed.toUpperCase(Locale.ROOT);
        upper.getClass();
        known: {
            switch (upper) {
                case "SERVICE_UNAVAILABLE":
                    return CityData.translate("err.network");
                case "BILLING_CHECKOUT_UNAVAILABLE":
                    return CityData.translate("pricing.unavailable");
                case "VERIFICATION_CODE_INVALID":
                    return CityData.translate("verify.err.invalid");
                case "MFA_UNAVAILABLE":
                    return CityData.translate("mfa.err.unavailable");
                case "LINK_DENIED":
                    return CityData.translate("link.invalid");
                case "QUOTA_EXCEEDED":
                    return CityData.translate("err.quota");
                case "IO_ERROR":
                    return CityData.translate("err.network");
                case "PARSE_ERROR":
                    return CityData.translate("err.engine");
                case "SIGNUP_IP_LIMIT":
                    return CityData.translate("err.signupIpLimit");
                case "SUPPORT_FILE_TYPE":
                    return CityData.translate("support.err.file");
                case "AUTH_EXPIRED":
                    break;
                case "GECKO_UNAVAILABLE":
                    return CityData.translate("gecko.err.unavailable");
                case "VERIFICATION_RATE_LIMITED":
                    return CityData.translate("verify.err.wait");
                case "UNAUTHORIZED":
                    break;
                case "ENTITLEMENT_INACTIVE":
                    return CityData.translate("err.noPlan");
                case "TOO_MANY_REQUESTS":
                    return CityData.translate("err.rateLimited");
                case "INVALID_EMAIL":
                    return CityData.translate("auth.err.email");
                case "VERIFICATION_CODE_EXPIRED":
                    return CityData.translate("verify.err.expired");
                case "INVALID_CREDENTIALS":
                    return CityData.translate("err.credentials");
                case "NETWORK_ERROR":
                    return CityData.translate("err.network");
                case "EMAIL_DELIVERY_UNAVAILABLE":
                    return CityData.translate("verify.err.mail");
                case "GECKO_FAILED":
                    return CityData.translate("gecko.err.failed");
                case "SUPPORT_FILE_TOO_LARGE":
                    return CityData.translate("support.err.file");
                case "TIMEOUT":
                    return CityData.translate("err.network");
                case "ENGINE_FAILED":
                    return CityData.translate("err.engine");
                case "ENTITLEMENT_EXPIRED":
                    return CityData.translate("err.noPlan");
                case "SUPPORT_INVALID_INPUT":
                    return CityData.translate("support.err.subject");
                case "PASSWORD_TOO_SHORT":
                    return CityData.translate("auth.err.password");
                case "EMAIL_NOT_VERIFIED":
                    return CityData.translate("err.notVerified");
                case "VPN_PERMISSION_DENIED":
                    return CityData.translate("err.permission");
                case "SIGNUP_BLOCKED":
                    return CityData.translate("err.signupBlocked");
                case "REAUTH_RATE_LIMITED":
                    return CityData.translate("link.err.rate");
                case "FREE_DAILY_LIMIT_REACHED":
                    return CityData.translate("err.quota");
                case "LINK_NOT_FOUND":
                    return CityData.translate("link.invalid");
                case "MFA_INVALID_CODE":
                    return CityData.translate("mfa.err.invalid");
                case "SERVER_NOT_ALLOWED":
                    return CityData.translate("err.noPlan");
                case "DISPOSABLE_EMAIL":
                    return CityData.translate("err.disposableEmail");
                case "ACCOUNT_BLOCKED":
                    return CityData.translate("err.accountBlocked");
                case "CONFIG_EXPIRED":
                    return CityData.translate("err.engine");
                case "USER_EXISTS":
                    return CityData.translate("err.registration");
                case "401":
                    break;
                case "429":
                    return CityData.translate("err.rateLimited");
                case "502":
                    return CityData.translate("err.network");
                case "503":
                    return CityData.translate("err.network");
                case "BILLING_PAYMENT_METHOD_UNAVAILABLE":
                    return CityData.translate("pricing.unavailable");
                case "LINK_EXPIRED":
                    return CityData.translate("link.invalid");
                case "LOGIN_FAILED":
                    return CityData.translate("err.credentials");
                case "AUTH_INVALID_CREDENTIALS":
                    return CityData.translate("err.credentials");
                case "MULTIHOP_NEEDS_VLESS":
                    return CityData.translate("multihop.needsVless");
                case "SUPPORT_CONVERSATION_CLOSED":
                    return CityData.translate("support.closed");
                case "AUTH_INVALID_PASSWORD":
                    return CityData.translate("auth.err.password");
                case "ROTATION_NEEDS_VLESS":
                    return CityData.translate("rotation.needsVless");
                case "PASSWORD_BREACHED":
                    return CityData.translate("err.passwordBreached");
                case "REAUTH_INVALID_PASSWORD":
                    return CityData.translate("link.err.password");
                case "APP_UPDATE_REQUIRED":
                    return CityData.translate("err.updateRequired");
                case "PREMIUM_REQUIRED":
                    return CityData.translate("err.noPlan");
                case "ACCOUNT_UNDER_REVIEW":
                    return CityData.translate("err.accountUnderReview");
                case "MFA_REQUIRED_UPDATE_APP":
                    return CityData.translate("mfa.err.updateApp");
                case "DEVICE_LIMIT_REACHED":
                    return CityData.translate("err.deviceLimit");
                case "RATE_LIMITED":
                    return CityData.translate("err.rateLimited");
                case "TUN_FAILED":
                    return CityData.translate("");
                case "REGION_NOT_SUPPORTED":
                    return CityData.translate("err.region");
                case "MFA_REQUIRED":
                    return CityData.translate("mfa.err.updateApp");
                case "MAINTENANCE_ACTIVE":
                    return CityData.translate("err.maintenance");
                case "REGISTRATION_FAILED":
                    return CityData.translate("err.registration");
                case "CONFIG_NOT_READY":
                    return CityData.translate("err.engine");
                case "SUPPORT_UNAVAILABLE":
                    return CityData.translate("support.err.unavailable");
                case "MULTIHOP_ROUTE_NOT_FOUND":
                    return CityData.translate("multihop.gone");
                case "EMAIL_TAKEN":
                    return CityData.translate("err.registration");
                case "UNREACHABLE":
                    return CityData.translate("err.unreachable");
                case "INVALID_PASSWORD":
                    return CityData.translate("auth.err.password");
                case "MFA_TOKEN_EXPIRED":
                    return CityData.translate("mfa.err.expired");
                case "TUNNEL_TIMEOUT":
                    return CityData.translate("err.unreachable");
                case "VERIFY_FAILED":
                    return CityData.translate("err.verify");
                case "DEVICE_ALREADY_USED":
                    return CityData.translate("err.registration");
                case "NO_SERVER_SELECTED":
                    return CityData.translate("err.noServers");
                case "DEVICE_OVER_LIMIT":
                    return CityData.translate("paused.short");
                case "INVALID_PREFERENCE":
                    return CityData.translate("rotation.err.few");
                case "NO_SERVERS":
                    return CityData.translate("err.noServers");
                case "ENGINE_NOT_STARTED":
                    return CityData.translate("err.engineNotStarted");
                case "CONFIG_CACHE_MISS":
                    return CityData.translate("err.engine");
                case "SERVER_UNAVAILABLE":
                    return CityData.translate("err.network");
                case "REAUTH_INVALID_CODE":
                    return CityData.translate("link.err.code");
                case "TRIAL_ALREADY_USED":
                    return CityData.translate("err.trialUsed");
                case "REAUTH_REQUIRED":
                    return CityData.translate("link.err.reauthRequired");
                case "SERVER_NOT_FOUND":
                    return CityData.translate("err.noServers");
                default:
                    break known;
            }
            // Reached only for the authorization failures above.
            if (loginAttempt) {
                return CityData.translate("err.credentials");
            }
            return CityData.translate("auth.expired");
        }
        if (StringsKt.startsWith(trimmed, "BILLING_", false)) {
            return CityData.translate("err.payment");
        }
        return CityData.translate("err.generic");
    }
}
