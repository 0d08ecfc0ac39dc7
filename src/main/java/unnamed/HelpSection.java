package unnamed;

/**
 * The sections of the passport's help sheet, one per help link on the passport screen: how it
 * works, the next stamp, the week's goals, the sets (collections) and the badges.
 */
public enum HelpSection {
    How,
    Next,
    Weekly,
    Sets,
    Badges
}
