package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factories, by kind: 0 the VPN service's start thread.
 */
public final class ThreadFactoryImpl implements ThreadFactory {
    public final byte kind;

    public ThreadFactoryImpl(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "StartCore-VPN");
        thread.setDaemon(true);
        return thread;
    }
}
