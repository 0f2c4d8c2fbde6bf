/*
 * Steps through the Miller-Rabin test. enter() accepts modulus m, splits m − 1 into 2^s·t with t
 * odd, then accepts base a and shows a^t and a^2t mod m. bt6n squares once more while steps
 * remain, and tf6c shows the verdict.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MillerTest extends MCRTestBase {

    void enter(String m, String a) throws Throwable {
        edt(() -> {
            mcr.tf6m.setText(m);
            mcr.bt6m.doClick();
            mcr.tf6a.setText(a);
            mcr.bt6a.doClick();
        });
    }

    @Test
    void primeModulusPasses() throws Throwable {
        // 28 = 2²·7, 2^7 = 128 ≡ 12 and 12² = 144 ≡ −1 = 28, so 29 passes and no further step is
        // offered.
        enter("29", "2");
        edt(() -> {
            assertEquals("2", mcr.tf6s.getText());
            assertEquals("7", mcr.tf6t.getText());
            assertEquals("12", mcr.tf6a1.getText());
            assertEquals("28", mcr.tf6a2.getText());
            assertEquals(mcr.text163[0], mcr.tf6c.getText());
            assertFalse(mcr.bt6n.isEnabled());
            mcr.bt6na.doClick();
            // For the new base 12, 12^7 ≡ 17, and 17² = 289 ≡ 28 ≡ −1.
            mcr.tf6a.setText("12");
            mcr.bt6a.doClick();
            assertEquals("17", mcr.tf6a1.getText());
            assertEquals(mcr.text163[0], mcr.tf6c.getText());
        });
    }

    @Test
    void compositeFoundAfterTheLastSquaring() throws Throwable {
        // 20 = 2²·5, 2^5 = 32 ≡ 11 and 11² = 121 ≡ 16. The next squaring gives 16² = 256 ≡ 4, and
        // only after that last step does the verdict text164 appear.
        enter("21", "2");
        edt(() -> {
            assertEquals("11", mcr.tf6a1.getText());
            assertEquals("16", mcr.tf6a2.getText());
            assertEquals("", mcr.tf6c.getText());
            assertTrue(mcr.bt6n.isEnabled());
            mcr.bt6n.doClick();
            assertEquals("16", mcr.tf6a1.getText());
            assertEquals("4", mcr.tf6a2.getText());
            assertEquals("a^4t = ", mcr.lb6a2.getText());
            assertEquals(mcr.text164[0], mcr.tf6c.getText());
            mcr.bt6nm.doClick();
            assertTrue(mcr.tf6m.isEditable() && mcr.bt6m.isEnabled());
            assertEquals("a^2t = ", mcr.lb6a2.getText());
        });
    }

    @Test
    void firstPowerOneOrMinusOnePasses() throws Throwable {
        // 30 = 2·15 and 2^15 ≡ 1 mod 31, which gives the verdict at once. For 21, base 20 ≡ −1 has
        // 20^5 ≡ −1, which also passes.
        enter("31", "2");
        assertEquals("1", get(() -> mcr.tf6a1.getText()));
        assertEquals(mcr.text163[0], get(() -> mcr.tf6c.getText()));
        edt(() -> mcr.bt6Wis.doClick());
        enter("21", "20");
        assertEquals(mcr.text163[0], get(() -> mcr.tf6c.getText()));
    }

    @Test
    void modulusAndBaseAreChecked() throws Throwable {
        edt(() -> {
            // Refuses the even modulus 22, the modulus 1, base 21 equal to m and base 1, and the
            // base button stays usable.
            mcr.tf6m.setText("22");
            mcr.bt6m.doClick();
            assertEquals(mcr.text152[0], mcr.tfMsg.getText());
            mcr.tf6m.setText("1");
            mcr.bt6m.doClick();
            assertEquals(mcr.text153[0], mcr.tfMsg.getText());
            mcr.tf6m.setText("21");
            mcr.bt6m.doClick();
            mcr.tf6a.setText("21");
            mcr.bt6a.doClick();
            assertEquals(mcr.text155[0], mcr.tfMsg.getText());
            mcr.tf6a.setText("1");
            mcr.bt6a.doClick();
            assertEquals(mcr.text154[0], mcr.tfMsg.getText());
            assertTrue(mcr.bt6a.isEnabled());
        });
    }
}
