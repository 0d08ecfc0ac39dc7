/*
 * Immutable value describing one support conversation, built from a Gson JsonObject by fromJson
 * and compared field by field. equals, hashCode and toString all cover the same six fields in the
 * same order, so two summaries parsed from the same answer compare equal and hash alike.
 */
package unnamed;

import com.belvetec.ang.colitu.data.ColituSupportKt;
import com.google.gson.JsonObject;
import java.time.Instant;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A support conversation as listed (its toString names it ColituSupportConversation, the Kotlin
 * layer's name). id, subject, status and lastMessage must be non-null, because equals calls their
 * equals methods. Only lastMessageAt may be null.
 */
public final class ConversationSummary {
    public final String id;
    public final String subject;
    public final String status;
    /**
     * Unread count; fromJson stores 0 when the field is missing or is not a parseable integer.
     */
    public final int unread;
    public final String lastMessage;
    /**
     * The only field that equals compares with Intrinsics.areEqual, and hashCode maps it to 0 when
     * null, so null is accepted here.
     */
    public final Instant lastMessageAt;

    /**
     * Arguments are stored in declaration order: id, subject, status, unread, lastMessage,
     * lastMessageAt; defaults are applied only in fromJson, never here.
     */
    public ConversationSummary(String string2, String string3, String string4, int n, String string5, Instant instant) {
        this.id = string2;
        this.subject = string3;
        this.status = string4;
        this.unread = n;
        this.lastMessage = string5;
        this.lastMessageAt = instant;
    }

    /**
     * The conversation an API answer describes; null without an id. A missing subject is "", a
     * missing status "open", a missing last message "" (the list shows the status then).
     */
    public static ConversationSummary fromJson(JsonObject json) {
        String id = ColituSupportKt.str(json, "id");
        if (id == null) {
            return null;
        }
        String subject = ColituSupportKt.str(json, "subject");
        String status = ColituSupportKt.str(json, "status");
        // unread is read as a string and parsed with toIntOrNull, so "3" gives 3 while "3.0" or
        // "abc" give 0.
        String unread = ColituSupportKt.str(json, "unread");
        Integer count = unread == null ? null : StringsKt.toIntOrNull(unread);
        String lastMessage = ColituSupportKt.str(json, "last_message");
        return new ConversationSummary(id, subject == null ? "" : subject, status == null ? "open" : status,
                count == null ? 0 : count, lastMessage == null ? "" : lastMessage, ColituSupportKt.instant(json, "last_message_at"));
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConversationSummary)) {
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false.
        ConversationSummary other = (ConversationSummary)object;
        String string2 = this.id;
        String string3 = other.id;
        if (!string2.equals(string3)) {
            return false;
        }
        string2 = this.subject;
        string3 = other.subject;
        if (!string2.equals(string3)) {
            return false;
        }
        string2 = this.status;
        string3 = other.status;
        if (!string2.equals(string3)) {
            return false;
        }
        int n = this.unread;
        int n2 = other.unread;
        if (n != n2) {
            return false;
        }
        string2 = this.lastMessage;
        string3 = other.lastMessage;
        if (!string2.equals(string3)) {
            return false;
        }
        Instant instant = this.lastMessageAt;
        Instant instant2 = other.lastMessageAt;
        return Intrinsics.areEqual(instant, instant2);
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash and, for each later field, passes the running value and 0x1F to
        // HashCombiner; it ends by adding lastMessageAt's hash, or 0 when it is null. This covers
        // the same fields as equals, so equal summaries hash alike.
        int n = this.id.hashCode();
        int n2 = n * 0x1F;
        String string2 = this.subject;
        int n3 = HashCombiner.combineString(string2, n2, 0x1F);
        string2 = this.status;
        int n4 = HashCombiner.combineString(string2, n3, 0x1F);
        n2 = this.unread;
        int n5 = HashCombiner.combine(n2, n4, 0x1F);
        string2 = this.lastMessage;
        int n6 = HashCombiner.combineString(string2, n5, 0x1F);
        Instant instant = this.lastMessageAt;
        int n7 = instant == null ? 0 : instant.hashCode();
        return n6 + n7;
    }

    @Override
    public final String toString() {
        // lastMessageAt is appended as an Object, so a missing timestamp prints as null.
        StringBuilder stringBuilder = TextBuilders.create("ColituSupportConversation(id=", this.id, ", subject=", this.subject, ", status=");
        String string2 = this.status;
        StringBuilder stringBuilder2 = stringBuilder.append(string2).append(", unread=");
        int n = this.unread;
        StringBuilder stringBuilder3 = stringBuilder2.append(n).append(", lastMessage=");
        string2 = this.lastMessage;
        StringBuilder stringBuilder4 = stringBuilder3.append(string2).append(", lastMessageAt=");
        Instant instant = this.lastMessageAt;
        return stringBuilder4.append(instant).append(")").toString();
    }
}
