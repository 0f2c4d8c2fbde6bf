/*
 * Checks the curve tab, y² = x³ + d mod p, where ∞ in both fields means the point at infinity.
 * op() fills p, P, Q and n, clicks one operation and returns S as "(x,y)", and check() reads the d
 * that the check button derives from P, Q and S. Most cases use p = 11, P = (1,2) and Q = (4,1),
 * both on the curve with d = 3.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;

class CurveTest extends MCRTestBase {
    static final String INF = "\u221e";

    String op(String p, String px, String py, String qx, String qy, String n, JButton b) throws Throwable {
        return get(() -> {
            mcr.tf9p.setText(p);
            mcr.tf9Px.setText(px);
            mcr.tf9Py.setText(py);
            mcr.tf9Qx.setText(qx);
            mcr.tf9Qy.setText(qy);
            mcr.tf9n.setText(n);
            b.doClick();
            return "(" + mcr.tf9Sx.getText() + "," + mcr.tf9Sy.getText() + ")";
        });
    }

    @Test
    void pointArithmetic() throws Throwable {
        // For P + Q, the slope is (1−2)/(4−1) = −1·4 ≡ 7, so x = 49 − 1 − 4 ≡ 0 and y = 7(1 − 0) −
        // 2 = 5. P − Q adds (4,10) instead and gives (7,4).
        assertEquals("(0,5)", op("11", "1", "2", "4", "1", "", mcr.bt9Add));
        assertEquals("(7,4)", op("11", "1", "2", "4", "1", "", mcr.bt9Sub));
        // For 2P, the slope is 3·1²/(2·2) = 3·3 = 9, so x = 81 − 2 ≡ 2 and y = 9(1 − 2) − 2 ≡ 0.
        assertEquals("(2,0)", op("11", "1", "2", "", "", "", mcr.bt9Dbl));
        assertEquals("(1,9)", op("11", "1", "2", "", "", "", mcr.bt9Neg));
        // 3P = −P, so 4P and 0P are ∞ and −3P = P.
        assertEquals("(1,9)", op("11", "1", "2", "", "", "3", mcr.bt9Mul));
        assertEquals("(1,2)", op("11", "1", "2", "", "", "-3", mcr.bt9Mul));
        assertEquals("(" + INF + "," + INF + ")", op("11", "1", "2", "", "", "4", mcr.bt9Mul));
        assertEquals("(" + INF + "," + INF + ")", op("11", "1", "2", "", "", "0", mcr.bt9Mul));
        assertEquals("", msg());
    }

    @Test
    void pointAtInfinity() throws Throwable {
        String inf = "(" + INF + "," + INF + ")";
        assertEquals("(4,1)", op("11", INF, INF, "4", "1", "", mcr.bt9Add));
        assertEquals("(1,2)", op("11", "1", "2", INF, INF, "", mcr.bt9Sub));
        // Q + (−Q) and Q − Q give ∞, and since 2P has y = 0, doubling it gives ∞.
        assertEquals(inf, op("11", "4", "1", "4", "10", "", mcr.bt9Add));
        assertEquals(inf, op("11", "4", "1", "4", "1", "", mcr.bt9Sub));
        assertEquals("(2,0)", op("11", "1", "2", "1", "2", "", mcr.bt9Add));
        assertEquals(inf, op("11", "2", "0", "", "", "", mcr.bt9Dbl));
        assertEquals(inf, op("11", INF, INF, "", "", "", mcr.bt9Neg));
        assertEquals(inf, op("11", INF, INF, "", "", "5", mcr.bt9Mul));
        // Inputs are reduced mod p first: (12, −9) ≡ (1, 2).
        assertEquals("(1,2)", op("11", "12", "-9", "", "", "1", mcr.bt9Mul));
    }

    @Test
    void arithmeticMistakes() throws Throwable {
        op("", "1", "2", "4", "1", "", mcr.bt9Add);
        assertEquals(mcr.text217[0], msg());
        op("11", INF, "2", "4", "1", "", mcr.bt9Add);
        assertEquals(mcr.text222[0], msg());
        op("11", "1", "2", "4", INF, "", mcr.bt9Sub);
        assertEquals(mcr.text223[0], msg());
        op("11", "1", "y", "", "", "", mcr.bt9Dbl);
        assertEquals(mcr.text219[0], msg());
        op("11", "1", "2", "", "", "n", mcr.bt9Mul);
        assertEquals(mcr.text224[0], msg());
    }

    String check(String p, String qy) throws Throwable {
        return get(() -> {
            mcr.tf9p.setText(p);
            mcr.tf9Qy.setText(qy);
            mcr.bt9Check.doClick();
            return mcr.tf9Pd.getText() + " " + mcr.tf9Qd.getText() + " " + mcr.tf9Sd.getText();
        });
    }

    @Test
    void checkCompares() throws Throwable {
        op("11", "1", "2", "4", "1", "", mcr.bt9Add);
        // Each d is y² − x³ mod p: 4 − 1 = 3 for P, 1 − 64 ≡ 3 for Q and 25 − 0 ≡ 3 for S = (0,5).
        // With Qy = 2, Q gives 4 − 64 ≡ 6, and the mismatch is reported.
        assertEquals("3 3 3", check("11", "1"));
        assertEquals("", msg());
        assertEquals("3 6 3", check("11", "2"));
        assertEquals(mcr.text228[0], msg());
        check("12", "1");
        assertEquals(mcr.text225[0], msg());
    }

    @Test
    void checkSkipsUnknownAndInfiniteValues() throws Throwable {
        op("11", "1", "2", "", "", "4", mcr.bt9Mul);
        edt(() -> mcr.tf9Qx.setText("q"));
        // S = 4P = ∞ shows ∞, and the unreadable Qx gives ???, with no message.
        assertEquals("3 ??? " + INF, check("11", "1"));
        assertEquals("", msg());
    }
}
