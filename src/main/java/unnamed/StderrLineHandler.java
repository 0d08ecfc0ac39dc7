package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * One line of a client's stderr, as ProcessWatcher mode 0 reads them (kind 1, csl-client): the line is
 * logged and kept in the output's tail, and {@code carrier up} marks the carrier as standing.
 */
public final class StderrLineHandler implements Function1<String, Unit> {
    public final Ref.BooleanRef carrierUp;
    public final long startedAt;
    public final OutputTail tail;
    public final byte kind;

    public StderrLineHandler(Ref.BooleanRef carrierUp, long startedAt, OutputTail tail, byte kind) {
        this.carrierUp = carrierUp;
        this.startedAt = startedAt;
        this.tail = tail;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String line) {
        tail.add(line);
        if (!carrierUp.element && line.trim().equals("carrier up")) {
            carrierUp.element = true;
            AppLogger.LOGGER.logMessage(4, "com.colitulu",
                    "Colitu: CSL alpha: carrier up after " + (System.currentTimeMillis() - startedAt) + " ms", null);
        }
        AppLogger.LOGGER.logMessage(3, "com.colitulu", "csl-client: " + line, null);
        return Unit.INSTANCE;
    }
}
