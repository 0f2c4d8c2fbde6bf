/*
 * Starts ExitMain in a separate JVM whose home and working folder are a fresh temp folder, and
 * checks that Exit ends it with status 0. It covers both the case where the log is written and the
 * case where every log name is taken by a folder.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class ExitTest {

    static String where(Class<?> c) throws Exception {
        return new File(c.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
    }

    static int exitCode(Path dir) throws Exception {
        // Uses the test's own Java installation, with a classpath of the locations holding MCR and
        // ExitMain.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process p = new ProcessBuilder(java, "-Duser.home=" + dir, "-cp",
            where(MCR.class) + File.pathSeparator + where(ExitMain.class), "ExitMain")
            .directory(dir.toFile()).inheritIO().start();
        // After at most 60 s, destroyForcibly kills a hung process, and assertTrue then fails
        // before exitValue could throw.
        boolean ended = p.waitFor(60, TimeUnit.SECONDS);
        p.destroyForcibly();
        assertTrue(ended);
        return p.exitValue();
    }

    @Test
    void exitEndsWithZeroAndLeavesTheLog() throws Exception {
        Path dir = Files.createTempDirectory(new File("").getAbsoluteFile().toPath(), "exit");
        assertEquals(0, exitCode(dir));
        File[] logs = dir.toFile().listFiles((d, n) -> n.startsWith("MCR-") && n.endsWith(".log"));
        assertEquals(1, logs.length);
        String log = Files.readString(logs[0].toPath());
        // The log must record the doubling of (1,2) mod 11 and the message for the empty n.
        assertTrue(log.contains("ecDouble([1,2],11)"), log);
        assertTrue(log.contains("ik begrijp uw invoer voor n niet..."), log);
    }

    @Test
    void exitEndsWithZeroWhenTheLogCannotBeOpened() throws Exception {
        Path dir = Files.createTempDirectory(new File("").getAbsoluteFile().toPath(), "nolog");
        // a folder in the place of each log file of the coming minute
        long now = System.currentTimeMillis();
        // Makes one folder per second for the next 60 s, named as the test expects log files to be
        // named, so no log name the child could pick is free.
        for (int s = 0; s < 60; s++) {
            String ts = new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date(now + 1000L * s));
            Files.createDirectories(dir.resolve("MCR-" + ts + ".log"));
        }
        assertEquals(0, exitCode(dir));
    }
}
