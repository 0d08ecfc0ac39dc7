/*
 * State holder for a session: it starts neither running nor closed, creates its own lock object
 * and a new SettingsBuilder queue, and keeps callback null until assigned.
 */
package unnamed;

public final class SessionHolder {
    public SessionCallback callback;
    public boolean isClosed;
    public boolean isRunning;
    public final Object lock;
    public final SessionSource source;
    public SettingsBuilder queue;
    public final SessionTimer timer;

    public SessionHolder(SessionSource c, SessionTimer d2) {
        super();
        this.isRunning = false;
        this.isClosed = false;
        this.lock = new Object();
        final SettingsBuilder settingsBuilder = new SettingsBuilder((byte) 0);
        this.queue = settingsBuilder;
        this.source = c;
        this.timer = d2;
    }
}
