import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/** Run by ExitTest in a second JVM: starts MCR as a user does, computes 2P, shows one error, clicks Exit. */
public class ExitMain {
    public static void main(String[] args) throws Exception {
        MCR.main(args);
        SwingUtilities.invokeAndWait(() -> {
            MCR mcr = (MCR) ((JFrame) Frame.getFrames()[0]).getContentPane().getComponent(0);
            mcr.tf9p.setText("11");
            mcr.tf9Px.setText("1");
            mcr.tf9Py.setText("2");
            mcr.bt9Dbl.doClick();
            mcr.bt9Mul.doClick();
            mcr.btExit.doClick();
        });
    }
}
