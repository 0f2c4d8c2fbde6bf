/*
 * Generates numbers on tab 1. make() sets the digit count and clicks a button that hands the work
 * to a background thread. It then waits up to 60 s for that thread and lets the event thread apply
 * the update the thread posted before reading tf3Pri.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigInteger;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;

class FactoryTest extends MCRTestBase {

    String make(String digits, JButton b) throws Throwable {
        edt(() -> {
            mcr.tabbedPane.setSelectedIndex(1);
            mcr.tf3Len.setText(digits);
            b.doClick();
        });
        // mcr.t can be null, and join is then skipped.
        Thread t = get(() -> mcr.t);
        if (t != null) t.join(60000);
        // The empty call runs after any update the thread queued with invokeLater, so tf3Pri holds
        // the final value.
        edt(() -> { });
        return get(() -> mcr.tf3Pri.getText());
    }

    @Test
    void randomOddNumberHasTheDigitsAsked() throws Throwable {
        BigInteger n = new BigInteger(make("20", mcr.bt3Genr));
        assertEquals(20, n.toString().length());
        assertTrue(n.testBit(0));
        assertEquals("", msg());
    }

    @Test
    void randomPrimeHasTheDigitsAsked() throws Throwable {
        BigInteger n = new BigInteger(make("20", mcr.bt3Genp));
        assertEquals(20, n.toString().length());
        assertTrue(n.isProbablePrime(50));
        assertEquals("", msg());
    }

    @Test
    void nextPrimeFollowsTheNumberShown() throws Throwable {
        edt(() -> mcr.tf3Pri.setText("1000000"));
        assertEquals("1000003", make("", mcr.bt3Genn));
        assertEquals("", msg());
    }

    @Test
    void nextPrimeWithoutNumberComplains() throws Throwable {
        // An empty tf3Pri cannot be parsed, so nothing is generated.
        assertEquals("", make("", mcr.bt3Genn));
        assertEquals(mcr.text150[0], msg());
    }

    @Test
    void digitCountMustBeANumberFrom1To400() throws Throwable {
        make("abc", mcr.bt3Genr);
        assertEquals(mcr.text148[0], msg());
        make("0", mcr.bt3Genr);
        assertEquals(mcr.text146[0], msg());
        // 0 and 401 fall outside the accepted counts, and each has its own message.
        make("401", mcr.bt3Genp);
        assertEquals(mcr.text147[0], msg());
        assertEquals("", get(() -> mcr.tf3Pri.getText()));
    }

    @Test
    void oneDigitIsDrawnAtOnce() throws Throwable {
        for (int i = 0; i < 10; i++) {
            assertTrue("13579".contains(make("1", mcr.bt3Genr)));
            assertTrue("357".contains(make("1", mcr.bt3Genp)));
        }
    }

    @Test
    void twoDigitsStayTwoDigits() throws Throwable {
        for (int i = 0; i < 20; i++) {
            // Mode 1 draws again until the prime is below 10², so a two-digit request never yields
            // three digits.
            int p = Integer.parseInt(make("2", mcr.bt3Genp));
            assertTrue(p >= 11 && p <= 97 && BigInteger.valueOf(p).isProbablePrime(20), "" + p);
        }
    }
}
