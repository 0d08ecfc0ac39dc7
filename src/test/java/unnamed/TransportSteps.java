package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The bundled programs the optional transports start from the app's native-library folder: the start
 * command puts a stand-in of each there, a script that runs its Java main (stubs/programs) on this JVM's class
 * path, so the app starts it as it would the real one.
 */
public final class TransportSteps {
    private TransportSteps() {}

    /** Makes the app's nativeLibraryDir a fresh folder holding libcolituengine.so, libcslclient.so and libgeckoclient.so; returns it. */
    public static File installPrograms(Context context) throws IOException {
        File dir = Files.createTempDirectory("native-libs").toFile();
        context.getApplicationInfo().nativeLibraryDir = dir.getAbsolutePath();
        program(dir, "libcolituengine.so", "programs.ColituEngineStub");
        program(dir, "libcslclient.so", "programs.CslClientStub");
        program(dir, "libgeckoclient.so", "programs.GeckoClientStub");
        return dir;
    }

    private static void program(File dir, String name, String mainClass) throws IOException {
        String java = new File(System.getProperty("java.home"), "bin/java").getAbsolutePath();
        File script = new File(dir, name);
        Files.writeString(script.toPath(), "#!/bin/sh\nexec '" + java + "' -cp '" + System.getProperty("java.class.path")
                + "' " + mainClass + " \"$@\"\n");
        if (!script.setExecutable(true)) throw new IOException("cannot make " + script + " executable");
    }
}
