import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class ExitTest {

    static String where(Class<?> c) throws Exception {
        return new File(c.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
    }

    @Test
    void exitEndsWithZeroAndLeavesTheLog() throws Exception {
        Path dir = Files.createTempDirectory(new File("").getAbsoluteFile().toPath(), "exit");
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process p = new ProcessBuilder(java, "-Duser.home=" + dir, "-cp",
            where(MCR.class) + File.pathSeparator + where(ExitMain.class), "ExitMain")
            .directory(dir.toFile()).inheritIO().start();
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, p.exitValue());
        File[] logs = dir.toFile().listFiles((d, n) -> n.startsWith("MCR-") && n.endsWith(".log"));
        assertEquals(1, logs.length);
        String log = Files.readString(logs[0].toPath());
        assertTrue(log.contains("ecDouble([1,2],11)"), log);
        assertTrue(log.contains("ik begrijp uw invoer voor n niet..."), log);
    }
}
