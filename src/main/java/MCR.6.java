import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowListener;
import java.math.BigInteger;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentListener;

/**
 * Calculator panel that receives every listener callback itself; actionPerformed works out which
 * control fired by comparing the event source with each button, field and combo box.
 */
public class MCR extends JPanel implements 
	ActionListener, ChangeListener, WindowListener, ItemListener,
	DocumentListener, FocusListener, MouseListener, MouseMotionListener,
	KeyListener {

	/**
	 * Indices passed to settext by the clear button of the message tab: MSG unless the RSA or DH
	 * radio button is selected.
	 */
	static int MSG = 0;
	static int RSA = 1;
	static int DH = 2;

	/**
	 * Typing this symbol in both fields of a point marks the point at infinity, which is held
	 * internally as null coordinates. The field's whole text must equal the symbol.
	 */
	String infinity = "\u221E";

	/**
	 * Every textNNN pair holds the Dutch text at index 0 and the English text at index 1, chosen
	 * by LANG. The Euclid tab compares the label of bt7i with text77[LANG] to tell "not started"
	 * from "running", so text77 and text90 must stay different in each language.
	 */
	String[] text77 = {"start", "start"};
	String[] text85 = {"a^t = ", "a^t = "};
	String[] text86 = {"a^2t = ", "a^2t = "};
	String[] text90 = {"volgende", "next"};
	String[] text126 = {"ik begrijp uw invoer bij a niet...",
   "I do not understand what you entered for a..."};
	String[] text127 = {"ik begrijp uw invoer bij b niet...",
   "I do not understand what you entered for b..."};
	String[] text128 = {"m moet positief zijn...",
   "m must be positive..."};
	String[] text129 = {"ik begrijp uw invoer bij m niet...",
   "I do not understand what you entered for m..."};
	String[] text130 = {"delen door nul kan niet...",
   "division by zero is not allowed..."};
	String[] text131 = {"de inverse van b (mod m) bestaat niet...",
   "the inverse of b (mod m) does not exist..."};
	String[] text132 = {"de inverse van a (mod m) bestaat niet...",
   "the inverse of a (mod m) does not exist..."};
	String[] text133 = {"b moet positief zijn...",
   "b must be positive..."};
	String[] text134 = {"a mag niet negatief zijn...",
   "a cannot be negative..."};
	String[] text135 = {"a is het kwadraat van c",
   "a is the square of c"};
	String[] text136 = {"a is geen kwadraat, c is de naar beneden afgeronde wortel van a",
   "a is not a square, c is the integer part of the square root of a"};
	String[] text137 = {"ik heb geen bestand kunnen schrijven...",
   "I have not been able to write a file..."};
	String[] text138 = {"bestand ",
   "file "};
	String[] text139 = {" geschreven",
   " written"};
	String[] text140 = {"ik heb geen bestand kunnen lezen...",
   "I have not been able to read a file..."};
	String[] text141 = {" gelezen",
   " read"};
	String[] text142 = {"ik heb geen map kunnen instellen...",
   "I have not been able to set a folder..."};
	String[] text143 = {"map ",
   "folder "};
	String[] text144 = {" ingesteld",
   " set"};
	String[] text145 = {"ik ben even aan het rekenen...",
   "I am busy computing..."};
	String[] text146 = {"het aantal cijfers moet positief zijn...",
   "the number of digits must be positive..."};
	String[] text147 = {"het aantal cijfers mag hoogstens 400 zijn...",
   "the number of digits must be at most 400..."};
	String[] text148 = {"ik begrijp de invoer bij het aantal cijfers niet...",
   "I do not understand what you entered for the number of digits..."};
	String[] text149 = {"de tekst begrijp ik niet...",
   "I do not understand the text..."};
	String[] text150 = {"ik begrijp de invoer bij het getal niet...",
   "I do not understand what you entered for the number..."};
	String[] text151 = {"ik kan het getal niet in tekst omzetten...",
   "I cannot convert the number into text..."};
	String[] text152 = {"m mag niet even zijn...",
   "m must be odd..."};
	String[] text153 = {"m moet groter dan 1 zijn...",
   "m must be greater than 1..."};
	String[] text154 = {"a moet groter dan 1 zijn...",
   "a must be greater than 1..."};
	String[] text155 = {"a moet kleiner dan m zijn...",
   "a must be smaller than m..."};
	String[] text156 = {"a^",
   "a^"};
	String[] text157 = {"t = ",
   "t = "};
	String[] text158 = {"a mag niet negatief zijn...",
   "a cannot be negative..."};
	String[] text159 = {"b mag niet negatief zijn...",
   "b cannot be negative..."};
	String[] text160 = {"ik begrijp uw invoer voor a of b niet...",
   "I do not understand what you entered for a or b..."};
	String[] text161 = {"ik begrijp uw invoer niet...",
   "I do not understand what you entered..."};
	String[] text162 = {"de rode modulus moet positief zijn en relatief priem met de andere moduli...",
   "the red modulus must be positive and coprime with the other moduli..."};
	String[] text217 = {"ik begrijp uw invoer voor p niet...",
   "I do not understand what you entered for p..."};
	String[] text218 = {"ik begrijp uw invoer voor P:x niet...",
   "I do not understand what you entered for P:x..."};
	String[] text219 = {"ik begrijp uw invoer voor P:y niet...",
   "I do not understand what you entered for P:y..."};
	String[] text220 = {"ik begrijp uw invoer voor Q:x niet...",
   "I do not understand what you entered for Q:x..."};
	String[] text221 = {"ik begrijp uw invoer voor Q:y niet...",
   "I do not understand what you entered for Q:y..."};
	String[] text222 = {"coordinaten van P moeten beide of geen van beide oneindig zijn...",
   "coordinates of P should be both or none infinite..."};
	String[] text223 = {"coordinaten van Q moeten beide of geen van beide oneindig zijn...",
   "coordinates of Q should be both or none infinite..."};
	String[] text224 = {"ik begrijp uw invoer voor n niet...",
   "I do not understand what you entered for n..."};
	String[] text225 = {"p is geen priemgetal...",
   "p is not a prime..."};

	JTextField tfMsg;
	JButton btExit;
	JTextField tf1a;

	/**
	 * One handler for every button and combo box. Inputs are read from the text fields each time,
	 * and results are written back to them.
	 */
	public void actionPerformed(ActionEvent evt)	{
		// Clears the previous message first, so an error from an earlier click does not stay on
		// screen after an action that succeeds.
		tfMsg.setText("");
		if(evt.getSource() == btExit) {
			exit();
		} else if(evt.getSource() == bt1Wis) {
			tf1a.setText(""); tf1b.setText(""); tf1m.setText(""); tf1x.setText("");				
		} else if(evt.getSource() == bt1Add || evt.getSource() == bt1Sub || 
			evt.getSource() == bt1Mul || evt.getSource() == bt1Div || 
			evt.getSource() == bt1Pow || evt.getSource() == bt1Rem ||
			evt.getSource() == bt1Gcd) {
			// doorgaan is false after the first failed step. Every later step checks it, so only
			// the first error is shown and no result is computed from half-read input.
			boolean doorgaan = true;
			BigInteger a = BigInteger.ZERO, b = BigInteger.ZERO, 
				m = BigInteger.ZERO, x = BigInteger.ZERO;
			if(doorgaan) {
				try {
					a = new BigInteger(tf1a.getText());
				} catch (NumberFormatException err) {
					showError(text126[LANG]); doorgaan = false;
				}
			}
			if(doorgaan) {
				try {
					b = new BigInteger(tf1b.getText());
				} catch (NumberFormatException err) {
					showError(text127[LANG]); doorgaan = false;
				}
			}
			// m is read only in MOD mode. In INT mode it stays zero.
			if(doorgaan && mode == MOD) {
				try {
					m = new BigInteger(tf1m.getText());
					if(m.signum() <= 0) {
						showError(text128[LANG]); doorgaan = false;
					}
				} catch (NumberFormatException err) {
					showError(text129[LANG]); doorgaan = false;
				}
			}
			if(doorgaan && evt.getSource() == bt1Add) {
				x = a.add(b);
				if(mode == MOD) { 
					x = x.mod(m);       // always nonnegative
				}
			}
			if(doorgaan && evt.getSource() == bt1Sub) {
				x = a.subtract(b);
				if(mode == MOD) { 
					x = x.mod(m);       // always nonnegative
				}
			}
			if(doorgaan && evt.getSource() == bt1Mul) {
				x = a.multiply(b);
				if(mode == MOD) { 
					x = x.mod(m);       // always nonnegative
				}
			}
			if(doorgaan && evt.getSource() == bt1Div) {
				if(mode == INT) {
					try {
						// divide throws ArithmeticException when b is zero. Example: -7 / 2 gives
						// -3.
						x = a.divide(b);        // truncates toward zero
					} catch (ArithmeticException err) {
						showError(text130[LANG]); doorgaan = false;
					}
				} else {
					// Division mod m is a times the inverse of b. modInverse throws unless gcd(b,
					// m) = 1. Example: 3 / 5 mod 7: the inverse of 5 is 3, and 3 * 3 = 9 = 2 (mod
					// 7).
					try {
						x = a.multiply(b.modInverse(m)).mod(m); // always nonneg.
					} catch (ArithmeticException err) {
						showError(text131[LANG]); doorgaan = false;
					}
				}
			}
			if(doorgaan && evt.getSource() == bt1Pow) {
				try {
					// modPow throws ArithmeticException when m is not positive, or when b is
					// negative and a has no inverse mod m. Both cases show text132.
					x = a.modPow(b,m);
				} catch (ArithmeticException err) {
					showError(text132[LANG]); doorgaan = false;
				}
			}
			if(doorgaan && evt.getSource() == bt1Rem) {
				try {
					// mod throws when b <= 0, which gives the "b must be positive" text. The
					// result lies in [0, b), unlike remainder: -7 mod 3 = 2.
					x = a.mod(b);
				} catch (ArithmeticException err) {
					showError(text133[LANG]); doorgaan = false;
				}
			}
			if(doorgaan && evt.getSource() == bt1Gcd) {
				// gcd is never negative, and gcd(0, 0) = 0.
				x = a.gcd(b);
			}
			// A failed action clears the result field, so an old result is never shown beside new
			// inputs.
			if(doorgaan) {
				tf1x.setText(x.toString());
				tf1x.setCaretPosition(0);
			} else {
				tf1x.setText("");
			}
		} else if(evt.getSource() == bt1Wtl) {
			boolean doorgaan = true;
			BigInteger a = BigInteger.ZERO;
			if(doorgaan) {
				try {
					a = new BigInteger(tf1a.getText());
					if(a.signum() < 0) { 
						showError(text134[LANG]); doorgaan = false;
					}
				} catch (NumberFormatException err) {
					showError(text126[LANG]); doorgaan = false;
				}
			}
			BigInteger c = BigInteger.ZERO;
			if(doorgaan) {
				// a = 0 skips the iteration and leaves c = 0, which is correct and avoids
				// a.divide(c) with c = 0.
				if(a.signum() == 1) {
					// Newton iteration
					c = BigInteger.ONE.shiftLeft(1 + a.bitLength()/2);
					// c > sqrt(a), no matter what a > 0
					while(a.compareTo( c.multiply(c)) < 0) {
						// Starting above sqrt(a), Newton steps go down and stop at the first c
						// with c*c <= a, which is floor(sqrt(a)). Example: a = 10 gives bitLength
						// 4, so c goes 8, 4, 3, and 3*3 = 9 <= 10 ends the loop.
						c = c.add(a.divide(c)).shiftRight(1);
					}
				}
				tf1x.setText(c.toString());
				tf1x.setCaretPosition(0);
				// The root is displayed either way. A non-square is reported through showError
				// only to flag it.
				if(a.equals(c.multiply(c))) {
					showMessage(text135[LANG]);
				} else {
					showError(text136[LANG]); doorgaan = false;
				}
			}		
		} else if(evt.getSource() == bt1Red) {
			// Reduction reads m before a. An empty b field means only a is reduced, and the result
			// goes into x. Otherwise a and b are reduced in place and written back to their own
			// fields.
			boolean doorgaan = true;
			BigInteger a = BigInteger.ZERO, b = BigInteger.ZERO, 
				m = BigInteger.ZERO, x = BigInteger.ZERO;
			if(doorgaan) {
				try {
					m = new BigInteger(tf1m.getText());
					if(m.signum() <= 0) {
						showError(text128[LANG]); doorgaan = false;
					}
				} catch (NumberFormatException err) {
					showError(text129[LANG]); doorgaan = false;
				}
			}
			if(doorgaan) {
				try {
					a = new BigInteger(tf1a.getText());
				} catch (NumberFormatException err) {
					showError(text126[LANG]); doorgaan = false;
				}
			}
			if(doorgaan) {
				if(tf1b.getText().length() == 0) {
					x = a.mod(m); 
					tf1x.setText(x.toString());
					tf1x.setCaretPosition(0);
				} else {
					try {
						b = new BigInteger(tf1b.getText());
					} catch (NumberFormatException err) {
						showError(text127[LANG]); doorgaan = false;
					}
					// Both values end up in [0, m). Example: m = 7, a = -3 gives 4.
					a = a.mod(m); b = b.mod(m); // always nonnegative
					tf1a.setText(a.toString()); tf1b.setText(b.toString());
					tf1x.setText("");
					tf1a.setCaretPosition(0); tf1b.setCaretPosition(0);
				}
			}
		} else if(evt.getSource() == bt1Kb1) {
			// The on-screen keypad appends to whichever field the focus value names. Each focus
			// value matches exactly one field, and if none matches, the key does nothing.
			if(focus == FOCUS_a) {append(tf1a,"1");}
			if(focus == FOCUS_b) {append(tf1b,"1");}
			if(focus == FOCUS_m) {append(tf1m,"1");}
			if(focus == FOCUS_11) {append(tf21,"1");}
			if(focus == FOCUS_12) {append(tf22,"1");}
			if(focus == FOCUS_13) {append(tf23,"1");}
			if(focus == FOCUS_14) {append(tf24,"1");}
			if(focus == FOCUS_15) {append(tf25,"1");}
			if(focus == FOCUS_16) {append(tf26,"1");}
			if(focus == FOCUS_17) {append(tf27,"1");}
			if(focus == FOCUS_18) {append(tf28,"1");}
			if(focus == FOCUS_19) {append(tf29,"1");}
			if(focus == FOCUS_20) {append(tf2a,"1");}
		} else if(evt.getSource() == bt1Kb2) {
			if(focus == FOCUS_a) {append(tf1a,"2");}
			if(focus == FOCUS_b) {append(tf1b,"2");}
			if(focus == FOCUS_m) {append(tf1m,"2");}
			if(focus == FOCUS_11) {append(tf21,"2");}
			if(focus == FOCUS_12) {append(tf22,"2");}
			if(focus == FOCUS_13) {append(tf23,"2");}
			if(focus == FOCUS_14) {append(tf24,"2");}
			if(focus == FOCUS_15) {append(tf25,"2");}
			if(focus == FOCUS_16) {append(tf26,"2");}
			if(focus == FOCUS_17) {append(tf27,"2");}
			if(focus == FOCUS_18) {append(tf28,"2");}
			if(focus == FOCUS_19) {append(tf29,"2");}
			if(focus == FOCUS_20) {append(tf2a,"2");}
		} else if(evt.getSource() == bt1Kb3) {
			if(focus == FOCUS_a) {append(tf1a,"3");}
			if(focus == FOCUS_b) {append(tf1b,"3");}
			if(focus == FOCUS_m) {append(tf1m,"3");}
			if(focus == FOCUS_11) {append(tf21,"3");}
			if(focus == FOCUS_12) {append(tf22,"3");}
			if(focus == FOCUS_13) {append(tf23,"3");}
			if(focus == FOCUS_14) {append(tf24,"3");}
			if(focus == FOCUS_15) {append(tf25,"3");}
			if(focus == FOCUS_16) {append(tf26,"3");}
			if(focus == FOCUS_17) {append(tf27,"3");}
			if(focus == FOCUS_18) {append(tf28,"3");}
			if(focus == FOCUS_19) {append(tf29,"3");}
			if(focus == FOCUS_20) {append(tf2a,"3");}
		} else if(evt.getSource() == bt1Kb4) {
			if(focus == FOCUS_a) {append(tf1a,"4");}
			if(focus == FOCUS_b) {append(tf1b,"4");}
			if(focus == FOCUS_m) {append(tf1m,"4");}
			if(focus == FOCUS_11) {append(tf21,"4");}
			if(focus == FOCUS_12) {append(tf22,"4");}
			if(focus == FOCUS_13) {append(tf23,"4");}
			if(focus == FOCUS_14) {append(tf24,"4");}
			if(focus == FOCUS_15) {append(tf25,"4");}
			if(focus == FOCUS_16) {append(tf26,"4");}
			if(focus == FOCUS_17) {append(tf27,"4");}
			if(focus == FOCUS_18) {append(tf28,"4");}
			if(focus == FOCUS_19) {append(tf29,"4");}
			if(focus == FOCUS_20) {append(tf2a,"4");}
		} else if(evt.getSource() == bt1Kb5) {
			if(focus == FOCUS_a) {append(tf1a,"5");}
			if(focus == FOCUS_b) {append(tf1b,"5");}
			if(focus == FOCUS_m) {append(tf1m,"5");}
			if(focus == FOCUS_11) {append(tf21,"5");}
			if(focus == FOCUS_12) {append(tf22,"5");}
			if(focus == FOCUS_13) {append(tf23,"5");}
			if(focus == FOCUS_14) {append(tf24,"5");}
			if(focus == FOCUS_15) {append(tf25,"5");}
			if(focus == FOCUS_16) {append(tf26,"5");}
			if(focus == FOCUS_17) {append(tf27,"5");}
			if(focus == FOCUS_18) {append(tf28,"5");}
			if(focus == FOCUS_19) {append(tf29,"5");}
			if(focus == FOCUS_20) {append(tf2a,"5");}
		} else if(evt.getSource() == bt1Kb6) {
			if(focus == FOCUS_a) {append(tf1a,"6");}
			if(focus == FOCUS_b) {append(tf1b,"6");}
			if(focus == FOCUS_m) {append(tf1m,"6");}
			if(focus == FOCUS_11) {append(tf21,"6");}
			if(focus == FOCUS_12) {append(tf22,"6");}
			if(focus == FOCUS_13) {append(tf23,"6");}
			if(focus == FOCUS_14) {append(tf24,"6");}
			if(focus == FOCUS_15) {append(tf25,"6");}
			if(focus == FOCUS_16) {append(tf26,"6");}
			if(focus == FOCUS_17) {append(tf27,"6");}
			if(focus == FOCUS_18) {append(tf28,"6");}
			if(focus == FOCUS_19) {append(tf29,"6");}
			if(focus == FOCUS_20) {append(tf2a,"6");}
		} else if(evt.getSource() == bt1Kb7) {
			if(focus == FOCUS_a) {append(tf1a,"7");}
			if(focus == FOCUS_b) {append(tf1b,"7");}
			if(focus == FOCUS_m) {append(tf1m,"7");}
			if(focus == FOCUS_11) {append(tf21,"7");}
			if(focus == FOCUS_12) {append(tf22,"7");}
			if(focus == FOCUS_13) {append(tf23,"7");}
			if(focus == FOCUS_14) {append(tf24,"7");}
			if(focus == FOCUS_15) {append(tf25,"7");}
			if(focus == FOCUS_16) {append(tf26,"7");}
			if(focus == FOCUS_17) {append(tf27,"7");}
			if(focus == FOCUS_18) {append(tf28,"7");}
			if(focus == FOCUS_19) {append(tf29,"7");}
			if(focus == FOCUS_20) {append(tf2a,"7");}
		} else if(evt.getSource() == bt1Kb8) {
			if(focus == FOCUS_a) {append(tf1a,"8");}
			if(focus == FOCUS_b) {append(tf1b,"8");}
			if(focus == FOCUS_m) {append(tf1m,"8");}
			if(focus == FOCUS_11) {append(tf21,"8");}
			if(focus == FOCUS_12) {append(tf22,"8");}
			if(focus == FOCUS_13) {append(tf23,"8");}
			if(focus == FOCUS_14) {append(tf24,"8");}
			if(focus == FOCUS_15) {append(tf25,"8");}
			if(focus == FOCUS_16) {append(tf26,"8");}
			if(focus == FOCUS_17) {append(tf27,"8");}
			if(focus == FOCUS_18) {append(tf28,"8");}
			if(focus == FOCUS_19) {append(tf29,"8");}
			if(focus == FOCUS_20) {append(tf2a,"8");}
		} else if(evt.getSource() == bt1Kb9) {
			if(focus == FOCUS_a) {append(tf1a,"9");}
			if(focus == FOCUS_b) {append(tf1b,"9");}
			if(focus == FOCUS_m) {append(tf1m,"9");}
			if(focus == FOCUS_11) {append(tf21,"9");}
			if(focus == FOCUS_12) {append(tf22,"9");}
			if(focus == FOCUS_13) {append(tf23,"9");}
			if(focus == FOCUS_14) {append(tf24,"9");}
			if(focus == FOCUS_15) {append(tf25,"9");}
			if(focus == FOCUS_16) {append(tf26,"9");}
			if(focus == FOCUS_17) {append(tf27,"9");}
			if(focus == FOCUS_18) {append(tf28,"9");}
			if(focus == FOCUS_19) {append(tf29,"9");}
			if(focus == FOCUS_20) {append(tf2a,"9");}
		} else if(evt.getSource() == bt1Kb0) {
			if(focus == FOCUS_a) {append(tf1a,"0");}
			if(focus == FOCUS_b) {append(tf1b,"0");}
			if(focus == FOCUS_m) {append(tf1m,"0");}
			if(focus == FOCUS_11) {append(tf21,"0");}
			if(focus == FOCUS_12) {append(tf22,"0");}
			if(focus == FOCUS_13) {append(tf23,"0");}
			if(focus == FOCUS_14) {append(tf24,"0");}
			if(focus == FOCUS_15) {append(tf25,"0");}
			if(focus == FOCUS_16) {append(tf26,"0");}
			if(focus == FOCUS_17) {append(tf27,"0");}
			if(focus == FOCUS_18) {append(tf28,"0");}
			if(focus == FOCUS_19) {append(tf29,"0");}
			if(focus == FOCUS_20) {append(tf2a,"0");}
		} else if(evt.getSource() == bt1KbMin) {
			if(focus == FOCUS_a) {append(tf1a,"-");}
			if(focus == FOCUS_b) {append(tf1b,"-");}
			if(focus == FOCUS_m) {append(tf1m,"-");}
			if(focus == FOCUS_11) {append(tf21,"-");}
			if(focus == FOCUS_12) {append(tf22,"-");}
			if(focus == FOCUS_13) {append(tf23,"-");}
			if(focus == FOCUS_14) {append(tf24,"-");}
			if(focus == FOCUS_15) {append(tf25,"-");}
			if(focus == FOCUS_16) {append(tf26,"-");}
			if(focus == FOCUS_17) {append(tf27,"-");}
			if(focus == FOCUS_18) {append(tf28,"-");}
			if(focus == FOCUS_19) {append(tf29,"-");}
			if(focus == FOCUS_20) {append(tf2a,"-");}
		} else if(evt.getSource() == cb2dh) {
			// The selected index picks matching entries from dhpri and dhgen, so both arrays must
			// follow the order of the combo box items.
			int n = cb2dh.getSelectedIndex();
			tf21.setText(dhpri[n]); tf22.setText(dhgen[n]);
			tf21.setCaretPosition(0); tf22.setCaretPosition(0);
		} else if(evt.getSource() == bt2Wis) {
			int w = MSG;
			if(rb2RSA.isSelected()) { w = RSA; }
			if(rb2DH.isSelected()) { w = DH; }
			settext(w);
			tf21.setText(""); tf22.setText(""); tf23.setText("");
			tf24.setText(""); tf25.setText(""); tf26.setText("");
			tf27.setText(""); tf28.setText(""); tf29.setText("");
			tf2a.setText("");
		} else if(evt.getSource() == bt2Schrijf) {
			try {
				// A null return and an exception report the same text. A null return goes through
				// showMessage and an exception through showError.
				String s = saveFile();
				if(s == null) {
					showMessage(text137[LANG]);
				} else {
					showMessage(text138[LANG] + s + text139[LANG]);
				}
			} catch(Exception err) {
				showError(text137[LANG]);
			}
		} else if(evt.getSource() == bt2Lees) {
			try {
				String s = loadFile();
				if(s == null) {
					showMessage(text140[LANG]);
				} else {
					showMessage(text138[LANG] + s + text141[LANG]);
				}
			} catch(Exception err) {
				showError(text140[LANG]);
			}
		} else if(evt.getSource() == bt2Dir) {
			try {
				String s = zetMap();
				if(s == null) {
					showMessage(text142[LANG]);
				} else {
					showMessage(text143[LANG] + s + text144[LANG]);
				}
			} catch(Exception err) {
				showError(text142[LANG]);
			}
		} else if(evt.getSource() == bt3Wis) {
			tfMsg.setText("");
			tf3Pri.setText(""); tf3Len.setText("");
		} else if(evt.getSource() == bt3Genp) {
			showMessage(text145[LANG]);
			// cijf is the requested number of decimal digits, from 1 to 400. An out-of-range value
			// is reset to 0, so neither branch below runs. A value that is not a number skips
			// everything and ends in the catch.
			cijf = 0;
			try {
				cijf = Integer.parseInt(tf3Len.getText());
				if(cijf <= 0) {
					showError(text146[LANG]); cijf = 0;
				}
				if(cijf > 400) {
					showError(text147[LANG]); cijf = 0;
				}
				if(cijf == 1) {
					// The only digits this can produce are 3, 5 and 7.
					tf3Pri.setText(BigInteger.valueOf(3+2*rnd.nextInt(3)).toString());
					tf3Pri.setCaretPosition(0); tfMsg.setText("");
				} else if(cijf >= 2) {
					// q = (10..99) * 10^(cijf-2) always has exactly cijf digits, with two random
					// leading digits. Example: cijf = 4 and a draw of 47 give q = 4700.
					BigInteger BigTen = (new BigInteger("10")).pow(cijf-2);
					// 3.32193 is about log2(10), so 2^b0 >= 10^(cijf-1). Example: cijf = 3 gives
					// ceil(6.64) = 7, and bnd = 128.
					b0 = (int) Math.ceil((cijf-1)*3.32193); // bit length bound
					BigInteger bnd = (new BigInteger("1")).shiftLeft(b0);
					try {
						BigInteger q = (BigInteger.valueOf((10+rnd.nextInt(90)))).multiply(BigTen);
						// Raises b0 until q < 2^b0, and never lowers it below the starting bound.
						// Example: cijf = 3 and q = 500 take b0 from 7 to 9, and q = 100 leaves it
						// at 7.
						while(q.compareTo(bnd) >= 0) { bnd = bnd.shiftLeft(1); b0++; }
						// cijf and b0 are fields and are set before the background thread starts.
						// The "busy" message stays up until something else replaces it.
						t = new MCRThread(this,1); t.start();
					} catch(ArithmeticException err) {}
				}
			} catch (NumberFormatException err) {
				showError(text148[LANG]); 
			}
		} else if(evt.getSource() == bt3Genn) {
			showMessage(text145[LANG]);
			// Mode 2 uses no digit count, so the length field is not read here.
			t = new MCRThread(this,2); t.start();
		} else if(evt.getSource() == bt3Genr) {
			showMessage(text145[LANG]);
			cijf = 0;
			try {
				cijf = Integer.parseInt(tf3Len.getText());
				if(cijf <= 0) {
					showError(text146[LANG]); cijf = 0;
				}
				if(cijf > 400) {
					showError(text147[LANG]); cijf = 0;
				}
				if(cijf == 1) {
					// Gives one of the odd digits 1, 3, 5, 7 or 9.
					tf3Pri.setText(BigInteger.valueOf(1+2*rnd.nextInt(5)).toString());
					tf3Pri.setCaretPosition(0); tfMsg.setText("");
				} else if(cijf >= 2) {
					BigInteger BigTen = (new BigInteger("10")).pow(cijf-2);
					b0 = (int) Math.ceil((cijf-1)*3.32193); // bit length bound
					BigInteger bnd = (new BigInteger("1")).shiftLeft(b0);
					try {
						BigInteger q = (BigInteger.valueOf((10+rnd.nextInt(90)))).multiply(BigTen);
						while(q.compareTo(bnd) >= 0) { bnd = bnd.shiftLeft(1); b0++; }
						t = new MCRThread(this,0); t.start();
					} catch(ArithmeticException err) {}
				}
			} catch(NumberFormatException err) {
				showError(text148[LANG]); 
			}
		} else if(evt.getSource() == bt4Wis) {
			tfMsg.setText("");
			tf4Txt.setText(""); tf4Num.setText("");
		} else if(evt.getSource() == bt4T2N) {
			// Each character becomes exactly two decimal digits: a-z is 10..35, A-Z is 40..65, 0-9
			// is 70..79, and the punctuation marks are 80..89. Because every code is at least 10,
			// no leading zero is lost when the number is parsed. Example: "Hi" gives 47 then 18,
			// so 4718.
			String s = tf4Txt.getText(); 
			StringBuffer sb = new StringBuffer("");
			for(int i=0 ; i<s.length() ; i++) {
				char c = s.charAt(i);
				if(c == ' ') {
					sb = sb.append("80");
				} else if(c == ',') {
					sb = sb.append("81");
				} else if(c == '.') {
					sb = sb.append("82");
				} else if(c == '!') {
					sb = sb.append("83");
				} else if(c == '?') {
					sb = sb.append("84");
				} else if(c == '(') {
					sb = sb.append("85");
				} else if(c == ')') {
					sb = sb.append("86");
				} else if(c == '-') {
					sb = sb.append("87");
				} else if(c == '+') {
					sb = sb.append("88");
				} else if(c == '=') {
					sb = sb.append("89");
				} else if(c >= 'a' && c <= 'z') {
					sb = sb.append(10+c-'a');
				} else if(c >= 'A' && c <= 'Z') {
					// '(' + c - 'A' is int arithmetic ('(' is 40), so append writes the decimal
					// number, not a character. The same holds for the 'F' (70) offset of the
					// digits.
					sb = sb.append('('+c-'A');
				} else if(c >= '0' && c <= '9') {
					sb = sb.append('F'+c-'0');
				} else { i = s.length(); 
					sb = new StringBuffer(""); 
					showError(text149[LANG]);
				}
			}
			if(sb.length() > 0) {
				BigInteger n = new BigInteger(sb.toString());
				tf4Num.setText(n.toString()); tf4Num.setCaretPosition(0);
			} else {
				tf4Num.setText("");
			}
		} else if(evt.getSource() == bt4N2T) {
			String s = tf4Num.getText();
			StringBuffer sb = new StringBuffer("");
			// Pairs are taken from the left, so padding restores a code whose leading zero the
			// number lost. Example: "718" becomes "0718", read as 07 and 18.
			if(1 == s.length()%2) {s = "0" + s;} // make even
			for(int i=0 ; i<s.length() ; i+=2) {
				int j = 0;
				try {
					// parseInt accepts a sign, so a pair such as "-1" parses and is rejected by
					// the range check below rather than here.
					j = Integer.parseInt(s.substring(i,i+2));
				} catch (NumberFormatException err) {
					showError(text150[LANG]); sb = new StringBuffer("");
					i = s.length(); // abort
				}
				// After an abort, i equals the length, so nothing more is appended.
				if(i<s.length()) {
					if(j<0 || j>99) {
						showError(text151[LANG]); sb = new StringBuffer("");
						i = s.length(); // abort
					} else {
						sb = sb.append(alfabet.charAt(j));
					}
				}
			}
			if(sb.length() > 0) {
				tf4Txt.setText(sb.toString()); tf4Txt.setCaretPosition(0);
			} else {
				tf4Txt.setText("");
			}
		} else if(evt.getSource() == bt6m) {
			try {
				m6 = new BigInteger(tf6m.getText());
				// The even check comes first, so m = 2 and negative even numbers report "must be
				// odd". Only odd m <= 1 reach the next check.
				if(m6.mod(new BigInteger("2")).equals(BigInteger.ZERO)) {
					showError(text152[LANG]);
				} else if(m6.compareTo(BigInteger.ONE) <= 0) {
					showError(text153[LANG]);
				} else {
// write m-1 as 2**s * t, where t is odd
					t6 = m6.subtract(BigInteger.ONE);
					// Example: m = 13 gives m-1 = 12 = 2^2 * 3, so s = 2 and t = 3.
					s6 = 0;
					while(t6.mod(new BigInteger("2")).equals(BigInteger.ZERO)) {
						t6 = t6.shiftRight(1); 
						s6++;
					}
					tf6s.setText(""+s6); tf6t.setText(t6.toString());
					// Locks m and unlocks a, so t6 and s6 stay consistent with m6 while bases are
					// tried.
					tf6m.setEditable(false); tf6a.setEditable(true);
					tf6s.setCaretPosition(0); tf6t.setCaretPosition(0);
					tf6a.setCaretPosition(0); tf6m.setCaretPosition(0);
					bt6m.setEnabled(false);
					bt6a.setEnabled(true); 
					tf6a.requestFocusInWindow();
				}
			} catch(NumberFormatException err) {
				showError(text129[LANG]);
			}
		} else if(evt.getSource() == bt6a) {
			try {
				a6 = new BigInteger(tf6a.getText());
				if(a6.compareTo(BigInteger.ONE) <= 0) { 
					showError(text154[LANG]);
				} else if(a6.compareTo(m6) >= 0) { 
					showError(text155[LANG]);
				} else {
					// Requires 1 < a < m. r6 counts the squarings done, and rr6 is the factor in
					// a^(rr6*t). Example: m = 13, a = 2 gives a^3 = 8 and a^6 = 64 = 12 (mod 13).
					r6 = 1; rr6 = 2; a16 = a6.modPow(t6,m6); 
					a26 = a16.pow(2).mod(m6);
					tf6a.setEditable(false); 
					bt6a.setEnabled(false);
					bt6n.setEnabled(true);
					bt6na.setEnabled(true);
					tf6a1.setText(a16.toString()); 
					tf6a2.setText(a26.toString());
					tf6a1.setCaretPosition(0); tf6a2.setCaretPosition(0);
					test();
				}
			} catch(NumberFormatException err) {
				showError(text126[LANG]);
			}
		} else if(evt.getSource() == bt6n) {
			// Moves one squaring further: the old a^(2^r t) becomes the first value, and its
			// square mod m becomes the second. Example: rr6 going from 2 to 4 relabels the second
			// field "a^4t = ".
			r6++; rr6 = rr6*2; a16 = a26; a26 = a16.pow(2).mod(m6);
			lb6a1.setText(lb6a2.getText()); 
			lb6a2.setText(text156[LANG] + rr6 + text157[LANG]);
			tf6a1.setText(a16.toString()); 
			tf6a2.setText(a26.toString());
			tf6a1.setCaretPosition(0); tf6a2.setCaretPosition(0);
			test();
		} else if(evt.getSource() == bt6nm) {
			// Unlocks m for a new modulus. The old s and t are cleared because they belong to the
			// previous m.
			tf6m.setEditable(true);
			tf6s.setText(""); tf6t.setText("");
			tf6a1.setText(""); tf6a2.setText("");
			tf6a.setEditable(false);
			lb6a1.setText(text85[LANG]);
			lb6a2.setText(text86[LANG]);
			bt6m.setEnabled(true);
			bt6a.setEnabled(false);
			bt6n.setEnabled(false); bt6na.setEnabled(false);
			tf6c.setText("");
			tf6m.requestFocusInWindow();
		} else if(evt.getSource() == bt6na) {
			// Keeps m, s and t and lets another base a be entered.
			tf6m.setEditable(false); tf6a.setEditable(true);
			lb6a1.setText(text85[LANG]);
			lb6a2.setText(text86[LANG]);
			tf6a1.setText(""); tf6a2.setText("");
			bt6m.setEnabled(false); bt6a.setEnabled(true); 
			bt6n.setEnabled(false); bt6na.setEnabled(false);
			tf6c.setText("");
			tf6a.requestFocusInWindow();
		} else if(evt.getSource() == bt7i) {
			// While the label reads text77 the click starts a new run; after that it advances one
			// step.
			if(bt7i.getText().equals(text77[LANG])) {
				t7 = 0;
				try {
					tf7a1.setText("");	tf7b1.setText(""); 
					tf7a2.setText("");	tf7b2.setText("");
					tf7q.setText("");	tf7r.setText("");
					tf7u.setText("");	tf7v.setText("");
					a7 = new BigInteger(tf7a.getText());
					b7 = new BigInteger(tf7b.getText());
					// Negative inputs are rejected, so the abs calls below leave the values
					// unchanged.
					if(a7.compareTo(BigInteger.ZERO) < 0) {
						showError(text158[LANG]);
					} else if(b7.compareTo(BigInteger.ZERO) < 0) {
						showError(text159[LANG]);
					} else {
						a17 = a7.abs(); 
	          tf7a2.setText(a17.toString());
						b17 = b7.abs(); 
	          tf7b2.setText(b17.toString());
						// With a17 = a7 and b17 = b7, these starting coefficients give a17 = u7*a7
						// + v7*b7 and b17 = u17*a7 + v17*b7.
						u7 = BigInteger.ONE; v7 = BigInteger.ZERO; 
	          tf7u.setText(u7.toString());
						tf7v.setText(v7.toString());
						u17 = BigInteger.ZERO; v17 = BigInteger.ONE;
						tf7a.setEditable(false); tf7b.setEditable(false);
						tf7a2.setCaretPosition(0); tf7b2.setCaretPosition(0);
						tf7u.setCaretPosition(0); tf7v.setCaretPosition(0);
						// The label change marks the run as started for both this button and bt7z.
						bt7i.setText(text90[LANG]);
						euclstep(true);
					}
				} catch (NumberFormatException err) {
					showError(text160[LANG]);
				}
			} else {
				euclstep(true);
			}
		} else if(evt.getSource() == bt7z) {
			boolean doorgaan = true;
			// When no run is active, this sets up the same starting values as bt7i, but shows
			// nothing until the end.
			if(bt7i.getText().equals(text77[LANG])) {
				t7 = 0;
				try {
					a7 = new BigInteger(tf7a.getText());
					b7 = new BigInteger(tf7b.getText());
				} catch(NumberFormatException err) {
					showError(text160[LANG]); doorgaan = false;
				}
				if(a7.compareTo(BigInteger.ZERO) < 0) {
					showError(text158[LANG]); doorgaan = false;
				} else if(b7.compareTo(BigInteger.ZERO) < 0) {
					showError(text159[LANG]); doorgaan = false;
				} else {
					a17 = a7.abs(); 
					b17 = b7.abs();
					u7 = BigInteger.ONE; v7 = BigInteger.ZERO; 
					u17 = BigInteger.ZERO; v17 = BigInteger.ONE;
				}
			}
			if(doorgaan) {
				// Steps without display until b17 is zero, then shows one final step.
				while(!b17.equals(BigInteger.ZERO)) { euclstep(false); }
				euclstep(true);
			}
		} else if(evt.getSource() == bt7c) {
			lb7t.setText("");
			tf7a.setText("");	tf7b.setText("");
			tf7a1.setText("");	tf7b1.setText(""); 
			tf7a2.setText("");	tf7b2.setText("");
			tf7q.setText("");	tf7r.setText("");
			tf7u.setText("");	tf7v.setText("");
			bt7i.setText(text77[LANG]); tf7a.setEditable(true); 
			tf7b.setEditable(true);
		} else if(evt.getSource() == bt6Wis) {
			tfMsg.setText("");
			tf6m.setEditable(true);
			tf6m.setText(""); tf6s.setText("");
			tf6t.setText(""); tf6a.setText("");
			tf6a1.setText(""); tf6a2.setText("");
			tf6a.setEditable(false);
			lb6a1.setText(text85[LANG]);
			lb6a2.setText(text86[LANG]);
			bt6m.setEnabled(true); bt6a.setEnabled(false);
			bt6n.setEnabled(false); bt6na.setEnabled(false);
			tf6c.setText("");
			tf6m.requestFocusInWindow();
		} else if(evt.getSource() == cb8n) {
			// The combo index 0..7 gives 1..8 moduli. Rows at or beyond n8 are hidden.
			n8 = cb8n.getSelectedIndex() + 1;
			for(int i=0; i<n8; i++) {
				tf8Mi[i].setText(""); tf8Mimodmi[i].setText(""); 
				tf8yi[i].setText(""); tf8biMiyi[i].setText("");
				tf8mi[i].setForeground(zwart);
			}
			tf8x.setText(""); tf8m.setText("");
			for(int i=0; i<8; i++) {
				lb8i[i].setVisible(i<n8); tf8bi[i].setVisible(i<n8);
				tf8mi[i].setVisible(i<n8); tf8Mi[i].setVisible(i<n8);
				tf8Mimodmi[i].setVisible(i<n8); tf8yi[i].setVisible(i<n8);
				tf8biMiyi[i].setVisible(i<n8);
			}
			repaint();
			if(n8 >= 2) {
				bt8Doe.setVisible(true); 
				// Each row is 40 pixels high, so the button and results are placed below the last
				// row. Example: n8 = 3 puts x at y = 210 and m at y = 250.
				bt8Doe.setBounds(40,90+40*n8, 80, 25);
				bt8Doe.setEnabled(true);
				tf8x.setBounds(240,90+40*n8, 350, 25);
				tf8m.setBounds(240,130+40*n8, 350, 25);
				lb8x.setBounds(180,90+40*n8, 50, 25);
				lb8m.setBounds(180,130+40*n8, 50, 25);
				lb8x.setVisible(true); lb8m.setVisible(true);
				tf8x.setVisible(true); tf8m.setVisible(true);
			} else { // hide stuff for lone variable
				// With a single modulus there is nothing to combine, so the first row and the
				// result fields are hidden too.
				lb8i[0].setVisible(false); 
				tf8bi[0].setVisible(false);
				tf8mi[0].setVisible(false); 
				tf8Mi[0].setVisible(false);
				tf8Mimodmi[0].setVisible(false); 
				tf8yi[0].setVisible(false);
				tf8biMiyi[0].setVisible(false);
				lb8x.setVisible(false); lb8m.setVisible(false);
				tf8x.setVisible(false); tf8m.setVisible(false);
				bt8Doe.setVisible(false); bt8Doe.setEnabled(false);
			}
		} else if(evt.getSource() == bt8Doe) {
			for(int i=0; i<n8; i++) {
				tf8Mi[i].setText(""); tf8Mimodmi[i].setText(""); 
				tf8yi[i].setText(""); tf8biMiyi[i].setText("");
				tf8mi[i].setForeground(zwart);
			}
			tf8x.setText(""); tf8m.setText("");
			try {
				// m8 is the product of all moduli, and Mi8[i] = m8 / mi8[i].
				m8 = BigInteger.ONE;
				for(int i=0; i<n8; i++) {
					bi8[i] = new BigInteger(tf8bi[i].getText());
					mi8[i] = new BigInteger(tf8mi[i].getText());
					m8 = m8.multiply(mi8[i]);
				}
				x8 = BigInteger.ZERO;
				for(int i=0; i<n8; i++) {
					// The modulus is shown red while its row is computed and set back to black
					// only when the row finishes. If divide, mod or modInverse throws (a zero,
					// negative or non-coprime modulus), it stays red, which is the modulus text162
					// points to.
					tf8mi[i].setForeground(rood); 
					Mi8[i] = m8.divide(mi8[i]); 
					Mimodmi8[i] = Mi8[i].mod(mi8[i]);
					// yi is the inverse of Mi mod mi. This needs gcd(Mi, mi) = 1, which holds when
					// mi is coprime to every other modulus.
					yi8[i] = Mimodmi8[i].modInverse(mi8[i]);
					biMiyi8[i] = bi8[i].multiply(Mi8[i].multiply(yi8[i]));
					tf8Mi[i].setText(Mi8[i].toString()); 
					tf8Mimodmi[i].setText(Mimodmi8[i].toString()); 
					tf8yi[i].setText(yi8[i].toString()); 
					tf8biMiyi[i].setText(biMiyi8[i].toString()); 
					x8 = x8.add(biMiyi8[i]);
					tf8mi[i].setForeground(zwart);
					tf8Mi[i].setCaretPosition(0);
					tf8Mimodmi[i].setCaretPosition(0);
					tf8yi[i].setCaretPosition(0);
					tf8biMiyi[i].setCaretPosition(0);
				}
				// Example: x = 2 mod 3 and x = 3 mod 5 give m = 15, terms 2*5*2 = 20 and 3*3*2 =
				// 18, and 38 mod 15 = 8.
				x8= x8.mod(m8); // nonnegative
				tf8x.setText(x8.toString()); tf8m.setText(m8.toString());
				tf8x.setCaretPosition(0); tf8m.setCaretPosition(0);
			} catch(NumberFormatException err) {
				showError(text161[LANG]);
			} catch(ArithmeticException err) {
				showError(text162[LANG]);
			}
		} else if(evt.getSource() == bt8Wis) {
			for(int i=0; i<8; i++) {
				lb8i[i].setVisible(false); 
				tf8bi[i].setText(""); tf8bi[i].setVisible(false);
				tf8mi[i].setText(""); tf8mi[i].setVisible(false); 
				tf8Mi[i].setText(""); tf8Mi[i].setVisible(false);
				tf8Mimodmi[i].setText(""); 
				tf8Mimodmi[i].setVisible(false); 
				tf8yi[i].setText(""); tf8yi[i].setVisible(false);
				tf8biMiyi[i].setText(""); 
				tf8biMiyi[i].setVisible(false);
			}
			repaint();
			bt8Doe.setEnabled(false); bt8Doe.setVisible(false);
			tf8x.setText(""); lb8x.setVisible(false); lb8m.setVisible(false); 
			tf8x.setVisible(false); tf8m.setVisible(false); tf8m.setText("");
			cb8n.setSelectedIndex(0);
		} else if(evt.getSource() == bt9Add || evt.getSource() == bt9Sub) {
			boolean doorgaan = true;
			// Coordinates are reduced into [0, p). A null coordinate stands for the infinity
			// symbol, and a point must have both coordinates null or neither.
			BigInteger p = BigInteger.ZERO, 
				Px = BigInteger.ZERO, Py = BigInteger.ZERO, 
				Qx = BigInteger.ZERO, Qy = BigInteger.ZERO, 
				Sx = BigInteger.ZERO, Sy = BigInteger.ZERO;
			if(doorgaan) {
				try {
					p = new BigInteger(tf9p.getText());
				} catch (NumberFormatException err) {
					showError(text217[LANG]); doorgaan = false;
				}
			}
			if(doorgaan) {
				String s = tf9Px.getText();
				if(s.equals(infinity)) {
					Px = null;
				} else {
					try {
						Px = new BigInteger(s).mod(p); // mod p
					} catch (NumberFormatException err) {
						showError(text218[LANG]); doorgaan = false;
					}
				}
			}
			if(doorgaan) {
				String s = tf9Py.getText();
				if(s.equals(infinity)) {
					Py = null;
				} else {
					try {
						Py = new BigInteger(s).mod(p); // mod p
					} catch (NumberFormatException err) {
						showError(text219[LANG]); doorgaan = false;
					}
				}
			}
			if(doorgaan) {
				String s = tf9Qx.getText();
				if(s.equals(infinity)) {
					Qx = null;
				} else {
					try {
						Qx = new BigInteger(s).mod(p); // mod p
					} catch (NumberFormatException err) {
						showError(text220[LANG]); doorgaan = false;
					}
				}
			}
			if(doorgaan) {
				String s = tf9Qy.getText();
				if(s.equals(infinity)) {
					Qy = null;
				} else {
					try {
						Qy = new BigInteger(s).mod(p); // mod p
					} catch (NumberFormatException err) {
						showError(text221[LANG]); doorgaan = false;
					}
				}
			}
			if(doorgaan) { // check coherences
				if(   Px == null && Py != null 
					 || Px != null && Py == null) {
					showError(text222[LANG]); doorgaan = false;
				}
			}
			if(doorgaan) { // check coherences
				if(   Qx == null && Qy != null 
					 || Qx != null && Qy == null) { 
					showError(text223[LANG]); doorgaan = false;
				}
			}
			if(doorgaan && evt.getSource() == bt9Add) {
				BigInteger[] S = ecAdd(new BigInteger[]{Px, Py}, 
					new BigInteger[]{Qx, Qy}, p);
				Sx = S[0]; Sy = S[1];
			}
			if(doorgaan && evt.getSource() == bt9Sub) {
				// The negation of a point keeps x and takes -y mod p. The point at infinity stays
				// at infinity.
				BigInteger minQy;
				if(Qy == null) { minQy = null; } 
				else { minQy = Qy.negate().mod(p); } // P - Q = P + (-Q)
				BigInteger[] S = ecAdd(new BigInteger[]{Px, Py}, 
					new BigInteger[]{Qx, minQy}, p);
				Sx = S[0]; Sy = S[1];
			}
			if(doorgaan) {
				// Any null coordinate from the point routines is shown as the infinity symbol in
				// both fields.
				if(Sx != null && Sy != null) {
					tf9Sx.setText(Sx.toString()); 
					tf9Sy.setText(Sy.toString());
				} else {
					tf9Sx.setText(infinity); tf9Sy.setText(infinity);
				}
				tf9Sx.setCaretPosition(0); 
				tf9Sy.setCaretPosition(0);
			}
		} else if(evt.getSource() == bt9Dbl || evt.getSource() == bt9Neg) {
			boolean doorgaan = true;
			BigInteger p = BigInteger.ZERO, 
				Px = BigInteger.ZERO, Py = BigInteger.ZERO, 
				Sx = BigInteger.ZERO, Sy = BigInteger.ZERO;
			if(doorgaan) {
				try {
					p = new BigInteger(tf9p.getText());
				} catch (NumberFormatException err) {
					showError(text217[LANG]); doorgaan = false;
				}
			}
			if(doorgaan) {
				String s = tf9Px.getText();
				if(s.equals(infinity)) {
					Px = null;
				} else {
					try {
						Px = new BigInteger(s).mod(p); // mod p
					} catch (NumberFormatException err) {
						showError(text218[LANG]); doorgaan = false;
					}
				}
			}
			if(doorgaan) {
				String s = tf9Py.getText();
				if(s.equals(infinity)) {
					Py = null;
				} else {
					try {
						Py = new BigInteger(s).mod(p); // mod p
					} catch (NumberFormatException err) {
						showError(text219[LANG]); doorgaan = false;
					}
				}
			}
			if(doorgaan) { // check coherences
				if(   Px == null && Py != null 
					 || Px != null && Py == null) {
					showError(text222[LANG]); doorgaan = false;
				}
			}
			if(doorgaan && evt.getSource() == bt9Dbl) {
				BigInteger[] S = ecDouble(new BigInteger[]{Px, Py}, p);
				Sx = S[0]; Sy = S[1];
			}
			if(doorgaan && evt.getSource() == bt9Neg) {
				Sx = Px; 
				if(Py == null) { Sy = null; } 
				else { Sy = Py.negate().mod(p); }
			}
			if(doorgaan) {
				if(Sx != null && Sy != null) {
					tf9Sx.setText(Sx.toString()); 
					tf9Sy.setText(Sy.toString());
				} else {
					tf9Sx.setText(infinity); tf9Sy.setText(infinity);
				}
				tf9Sx.setCaretPosition(0); 
				tf9Sy.setCaretPosition(0);
			}
		} else if(evt.getSource() == bt9Mul) {
			boolean doorgaan = true;
			BigInteger p = BigInteger.ZERO, 
				Px = BigInteger.ZERO, Py = BigInteger.ZERO, 
				n = BigInteger.ZERO,  
				Sx = BigInteger.ZERO, Sy = BigInteger.ZERO; 
			if(doorgaan) {
				try {
					p = new BigInteger(tf9p.getText()); 
				} catch (NumberFormatException err) {
					showError(text217[LANG]); doorgaan = false;
				}
			}
			if(doorgaan) {
				try {
					n = new BigInteger(tf9n.getText()); 
				} catch (NumberFormatException err) {
					showError(text224[LANG]); doorgaan = false;
				}
			}
			if(doorgaan) {
				String s = tf9Px.getText();
				if(s.equals(infinity)) {
					Px = null;
				} else {
					try {
						Px = new BigInteger(s).mod(p); // mod p
					} catch (NumberFormatException err) {
						showError(text218[LANG]); doorgaan = false;
					}
				}
			}
			if(doorgaan) {
				String s = tf9Py.getText();
				if(s.equals(infinity)) {
					Py = null;
				} else {
					try {
						Py = new BigInteger(s).mod(p); // mod p
					} catch (NumberFormatException err) {
						showError(text219[LANG]); doorgaan = false;
					}
				}
			}
			if(doorgaan) { // check coherences
				if(   Px == null && Py != null 
					 || Px != null && Py == null) {
					showError(text222[LANG]); doorgaan = false;
				}
			}
			if(doorgaan) { 
				BigInteger[] S = ecMultiply(new BigInteger[]{Px, Py}, n, p);
				Sx = S[0]; Sy = S[1];
			}
			if(doorgaan) {
				if(Sx != null && Sy != null) {
					tf9Sx.setText(Sx.toString()); 
					tf9Sy.setText(Sy.toString());
				} else {
					tf9Sx.setText(infinity); tf9Sy.setText(infinity);
				}
				tf9Sx.setCaretPosition(0); 
				tf9Sy.setCaretPosition(0);
			}
		} else if(evt.getSource() == bt9Check) {
			boolean doorgaan = true;
			BigInteger p = BigInteger.ZERO, 
				Px = BigInteger.ZERO, Py = BigInteger.ZERO, 
				Qx = BigInteger.ZERO, Qy = BigInteger.ZERO, 
				Sx = BigInteger.ZERO, Sy = BigInteger.ZERO, 
				Pd = BigInteger.ZERO, Qd = BigInteger.ZERO, 
				Sd = BigInteger.ZERO;
			if(doorgaan) {
				try {
					p = new BigInteger(tf9p.getText());  
				} catch (NumberFormatException err) {
					showError(text217[LANG]); doorgaan = false;
				}
			}
			// In the shown code, only the check action tests p for primality. 128 rounds of
			// isProbablePrime bound the chance of accepting a composite by 2^-128.
			if(doorgaan && !p.isProbablePrime(128)) {
				showError(text225[LANG]); doorgaan = false;
			}
			if(doorgaan) {
				String s = tf9Px.getText();
				if(s.equals(infinity)) {
					Px = null;
				} else {
					try {
						Px = new BigInteger(s).mod(p); // mod p
					} catch (NumberFormatException err) {
						// -1 can never be a reduced coordinate, because mod p gives values in [0,
						// p). That lets it mark an unreadable field without stopping the check.
						Px = BigInteger.ONE.negate(); // marks unreadable input
					}
				}
			}
			if(doorgaan) {
				String s = tf9Py.getText();
				if(s.equals(infinity)) {
					Py = null;
				} else {
					try {
						Py = new BigInteger(s).mod(p); // mod p
					} catch (NumberFormatException err) {
						Py = BigInteger.ONE.negate(); 
					}
				}
			}
			if(doorgaan) { // check coherences
				if(   Px == null && Py != null 
					 || Px != null && Py == null) {
					showError(text222[LANG]); doorgaan = false;
				}
			}
			// The value is still computed from a -1 marker, but it is then displayed as "???".
			if(doorgaan) { // Pd = Py^2 - Px^3 mod p
				if(   Px == null && Py == null) {
					tf9Pd.setText(infinity);
				} else {
					if(   Px != null && Py != null) {
						Pd = (Py.pow(2).subtract(Px.pow(3))).mod(p);
					}
					// negate().equals(ONE) detects the -1 marker. It runs only after both
					// coordinates are known to be non-null.
					if(   Px.negate().equals(BigInteger.ONE)
						 || Py.negate().equals(BigInteger.ONE)) { 
						tf9Pd.setText("???");
					} else {
						tf9Pd.setText(Pd.toString()); 
						tf9Pd.setCaretPosition(0);
					}
				}
			}
			if(doorgaan) {
				String s = tf9Qx.getText();
				if(s.equals(infinity)) {
					Qx = null;
				} else {
					try {
						Qx = new BigInteger(s).mod(p); // mod p
					} catch (NumberFormatException err) {
						Qx = BigInteger.ONE.negate(); 
					}
				}
			}
			if(doorgaan) {
				String s = tf9Qy.getText();
				if(s.equals(infinity)) {
					Qy = null;
				} else {
					try {
						Qy = new BigInteger(s).mod(p); // mod p
					} catch (NumberFormatException err) {
						Qy = BigInteger.ONE.negate(); 
					}
				}
			}
			if(doorgaan) { // check coherences
				if(   Qx == null && Qy != null 
					 || Qx != null && Qy == null) { 
					showError(text223[LANG]); doorgaan = false;
				}
			}
			if(doorgaan) { // Qd = Qy^2 - Qx^3 mod p
				if(   Qx == null && Qy == null) {
					tf9Qd.setText(infinity);
				} else {
					if(   Qx != null && Qy != null) {
						Qd = (Qy.pow(2).subtract(Qx.pow(3))).mod(p);
					}
					if(   Qx.negate().equals(BigInteger.ONE)
						 || Qy.negate().equals(BigInteger.ONE)) { 
						tf9Qd.setText("???");
					} else {
						tf9Qd.setText(Qd.toString()); 
						tf9Qd.setCaretPosition(0);
					}
				}
			}
			if(doorgaan) {
				String s = tf9Sx.getText();
				if(s.equals(infinity)) {
					Sx = null;
				} else {
					try {
						Sx = new BigInteger(s).mod(p); // mod p
					} catch (NumberFormatException err) {
						Sx = BigInteger.ONE.negate(); 
					}
				}
			}
			if(doorgaan) {
				String s = tf9Sy.getText();
				if(s.equals(infinity)) {
					Sy = null;
				} else {
					try {
						Sy = new BigInteger(s).mod(p); // mod p
					} catch (NumberFormatException err) {
						Sy = BigInteger.ONE.negate(); 
					}
				}
			}
			if(doorgaan) { // check coherences
				if(   Sx == null && Sy != null 
					|| Sx != null && Sy == null) { 
					showError(text226[LANG]); 
					doorgaan = false;
				}
			}
			if(doorgaan) { // Sd = Sy^2 - Sx^3 mod p
				if(   Sx == null && Sy == null) {
					tf9Sd.setText(infinity);
				} else {
					if(   Sx != null && Sy != null) {
						Sd = (Sy.pow(2).subtract(Sx.pow(3))).mod(p);
					}
					if(   Sx.negate().equals(BigInteger.ONE)
						 || Sy.negate().equals(BigInteger.ONE)) { 
						tf9Sd.setText("???");
					} else {
						tf9Sd.setText(Sd.toString()); 
						tf9Sd.setCaretPosition(0);
					}
				}
			}
			// Pairwise comparison of the displayed values: a pair passes when either side is "???"
			// or infinity, or when both texts are equal. Example: p = 7 and P = (1, 3) give 9 - 1
			// = 8 = 1 (mod 7).
			if(doorgaan) {   // complain unless all known values of y^2 - x^3 agree
				if(   doorgaan
					 && !(   (   tf9Pd.getText().equals("???")
						  || tf9Pd.getText().equals(infinity)
						  || tf9Qd.getText().equals("???")
						  || tf9Qd.getText().equals(infinity)
						  || tf9Pd.getText().equals(tf9Qd.getText()))
					&& (   tf9Pd.getText().equals("???")
						  || tf9Pd.getText().equals(infinity)
						  || tf9Sd.getText().equals("???")
						  || tf9Sd.getText().equals(infinity)
						  || tf9Pd.getText().equals(tf9Sd.getText()))
					&& (   tf9Sd.getText().equals("???")
						  || tf9Sd.getText().equals(infinity)
						  || tf9Qd.getText().equals("???")
						  || tf9Qd.getText().equals(infinity)
						  || tf9Sd.getText().equals(tf9Qd.getText())))) {
					showError(text228[LANG]);
				}
			}
		} else if(evt.getSource() == bt9Wis) {
			tf9p.setText("");
			tf9Px.setText(""); tf9Py.setText("");
			tf9Qx.setText(""); tf9Qy.setText("");
			tf9n.setText(""); 
			tf9Sx.setText(""); tf9Sy.setText("");
			tf9Pd.setText(""); tf9Qd.setText(""); tf9Sd.setText("");
		}
	}
}
