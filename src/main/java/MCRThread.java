import java.math.BigInteger;

import javax.swing.SwingUtilities;

/**
 * Works for the (prime) number factory tab of MCR. Mode 0 makes a random odd number of cijf
 * digits, mode 1 a random (probable) prime of cijf digits, and mode 2 the first (probable) prime
 * after the number shown in tf3Pri.
 */
public class MCRThread extends Thread {
    MCR mcr;
    int mode;
    int cijf;
    int b0;

    public MCRThread(MCR m, int md) {
        mcr = m;
        mode = md;
        // cijf and b0 are read now, before the panel can change them for a next click.
        cijf = m.cijf;
        b0 = m.b0;
    }

    public void run() {
        BigInteger getal = null;
        if (mode == 0) {
            getal = maakOneven();
        } else if (mode == 1) {
            BigInteger grens = BigInteger.TEN.pow(cijf);
            do {
                getal = maakOneven().nextProbablePrime();
            } while (getal.compareTo(grens) >= 0);
        } else if (mode == 2) {
            try {
                getal = new BigInteger(mcr.tf3Pri.getText()).nextProbablePrime();
            } catch (NumberFormatException err) {
                SwingUtilities.invokeLater(() -> mcr.showError(mcr.text150[mcr.LANG]));
            }
        }
        if (getal != null) {
            String s = getal.toString();
            SwingUtilities.invokeLater(() -> {
                mcr.tf3Pri.setText(s);
                mcr.tf3Pri.setCaretPosition(0);
                mcr.tfMsg.setText("");
            });
        }
    }

    // Draws numbers below 2^b0 until one has cijf digits, and makes it odd.
    private BigInteger maakOneven() {
        BigInteger onder = BigInteger.TEN.pow(cijf - 1);
        BigInteger boven = BigInteger.TEN.pow(cijf);
        BigInteger getal;
        do {
            getal = new BigInteger(b0, mcr.rnd);
        } while (getal.compareTo(onder) < 0 || getal.compareTo(boven) >= 0);
        return getal.setBit(0);
    }
}
