/*
 * Holds the four values of an authentication reply (access token, refresh token, token type and
 * expiry) as an immutable value. Its equality, hash and text form cover all four fields, and any
 * of them may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AuthResponse {
    public final String accessToken;
    public final String refreshToken;
    public final String tokenType;
    public final Long expiresIn;

    public AuthResponse(String accessToken, String refreshToken, String tokenType, Long expiresIn) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.tokenType = tokenType;
        this.expiresIn = expiresIn;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthResponse)) {
            return false;
        }
        AuthResponse that = (AuthResponse) other;
        // Fields are compared with null-safe equality, so two responses with null refresh tokens
        // and otherwise equal fields are equal.
        return Intrinsics.areEqual(this.accessToken, that.accessToken) && Intrinsics.areEqual(this.refreshToken, that.refreshToken) && Intrinsics.areEqual(this.tokenType, that.tokenType) && Intrinsics.areEqual(this.expiresIn, that.expiresIn);
    }

    @Override
    public final int hashCode() {
        String str = this.accessToken;
        // Each field is folded in with the multiply-by-31 step, and a null field counts as 0, so a
        // response with all four fields null hashes to 0.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.refreshToken;
        int result2 = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.tokenType;
        int result3 = (result2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Long l = this.expiresIn;
        return result3 + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ColituAuthResponse(accessToken=");
        sb.append(this.accessToken).append(", refreshToken=").append(this.refreshToken).append(", tokenType=").append(this.tokenType).append(", expiresIn=").append(this.expiresIn).append(")");
        return sb.toString();
    }
}
