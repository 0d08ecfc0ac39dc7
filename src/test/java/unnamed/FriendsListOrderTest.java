/*
 * Seeds the friends list with two entries, then reads a share link whose collector matches the
 * second one, and checks the list afterwards. readLink builds the link from a pipe-separated
 * payload, encoded as URL-safe Base64 after a '#', and passes it to a ShareLinkHandler built with
 * kind 4. The test and the handler share the SettingsFlows.friends state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Reading a duel link (ShareLinkHandler kind 4) keeps one entry per collector in the friends list,
 * newest first (FocusOrderComparator kind 27).
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsListOrderTest {

    private static void readLink(String nick, String collector) {
        // The payload has five '|'-separated fields with the fourth one empty; the nick and
        // collector are the second and third.
        String payload = "1|" + nick + "|" + collector + "||30";
        // The URL-safe alphabet with no padding keeps '+', '/' and '=' out of the fragment.
        String link = "https://stamps.example/p#" + Base64.getUrlEncoder().withoutPadding()
                .encodeToString(payload.getBytes(StandardCharsets.UTF_8));
        new ShareLinkHandler(SnapshotStateKt.mutableStateOf(null), SnapshotStateKt.mutableStateOf(null), (byte) 4).invoke(link);
    }

    @Test
    public void aReadLinkGoesFirstAndReplacesTheSameCollectorsOldEntry() {
        List seeded = new ArrayList();
        // The seed has collector 111 at 1000 and collector 222 at 500. After "New" is read for
        // 222, the expected list is [New, Old]: the size stays 2 because Older is replaced, and
        // New goes first.
        seeded.add(new TimestampItemBack("Old", "111", null, "00", 1000L));
        seeded.add(new TimestampItemBack("Older", "222", null, "00", 500L));
        SettingsFlows.friends.setValue(seeded);

        readLink("New", "222");

        // The list is raw, so each entry is cast to read its name.
        List friends = (List) SettingsFlows.friends.getValue();
        assertEquals(2, friends.size());
        assertEquals("New", ((TimestampItemBack) friends.get(0)).name);
        assertEquals("Old", ((TimestampItemBack) friends.get(1)).name);
    }
}
