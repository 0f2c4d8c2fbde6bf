/*
 * Gives every GUI test a fresh MCR panel in its own frame, plus helpers that run work on the Swing
 * event thread. edt() waits for a task and rethrows its failure, get() returns a value the same
 * way, and the other helpers fake focus, drags and file dialogs. Tests touch MCR fields only
 * inside these calls.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Starts MCR as MCR.main does, and works it on the event thread as a user would. */
abstract class MCRTestBase {
    JFrame frame;
    MCR mcr;

    @BeforeEach
    void start() throws Throwable {
        edt(() -> {
            frame = new JFrame();
            frame.setLayout(new BorderLayout());
            mcr = new MCR(frame, 0);
            frame.add(mcr, BorderLayout.CENTER);
            // MCR handles the frame's window events itself.
            frame.addWindowListener(mcr);
            frame.setSize(1020, 672);
            frame.setVisible(true);
        });
    }

    @AfterEach
    void stop() throws Throwable {
        // Disposes the frame after each test, so windows do not pile up across tests.
        edt(() -> frame.dispose());
    }

    static void edt(Runnable r) throws Throwable {
        try {
            SwingUtilities.invokeAndWait(r);
        } catch (InvocationTargetException e) {
            // Unwraps the failure, so an assertion error raised on the event thread fails the test
            // as itself.
            throw e.getCause();
        }
    }

    static <T> T get(Callable<T> c) throws Throwable {
        // A one-element array carries the value out of the lambda, which cannot assign a local
        // variable.
        Object[] out = new Object[1];
        edt(() -> {
            try {
                out[0] = c.call();
            } catch (Exception e) {
                // Checked exceptions from the callable reach the caller wrapped in a
                // RuntimeException.
                throw new RuntimeException(e);
            }
        });
        @SuppressWarnings("unchecked") T t = (T) out[0];
        return t;
    }

    String msg() throws Throwable {
        return get(() -> mcr.tfMsg.getText());
    }

    static File home() {
        return new File(System.getProperty("user.home"));
    }

    static void focus(JTextField f) {
        // Sends the event straight to the field, so its focus listeners run without real window
        // focus. Call it on the event thread.
        f.dispatchEvent(new FocusEvent(f, FocusEvent.FOCUS_GAINED));
    }

    /** Presses in one field, leaves it, enters the other and releases, with click count 0 as X11 does after a move. */
    static void drag(JTextField from, JTextField to) {
        // All four events share one time stamp, and the release goes to the pressed field, as AWT
        // delivers it.
        long t = System.currentTimeMillis();
        from.dispatchEvent(new MouseEvent(from, MouseEvent.MOUSE_PRESSED, t, InputEvent.BUTTON1_DOWN_MASK, 5, 5, 1, false, MouseEvent.BUTTON1));
        from.dispatchEvent(new MouseEvent(from, MouseEvent.MOUSE_EXITED, t, InputEvent.BUTTON1_DOWN_MASK, -5, 5, 0, false));
        to.dispatchEvent(new MouseEvent(to, MouseEvent.MOUSE_ENTERED, t, InputEvent.BUTTON1_DOWN_MASK, 5, 5, 0, false));
        from.dispatchEvent(new MouseEvent(from, MouseEvent.MOUSE_RELEASED, t, 0, 5, 5, 0, false, MouseEvent.BUTTON1));
    }

    /** Clicks a button whose action opens a file dialog, and waits for that dialog's chooser. */
    static JFileChooser openDialog(javax.swing.AbstractButton b) throws Throwable {
        // Uses invokeLater rather than edt because the dialog is modal, and the click does not
        // return until the dialog closes.
        SwingUtilities.invokeLater(b::doClick);
        // Polls up to 100 times, 100 ms apart, for about 10 s in all.
        for (int i = 0; i < 100; i++) {
            JFileChooser fc = get(() -> {
                for (Window w : Window.getWindows()) {
                    if (w.isShowing()) {
                        JFileChooser c = find(w);
                        if (c != null) return c;
                    }
                }
                return null;
            });
            if (fc != null) return fc;
            Thread.sleep(100);
        }
        throw new AssertionError("no file dialog");
    }

    static JFileChooser find(Container c) {
        // Searches depth first and returns the first chooser found.
        for (Component k : c.getComponents()) {
            if (k instanceof JFileChooser) return (JFileChooser) k;
            if (k instanceof Container) {
                JFileChooser f = find((Container) k);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Answers the open dialog with a file, and waits until the click that opened it is done. */
    static void choose(JFileChooser fc, File f) throws Throwable {
        edt(() -> {
            fc.setSelectedFile(f);
            fc.approveSelection();
        });
        edt(() -> { });
    }
}
