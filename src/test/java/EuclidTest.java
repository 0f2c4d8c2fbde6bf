/*
 * Runs the Euclidean algorithm tab either one step per bt7i click or all at once with bt7z. It
 * works in plain mode or, after rb7Ja, in extended mode with the factors u and v. bt7i changes its
 * label while a run is in progress and shows text77 when idle, including after refused input.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class EuclidTest extends MCRTestBase {

    void input(String a, String b) throws Throwable {
        edt(() -> {
            mcr.tf7a.setText(a);
            mcr.tf7b.setText(b);
        });
    }

    @Test
    void stepByStepExtended() throws Throwable {
        edt(() -> mcr.rb7Ja.doClick());
        input("15", "35");
        edt(() -> mcr.bt7i.doClick());
        assertEquals(mcr.text114[0], msg());
        // Clicks at most ten times, so a run that never ends fails instead of hanging.
        for (int i = 0; i < 10 && !get(() -> mcr.bt7i.getText()).equals(mcr.text77[0]); i++) {
            edt(() -> mcr.bt7i.doClick());
        }
        edt(() -> {
            // The gcd is 5 with u = -2 and v = 1, since -2·15 + 1·35 = 5, and the step label ends
            // in 3.
            assertEquals("5", mcr.tf7a1.getText());
            assertEquals("0", mcr.tf7b1.getText());
            assertEquals("-2", mcr.tf7u.getText());
            assertEquals("1", mcr.tf7v.getText());
            assertEquals(mcr.text165[0] + "3", mcr.lb7t.getText());
            assertEquals(mcr.text116[0], mcr.tfMsg.getText());
            // Switching to plain mode after the answer changes the title and message and hides u.
            mcr.rb7Nee.doClick();
            assertEquals(mcr.text117[0], mcr.lb7Ttl.getText());
            assertEquals(mcr.text115[0], mcr.tfMsg.getText());
            assertFalse(mcr.tf7u.isVisible());
        });
    }

    @Test
    void stepsShowQuotientAndRemainder() throws Throwable {
        input("35", "15");
        edt(() -> {
            // One step of 35 = 2·15 + 5 shows quotient 2 and remainder 5.
            mcr.bt7i.doClick();
            assertEquals(mcr.text113[0], mcr.tfMsg.getText());
            assertEquals("2", mcr.tf7q.getText());
            assertEquals("5", mcr.tf7r.getText());
            assertEquals(mcr.text90[0], mcr.bt7i.getText());
            // Switching to extended mode in the middle of a run shows text114 again.
            mcr.rb7Ja.doClick();
            assertEquals(mcr.text114[0], mcr.tfMsg.getText());
        });
    }

    @Test
    void startRefusesNegativeAndUnreadableInput() throws Throwable {
        input("-15", "35");
        edt(() -> mcr.bt7i.doClick());
        assertEquals(mcr.text158[0], msg());
        input("15", "-35");
        edt(() -> mcr.bt7i.doClick());
        assertEquals(mcr.text159[0], msg());
        input("1x", "35");
        edt(() -> mcr.bt7i.doClick());
        assertEquals(mcr.text160[0], msg());
        assertEquals(mcr.text77[0], get(() -> mcr.bt7i.getText()));
    }

    @Test
    void answerAtOnce() throws Throwable {
        input("15", "35");
        edt(() -> mcr.bt7z.doClick());
        edt(() -> {
            assertEquals("5", mcr.tf7a1.getText());
            assertEquals("-2", mcr.tf7u.getText());
            assertEquals("1", mcr.tf7v.getText());
            assertEquals(mcr.text115[0], mcr.tfMsg.getText());
        });
    }

    @Test
    void answerWithEmptyInputComplainsWithoutThrowing() throws Throwable {
        input("", "35");
        // Each bad input must only set a message. An exception on the event thread would come back
        // through edt and fail the test.
        edt(() -> mcr.bt7z.doClick());
        assertEquals(mcr.text160[0], msg());
        input("-4", "35");
        edt(() -> mcr.bt7z.doClick());
        assertEquals(mcr.text158[0], msg());
        input("", "35");
        edt(() -> mcr.bt7z.doClick());
        assertEquals(mcr.text160[0], msg());
    }
}
