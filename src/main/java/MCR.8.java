import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.PrintWriter;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class MCR extends JPanel implements ActionListener,
                                           ChangeListener,
                                           WindowListener,
                                           ItemListener,
                                           DocumentListener,
                                           FocusListener,
                                           MouseListener,
                                           MouseMotionListener,
                                           KeyListener {
  // Text fields
  JTextField tf1a, tf1b, tf1m, tf1x, tf21, tf22, tf23, tf24, tf25, tf26, tf27, tf28, tf29, tf2a, tf3Pri, tf4Txt, tf4Num, tf6m, tf6s, tf6t, tf6a, tf6a1, tf6a2, tf7a, tf7b, tf7a1, tf7b1, tf7a2, tf7b2, tf7q, tf7r, tf7u, tf7v, tf9p, tf9Px, tf9Py, tf9Qx, tf9Qy, tf9Sx, tf9Sy, tf9n;
  // Labels
  JLabel lb1ca, lb1cb, lb1cm, lb1cx, lb2c1, lb2c2, lb2c3, lb2c4, lb2c5, lb2c6, lb2c7, lb2c8, lb2c9, lb2ca, lb3cp, lb4ct, lb4cn, lb6cm, lb6cs, lb6ct, lb6ca, lb6ca1, lb6ca2, lb7ca1, lb7cb1, lb7ca2, lb7cb2, lb7ca, lb7cb, lb7cq, lb7cr, lb7cu, lb7cv, lb9cp, lb9cPx, lb9cPy, lb9cQx, lb9cQy, lb9cn, lb9cSx, lb9cSy;
  // Buttons
  JButton bt1Kb1, bt1Kb2, bt1Kb3, bt1Kb4, bt1Kb5, bt1Kb6, bt1Kb7, bt1Kb8, bt1Kb9, bt1Kb0, bt1KbMin;
  // Radio buttons
  JRadioButton rb2EC;
  JTextField tfMsg;
  // Drag 'n drop
  JTextField dndsrc=null, dndsrc2=null, dnddst=null, dnddst2=null;
  /**
   * X and Y tag which coordinate a paired field holds; srctyp and dsttyp are compared in
   * mouseEntered.
   */
  int X=0, Y=1, srctyp=X, dsttyp=X; Cursor benneCursor;
  // Colors
  Color blauw=Color.blue, rood=Color.red, groen=Color.green.darker().darker();
  boolean dragging=false;
  /**
   * Values 0 to 3 for group 1 and 11 to 20 for group 2; focus holds the one of the field last
   * focused.
   */
  int FOCUS_NONE=0,FOCUS_a=1, FOCUS_b=2, FOCUS_m=3,
      FOCUS_11=11, FOCUS_12=12, FOCUS_13=13, FOCUS_14=14, FOCUS_15=15, FOCUS_16=16, FOCUS_17=17, FOCUS_18=18, FOCUS_19=19, FOCUS_20=20, focus= FOCUS_NONE;
  int ON=1, OFF=0;
  PrintWriter logFileWriter=null;

  /**
   * Finds the changed field by comparing documents and refreshes its paired label; tf4Txt uses
   * telLetters, all others telCijfers.
   */
  private void doeDocEvt(DocumentEvent e)
   {
    if      (e.getDocument() == tf1a.getDocument())
     { telCijfers  (tf1a,lb1ca); }
    else if (e.getDocument() == tf1b.getDocument())
     { telCijfers  (tf1b,lb1cb); }
    else if (e.getDocument() == tf1m.getDocument())
     { telCijfers  (tf1m,lb1cm); }
    else if (e.getDocument() == tf1x.getDocument())
     { telCijfers  (tf1x,lb1cx); }

    else if (e.getDocument() == tf21.getDocument())
     { telCijfers  (tf21,lb2c1); }
    else if (e.getDocument() == tf22.getDocument())
     { telCijfers  (tf22,lb2c2); }
    else if (e.getDocument() == tf23.getDocument())
     { telCijfers  (tf23,lb2c3); }
    else if (e.getDocument() == tf24.getDocument())
     { telCijfers  (tf24,lb2c4); }
    else if (e.getDocument() == tf25.getDocument())
     { telCijfers  (tf25,lb2c5); }
    else if (e.getDocument() == tf26.getDocument())
     { telCijfers  (tf26,lb2c6); }
    else if (e.getDocument() == tf27.getDocument())
     { telCijfers  (tf27,lb2c7); }
    else if (e.getDocument() == tf28.getDocument())
     { telCijfers  (tf28,lb2c8); }
    else if (e.getDocument() == tf29.getDocument())
     { telCijfers  (tf29,lb2c9); }
    else if (e.getDocument() == tf2a.getDocument())
     { telCijfers  (tf2a,lb2ca); }

    else if (e.getDocument() == tf3Pri.getDocument())
     { telCijfers  (tf3Pri,lb3cp); }
    else if (e.getDocument() == tf4Txt.getDocument())
     { telLetters  (tf4Txt,lb4ct); }
    else if (e.getDocument() == tf4Num.getDocument())
     { telCijfers  (tf4Num,lb4cn); }

    else if (e.getDocument() == tf6m.getDocument())
     { telCijfers  (tf6m,lb6cm); }
    else if (e.getDocument() == tf6s.getDocument())
     { telCijfers  (tf6s,lb6cs); }
    else if (e.getDocument() == tf6t.getDocument())
     { telCijfers  (tf6t,lb6ct); }
    else if (e.getDocument() == tf6a.getDocument())
     { telCijfers  (tf6a,lb6ca); }
    else if (e.getDocument() == tf6a1.getDocument())
     { telCijfers  (tf6a1,lb6ca1); }
    else if (e.getDocument() == tf6a2.getDocument())
     { telCijfers  (tf6a2,lb6ca2); }

    else if (e.getDocument() == tf7a.getDocument())
     { telCijfers  (tf7a,lb7ca); }
    else if (e.getDocument() == tf7b.getDocument())
     { telCijfers  (tf7b,lb7cb); }
    else if (e.getDocument() == tf7a1.getDocument())
     { telCijfers  (tf7a1,lb7ca1); }
    else if (e.getDocument() == tf7b1.getDocument())
     { telCijfers  (tf7b1,lb7cb1); }
    else if (e.getDocument() == tf7a2.getDocument())
     { telCijfers  (tf7a2,lb7ca2); }
    else if (e.getDocument() == tf7b2.getDocument())
     { telCijfers  (tf7b2,lb7cb2); }
    else if (e.getDocument() == tf7q.getDocument())
     { telCijfers  (tf7q,lb7cq); }
    else if (e.getDocument() == tf7r.getDocument())
     { telCijfers  (tf7r,lb7cr); }
    else if (e.getDocument() == tf7u.getDocument())
     { telCijfers  (tf7u,lb7cu); }
    else if (e.getDocument() == tf7v.getDocument())
     { telCijfers  (tf7v,lb7cv); }

    else if (e.getDocument() == tf9p.getDocument())
     { telCijfers  (tf9p,lb9cp); }
    else if (e.getDocument() == tf9Px.getDocument())
     { telCijfers  (tf9Px,lb9cPx); }
    else if (e.getDocument() == tf9Py.getDocument())
     { telCijfers  (tf9Py,lb9cPy); }
    else if (e.getDocument() == tf9Qx.getDocument())
     { telCijfers  (tf9Qx,lb9cQx); }
    else if (e.getDocument() == tf9Qy.getDocument())
     { telCijfers  (tf9Qy,lb9cQy); }
    else if (e.getDocument() == tf9n.getDocument())
     { telCijfers  (tf9n,lb9cn); }
    else if (e.getDocument() == tf9Sx.getDocument())
     { telCijfers  (tf9Sx,lb9cSx); }
    else if (e.getDocument() == tf9Sy.getDocument())
     { telCijfers  (tf9Sy,lb9cSy); }
   }

  public void insertUpdate(DocumentEvent e)
   { doeDocEvt(e); }

  public void removeUpdate(DocumentEvent e)
   { doeDocEvt(e); }

  /**
   * Attribute changes leave the text unchanged, so no label needs updating.
   */
  public void changedUpdate(DocumentEvent e)
   { }

  public void windowClosing(WindowEvent e)
   { exit(); }

  public void keyPressed(KeyEvent e)
   { }

  public void keyReleased(KeyEvent e)
   { }

  public void keyTyped(KeyEvent e)
   { char c=e.getKeyChar();
     // Chars 3, 22 and 24 are the control codes of Ctrl+C, Ctrl+V and Ctrl+X; the caret goes back
     // to the start so a long value is shown from its beginning.
     if (c == 3 | c == 22 | c == 24) // control, c, v, x
      { ((JTextField)e.getSource()).setCaretPosition(0); }
   }

  public void windowOpened(WindowEvent e)
   { }

 public void windowActivated(WindowEvent e)
   { }

 public void windowDeactivated(WindowEvent e)
   { }

 public void windowClosed(WindowEvent e)
   {  }

 public void windowDeiconified(WindowEvent e)
   {  }

 public void windowIconified(WindowEvent e)
  {  }

 public void mouseDragged(MouseEvent e)
  { if (dragging && dndsrc != null && dndsrc == (JTextField)e.getSource())
     { dndsrc.selectAll(); }
    if (dragging && dndsrc2 != null && dndsrc2 == (JTextField)e.getSource())
     { dndsrc2.selectAll(); }
  }

 public void mouseMoved(MouseEvent e)
  {  }

 public void mouseClicked(MouseEvent e)
    {    }

 /**
  * The last field the pointer entered becomes the drop target that mouseReleased copies into.
  */
 public void mouseEntered(MouseEvent e)
    { dnddst=(JTextField)e.getSource();
      dnddst2 = null;
      if (dnddst == dndsrc) { dndsrc.setCursor(Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR)); }

      // Pair handling applies only when the pressed field has a partner; tf2a is its own partner,
      // so its single value fills both fields of a pair.
      if (      dndsrc2 != null
            || (dndsrc==tf2a && rb2EC.isSelected()))
       { if    (dnddst == tf9Px) { dnddst2 = tf9Py; dsttyp = X; }
         if   (dnddst == tf9Py) { dnddst2 = tf9Px; dsttyp = Y; }
         if   (dnddst == tf9Qx) { dnddst2 = tf9Qy; dsttyp = X; }
         if   (dnddst == tf9Qy) { dnddst2 = tf9Qx; dsttyp = Y; }
         if   (dnddst == tf9Sx) { dnddst2 = tf9Sy; dsttyp = X; }
         if   (dnddst == tf9Sy) { dnddst2 = tf9Sx; dsttyp = Y; }

         if   (dnddst == tf22 ) { dnddst2 = tf23 ; dsttyp = X; }
         if   (dnddst == tf23 ) { dnddst2 = tf22 ; dsttyp = Y; }
         if   (dnddst == tf24 ) { dnddst2 = tf25 ; dsttyp = X; }
         if   (dnddst == tf25 ) { dnddst2 = tf24 ; dsttyp = Y; }
         if   (dnddst == tf26 ) { dnddst2 = tf27 ; dsttyp = X; }
         if   (dnddst == tf27 ) { dnddst2 = tf26 ; dsttyp = Y; }

         // Swap the destination pair when dragging an x onto a y field or vice versa
         if   (srctyp != dsttyp) { JTextField bfo; bfo=dnddst; dnddst=dnddst2; dnddst2=bfo; }
         // After the swap the destination may be the source's own partner, so that field gets the
         // normal cursor back.
         if   (dnddst == dndsrc2) { dndsrc2.setCursor(Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR)); }
       }
    }

  public void mouseExited(MouseEvent e)
    { dnddst=null; dnddst2=null; dragging=true; }

 /**
  * Records the pressed field and, for x/y pairs, its partner and whether it holds the x or the y
  * value.
  */
 public void mousePressed(MouseEvent e)
    { dndsrc=(JTextField)e.getSource();
      dndsrc2=null;
      if     (dndsrc == tf9Px) { dndsrc2 = tf9Py; srctyp = X; }
      if     (dndsrc == tf9Py) { dndsrc2 = tf9Px; srctyp = Y; }
      if     (dndsrc == tf9Qx) { dndsrc2 = tf9Qy; srctyp = X; }
      if     (dndsrc == tf9Qy) { dndsrc2 = tf9Qx; srctyp = Y; }
      if     (dndsrc == tf9Sx) { dndsrc2 = tf9Sy; srctyp = X; }
      if     (dndsrc == tf9Sy) { dndsrc2 = tf9Sx; srctyp = Y; }

      if     (dndsrc == tf22 ) { dndsrc2 = tf23 ; srctyp = X; }
      if     (dndsrc == tf23 ) { dndsrc2 = tf22 ; srctyp = Y; }
      if     (dndsrc == tf24 ) { dndsrc2 = tf25 ; srctyp = X; }
      if     (dndsrc == tf25 ) { dndsrc2 = tf24 ; srctyp = Y; }
      if     (dndsrc == tf26 ) { dndsrc2 = tf27 ; srctyp = X; }
      if     (dndsrc == tf27 ) { dndsrc2 = tf26 ; srctyp = Y; }

      // srctyp keeps its previous value for tf2a.
      if     (dndsrc == tf2a ) { dndsrc2 = tf2a ;  }

      dndsrc.setCursor(benneCursor);
      if (dndsrc2 != null) { dndsrc2.setCursor(benneCursor); }
    }

 public void mouseReleased(MouseEvent e)
    { if      (e.getClickCount() == 1 && dnddst != null && dndsrc != dnddst && dnddst.isEditable())
       { dnddst.setText(dndsrc.getText());
         dnddst.requestFocusInWindow();
         dndsrc.setCaretPosition (0);
         dnddst.setCaretPosition (0);
         // dnddst2 is set only when a source partner exists, so dndsrc2 is non-null here.
         if (dnddst2 != null && dnddst2.isEditable())
          { dnddst2.setText(dndsrc2.getText());
            dnddst2.requestFocusInWindow();
            dndsrc2.setCaretPosition (0);
            dnddst2.setCaretPosition (0);
          }
       }
      else if (e.getClickCount()  > 1 && dndsrc == dnddst)
       { dndsrc.selectAll(); }
      if (dndsrc != null) { dndsrc.setCursor(Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR)); }
      if (dndsrc2 != null) { dndsrc2.setCursor(Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR)); }
      // All drag state is cleared on every release, so the next press starts fresh.
      dndsrc=null; dndsrc2=null; dnddst=null; dnddst2=null; dragging=false;
    }

  /**
   * Any state change clears the message line.
   */
  public void stateChanged(ChangeEvent e)
   { tfMsg.setText(""); }

  /**
   * The digit buttons are enabled only while one of tf1a, tf1b, tf1m or tf21 to tf2a has focus;
   * every other source, tf1x included, disables them.
   */
  public void focusGained(FocusEvent e)
   { focus=FOCUS_NONE; keyboard(OFF);
     if (e.getSource() instanceof JTextField)
      { ((JTextField)e.getSource()).getCaret().setVisible(true);
      }
     if (e.getSource() == tf1a) { focus=FOCUS_a;  keyboard(ON); }
     if (e.getSource() == tf1b) { focus=FOCUS_b;  keyboard(ON); }
     if (e.getSource() == tf1m) { focus=FOCUS_m;  keyboard(ON); }
     if (e.getSource() == tf21) { focus=FOCUS_11; keyboard(ON); }
     if (e.getSource() == tf22) { focus=FOCUS_12; keyboard(ON); }
     if (e.getSource() == tf23) { focus=FOCUS_13; keyboard(ON); }
     if (e.getSource() == tf24) { focus=FOCUS_14; keyboard(ON); }
     if (e.getSource() == tf25) { focus=FOCUS_15; keyboard(ON); }
     if (e.getSource() == tf26) { focus=FOCUS_16; keyboard(ON); }
     if (e.getSource() == tf27) { focus=FOCUS_17; keyboard(ON); }
     if (e.getSource() == tf28) { focus=FOCUS_18; keyboard(ON); }
     if (e.getSource() == tf29) { focus=FOCUS_19; keyboard(ON); }
     if (e.getSource() == tf2a) { focus=FOCUS_20; keyboard(ON); }
     if (   e.getSource() != tf1a && e.getSource() != tf1b && e.getSource() != tf1m
         && e.getSource() != tf21 && e.getSource() != tf22 && e.getSource() != tf23
         && e.getSource() != tf24 && e.getSource() != tf25 && e.getSource() != tf26
         && e.getSource() != tf27 && e.getSource() != tf28 && e.getSource() != tf29
         && e.getSource() != tf2a)
         { focus=FOCUS_NONE; keyboard(OFF); }
   }

  /**
   * The caret is hidden on focus loss and shown again in focusGained.
   */
  public void focusLost(FocusEvent e)
   { if (e.getSource() instanceof JTextField)
      { ((JTextField)e.getSource()).getCaret().setVisible(false); }
   }

  /**
   * ON enables all eleven digit and minus buttons, any other value disables them.
   */
  public void keyboard(int onoff)
   { bt1Kb1.setEnabled(onoff == ON);
     bt1Kb2.setEnabled(onoff == ON);
     bt1Kb3.setEnabled(onoff == ON);
     bt1Kb4.setEnabled(onoff == ON);
     bt1Kb5.setEnabled(onoff == ON);
     bt1Kb6.setEnabled(onoff == ON);
     bt1Kb7.setEnabled(onoff == ON);
     bt1Kb8.setEnabled(onoff == ON);
     bt1Kb9.setEnabled(onoff == ON);
     bt1Kb0.setEnabled(onoff == ON);
     bt1KbMin.setEnabled(onoff == ON);
   }

  /**
   * Closes the log before the JVM stops.
   */
  private void exit()
   { logFileWriter.close(); System.exit(0); }

  // Display error messages or hints on the panel

  private void showMessage(String msg, Color col)
   { tfMsg.setForeground(col);
     tfMsg.setText(msg);
   }

  public void showMessage(String msg)
   { showMessage(msg,blauw); }

  private void showSuccess(String msg)
   { showMessage(msg,groen); }

  /**
   * A NullPointerException without a message gives just its class name, so its stack trace goes to
   * the console.
   */
  private void showError(Exception e)
   { String err = e.toString();
     if (err.equals("java.lang.NullPointerException"))
      { e.printStackTrace(); showError(err + " (see console for more information)"); }
     else
         showError(err);
   }

  /**
   * Beeps, shows the text in red and writes it to the log.
   */
  public void showError(String msg)
   { Toolkit.getDefaultToolkit().beep();
     showMessage(msg, rood); log(msg);
   }

  public static void main(String args[])
   { JFrame frame = new JFrame();
     frame.setLayout(new BorderLayout());
     MCR lmcr = new MCR(frame,0);
     frame.add(lmcr,BorderLayout.CENTER);
     // The panel is the window listener, so closing the frame calls exit().
     frame.addWindowListener(lmcr);
     frame.setSize(1020,672);
     frame.setVisible(true);
   }
}
