package unnamed;

/**
 * A connection profile (a server entry of the list). Only what the files in the build use is
 * written: ResetSessionCoroutine's kind 1 and the view model pass it on as the active profile; the
 * files still left out read more of it.
 */
public final class ProfileItem2 {
    /** The profile's name (ActionReceiver shows it as the active name). */
    public String name;
}
