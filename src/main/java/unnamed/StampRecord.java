package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The user's passport as the server last sent it (GET /client/passport, parsed by
 * SnapshotCodec.parseProfile): the collector number, the chosen nickname, title and cover, today's
 * and the current run's minutes, the stamps per country (code to StampProgress), the earned
 * achievements and collections (id to earned-at time), the covers owned, the week's goals and the
 * count of unseen events.
 */
public final class StampRecord {
    public final String collectorNo;
    public final String nickname;
    public final String titleId;
    public final String coverId;
    public final Integer tzOffsetMin;
    public final boolean tester;
    public final boolean premium;
    public final boolean chapter2Open;
    public final boolean companion;
    public final String todayDay;
    public final int todayMinutes;
    public final int todayPieces;
    public final Integer nextPieceAtMinute;
    public final String runCountry;
    public final int runMinutes;
    public final Map stamps;
    public final Map achievements;
    public final Map collections;
    public final List covers;
    public final String weekKey;
    public final List goals;
    public final int expeditionsDone;
    public final int unseenEvents;
    public final long updatedAt;

    public StampRecord(String collectorNo, String nickname, String titleId, String coverId, Integer tzOffsetMin,
            boolean tester, boolean premium, boolean chapter2Open, boolean companion, String todayDay,
            int todayMinutes, int todayPieces, Integer nextPieceAtMinute, String runCountry, int runMinutes,
            Map stamps, Map achievements, Map collections, List covers, String weekKey, List goals,
            int expeditionsDone, int unseenEvents, long updatedAt) {
        this.collectorNo = collectorNo;
        this.nickname = nickname;
        this.titleId = titleId;
        this.coverId = coverId;
        this.tzOffsetMin = tzOffsetMin;
        this.tester = tester;
        this.premium = premium;
        this.chapter2Open = chapter2Open;
        this.companion = companion;
        this.todayDay = todayDay;
        this.todayMinutes = todayMinutes;
        this.todayPieces = todayPieces;
        this.nextPieceAtMinute = nextPieceAtMinute;
        this.runCountry = runCountry;
        this.runMinutes = runMinutes;
        this.stamps = stamps;
        this.achievements = achievements;
        this.collections = collections;
        this.covers = covers;
        this.weekKey = weekKey;
        this.goals = goals;
        this.expeditionsDone = expeditionsDone;
        this.unseenEvents = unseenEvents;
        this.updatedAt = updatedAt;
    }
}
