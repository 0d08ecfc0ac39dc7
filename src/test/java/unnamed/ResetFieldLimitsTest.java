package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The reset screen's field handlers (ShareLinkHandler kinds 5 and 6): typed text is cut to 254
 * characters for the e-mail and 256 for the new password, and typing clears the field's error.
 */
public class ResetFieldLimitsTest {

    @Test
    public void typedTextIsCutToTheFieldLimitAndClearsTheError() {
        String typed = "a".repeat(300);
        MutableState email = SnapshotStateKt.mutableStateOf("");
        MutableState emailError = SnapshotStateKt.mutableStateOf("reset.err");
        new ShareLinkHandler(email, emailError, (byte) 5).invoke(typed);
        assertEquals(254, ((String) email.getValue()).length());
        assertNull(emailError.getValue());

        MutableState password = SnapshotStateKt.mutableStateOf("");
        new ShareLinkHandler(password, SnapshotStateKt.mutableStateOf(null), (byte) 6).invoke(typed);
        assertEquals(256, ((String) password.getValue()).length());
    }
}
