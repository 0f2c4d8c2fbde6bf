/*
 * Checks the scratchpad panel of the calculator window through the base class helpers: scheme
 * radio buttons (RSA, DH, EC) set field labels, parameters and which fields are ticked, and the
 * write, read, clear and folder buttons work through file choosers on disk. Each test drives
 * buttons inside edt, opens a chooser with openDialog, answers it with choose or a cancel, then
 * checks files, fields and the msg() status text. Expected tick patterns come from ticks(), so its
 * checkbox order must match the fields.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JFileChooser;

import org.junit.jupiter.api.Test;

class ScratchpadTest extends MCRTestBase {

    /**
     * Returns one character per scratchpad checkbox, cb21 to cb29 then cb2a, with x for selected
     * and a dot otherwise; "..x.x....." means only cb23 and cb25 are ticked.
     */
    String ticks() {
        JCheckBox[] cb = {mcr.cb21, mcr.cb22, mcr.cb23, mcr.cb24, mcr.cb25, mcr.cb26, mcr.cb27, mcr.cb28, mcr.cb29, mcr.cb2a};
        StringBuilder s = new StringBuilder();
        for (JCheckBox c : cb) s.append(c.isSelected() ? "x" : ".");
        return s.toString();
    }

    @Test
    void schemesSetLabelsAndParameters() throws Throwable {
        edt(() -> {
            assertEquals("n = ", mcr.cb23.getText());
            mcr.rb2DH.doClick();
            assertEquals("g = ", mcr.cb22.getText());
            assertTrue(mcr.cb2dh.isVisible() && mcr.lb2dh.isVisible());
            // Choosing "10" in the DH combo box fills tf21 and tf22 with fixed values, checked
            // literally below.
            mcr.cb2dh.setSelectedItem("10");
            assertEquals("9435221183", mcr.tf21.getText());
            assertEquals("8842206253", mcr.tf22.getText());
            mcr.rb2EC.doClick();
            assertFalse(mcr.cb2dh.isVisible());
            assertEquals("G:x", mcr.cb22.getText());
            assertEquals("Q:x", mcr.cb26.getText());
            // EC fills fields 1, 2, 3 and 8 from the calculator's own ecp, ecGx, ecGy and ecn
            // values, and field a with the infinity sign.
            assertEquals(mcr.ecp, mcr.tf21.getText());
            assertEquals(mcr.ecGx, mcr.tf22.getText());
            assertEquals(mcr.ecGy, mcr.tf23.getText());
            assertEquals(mcr.ecn, mcr.tf28.getText());
            assertEquals("\u221e", mcr.tf2a.getText());
            mcr.rb2RSA.doClick();
            assertEquals("e = ", mcr.cb25.getText());
        });
    }

    @Test
    void ticksFollowSchemeAndRole() throws Throwable {
        edt(() -> {
            // The start state is RSA with the public role; each later pattern depends on the
            // scheme and role clicked before it, so the click order matters.
            assertEquals("..x.x.....", ticks());
            mcr.rb2pri.doClick();
            assertEquals("xxx.xxxx..", ticks());
            mcr.rb2DH.doClick();
            assertEquals("xxxxx.....", ticks());
            mcr.rb2pub.doClick();
            assertEquals("xx.x......", ticks());
            mcr.rb2EC.doClick();
            assertEquals("xxxxxxxxxx", ticks());
            mcr.rb2msg.doClick();
            assertEquals(".........x", ticks());
        });
    }

    @Test
    void writeAndReadAFile() throws Throwable {
        File f = new File(home(), "MCR" + File.separator + "publiek" + File.separator + "rsa.txt");
        // Removes any rsa.txt left by an earlier run so the content check reads only this write.
        f.delete();
        edt(() -> {
            mcr.tf23.setText("3233");
            mcr.tf25.setText("17");
            // tf21 is filled but not ticked in the start state, so it must not reach the file; the
            // read below proves it stays empty.
            mcr.tf21.setText("61");
        });
        JFileChooser fc = openDialog(mcr.bt2Schrijf);
        // Canonical files are compared so differences in path form or links do not fail the check.
        assertEquals(f.getParentFile().getCanonicalFile(), fc.getCurrentDirectory().getCanonicalFile());
        // The chosen name has no extension, yet rsa.txt is written, so the save adds ".txt"; only
        // ticked fields 3 and 5 appear, each as "[n] value" after the "[RSA] " header.
        choose(fc, new File(f.getParent(), "rsa"));
        assertEquals(List.of("[RSA] ", "[3] 3233", "[5] 17"), Files.readAllLines(f.toPath()));
        assertEquals(mcr.text138[0] + f.getPath() + mcr.text139[0], msg());

        edt(() -> mcr.bt2Wis.doClick());
        assertEquals("", get(() -> mcr.tf23.getText()));
        File doc = new File(f.getParent(), "rsa.doc");
        // A well-formed .doc file in the same folder checks that the read filter goes by
        // extension, not content.
        Files.writeString(doc.toPath(), "[3] 1");
        fc = openDialog(mcr.bt2Lees);
        assertEquals(mcr.text170[0], fc.getFileFilter().getDescription());
        assertTrue(fc.accept(f) && fc.accept(f.getParentFile()));
        assertFalse(fc.accept(doc));
        choose(fc, f);
        edt(() -> {
            assertEquals("3233", mcr.tf23.getText());
            assertEquals("17", mcr.tf25.getText());
            assertEquals("", mcr.tf21.getText());
        });
    }

    @Test
    void messagesGoToTheMessagesFolder() throws Throwable {
        edt(() -> mcr.rb2msg.doClick());
        JFileChooser fc = openDialog(mcr.bt2Schrijf);
        assertEquals(new File(home(), "MCR" + File.separator + "berichten").getCanonicalFile(),
            fc.getCurrentDirectory().getCanonicalFile());
        edt(fc::cancelSelection);
        // An empty edt call after the cancel lets work the cancel started finish before msg() is
        // read.
        edt(() -> { });
        assertEquals(mcr.text137[0], msg());
    }

    @Test
    void setFolderMakesTheFoldersThere() throws Throwable {
        File x = Files.createTempDirectory(home().toPath(), "map").toFile();
        JFileChooser fc = openDialog(mcr.bt2Dir);
        choose(fc, x);
        for (String d : new String[] {"publiek", "prive", "berichten"}) {
            assertTrue(new File(x, "MCR" + File.separator + d).isDirectory(), d);
        }
        assertEquals(x.getAbsolutePath(), get(() -> mcr.tf2dir.getText()));
        assertEquals(mcr.text143[0] + x.getAbsolutePath() + mcr.text144[0], msg());
        fc = openDialog(mcr.bt2Schrijf);
        assertEquals(new File(x, "MCR" + File.separator + "publiek").getCanonicalFile(), fc.getCurrentDirectory().getCanonicalFile());
        edt(fc::cancelSelection);
        edt(() -> { });
        // Changing the language keeps the chosen folder but points the chooser at the English
        // "public" subfolder.
        edt(() -> mcr.rb2EN.doClick());
        assertEquals(x.getAbsolutePath(), get(() -> mcr.tf2dir.getText()));
        fc = openDialog(mcr.bt2Schrijf);
        assertEquals(new File(x, "MCR" + File.separator + "public").getCanonicalFile(), fc.getCurrentDirectory().getCanonicalFile());
        edt(fc::cancelSelection);
        edt(() -> { });
    }
}
