/*
 * Immutable value holding a link start response, made of code, url, poll token, expiry and poll
 * interval in seconds. Equality, hashing and toString all cover all five fields.
 */
package unnamed;

public final class LinkStart {
    public final long expiresInSeconds;
    public final String code;
    public final long intervalSeconds;
    public final String pollToken;
    public final String url;

    /**
     * Argument order differs from field order: code, url, expiry, poll token, then interval, so
     * the two longs and the last two strings are easy to swap by mistake.
     */
    public LinkStart(String str, String str2, long j, String str3, long j2) {
        this.code = str;
        this.url = str2;
        this.pollToken = str3;
        this.expiresInSeconds = j;
        this.intervalSeconds = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkStart)) {
            return false;
        }
        LinkStart linkStart = (LinkStart) obj;
        // The string fields are dereferenced directly, so code, url and pollToken must be non-null
        // for equals to return normally.
        return this.code.equals(linkStart.code) && this.url.equals(linkStart.url) && this.pollToken.equals(linkStart.pollToken) && this.expiresInSeconds == linkStart.expiresInSeconds && this.intervalSeconds == linkStart.intervalSeconds;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order code, url, pollToken, expiresInSeconds, with 31 passed to
        // each combine step. intervalSeconds is added last without a further multiplier.
        int d = HashCombiner.combine(this.pollToken, HashCombiner.combine(this.url, this.code.hashCode() * 31, 31), 31);
        int i = HashCombiner.combineLong(d, 31, this.expiresInSeconds);
        return Long.hashCode(this.intervalSeconds) + i;
    }

    @Override
    public final String toString() {
        StringBuilder s = StringConcat.start("LinkStart(code=", this.code, ", url=", this.url, ", pollToken=");
        s.append(this.pollToken);
        s.append(", expiresInSeconds=");
        s.append(this.expiresInSeconds);
        s.append(", intervalSeconds=");
        s.append(this.intervalSeconds);
        s.append(")");
        return s.toString();
    }
}
