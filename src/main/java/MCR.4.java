import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowListener;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentListener;

/**
 * Panel that is its own listener for all the event kinds it implements; itemStateChanged below
 * handles the radio buttons for arithmetic mode, scheme, key kind, Euclid variant and language.
 */
public class MCR extends JPanel
				implements 	ActionListener, 
							ChangeListener, 
							WindowListener, 
							ItemListener,
							DocumentListener,							
							FocusListener,
							MouseListener,
							MouseMotionListener,
							KeyListener
{

	/**
	 * EC is 5, not 3, because 3 and 4 are taken by PUB and PRI; all six codes must stay distinct.
	 */
	static int MSG = 0, RSA = 1, DH = 2, EC = 5, PUB = 3, PRI = 4;
	static int NEE = 0, JA = 1;
	static int NL = 0, EN = 1;
	String infinity = "\u221e";
	/**
	 * Each text array is indexed by LANG, so entry 0 must be the Dutch text and entry 1 the
	 * English text.
	 */
	String[] text104 = {"c = a + b", "c = a + b"};
	String[] text105 = {"c = a - b", "c = a - b"};
	String[] text106 = {"c = a b", "c = a b"};
	String[] text107 = {"c = gehele deel van a / b", "c = integer part of a / b"};
	String[] text108 = {"c = a + b (mod m)", "c = a + b (mod m)"};
	String[] text109 = {"c = a - b (mod m)", "c = a - b (mod m)"};
	String[] text110 = {"c = a b (mod m)", "c = a b (mod m)"};
	String[] text111 = {"c = a b^(-1) mod m", "c = a b^(-1) mod m"};
	String[] text112 = {"Uitgebreide algoritme van Euclides", "Extended Euclidean Algorithm"};
	String[] text113 = {"nog niet klaar",
						"not finished yet"};
	String[] text114 = {"nog niet klaar, er geldt wel: d = u.a + v.b",
						"not finished yet, it is true that d = u.a + v.b"};
	String[] text115 = {"klaar, er geldt: ggd(a,b) = d",
						"finished, it is true that gcd(a,b) = d"};
	String[] text116 = {"klaar, er geldt: ggd(a,b) = d = u.a + v.b",
						"finished, it is true that gcd(a,b) = d = u.a + v.b"};
	String[] text117 = {"Algoritme van Euclides", 
						"Euclidean Algorithm"};
	JTextField tfMsg, tf1m;
	JLabel lb1m, lb1cm;
	JButton bt1Add, bt1Sub, bt1Mul, bt1Div, bt1Pow, bt1Rem, bt1Gcd, bt1Red, bt1Wtl;
	JRadioButton rb1Int, rb1Mod, rb2RSA, rb2DH, rb2EC, rb2msg, rb2pub, rb2pri, rb2EN, rb2NL, rb7Ja, rb7Nee;
	JComboBox cb2dh;
	JLabel lb2dh;
	JTextField tf21, tf22, tf23, tf28, tf2a, tf7a2, tf7b2, tf7u, tf7v;
	JLabel lb7Ttl, lb7a2, lb7b2, lb7u, lb7v, lb7ca2, lb7cb2, lb7cu, lb7cv;
	int MOD = 0;
	int INT = 1;
	int LANG = NL;
	int mode = MOD;
	int uitg = NEE;
	String dir = null;
	String dirpub = null;
	String dirpri = null;
	String dirmsg = null;
	String ecp = null;
	String ecGx = null;
	String ecGy = null;
	String ecn = null;

	public void itemStateChanged(ItemEvent ev) {
		// The message field is cleared on every item event, including DESELECTED ones.
		tfMsg.setText("");
		// grp stays 0, which equals MSG, when none of the four scheme buttons is selected.
		int grp = 0;
		// grp is worked out before the event kind is checked, so selecting EC reloads the stored
		// curve values on any item event.
		if (rb2RSA.isSelected()) grp = RSA; 
		else if (rb2DH.isSelected()) grp = DH;
		else if (rb2EC.isSelected()) {
				grp = EC;
				// Caret at 0 keeps the start of a long number in view.
				tf21.setText(ecp); tf21.setCaretPosition(0);
				tf22.setText(ecGx); tf22.setCaretPosition(0);
				tf23.setText(ecGy); tf23.setCaretPosition(0);
				tf28.setText(ecn); tf28.setCaretPosition(0);
				tf2a.setText(infinity);
		}
		else if (rb2msg.isSelected()) grp = MSG; 
		// A radio switch fires DESELECTED for the old button and SELECTED for the new one; acting
		// only on SELECTED runs each branch once.
		if (ev.getStateChange() == ItemEvent.SELECTED) {
			if (ev.getItemSelectable() == rb1Int) {
				lb1m.setVisible(false);
				tf1m.setVisible(false);
				lb1cm.setVisible(false);
				bt1Pow.setVisible(false);
				bt1Rem.setVisible(true);
				bt1Gcd.setVisible(true);
				bt1Red.setVisible(false);
				bt1Wtl.setVisible(true);
				bt1Add.setToolTipText(text104[LANG]);
				bt1Sub.setToolTipText(text105[LANG]);
				bt1Mul.setToolTipText(text106[LANG]);
				bt1Div.setToolTipText(text107[LANG]);
				// INT mode hides the modulus field and shows Rem, Gcd and Wtl in place of Pow and
				// Red.
				mode = INT;
			} else if (ev.getItemSelectable() == rb1Mod) {
				lb1m.setVisible(true);
				tf1m.setVisible(true);
				lb1cm.setVisible(true);
				bt1Pow.setVisible(true);
				bt1Rem.setVisible(false);
				bt1Gcd.setVisible(false);
				bt1Red.setVisible(true);
				bt1Wtl.setVisible(false);
				bt1Add.setToolTipText(text108[LANG]);
				bt1Sub.setToolTipText(text109[LANG]);
				bt1Mul.setToolTipText(text110[LANG]);
				bt1Div.setToolTipText(text111[LANG]);
				mode = MOD;
			} else if (ev.getItemSelectable() == rb2RSA) {
				// When neither pub nor pri is selected, dir keeps its previous value.
				if (rb2pub.isSelected()) dir = dirpub;
				else if (rb2pri.isSelected()) dir = dirpri;
				settext(RSA);
				lb2dh.setVisible(false);
				cb2dh.setVisible(false);
			} else if (ev.getItemSelectable() == rb2DH) {
				if (rb2pub.isSelected()) dir = dirpub;
				else if (rb2pri.isSelected()) dir = dirpri;
				settext(DH);
				lb2dh.setVisible(true);
				cb2dh.setVisible(true);
			} else if (ev.getItemSelectable() == rb2EC) {
				if (rb2pub.isSelected()) dir = dirpub;
				else if (rb2pri.isSelected()) dir = dirpri;
				settext(EC);
				lb2dh.setVisible(false);
				cb2dh.setVisible(false);
			} else if (ev.getItemSelectable() == rb2msg) {
				if (!rb2msg.isSelected()) dir = dirmsg;
				setvink(grp, MSG);
			} else if (ev.getItemSelectable() == rb2pub) {
				if (!rb2msg.isSelected()) dir = dirpub;
				setvink(grp, PUB);
			} else if (ev.getItemSelectable() == rb2pri) {
				if (!rb2msg.isSelected()) dir = dirpri;
				setvink(grp, PRI);
			} else if (ev.getItemSelectable() == rb7Ja) {
				lb7Ttl.setText(text112[LANG]);
				tf7a2.setVisible(true);
				tf7b2.setVisible(true);
				tf7u.setVisible(true);
				tf7v.setVisible(true);
				lb7a2.setVisible(true);
				lb7b2.setVisible(true);
				lb7u.setVisible(true);
				lb7v.setVisible(true);
				lb7ca2.setVisible(true);
				lb7cb2.setVisible(true);
				lb7cu.setVisible(true);
				lb7cv.setVisible(true);
				uitg = JA;
				// Status texts come in pairs, 113 with 114 and 115 with 116, the second naming u
				// and v, and are swapped to match the shown variant.
				if (tfMsg.getText().equals(text113[LANG])) showMessage(text114[LANG]);
				if (tfMsg.getText().equals(text115[LANG])) showMessage(text116[LANG]);
			} else if (ev.getItemSelectable() == rb7Nee) {
				lb7Ttl.setText(text117[LANG]);
				tf7a2.setVisible(false);
				tf7b2.setVisible(false);
				tf7u.setVisible(false);
				tf7v.setVisible(false);
				lb7a2.setVisible(false);
				lb7b2.setVisible(false);
				lb7u.setVisible(false);
				lb7v.setVisible(false);
				lb7ca2.setVisible(false);
				lb7cb2.setVisible(false);
				lb7cu.setVisible(false);
				lb7cv.setVisible(false);
				uitg = NEE;
				if (tfMsg.getText().equals(text114[LANG])) showMessage(text113[LANG]);
				if (tfMsg.getText().equals(text116[LANG])) showMessage(text115[LANG]);
			} else if (ev.getItemSelectable() == rb2NL) {
				LANG = NL;
				resetFrame();
			} else if (ev.getItemSelectable() == rb2EN) {
				LANG = EN;
				resetFrame();
			}
		}
	}
}
