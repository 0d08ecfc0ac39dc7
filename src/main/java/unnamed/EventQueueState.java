package unnamed;

import kotlin.collections.ArrayDeque;

/**
 * The passport events waiting to be shown, oldest first. readCursor is the id of the newest event
 * taken in, ackCursor the id the server was told the user has seen through, highWater the highest
 * id ever taken in. PassportSync feeds it and shows its head.
 */
public final class EventQueueState {
    public final ArrayDeque queue = new ArrayDeque();
    public long readCursor;
    public long ackCursor;
    public long highWater;

    /** The oldest waiting event that can be shown (one whose kind was understood), or null. */
    public TimestampItem peekHead() {
        for (Object item : queue) {
            if (((TimestampItem) item).event != null) {
                return (TimestampItem) item;
            }
        }
        return null;
    }
}
