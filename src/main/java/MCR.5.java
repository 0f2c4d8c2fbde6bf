import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentListener;

/**
 * Main panel of the calculator. It serves as its own listener for every control, so the event
 * handlers must tell sources apart by the component that fired.
 */
public class MCR extends JPanel implements ActionListener,
	ChangeListener, WindowListener, ItemListener,
	DocumentListener, FocusListener, MouseListener, MouseMotionListener,
	KeyListener
{
	JFrame frame;

	/**
	 * Scheme codes (RSA, DH, EC) and role codes (MSG, PUB, PRI) all have distinct values. In
	 * resetFrame and settext, 0 is the default when no radio button is selected: it equals MSG,
	 * but it matches no scheme.
	 */
	static int MSG=0, RSA=1, DH=2, EC=5, PUB=3, PRI=4;
	/**
	 * Values of uitg, kept in step with rb7Nee and rb7Ja.
	 */
	static int NEE=0, JA=1;
	/**
	 * Each text array holds the Dutch string at index 0 and the English one at index 1, and is
	 * read with LANG. A new language needs a new slot in every array.
	 */
	String text00[] = {"Modulaire en Cryptografische Rekenmachine versie E",
					 "Modular and Cryptographic calculatoR version E"};
	String text04[] = {"Modulaire Rekenmachine", "Modular Calculator"};
	String text05[] = {"(Priem)getallenfabriek", "(Prime) Number Factory"};
	String text06[] = {"Tekst-Getal-omzetter","Text - Number Converter"};
	String text07[] = {"Euclides", "Euclid"};
	String text08[] = {"Miller", "Miller"};
	String text09[] = {"Chinese Reststelling", "Chinese Remainder Theorem"};
	String text11[] = {"p = ", "p = "};
	String text12[] = {"q = ", "q = "};
	String text13[] = {"n = ", "n = "};
	String text14[] = {"fi = ","phi = "};
	String text15[] = {"e = ", "e = "};
	String text16[] = {"d = ", "d = "};
	String text17[] = {"dp = ", "dp = "};
	String text18[] = {"dq = ", "dq = "};
	/**
	 * The labels here differ per language (B/G against M/C), and both the RSA and the DH checkbox
	 * sets use them.
	 */
	String text19[] = {"B =","M = "};
	String text20[] = {"G = ", "C = "};
	String text118[] = {"p = ", "p = "};
	String text119[] = {"g = ", "g = "};
	String text120[] = {"x = ", "x = "};
	String text121[] = {"y = ", "y = "};
	String text122[] = {"s = ", "s = "};
	String text123[] = {"x' = ", "x' = "};
	String text124[] = {"y' = ", "y' = "};
	String text125[] = {"s' = ", "s' = "};
	String text183[] = {"Elliptische Kromme: y^2 = x^3 + d", 
						"Elliptic Curve: y^2 = x^3 + d"};

	String text207[] = {"p", "p"};
	String text208[] = {"G:x", "G:x"};
	String text209[] = {"G:y", "G:y"};
	String text210[] = {"P:x", "P:x"};
	String text211[] = {"P:y", "P:y"};

	JTabbedPane tabbedPane = new JTabbedPane();

	JTextField tfMsg;
	JButton  btExit;

	JLabel lb1m;
	JTextField tf1a, tf1b, tf1m, tf1x;
	JLabel lb1cm;
	JRadioButton rb1Int, rb1Mod;

	JCheckBox cb21, cb22, cb23, cb24, cb25, cb26, cb27, cb28, cb29, cb2a;
	JTextField tf21, tf22, tf23, tf24, tf25, tf26, tf27, tf28, tf29, tf2a;
	JRadioButton rb2RSA, rb2DH, rb2EC, rb2msg, rb2pub, rb2pri;
	JTextField tf2dir; 

	JTextField tf3Len, tf3Pri;

	JTextField tf4Txt, tf4Num;

	JTextField tf6m, tf6s, tf6t, tf6a, tf6a1, tf6a2;

	JTextField tf7a, tf7b, tf7a1, tf7b1, tf7a2, tf7b2, tf7q, tf7r,
		tf7u, tf7v;
	JRadioButton rb7Ja, rb7Nee;

	JTextField[] tf8bi = new JTextField[8];
	JTextField[] tf8mi = new JTextField[8];
	JTextField[] tf8Mi = new JTextField[8];
	JTextField[] tf8Mimodmi = new JTextField[8];
	JTextField[] tf8yi = new JTextField[8];
	JTextField[] tf8biMiyi = new JTextField[8];
	JTextField tf8x, tf8m;
	JComboBox cb8n;

	JTextField tf9p, tf9Px, tf9Py, tf9Qx, tf9Qy, tf9Sx, tf9Sy,
		tf9n, tf9Pd, tf9Qd, tf9Sd;

	/**
	 * Values of mode. Only MOD shows lb1m, tf1m and lb1cm.
	 */
	int MOD=0, INT=1;
	int LANG = NL;
	int mode = MOD;
	int uitg = NEE;
	Color wit = Color.white;
	Color grijs = Color.lightGray;

	// Rebuilds all tabs while keeping the current selections and field contents.
	private void resetFrame()
	{
		// Every selection and field text is copied into locals before anything is removed, and
		// written back only after the rebuild.
		int tabbedPaneIn = tabbedPane.getSelectedIndex();
		int modeIn = mode;
		int uitgIn = uitg;
		int cbIndex = cb8n.getSelectedIndex();
		int rsaIn = 0;
		if (rb2RSA.isSelected())
			rsaIn = RSA;
		else if (rb2DH.isSelected())
			rsaIn = DH;
		else if (rb2EC.isSelected())
			rsaIn = EC;
		// With no role button selected this stays 0, which is MSG, so rb2msg is clicked on
		// restore.
		int berIn = 0;
		if (rb2msg.isSelected())  
			berIn = MSG;
		else if (rb2pub.isSelected())  
			berIn = PUB;
		else if (rb2pri.isSelected())  
			berIn = PRI;

		String tf1aIn = tf1a.getText(); String tf1bIn = tf1b.getText();
		String tf1mIn = tf1m.getText(); String tf1xIn = tf1x.getText();
		String tf21In = tf21.getText(); String tf22In = tf22.getText();
		String tf23In = tf23.getText(); String tf24In = tf24.getText();
		String tf25In = tf25.getText(); String tf26In = tf26.getText();
		String tf27In = tf27.getText(); String tf28In = tf28.getText();
		String tf29In = tf29.getText(); String tf2aIn = tf2a.getText();
		String tf2dirIn = tf2dir.getText(); 
		String tf3LenIn = tf3Len.getText(); String tf3PriIn = tf3Pri.getText();
		String tf4TxtIn = tf4Txt.getText(); String tf4NumIn = tf4Num.getText();
		String tf6mIn = tf6m.getText(); String tf6sIn = tf6s.getText();
		String tf6tIn = tf6t.getText(); String tf6aIn = tf6a.getText();
		String tf6a1In = tf6a1.getText(); String tf6a2In = tf6a2.getText();
		String tf7aIn = tf7a.getText(); String tf7bIn = tf7b.getText();
		String tf7a1In = tf7a1.getText(); String tf7b1In = tf7b1.getText();
		String tf7a2In = tf7a2.getText(); String tf7b2In = tf7b2.getText();
		String tf7qIn = tf7q.getText(); String tf7rIn = tf7r.getText();
		String tf7uIn = tf7u.getText(); String tf7vIn = tf7v.getText();
		String tf8xIn = tf8x.getText(); String tf8mIn = tf8m.getText();
		String[] tf8biIn = new String[8];
		String[] tf8miIn = new String[8];
		String[] tf8MiIn = new String[8];
		String[] tf8MimodmiIn = new String[8];
		String[] tf8yiIn = new String[8];
		String[] tf8biMiyiIn = new String[8];
		for (int i = 0; i < 8; i ++)
		{
			tf8biIn[i] = tf8bi[i].getText();
			tf8miIn[i] = tf8mi[i].getText();
			tf8MiIn[i] = tf8Mi[i].getText();
			tf8MimodmiIn[i] = tf8Mimodmi[i].getText();
			tf8yiIn[i] = tf8yi[i].getText();
			tf8biMiyiIn[i] = tf8biMiyi[i].getText();
		}
		String tf9pIn = tf9p.getText();
		String tf9PxIn = tf9Px.getText(); String tf9PyIn = tf9Py.getText();
		String tf9QxIn = tf9Qx.getText(); String tf9QyIn = tf9Qy.getText();
		String tf9nIn = tf9n.getText();
		String tf9SxIn = tf9Sx.getText(); String tf9SyIn = tf9Sy.getText();
		String tf9PdIn = tf9Pd.getText(); String tf9QdIn = tf9Qd.getText();
		String tf9SdIn = tf9Sd.getText();
			
		tabbedPane.removeAll();
		removeAll();
		validate();
		repaint();
		frame.setTitle(text00[LANG]);
		
		loadConfig();

		JPanel p12 = new JPanel();
		// With a null layout the "East" and "Center" constraints have no effect. btExit and tfMsg
		// appear only where their own bounds put them.
		p12.setLayout(null);
		p12.setBackground(grijs);
			
		p12.add(btExit, "East");
		p12.add(tfMsg, "Center");
		
		// The bottom strip begins at y = 580, where the 580-pixel-high tab pane ends.
		p12.setBounds(0, 580, 1020, 40);
		add(p12);
		
		makePanel(text04[LANG], new JPanel());
		makePanel(text05[LANG], new JPanel());
		makePanel(text06[LANG], new JPanel());
		makePanel(text07[LANG], new JPanel());
		makePanel(text08[LANG], new JPanel());
		makePanel(text09[LANG], new JPanel());
		makePanel(text183[LANG], new JPanel());
		makeKladblok();
			
		// The saved index must be -1 or a valid index of the rebuilt pane, or setSelectedIndex
		// throws. It is applied once before the change listener is attached and once after.
		tabbedPane.setSelectedIndex(tabbedPaneIn);

		tabbedPane.addChangeListener(this);
		tabbedPane.setBackground(wit);
		tabbedPane.setBounds(2, 0, 626, 580);
		add(tabbedPane);
		
		tabbedPane.setSelectedIndex(tabbedPaneIn);  					
		// mode is restored before the click so that the handler sees the saved value.
		mode = modeIn;
		if (mode == INT)
			rb1Int.doClick();
		else if (mode == MOD)
			rb1Mod.doClick();
		uitg = uitgIn;  
		if (uitg == JA)
			rb7Ja.doClick();
		else if (uitg == NEE)                     
			rb7Nee.doClick();
		// An index of -1 clears the selection. An index past the rebuilt item list throws.
		cb8n.setSelectedIndex(cbIndex);          
		// rsaIn of 0 matches no branch, so no scheme button is clicked.
		if (rsaIn == RSA)
			rb2RSA.doClick();
		else if (rsaIn == DH)
			rb2DH.doClick();
		else if (rsaIn == EC)
			rb2EC.doClick();
		if (berIn == MSG)
			rb2msg.doClick();
		else if (berIn == PUB)  
			rb2pub.doClick();
		else if (berIn == PRI)  
			rb2pri.doClick();

		// Texts are restored after all doClick calls, so anything the click handlers wrote into
		// the fields is overwritten by the saved values. Caret 0 shows the start of long numbers.
		tf1a.setText(tf1aIn);  tf1a.setCaretPosition(0);
		tf1b.setText(tf1bIn);  tf1b.setCaretPosition(0);
		tf1m.setText(tf1mIn);  tf1m.setCaretPosition(0);
		tf1x.setText(tf1xIn);  tf1x.setCaretPosition(0);
		tf21.setText(tf21In);  tf21.setCaretPosition(0);
		tf22.setText(tf22In);  tf22.setCaretPosition(0);
		tf23.setText(tf23In);  tf23.setCaretPosition(0);
		tf24.setText(tf24In);  tf24.setCaretPosition(0);
		tf25.setText(tf25In);  tf25.setCaretPosition(0);
		tf26.setText(tf26In);  tf26.setCaretPosition(0);
		tf27.setText(tf27In);  tf27.setCaretPosition(0);
		tf28.setText(tf28In);  tf28.setCaretPosition(0);
		tf29.setText(tf29In);  tf29.setCaretPosition(0);
		tf2a.setText(tf2aIn);  tf2a.setCaretPosition(0);
		tf2dir.setText(tf2dirIn); tf2dir.setCaretPosition(0);
		tf3Len.setText(tf3LenIn); tf3Len.setCaretPosition(0);
		tf3Pri.setText(tf3PriIn); tf3Pri.setCaretPosition(0);
		tf4Txt.setText(tf4TxtIn); tf4Txt.setCaretPosition(0);
		tf4Num.setText(tf4NumIn); tf4Num.setCaretPosition(0);
		tf6m.setText(tf6mIn); tf6m.setCaretPosition(0);
		tf6s.setText(tf6sIn); tf6s.setCaretPosition(0);
		tf6t.setText(tf6tIn); tf6t.setCaretPosition(0);
		tf6a.setText(tf6aIn); tf6a.setCaretPosition(0);
		tf6a1.setText(tf6a1In); tf6a1.setCaretPosition(0);
		tf6a2.setText(tf6a2In); tf6a2.setCaretPosition(0);
		tf7a.setText(tf7aIn);  tf7a.setCaretPosition(0);
		tf7b.setText(tf7bIn);  tf7b.setCaretPosition(0);
		tf7a1.setText(tf7a1In);  tf7a1.setCaretPosition(0);
		tf7b1.setText(tf7b1In);  tf7b1.setCaretPosition(0);
		tf7a2.setText(tf7a2In);  tf7a2.setCaretPosition(0);
		tf7b2.setText(tf7b2In);  tf7b2.setCaretPosition(0);
		tf7q.setText(tf7qIn);  tf7q.setCaretPosition(0);
		tf7r.setText(tf7rIn);  tf7r.setCaretPosition(0);
		tf7u.setText(tf7uIn);  tf7u.setCaretPosition(0);
		tf7v.setText(tf7vIn);  tf7v.setCaretPosition(0);
		tf8x.setText(tf8xIn);  tf8x.setCaretPosition(0);
		tf8m.setText(tf8mIn);  tf8m.setCaretPosition(0);
		for (int i = 0; i < 8; i ++)
		{
			tf8bi[i].setText(tf8biIn[i]);  tf8bi[i].setCaretPosition(0);
			tf8mi[i].setText(tf8miIn[i]);  tf8mi[i].setCaretPosition(0);
			tf8Mi[i].setText(tf8MiIn[i]);  tf8Mi[i].setCaretPosition(0);
			tf8Mimodmi[i].setText(tf8MimodmiIn[i]); tf8Mimodmi[i].setCaretPosition(0);
			tf8yi[i].setText(tf8yiIn[i]);  tf8yi[i].setCaretPosition(0);
			tf8biMiyi[i].setText(tf8biMiyiIn[i]); tf8biMiyi[i].setCaretPosition(0);
		}
		tf9p.setText(tf9pIn);  tf9p.setCaretPosition(0);
		tf9Px.setText(tf9PxIn);  tf9Px.setCaretPosition(0);
		tf9Py.setText(tf9PyIn); tf9Py.setCaretPosition(0);
		tf9Qx.setText(tf9QxIn); tf9Qx.setCaretPosition(0);
		tf9Qy.setText(tf9QyIn); tf9Qy.setCaretPosition(0);
		tf9n.setText(tf9nIn); tf9n.setCaretPosition(0);
		tf9Sx.setText(tf9SxIn); tf9Sx.setCaretPosition(0);
		tf9Sy.setText(tf9SyIn); tf9Sy.setCaretPosition(0);
		tf9Pd.setText(tf9PdIn); tf9Pd.setCaretPosition(0);
		tf9Qd.setText(tf9QdIn); tf9Qd.setCaretPosition(0);
		tf9Sd.setText(tf9SdIn); tf9Sd.setCaretPosition(0);
		// Visibility is set last, from the restored mode.
		lb1m.setVisible(mode == MOD);
		tf1m.setVisible(mode == MOD);
		lb1cm.setVisible(mode == MOD);

		// Ticks are set from the saved codes, after the clicks, so they match the restored radio
		// buttons.
		setvink(rsaIn, berIn);
	}

	/**
	 * Ticks the checkboxes for a scheme and role. MSG takes precedence over the scheme and leaves
	 * only cb2a ticked. RSA always ticks n and e, and ticks p, q, d, dp and dq only for PRI. DH
	 * always ticks p, g and y, and ticks x and s only for PRI. EC ticks every box whatever the
	 * role. Any other scheme code with a non-MSG role leaves the ticks as they are.
	 */
	public void setvink(int rsaIn, int berIn)
	{
		if (berIn == MSG)
		{
			cb21.setSelected(false); cb22.setSelected(false); cb23.setSelected(false);
			cb24.setSelected(false); cb25.setSelected(false); cb26.setSelected(false);
			cb27.setSelected(false); cb28.setSelected(false); cb29.setSelected(berIn == PRI);
			cb2a.setSelected(true);
		}
		else if (rsaIn == RSA)
		{
			cb21.setSelected(berIn == PRI); cb22.setSelected(berIn == PRI); cb23.setSelected(true);
			cb24.setSelected(false); cb25.setSelected(true); cb26.setSelected(berIn == PRI);
			cb27.setSelected(berIn == PRI); cb28.setSelected(berIn == PRI); cb29.setSelected(false);
			cb2a.setSelected(false);
		}
		else if (rsaIn == DH)
		{
			cb21.setSelected(true); cb22.setSelected(true); cb23.setSelected(berIn == PRI);
			cb24.setSelected(true); cb25.setSelected(berIn == PRI);cb26.setSelected(false);
			cb27.setSelected(false); cb28.setSelected(false); cb29.setSelected(false);
			cb2a.setSelected(false);
		}
		else if (rsaIn == EC)                                                        //Alle vinkjes aangevinkt:
		{
			cb21.setSelected(true); cb22.setSelected(true); cb23.setSelected(true);
			cb24.setSelected(true); cb25.setSelected(true); cb26.setSelected(true);
			cb27.setSelected(true); cb28.setSelected(true); cb29.setSelected(true);
			cb2a.setSelected(true);
		}
	}

	/**
	 * Sets checkbox labels and colors for the chosen scheme in the current LANG, then reapplies
	 * the ticks. An unknown scheme code keeps the current labels and colors but still updates the
	 * ticks.
	 */
	public void settext(int rsaIn)
	{
		if (rsaIn == RSA)
		{
			cb21.setText(text11[LANG]);  cb22.setText(text12[LANG]);  cb23.setText(text13[LANG]);  //p   q   n
			cb24.setText(text14[LANG]);  cb25.setText(text15[LANG]);  cb26.setText(text16[LANG]);  //phi e   d
			cb27.setText(text17[LANG]);  cb28.setText(text18[LANG]);  cb29.setText(text19[LANG]);  //dp  dq  B
			cb2a.setText(text20[LANG]);                                                           //G
			cb21.setForeground(rood);    cb22.setForeground(rood);    cb23.setForeground(groen);  //p   q   n
			cb24.setForeground(rood);    cb25.setForeground(groen);    cb26.setForeground(rood);  //phi e   d
			cb27.setForeground(rood);    cb28.setForeground(rood);    cb29.setForeground(rood);   //dp  dq  B
			cb2a.setForeground(rood);                                                             //G
		}
		else if (rsaIn == DH)
		{
			cb21.setText(text118[LANG]); cb22.setText(text119[LANG]); cb23.setText(text120[LANG]); //p   g   x
			cb24.setText(text121[LANG]); cb25.setText(text122[LANG]); cb26.setText(text123[LANG]); //y   s   x'
			cb27.setText(text124[LANG]); cb28.setText(text125[LANG]); cb29.setText(text19[LANG]);  //y'  s'  M
			cb2a.setText(text20[LANG]);                                                            //C
			cb21.setForeground(blauw); cb22.setForeground(blauw); cb23.setForeground(rood);        //p   g   x
			cb24.setForeground(groen); cb25.setForeground(rood);  cb26.setForeground(rood);        //y   s   x'
			cb27.setForeground(groen); cb28.setForeground(rood);  cb29.setForeground(rood);        //y'  s'  M
			cb2a.setForeground(rood);                                                              //C
		}
		else if (rsaIn == EC)
		{
			cb21.setText(text207[LANG]); cb22.setText(text208[LANG]); cb23.setText(text209[LANG]);
			cb24.setText(text210[LANG]); cb25.setText(text211[LANG]); cb26.setText(text212[LANG]);
			cb27.setText(text213[LANG]); cb28.setText(text214[LANG]); cb29.setText(text215[LANG]);
			cb2a.setText(text216[LANG]);
			cb21.setForeground(zwart); cb22.setForeground(zwart); cb23.setForeground(zwart);
			cb24.setForeground(zwart); cb25.setForeground(zwart); cb26.setForeground(zwart);
			cb27.setForeground(zwart); cb28.setForeground(zwart); cb29.setForeground(zwart);
			cb2a.setForeground(zwart);
		}
		// PUB is tested before PRI and MSG. If none is selected, berIn stays 0, which is MSG.
		int berIn = 0;
		if (rb2pub.isSelected())
			berIn = PUB;
		else if (rb2pri.isSelected())
			berIn = PRI;
		else if (rb2msg.isSelected())
			berIn = MSG;

		setvink(rsaIn, berIn);
	}

}
