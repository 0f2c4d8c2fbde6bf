/*
 * Works the modular calculator tab as a user would: each case fills tf1a, tf1b and tf1m, clicks
 * one button, and reads tf1x and tfMsg. In modular mode results are reduced mod tf1m, and clicking
 * rb1Int hides that field and shows the integer-only buttons. Each refused input must leave tf1x
 * empty and show its own message.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;

class CalculatorTest extends MCRTestBase {

    /**
     * Input, click and read happen in one event-thread call, so no other event can run in between.
     */
    String calc(String a, String b, String m, JButton op) throws Throwable {
        return get(() -> {
            mcr.tf1a.setText(a);
            mcr.tf1b.setText(b);
            mcr.tf1m.setText(m);
            op.doClick();
            return mcr.tf1x.getText();
        });
    }

    @Test
    void modularOperations() throws Throwable {
        // For 23 and 4 mod 9: 27 ≡ 0, 19 ≡ 1 and 92 ≡ 2. Division uses 4⁻¹ = 7 (since 28 ≡ 1), so
        // 23·7 = 161 ≡ 8. The power is 23^4 ≡ 5^4 = 625 ≡ 4.
        assertEquals("0", calc("23", "4", "9", mcr.bt1Add));
        assertEquals("1", calc("23", "4", "9", mcr.bt1Sub));
        assertEquals("2", calc("23", "4", "9", mcr.bt1Mul));
        assertEquals("8", calc("23", "4", "9", mcr.bt1Div));
        assertEquals("4", calc("23", "4", "9", mcr.bt1Pow));
        assertEquals("5", calc("23", "", "9", mcr.bt1Red));
        // When b is given, reduce rewrites both inputs in place, with -3 becoming 6 mod 9, and
        // leaves tf1x empty.
        calc("23", "-3", "9", mcr.bt1Red);
        edt(() -> {
            assertEquals("5", mcr.tf1a.getText());
            assertEquals("6", mcr.tf1b.getText());
            assertEquals("", mcr.tf1x.getText());
        });
    }

    @Test
    void modularMistakesClearTheResult() throws Throwable {
        // Fills tf1x first, so each later empty result shows that the mistake cleared it.
        calc("23", "4", "9", mcr.bt1Add);
        assertEquals("", calc("", "4", "9", mcr.bt1Add));
        assertEquals(mcr.text126[0], msg());
        assertEquals("", calc("23", "4", "0", mcr.bt1Mul));
        assertEquals(mcr.text128[0], msg());
        // 3 divides 9, so 3 has no inverse mod 9.
        assertEquals("", calc("23", "3", "9", mcr.bt1Div));
        assertEquals(mcr.text131[0], msg());
        assertEquals("", calc("3", "-1", "9", mcr.bt1Pow));
        assertEquals(mcr.text132[0], msg());
        assertEquals("", calc("23", "4", "m", mcr.bt1Red));
        assertEquals(mcr.text129[0], msg());
        // An unreadable b is reported, yet both inputs stay as typed.
        calc("10", "abc", "7", mcr.bt1Red);
        assertEquals(mcr.text127[0], msg());
        edt(() -> {
            assertEquals("10", mcr.tf1a.getText());
            assertEquals("abc", mcr.tf1b.getText());
        });
    }

    @Test
    void nonModularOperations() throws Throwable {
        edt(() -> mcr.rb1Int.doClick());
        edt(() -> {
            assertFalse(mcr.tf1m.isVisible());
            assertTrue(mcr.bt1Rem.isVisible() && mcr.bt1Gcd.isVisible() && mcr.bt1Wtl.isVisible());
            assertFalse(mcr.bt1Pow.isVisible() || mcr.bt1Red.isVisible());
        });
        assertEquals("27", calc("23", "4", "", mcr.bt1Add));
        assertEquals("19", calc("23", "4", "", mcr.bt1Sub));
        assertEquals("92", calc("23", "4", "", mcr.bt1Mul));
        // 23 = 5·4 + 3 and gcd(23, 4) = 1.
        assertEquals("5", calc("23", "4", "", mcr.bt1Div));
        assertEquals("3", calc("23", "4", "", mcr.bt1Rem));
        assertEquals("1", calc("23", "4", "", mcr.bt1Gcd));
        // The root of 23 rounds down to 4 and gives a different message from the exact root 5 of
        // 25.
        assertEquals("4", calc("23", "", "", mcr.bt1Wtl));
        assertEquals(mcr.text136[0], msg());
        assertEquals("5", calc("25", "", "", mcr.bt1Wtl));
        assertEquals(mcr.text135[0], msg());
        edt(() -> mcr.rb1Mod.doClick());
        edt(() -> assertTrue(mcr.tf1m.isVisible() && mcr.bt1Pow.isVisible()));
    }

    @Test
    void nonModularSignsAndMistakes() throws Throwable {
        edt(() -> mcr.rb1Int.doClick());
        // -7 / 2 truncates to -3, while the remainder is kept non-negative: 1, not -1.
        assertEquals("-3", calc("-7", "2", "", mcr.bt1Div));
        assertEquals("1", calc("-7", "2", "", mcr.bt1Rem));
        assertEquals("", calc("23", "0", "", mcr.bt1Div));
        assertEquals(mcr.text130[0], msg());
        assertEquals("", calc("23", "0", "", mcr.bt1Rem));
        assertEquals(mcr.text133[0], msg());
        // A negative input is refused, and 0 has root 0.
        calc("-4", "", "", mcr.bt1Wtl);
        assertEquals(mcr.text134[0], msg());
        assertEquals("0", calc("0", "", "", mcr.bt1Wtl));
    }

    @Test
    void keypadInsertsAtTheCaretOfTheFocusedField() throws Throwable {
        // The keypad stays disabled until a field gains focus, then inserts at that field's caret:
        // "15" with caret 1 becomes "175".
        edt(() -> {
            assertFalse(mcr.bt1Kb7.isEnabled());
            mcr.tf1a.setText("15");
            mcr.tf1a.setCaretPosition(1);
            focus(mcr.tf1a);
            assertTrue(mcr.bt1Kb7.isEnabled() && mcr.bt1KbMin.isEnabled());
            mcr.bt1Kb7.doClick();
            assertEquals("175", mcr.tf1a.getText());
            focus(mcr.tf25);
            mcr.bt1Kb0.doClick();
            mcr.bt1KbMin.doClick();
            assertEquals("0-", mcr.tf25.getText());
            // Focus on the result field disables the keypad again.
            focus(mcr.tf1x);
            assertFalse(mcr.bt1Kb7.isEnabled());
        });
    }
}
