/*
 * Checks the window right after start: title, the seven tab titles in order, the scratchpad title
 * label shown right of the tabbed pane, the "Start..." status, the three MCR subfolders under
 * home(), and at least one log file in the working directory.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

class StartTest extends MCRTestBase {

    @Test
    void startShowsTitleTabsScratchpadFoldersAndLog() throws Throwable {
        edt(() -> {
            assertEquals(mcr.text00[0], frame.getTitle());
            String[] tabs = {"Modulaire Rekenmachine", "(Priem)getallenfabriek", "Tekst-Getal-omzetter",
                "Euclides", "Miller", "Chinese Reststelling", "Elliptische Kromme: y^2 = x^3 + d"};
            assertEquals(tabs.length, mcr.tabbedPane.getTabCount());
            for (int i = 0; i < tabs.length; i++) {
                assertEquals(tabs[i], mcr.tabbedPane.getTitleAt(i));
            }
            assertTrue(mcr.lb2Ttl.isShowing());
            // The label's screen x must lie past the tabbed pane's right edge, so the scratchpad
            // sits beside the tabs, not inside them.
            assertTrue(mcr.lb2Ttl.getLocationOnScreen().x > mcr.tabbedPane.getLocationOnScreen().x + mcr.tabbedPane.getWidth());
            assertEquals("Start...", mcr.tfMsg.getText());
        });
        for (String d : new String[] {"publiek", "prive", "berichten"}) {
            assertTrue(new File(home(), "MCR" + File.separator + d).isDirectory(), d);
        }
        // Log names must be "MCR-", eight digits, "-", six digits and ".log"; list returns them
        // from the current working directory.
        String[] logs = new File("").getAbsoluteFile().list((dir, n) -> n.matches("MCR-\\d{8}-\\d{6}\\.log"));
        assertTrue(logs.length > 0);
    }
}
