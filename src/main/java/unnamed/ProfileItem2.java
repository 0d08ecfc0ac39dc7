package unnamed;

/**
 * A connection profile (a server entry of the list). Only what the files in the build use is
 * written: ResetSessionCoroutine's kind 1 and the view model pass it on as the active profile; the
 * files still left out read more of it.
 */
public final class ProfileItem2 {
    /** The profile's name (ActionReceiver shows it as the active name). */
    public String name;
    /** The server's id, its country code and whether the running connection uses it (the stamp sheet's rows). */
    public String id;
    public String countryCode;
    public boolean active;

    public ProfileItem2() {
    }

    public ProfileItem2(String id, String name, String countryCode, boolean active) {
        this.id = id;
        this.name = name;
        this.countryCode = countryCode;
        this.active = active;
    }

    /** Hidden entries are left out of the stamp sheet; the list the view model gives holds none. */
    public boolean isHidden() {
        return false;
    }
}
