package unnamed;

/**
 * The app's own icon set as the sign-in screens use it: the app mark, the e-mail, password and
 * invite field icons, the devices icon of the device-limit upsell, the TV QR icon, the password
 * field's eye and crossed-out eye, the search field's clear glyph (also the cross that removes a
 * friend) and the passport's weekly task icons. The
 * decompiled files also call this set PathCircle and aa0.
 */
public final class IconResources {
    private IconResources() {
    }

    public static final ImageVector appIcon = new ImageVector("app");
    public static final ImageVector email = new ImageVector("email");
    public static final ImageVector password = new ImageVector("lock");
    public static final ImageVector invite = new ImageVector("gift");
    public static final ImageVector devices = new ImageVector("devices");
    /** The plan tab's plan mark and the external-link glyph of its "manage on the web" button. */
    public static final ImageVector plan = new ImageVector("plan");
    public static final ImageVector openExternal = new ImageVector("open_external");
    /** The icons of the account and passport pieces (ScreenContent5). */
    public static final ImageVector done = new ImageVector("check");
    /** The referral link's copy and share buttons (ReferralContent). */
    public static final ImageVector copy = new ImageVector("copy");
    public static final ImageVector share = new ImageVector("share");
    public static final ImageVector language = new ImageVector("language");
    public static final ImageVector featured = new ImageVector("star");
    public static final ImageVector chevron = new ImageVector("chevron_right");
    public static final ImageVector alert = new ImageVector("alert");
    public static final ImageVector info = new ImageVector("info");
    public static final ImageVector qr = new ImageVector("qr");
    public static final ImageVector eye = new ImageVector("eye");
    public static final ImageVector eyeOff = new ImageVector("eye_off");
    /** The whitelist info sheet's three lines (ScreenContent4 kind 1: PathCircle.WHEN_ICON, HOW_ICON, NOTE_ICON). */
    public static final ImageVector whitelistWhen = new ImageVector("schedule");
    public static final ImageVector whitelistHow = new ImageVector("route");
    public static final ImageVector whitelistNote = new ImageVector("info");
    /** The passport's three steps (ScreenContent4 kind 4: PathCircle.STEP_ONE_ICON, STEP_TWO_ICON, STEP_THREE_ICON). */
    public static final ImageVector stepOne = new ImageVector("step_one");
    public static final ImageVector stepTwo = new ImageVector("step_two");
    public static final ImageVector stepThree = new ImageVector("step_three");
    /** The rotation form's round button (RenderLambda kind 6). */
    public static final ImageVector rotate = new ImageVector("rotate");
    /** The magnifier at the start of the locations search field. */
    public static final ImageVector search = new ImageVector("search");
    /** The clear glyph at the end of the locations search field. */
    public static final ImageVector clear = new ImageVector("clear");
    /** The support tab's "new" button and its help link. */
    public static final ImageVector add = new ImageVector("add");
    public static final ImageVector help = new ImageVector("help");
    /** The passport's weekly task icons (AppScreens.iconForBadge): new country, share, customise, ten days, set a stamp, pieces. */
    public static final ImageVector weekNewCountry = new ImageVector("week_new_country");
    public static final ImageVector weekShare = new ImageVector("week_share");
    public static final ImageVector weekCustomize = new ImageVector("week_customize");
    public static final ImageVector weekDays10 = new ImageVector("week_days10");
    public static final ImageVector weekSetStamp = new ImageVector("week_set_stamp");
    public static final ImageVector weekPieces = new ImageVector("week_pieces");
    /** The passport's header (duel) and tiles (sets, badges), and the lock of its local-only note (ScreenContent2 kind 1). */
    public static final ImageVector duel = new ImageVector("duel");
    public static final ImageVector sets = new ImageVector("sets");
    public static final ImageVector badges = new ImageVector("badges");
    public static final ImageVector lock = new ImageVector("lock");

    /** The quick settings' rows, the split screen's close and radio marks, the device rows' remove. */
    public static final ImageVector kill = new ImageVector("kill");
    public static final ImageVector split = new ImageVector("split");
    public static final ImageVector alwaysOn = new ImageVector("alwaysOn");
    public static final ImageVector close = new ImageVector("close");
    public static final ImageVector back = new ImageVector("back");
    public static final ImageVector radioOn = new ImageVector("radioOn");
    public static final ImageVector radioOff = new ImageVector("radioOff");
    public static final ImageVector remove = new ImageVector("remove");
    /** The update card and notices. */
    public static final ImageVector update = new ImageVector("update");
}
