/*
 * Solves systems x ≡ b_i (mod m_i) on the remainder tab. equations() picks the count in cb8n,
 * fills the rows and clicks bt8Doe, and the tests then read the solution tf8x, the product tf8m
 * and the row fields. Moduli with a common factor are refused, and the first of them turns red
 * until corrected.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ChineseTest extends MCRTestBase {

    void equations(String[] b, String[] m) throws Throwable {
        edt(() -> {
            // Index n-1 shows n rows, and index 0 hides them all, as the last test expects.
            mcr.cb8n.setSelectedIndex(b.length - 1);
            for (int i = 0; i < b.length; i++) {
                mcr.tf8bi[i].setText(b[i]);
                mcr.tf8mi[i].setText(m[i]);
            }
            mcr.bt8Doe.doClick();
        });
    }

    @Test
    void threeEquations() throws Throwable {
        // x ≡ 1 mod 5, 2 mod 7 and 3 mod 9 gives x = 156, below 5·7·9 = 315, and row 0 shows 315/5
        // = 63.
        equations(new String[] {"1", "2", "3"}, new String[] {"5", "7", "9"});
        edt(() -> {
            assertEquals("156", mcr.tf8x.getText());
            assertEquals("315", mcr.tf8m.getText());
            assertEquals("63", mcr.tf8Mi[0].getText());
            assertTrue(mcr.tf8bi[2].isVisible());
            assertFalse(mcr.tf8bi[3].isVisible());
            assertEquals("", mcr.tfMsg.getText());
        });
    }

    @Test
    void sharedFactorMarksTheModulusRed() throws Throwable {
        // 6 and 9 share the factor 3. After 6 becomes 5, x ≡ 1 mod 5 and 2 mod 9 gives 11, and the
        // colour turns back to black.
        equations(new String[] {"1", "2"}, new String[] {"6", "9"});
        edt(() -> {
            assertEquals(mcr.text162[0], mcr.tfMsg.getText());
            assertEquals(mcr.rood, mcr.tf8mi[0].getForeground());
            assertEquals("", mcr.tf8x.getText());
            mcr.tf8mi[0].setText("5");
            mcr.bt8Doe.doClick();
            assertEquals(mcr.zwart, mcr.tf8mi[0].getForeground());
            assertEquals("11", mcr.tf8x.getText());
        });
        equations(new String[] {"1", ""}, new String[] {"5", "9"});
        assertEquals(mcr.text161[0], msg());
    }

    @Test
    void blankCountAndClearHideTheRows() throws Throwable {
        equations(new String[] {"1", "2"}, new String[] {"5", "9"});
        edt(() -> {
            mcr.cb8n.setSelectedIndex(0);
            assertFalse(mcr.tf8bi[0].isVisible() || mcr.bt8Doe.isVisible() || mcr.tf8x.isVisible());
            mcr.cb8n.setSelectedIndex(1);
            assertTrue(mcr.bt8Doe.isVisible() && mcr.tf8x.isVisible());
            mcr.bt8Wis.doClick();
            assertFalse(mcr.tf8bi[0].isVisible() || mcr.bt8Doe.isVisible());
            assertEquals("", mcr.tf8bi[0].getText());
            assertEquals(0, mcr.cb8n.getSelectedIndex());
        });
    }
}
