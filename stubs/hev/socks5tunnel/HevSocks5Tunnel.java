/*
 * Stand-in for the native tun2socks library (hev-socks5-tunnel, a C library loaded through JNI),
 * which cannot load on a plain JVM. Like the library, main() takes a YAML config and the TUN
 * descriptor and blocks until quit() is called; it refuses a config without a tunnel section or a
 * socks5 section with a port, and a negative descriptor. It moves no packets.
 */
package hev.socks5tunnel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HevSocks5Tunnel {
    private static final Object lock = new Object();
    private static boolean running;
    private static boolean quitRequested;

    private HevSocks5Tunnel() {
    }

    /** Runs the tunnel; returns 0 after quit(), -1 for a config or descriptor it refuses. */
    public static int main(String config, int tunFd) {
        if (tunFd < 0 || config == null || !config.contains("tunnel:")) {
            return -1;
        }
        Matcher port = Pattern.compile("(?m)^socks5:\\s*$[\\s\\S]*?^\\s+port:\\s*(\\d+)\\s*$").matcher(config);
        if (!port.find() || Integer.parseInt(port.group(1)) < 1 || Integer.parseInt(port.group(1)) > 65535) {
            return -1;
        }
        synchronized (lock) {
            running = true;
            quitRequested = false;
            try {
                while (!quitRequested) {
                    lock.wait();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                running = false;
                lock.notifyAll();
            }
        }
        return 0;
    }

    /** Asks a running main() to return. */
    public static void quit() {
        synchronized (lock) {
            quitRequested = true;
            lock.notifyAll();
        }
    }

    public static boolean isRunning() {
        synchronized (lock) {
            return running;
        }
    }

}
