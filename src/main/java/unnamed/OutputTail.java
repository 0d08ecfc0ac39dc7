package unnamed;

import java.util.ArrayDeque;

/** The last lines a client process wrote (ProcessWatcher mode 0 keeps csl-client's stderr in one). */
public final class OutputTail {
    public static final int MAX_LINES = 20;
    private final ArrayDeque<String> lines = new ArrayDeque<>();

    public synchronized void add(String line) {
        if (lines.size() == MAX_LINES) {
            lines.removeFirst();
        }
        lines.addLast(line);
    }
}
