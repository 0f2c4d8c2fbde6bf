/*
 * Switches the interface to English with rb2EN and back with rb2NL. Titles, labels and counters
 * must change language, while entered text, row count, modes, ticks and the selected tab stay as
 * they were.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class LanguageTest extends MCRTestBase {

    void assertKept() {
        assertEquals("12", mcr.tf1a.getText());
        assertEquals("Hoi", mcr.tf4Txt.getText());
        assertEquals("3", mcr.tf8mi[1].getText());
        assertTrue(mcr.tf8mi[1].isVisible());
        assertEquals("9435221183", mcr.tf21.getText());
        assertEquals(3, mcr.tabbedPane.getSelectedIndex());
        assertTrue(mcr.rb1Int.isSelected());
        assertFalse(mcr.tf1m.isVisible());
        assertTrue(mcr.rb7Ja.isSelected());
        assertTrue(mcr.rb2DH.isSelected() && mcr.rb2pri.isSelected());
        // All five boxes must be ticked, and the "x"/"." string shows which one is off if the test
        // fails.
        assertEquals("xxxxx", "" + (mcr.cb21.isSelected() ? "x" : ".") + (mcr.cb22.isSelected() ? "x" : ".")
            + (mcr.cb23.isSelected() ? "x" : ".") + (mcr.cb24.isSelected() ? "x" : ".") + (mcr.cb25.isSelected() ? "x" : "."));
    }

    @Test
    void switchingLanguageKeepsEntriesAndSelections() throws Throwable {
        edt(() -> {
            mcr.tf1a.setText("12");
            mcr.tf4Txt.setText("Hoi");
            mcr.cb8n.setSelectedIndex(1);
            mcr.tf8mi[1].setText("3");
            mcr.rb1Int.doClick();
            mcr.rb7Ja.doClick();
            mcr.rb2DH.doClick();
            mcr.rb2pri.doClick();
            mcr.tf21.setText("9435221183");
            mcr.tabbedPane.setSelectedIndex(3);
            mcr.rb2EN.doClick();
        });
        edt(() -> {
            // Each text array holds the Dutch entry at 0 and the English one at 1.
            assertEquals(mcr.text00[1], frame.getTitle());
            assertEquals("Modular Calculator", mcr.tabbedPane.getTitleAt(0));
            assertEquals("Elliptic Curve: y^2 = x^3 + d", mcr.tabbedPane.getTitleAt(6));
            assertEquals("clear", mcr.bt2Wis.getText());
            assertEquals("Extended Euclidean Algorithm", mcr.lb7Ttl.getText());
            // "12" in tf1a is counted as 2 digits under the English label.
            assertEquals("(2 digits)", mcr.lb1ca.getText());
            assertTrue(mcr.rb2EN.isSelected());
            assertKept();
            // Switching back must restore the Dutch texts without losing any input.
            mcr.rb2NL.doClick();
        });
        edt(() -> {
            assertEquals(mcr.text00[0], frame.getTitle());
            assertEquals("wis", mcr.bt2Wis.getText());
            assertKept();
        });
    }
}
