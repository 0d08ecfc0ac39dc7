package unnamed;

/**
 * The passport's weekly tasks (the week visa shows the current one's icon): a new country, a
 * share, customising the passport, ten days, setting a stamp, and pieces.
 */
public enum WeeklyTask {
    NewCountry,
    Share,
    Customize,
    Days10,
    SetStamp,
    Pieces
}
