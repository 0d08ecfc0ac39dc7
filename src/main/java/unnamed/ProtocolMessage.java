/*
 * Holds one protocol message as a required type string plus sixteen optional fields, and turns it
 * into a one-line readable summary. The constructor takes a bitmask whose set bits force chosen
 * optional arguments to null. describe() switches on the type, reads only the fields that type
 * needs, and shows any missing one as "?". equals and hashCode cover all seventeen fields, and
 * toString returns the same text as describe().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

// Immutable message record. The "type" field decides which of the optional fields describe() uses.
public final class ProtocolMessage {

    /**
     * Never masked, and it is dereferenced by the switch in describe, by equals and by hashCode,
     * so a null type makes each of them throw NullPointerException.
     */
    public final String type;

    public final Long anchor;

    public final Boolean bootstrap;

    public final String detail;

    public final String skin;

    public final String revision;

    public final String gripClass;

    public final Long byteCount;

    public final String bucket;

    public final String tag;

    public final Long ordinal;

    public final Long lease;

    public final Long window;

    public final Long span;

    public final Long sequence;

    public final Long issuedAt;

    /**
     * Raw map; describe() uses only its size, while equals and hashCode use the map's own equality
     * and hash.
     */
    public final Map skinRevisions;

    // each set bit in defaultsMask (from 2 up to 0x10000) replaces the matching optional argument with null
    public ProtocolMessage(
            String type, Long anchor, Boolean bootstrap, String detail, String skin, String revision,
            String gripClass, Long byteCount, String bucket, String tag, Long ordinal, Long lease,
            Long window, Long span, Long sequence, Long issuedAt, Map skinRevisions, int defaultsMask) {
        // Bit 1 is never tested, so type cannot be nulled through the mask; each later parameter
        // at zero-based position i is cleared by bit 1 << i. For example, defaultsMask 0x12 (0x10
        // + 0x2) stores null for anchor and skin and keeps every other argument.
        this.type = type;
        this.anchor = (defaultsMask & 2) != 0 ? null : anchor;
        this.bootstrap = (defaultsMask & 4) != 0 ? null : bootstrap;
        this.detail = (defaultsMask & 8) != 0 ? null : detail;
        this.skin = (defaultsMask & 0x10) != 0 ? null : skin;
        this.revision = (defaultsMask & 0x20) != 0 ? null : revision;
        this.gripClass = (defaultsMask & 0x40) != 0 ? null : gripClass;
        this.byteCount = (defaultsMask & 0x80) != 0 ? null : byteCount;
        this.bucket = (defaultsMask & 0x100) != 0 ? null : bucket;
        this.tag = (defaultsMask & 0x200) != 0 ? null : tag;
        this.ordinal = (defaultsMask & 0x400) != 0 ? null : ordinal;
        this.lease = (defaultsMask & 0x800) != 0 ? null : lease;
        this.window = (defaultsMask & 0x1000) != 0 ? null : window;
        this.span = (defaultsMask & 0x2000) != 0 ? null : span;
        this.sequence = (defaultsMask & 0x4000) != 0 ? null : sequence;
        this.issuedAt = (defaultsMask & 0x8000) != 0 ? null : issuedAt;
        this.skinRevisions = (defaultsMask & 0x10000) != 0 ? null : skinRevisions;
    }

    // type -> one readable sentence; missing fields show as "?", unknown types return the type itself.
    public final String describe() {
        switch (type) {
        case "session": {
            // Locals are typed Object so the "?" fallback can stand in for a Long or Boolean; with
            // anchor 7 and bootstrap null the result is "session (anchor 7, bootstrap ?)".
            Object anchor = this.anchor;
            if (anchor == null) anchor = "?";
            Object bootstrap = this.bootstrap;
            if (bootstrap == null) bootstrap = "?";
            return "session (anchor " + anchor + ", bootstrap " + bootstrap + ")";
        }
        case "grip": {
            String skin = this.skin;
            if (skin == null) skin = "?";
            String revision = this.revision;
            if (revision == null) revision = "?";
            String gripClass = this.gripClass;
            if (gripClass == null) gripClass = "?";
            String bucket = this.bucket;
            if (bucket == null) bucket = "?";
            Object byteCount = this.byteCount;
            if (byteCount == null) byteCount = "?";
            StringBuilder builder = StringConcat.start("grip (skin ", skin, ", rev ", revision, ", class ");
            StringConcat.append(builder, gripClass, ", bucket ", bucket, ", ");
            // byteCount is appended last, after the text built by the two StringConcat calls, so
            // the sentence always ends with the byte count (or "?") followed by " bytes)".
            return builder.append(byteCount).append(" bytes)").toString();
        }
        case "grip_end": {
            String gripClass = this.gripClass;
            if (gripClass == null) gripClass = "?";
            return StringConcat.concat("grip end (class ", gripClass, ")");
        }
        case "config": {
            Object issuedAt = this.issuedAt;
            if (issuedAt == null) issuedAt = "?";
            // String.valueOf on the Object local prints either the stored number or the "?"
            // fallback.
            return "configuration accepted (issued " + String.valueOf(issuedAt) + ")";
        }
        case "need_config":
            // Reads detail inline rather than through a local, with the same "?" fallback as the
            // other cases.
            return StringConcat.concat("needs a new configuration (", detail == null ? "?" : detail, ")");
        case "config_refused": {
            String detail = this.detail;
            if (detail == null) detail = "?";
            return StringConcat.concat("configuration refused (", detail, "); the last valid one stays");
        }
        case "skin_revs": {
            Map skinRevisions = this.skinRevisions;
            // A null map and an empty map both report 0 skins, so the summary cannot tell them
            // apart.
            int skins = skinRevisions == null ? 0 : skinRevisions.size();
            return StringConcat.concat("skin revisions (", skins, " skins)");
        }
        default:
            // Any type not listed above, such as "ack", returns the bare type string, and all its
            // fields are ignored.
            return type;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProtocolMessage)) return false;
        ProtocolMessage msg = (ProtocolMessage) other;
        // Intrinsics.areEqual is the Kotlin runtime's null-safe equality check, so two null fields
        // count as equal and a null never throws here. Only type is compared with a plain equals
        // call.
        return type.equals(msg.type)
                && Intrinsics.areEqual(anchor, msg.anchor)
                && Intrinsics.areEqual(bootstrap, msg.bootstrap)
                && Intrinsics.areEqual(detail, msg.detail)
                && Intrinsics.areEqual(skin, msg.skin)
                && Intrinsics.areEqual(revision, msg.revision)
                && Intrinsics.areEqual(gripClass, msg.gripClass)
                && Intrinsics.areEqual(byteCount, msg.byteCount)
                && Intrinsics.areEqual(bucket, msg.bucket)
                && Intrinsics.areEqual(tag, msg.tag)
                && Intrinsics.areEqual(ordinal, msg.ordinal)
                && Intrinsics.areEqual(lease, msg.lease)
                && Intrinsics.areEqual(window, msg.window)
                && Intrinsics.areEqual(span, msg.span)
                && Intrinsics.areEqual(sequence, msg.sequence)
                && Intrinsics.areEqual(issuedAt, msg.issuedAt)
                && Intrinsics.areEqual(skinRevisions, msg.skinRevisions);
    }

    @Override
    public final int hashCode() {
        // Builds a 31-multiplier polynomial over the same seventeen fields that equals compares,
        // with each null counted as 0. Equal messages therefore always hash alike, and int
        // overflow simply wraps.
        int result = type.hashCode();
        result = 31 * result + (anchor == null ? 0 : anchor.hashCode());
        result = 31 * result + (bootstrap == null ? 0 : bootstrap.hashCode());
        result = 31 * result + (detail == null ? 0 : detail.hashCode());
        result = 31 * result + (skin == null ? 0 : skin.hashCode());
        result = 31 * result + (revision == null ? 0 : revision.hashCode());
        result = 31 * result + (gripClass == null ? 0 : gripClass.hashCode());
        result = 31 * result + (byteCount == null ? 0 : byteCount.hashCode());
        result = 31 * result + (bucket == null ? 0 : bucket.hashCode());
        result = 31 * result + (tag == null ? 0 : tag.hashCode());
        result = 31 * result + (ordinal == null ? 0 : ordinal.hashCode());
        result = 31 * result + (lease == null ? 0 : lease.hashCode());
        result = 31 * result + (window == null ? 0 : window.hashCode());
        result = 31 * result + (span == null ? 0 : span.hashCode());
        result = 31 * result + (sequence == null ? 0 : sequence.hashCode());
        result = 31 * result + (issuedAt == null ? 0 : issuedAt.hashCode());
        result = 31 * result + (skinRevisions == null ? 0 : skinRevisions.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Logging or concatenating a message prints its summary, so a message with an unknown type
        // shows only its type string.
        return describe();
    }
}
