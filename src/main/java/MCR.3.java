import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentListener;

public class MCR extends JPanel implements ActionListener, ChangeListener,
   WindowListener, ItemListener, DocumentListener, FocusListener, MouseListener, MouseMotionListener, KeyListener {
// borders of buttons and text fields
	Border buttonBorder = BorderFactory.createRaisedBevelBorder();
	/**
	 * One border instance is shared by every field; bevel borders keep no per-component state, so
	 * one object serves them all.
	 */
	Border textBorder = BorderFactory.createLoweredBevelBorder();
	/**
	 * Static and shared by all fields on all tabs.
	 */
	static Font sansBold12Font = new Font("SansSerif", Font.BOLD, 12);
// Java language dependent string variables
// Nederlands is index 0
	static int NL = 0;
	/**
	 * Every text array holds exactly two entries, Dutch at index 0 and English at index 1, and is
	 * always read as textNN[LANG]. The entries of text04 to text09 double as tab names: makePanel
	 * picks the tab to build by comparing its tabName with these same entries, so the tab must be
	 * added with the same LANG, or no branch matches and the panel gets only its null layout and
	 * background.
	 */
	String[ ] text04 = {"Modulaire Rekenmachine","Modular Calculator"};
	String[ ] text05 = {"(Priem)getallenfabriek","(Prime) Number Factory"};
	String[ ] text06 = {"Tekst-Getal-omzetter","Text - Number Converter"};
	String[ ] text07 = {"Euclides","Euclid"};
	String[ ] text08 = {"Miller","Miller"};
	String[ ] text09 = {"Chinese Reststelling", "Chinese Remainder Theorem"};
	// rekenmachine
	String[ ] text21 = {"wis", "clear"};
	/**
	 * Starting text of every digit counter; the text counter on the converter tab uses text64.
	 */
	String[ ] text31 = {"(0 cijfers)", "(0 digits)"};
	String[ ] text33 = {"a =", "a ="};
	String[ ] text34 = {"b =", "b ="};
	String[ ] text35 = {"m =", "m ="};
	String[ ] text36 = {"c =", "c ="};
	String[ ] text37 = {"+", "+"};
	String[ ] text38 = {"c = a + b (mod m)", "c = a + b (mod m)"};
	String[ ] text39 = {"-", "-"};
	String[ ] text40 = {"c = a - b (mod m)", "c = a - b (mod m)"};
	String[ ] text41 = {"x", "x"};
	String[ ] text42 = {"c = a b (mod m)", "c = a b (mod m)"};
	String[ ] text43 = {"/", "/"};
	String[ ] text44 = {"c = a b^(-1) (mod m)", "c = a b^(-1) (mod m)"};
	String[ ] text45 = {"^", "^"};
	String[ ] text46 = {"c = a ^ b (mod m)", "c = a ^ b (mod m)"};
	String[ ] text47 = {"rest", "remainder"};
	String[ ] text48 = {"c = remainder of a / b", ""};
	String[ ] text49 = {"ggd", "gcd"};
	String[ ] text50 = {"c = ggd(a,b)", "c = gcd(a,b)"};
	String[ ] text51 = {"mod m", "mod m"};
	String[ ] text52 = {"reduceer a en b (mod m)", "reduce a and b (mod m)"};
	String[ ] text53 = {"wortel", "square root"};
	String[ ] text54 = {"c = wortel(a)", "c = sqrt(a)"};
	String[ ] text55 = {"niet-modulair", "non-modular"};
	String[ ] text56 = {"modulair",  "modular"};
	// priemgetallenfabriek
	String[ ] text57 = {"aantal cijfers:", "number of digits:"};
	String[ ] text58 = {"getal:",  "number:"};
	String[ ] text59 = {"maak willekeurig oneven getal", "make random odd number"};
	String[ ] text60 = {"maak willekeurig priemgetal", "make random prime number"};
	String[ ] text61 = {"zoek volgende priemgetal", "find next prime number"};
	// Tekst-getal-omzetter
	String[ ] text62 = {"tekst:", "text:"};
	String[ ] text63 = {"getal:", "number:"};
	String[ ] text64 = {"(0 letters)", "(0 characters)"};
	String[ ] text65 = {"v v v   tekst ==> getal   v v v", "v v v   text ==> number   v v v"};
	String[ ] text66 = {"^ ^ ^   getal ==> tekst   ^ ^ ^", "^ ^ ^   number ==> text   ^ ^ ^"};
	// Euclides
	String[ ] text67 = {"a = ", "a = "};
	String[ ] text68 = {"b = ", "b = "};
	String[ ] text69 = {"d = ", "d = "};
	String[ ] text70 = {"d' = ", "d' = "};
	String[ ] text71 = {"u' = ", "u' = "};
	String[ ] text72 = {"v' = ", "v' = "};
	String[ ] text73 = {"q = ", "q = "};
	String[ ] text74 = {"r = ", "r = "};
	String[ ] text75 = {"u = ", "u = "};
	String[ ] text76 = {"v = ", "v = "};
	String[ ] text77 = {"start", "start"};
	String[ ] text78 = {"antwoord", "answer"};
	String[ ] text79 = {"uitgebreid", "extended"};
	String[ ] text80 = {"gewoon", "simple"};
	// Miller
	String[ ] text81 = {"m = ", "m = "};
	String[ ] text82 = {"s = ", "s = "};
	String[ ] text83 = {"t = ", "t = "};
	String[ ] text84 = {"a = ", "a = "};
	String[ ] text85 = {"a^t = ", "a^t = "};
	String[ ] text86 = {"a^2t = ", "a^2t = "};
	String[ ] text87 = {"conclusie", "conclusion"};
	String[ ] text88 = {"voer m in", "enter m"};
	String[ ] text89 = {"voer a in", "enter a"};
	String[ ] text90 = {"volgende", "next"};
	String[ ] text91 = {"nieuwe m", "new m"};
	String[ ] text92 = {"nieuwe a", "new a"};
	// Chinese Restestelling
	String[ ] text93 = {"aantal vergelijkingen: ", "number of equations"};
	String[ ] text94 = {"i ", "i "};
	String[ ] text95 = {"b_i", "b_i"};
	String[ ] text96 = {"m_i", "m_i"};
	String[ ] text97 = {"M_i", "M_i"};
	String[ ] text98 = {"M_i (mod m_i)", "M_i (mod m_i)"};
	String[ ] text99 = {"y_i", "y_i"};
	String[ ]text101 = {"x = ", "x = "};
	
//ooo--------------- sub-panel methods
//ooo==============
// makePanel adds a tab with the given name and builds the components of that tab
//ooo==============
	private void makePanel(String tabName, JPanel panel) {
// 1a: mount the top-level tabs
		tabbedPane.addTab(tabName, null, panel, tabName);
// 1b: absolute positioning (=> panel.setLayout(null) )
		panel.setLayout(null);
// 1c: background geel
		panel.setBackground(geel) ;
// 1d: Rekenmachine
		if (tabName.equals(text04[LANG])) {
// ooo=======================   
// 1d0: title
			lb1Ttl = new JLabel(text04[LANG], SwingConstants.CENTER);
			// Every panel uses a null layout, so each component needs its own setBounds; one added
			// without bounds stays zero-sized and never shows. The titles span x 10 to 620, fields
			// x 80 to 520 and counters x 530 to 620.
			lb1Ttl.setBounds(10, 10,610,25);     
			panel.add(lb1Ttl);
// 1d1: labels
// -- input
			lb1a = new JLabel(text33[LANG], SwingConstants.RIGHT);
			lb1a.setBounds(10,50,60,25);
			panel.add(lb1a);
			lb1b = new JLabel(text34[LANG], SwingConstants.RIGHT);
			lb1b.setBounds(10,90,60,25);
			panel.add(lb1b);
			lb1m = new JLabel(text35[LANG], SwingConstants.RIGHT);
			lb1m.setBounds(10,170,60,25);
			panel.add(lb1m);
//- result
			lb1x = new JLabel(text36[LANG], SwingConstants.RIGHT);
			lb1x.setBounds(10,250,60,25);
			panel.add(lb1x);
//ooo- input			
			tf1a = new JTextField();
			tf1a.setBounds(80,50,440,25);
			tf1a.setBorder(textBorder);
			tf1a.setFont(sansBold12Font);
			tf1a.setHorizontalAlignment(SwingConstants.LEFT);
			panel.add(tf1a);
// listeners
			tf1a.getDocument().addDocumentListener(this);
			// The same object listens to every field on every tab, so each handler has to tell
			// fields apart by event source. A field added here without a matching case there is
			// silently ignored.
			tf1a.addMouseListener(this);
			tf1a.addMouseMotionListener(this);
			tf1a.addKeyListener(this);
			tf1a.addFocusListener(this);
			tf1b = new JTextField();
			tf1b.setBounds(80,90,440,25);
			tf1b.setBorder(textBorder);
			tf1b.setFont(sansBold12Font);
			tf1b.setHorizontalAlignment(SwingConstants.LEFT);
			panel.add(tf1b);
			tf1b.getDocument().addDocumentListener(this);
			tf1b.addMouseListener(this);
			tf1b.addMouseMotionListener(this);
			tf1b.addKeyListener(this);
			tf1b.addFocusListener(this);
			tf1m = new JTextField();
			tf1m.setBounds(80,170,440,25);
			tf1m.setBorder(textBorder);
			tf1m.setFont(sansBold12Font);
			tf1m.setHorizontalAlignment(SwingConstants.LEFT);
			panel.add(tf1m);
			tf1m.getDocument().addDocumentListener(this);
			tf1m.addMouseListener(this);
			tf1m.addMouseMotionListener(this);
			tf1m.addKeyListener(this);
			tf1m.addFocusListener(this);
// ooo- result field			
			tf1x = new JTextField(); 
			tf1x.setBounds(80,250,440,25);
			tf1x.setBorder(textBorder);
			tf1x.setEditable(false);
			tf1x.setFont(sansBold12Font);
			tf1x.setHorizontalAlignment(SwingConstants.LEFT);
			panel.add(tf1x);
			// tf1x is read-only but still gets a DocumentListener: setText from code fires
			// document events, so the shared handler also runs whenever a result is written here,
			// not only on typing.
			tf1x.getDocument().addDocumentListener(this);
			tf1x.addMouseListener(this);
			tf1x.addMouseMotionListener(this);
			tf1x.addKeyListener(this);
			tf1x.addFocusListener(this);
// ooo- counters
			lb1ca = new JLabel(text31[LANG], SwingConstants.LEFT);
			// Counters sit at x 530 to 620, right of the 440-wide fields that end at 520.
			lb1ca.setBounds(530,50,90,25);     
			panel.add(lb1ca);
			lb1cb = new JLabel(text31[LANG], SwingConstants.LEFT);
			lb1cb.setBounds(530,90,90,25);     
			panel.add(lb1cb);
			lb1cm = new JLabel(text31[LANG], SwingConstants.LEFT);
			lb1cm.setBounds(530,170,90,25);     
			panel.add(lb1cm);
			lb1cx = new JLabel(text31[LANG], SwingConstants.LEFT);
			lb1cx.setBounds(530,250,90,25);     
			panel.add(lb1cx);
// ooo- the operators for the tf1a & tf1b
			bt1Add = new JButton(text37[LANG]);
			// Operator buttons sit at x = 80 + 60k, each 50 wide with a 10 pixel gap: + at 80, -
			// at 140, x at 200, / at 260, ^ at 320.
			bt1Add.setBounds(80,210,50,25);
			bt1Add.setBorder( buttonBorder);
			bt1Add.setToolTipText(text38[LANG]);
			panel.add(bt1Add);
			bt1Add.addActionListener(this);
			bt1Add.addFocusListener(this);
			bt1Sub = new JButton(text39[LANG]);
			bt1Sub.setBounds(80+60,210,50,25);
			bt1Sub.setBorder( buttonBorder);
			bt1Sub.setToolTipText(text40[LANG]);
			panel.add(bt1Sub);
			bt1Sub.addActionListener(this);
			bt1Sub.addFocusListener(this);
			bt1Mul = new JButton(text41[LANG]);   
			bt1Mul.setBounds(80+60+60,210,50,25);
			bt1Mul.setBorder( buttonBorder);
			bt1Mul.setToolTipText(text42[LANG]);
			panel.add(bt1Mul);
			bt1Mul.addActionListener(this);
			bt1Mul.addFocusListener(this);
			bt1Div = new JButton(text43[LANG]);   
			bt1Div.setBounds(80+60+60+60,210,50,25);
			bt1Div.setBorder( buttonBorder);
			bt1Div.setToolTipText(text44[LANG]);
			panel.add(bt1Div);
			bt1Div.addActionListener(this);
			bt1Div.addFocusListener(this);
			bt1Pow = new JButton(text45[LANG]);
			bt1Pow.setBounds(80+60+60+60+60,210,50,25);
			bt1Pow.setBorder( buttonBorder);
			bt1Pow.setToolTipText(text46[LANG]);
			panel.add(bt1Pow);
			bt1Pow.addActionListener(this);
			bt1Pow.addFocusListener(this);
// initially not visible
			bt1Rem = new JButton(text47[LANG]);
			// bt1Rem starts at x 320, the same spot as bt1Pow, but is 70 wide, so it covers x 320
			// to 390 and overlaps bt1Pow (320 to 370). Only one of the two should be visible at a
			// time, and bt1Rem starts hidden.
			bt1Rem.setBounds(80+60+60+60+60,210,70,25);
			bt1Rem.setBorder( buttonBorder);
			bt1Rem.setToolTipText(text48[LANG]);
			bt1Rem.setVisible(false);
			panel.add(bt1Rem);
			bt1Rem.addActionListener(this);
			bt1Rem.addFocusListener(this);
			bt1Gcd = new JButton(text49[LANG]);
			// bt1Gcd covers x 400 to 470 and overlaps bt1Red at 380 to 450, so at most one of them
			// may be visible. bt1Gcd starts hidden and bt1Red visible.
			bt1Gcd.setBounds(400,210,70,25);
			bt1Gcd.setBorder( buttonBorder);
			bt1Gcd.setToolTipText(text50[LANG]);
			bt1Gcd.setVisible(false);
			panel.add(bt1Gcd);
			bt1Gcd.addActionListener(this);
			bt1Gcd.addFocusListener(this);
			bt1Red = new JButton(text51[LANG]);
			bt1Red.setBounds(380,210,70,25); 
			bt1Red.setBorder( buttonBorder);
			bt1Red.setToolTipText(text52[LANG]);
			panel.add(bt1Red);
			bt1Red.addActionListener(this);
			bt1Red.addFocusListener(this);
// initially not visible
			bt1Wtl = new JButton(text53[LANG]);
			// bt1Wtl covers x 480 to 550 on the operator row and starts hidden, like bt1Rem and
			// bt1Gcd.
			bt1Wtl.setBounds(480,210,70,25);
			bt1Wtl.setBorder( buttonBorder);
			bt1Wtl.setToolTipText(text54[LANG]);
			bt1Wtl.setVisible(false);
			panel.add(bt1Wtl);
			bt1Wtl.addActionListener(this);
			bt1Wtl.addFocusListener(this);
// ooo- radio buttons
			ButtonGroup bg1 = new ButtonGroup();
			// bg1 is a local variable, but adding a button to the group stores the group in the
			// button's model, so the group stays in force after this method returns.
			rb1Int = new JRadioButton(text55[LANG],false);
			rb1Int.setBounds(80, 130, 100, 25);
			// Radio buttons paint their own background, so it is set to the panel colour to avoid
			// a box of another colour.
			rb1Int.setBackground(geel);
			panel.add(rb1Int);
			bg1.add(rb1Int);
			rb1Int.addItemListener(this);
			rb1Int.addFocusListener(this);
			// The starting selection is passed to the constructor before addItemListener runs, and
			// ButtonGroup.add accepts an already selected button without firing, so no ItemEvent
			// reaches itemStateChanged while the tab is built. The tab opens with modular
			// selected, and the starting visibility of the buttons above must agree with that
			// state by hand.
			rb1Mod = new JRadioButton(text56[LANG],true);
			rb1Mod.setBounds(80+120, 130, 100, 25);
			rb1Mod.setBackground(geel);
			panel.add(rb1Mod);
			bg1.add(rb1Mod);
			rb1Mod.addItemListener(this);
			rb1Mod.addFocusListener(this);
// ooo- wis button
			bt1Wis = new JButton(text21[LANG]);
			// Every tab places its clear button at 530,490, the same spot.
			bt1Wis.setBounds(530,490,80,25);     
			bt1Wis.setBorder( buttonBorder);
			panel.add(bt1Wis);
			bt1Wis.addActionListener(this);
			bt1Wis.addFocusListener(this);		
// ooo- keypad
			bt1Kb1 = new JButton("1");
			// Keypad grid: columns at x 80, 120 and 160 (step 40, 30 wide); rows 7-9 at y 330, 4-6
			// at 370, 1-3 at 410; 0 and '-' at 450 in the outer columns with the middle left
			// empty. Keypad buttons register only an action listener, unlike the other calculator
			// buttons.
			bt1Kb1.setBounds(80, 410, 30, 25);
			bt1Kb1.setBorder( buttonBorder);
			panel.add(bt1Kb1);
			bt1Kb1.addActionListener(this);
			
			bt1Kb2 = new JButton("2");
			bt1Kb2.setBounds(80+40, 410, 30, 25);
			bt1Kb2.setBorder( buttonBorder);
			panel.add(bt1Kb2);
			bt1Kb2.addActionListener(this);
			
			bt1Kb3 = new JButton("3");
			bt1Kb3.setBounds(80+40*2, 410, 30, 25);
			bt1Kb3.setBorder( buttonBorder);
			panel.add(bt1Kb3);
			bt1Kb3.addActionListener(this);
			
			bt1Kb4 = new JButton("4");
			bt1Kb4.setBounds(80, 410-40, 30, 25);
			bt1Kb4.setBorder( buttonBorder);
			panel.add(bt1Kb4);
			bt1Kb4.addActionListener(this);
			
			bt1Kb5 = new JButton("5");
			bt1Kb5.setBounds(80+40, 410-40, 30, 25);
			bt1Kb5.setBorder( buttonBorder);
			panel.add(bt1Kb5);
			bt1Kb5.addActionListener(this);
			
			bt1Kb6 = new JButton("6");
			bt1Kb6.setBounds(80+40*2, 410-40, 30, 25);
			bt1Kb6.setBorder( buttonBorder);
			panel.add(bt1Kb6);
			bt1Kb6.addActionListener(this);
			
			bt1Kb7 = new JButton("7");
			bt1Kb7.setBounds(80, 410-40*2, 30, 25);
			bt1Kb7.setBorder( buttonBorder);
			panel.add(bt1Kb7);
			bt1Kb7.addActionListener(this);
			
			bt1Kb8 = new JButton("8");
			bt1Kb8.setBounds(80+40, 410-40*2, 30, 25);
			bt1Kb8.setBorder( buttonBorder);
			panel.add(bt1Kb8);
			bt1Kb8.addActionListener(this);
			
			bt1Kb9 = new JButton("9");
			bt1Kb9.setBounds(80+40*2, 410-40*2, 30, 25);
			bt1Kb9.setBorder( buttonBorder);
			panel.add(bt1Kb9);
			bt1Kb9.addActionListener(this);
			
			bt1Kb0 = new JButton("0");
			bt1Kb0.setBounds(80, 450, 30, 25);
			bt1Kb0.setBorder( buttonBorder);
			panel.add(bt1Kb0);
			bt1Kb0.addActionListener(this);

			bt1KbMin = new JButton("-");
			bt1KbMin.setBounds(80+40*2, 450, 30, 25);
			bt1KbMin.setBorder( buttonBorder);
			panel.add(bt1KbMin);
			bt1KbMin.addActionListener(this);
// keypad starts switched off
			keyboard(OFF);
		}
// ooo=======================   
// 1d2: priemgetallenfabriek
		else if (tabName.equals(text05[LANG])) {
// ooo=======================   
// 1d0: title
			lb3Ttl = new JLabel(text05[LANG], SwingConstants.CENTER);
			lb3Ttl.setBounds(10, 10,610,25);     
			panel.add(lb3Ttl);
// -- 1 field: length
			lb3Len = new JLabel(text57[LANG], SwingConstants.LEFT);
			// lb3Len is left-aligned starting at x 80, and tf3Len follows at 80 + 110 + 10 = 200
			// and is 50 wide.
			lb3Len.setBounds(80,90,110,25);     
			panel.add(lb3Len);
// -- 2 field: number
			lb3Pri = new JLabel(text58[LANG], SwingConstants.RIGHT);
			lb3Pri.setBounds(10,290,60,25);
			panel.add(lb3Pri);
			tf3Len = new JTextField();
			// tf3Len registers no listeners, so typing in it sets nothing off by itself.
			tf3Len.setBounds(80+110+10,90,50,25);
			tf3Len.setBorder(textBorder);
			tf3Len.setFont(sansBold12Font);
			tf3Len.setHorizontalAlignment(SwingConstants.LEFT);
			panel.add(tf3Len);
// ooo- result field			
			tf3Pri = new JTextField();
			tf3Pri.setBounds(80,290,440,25);
			tf3Pri.setBorder(textBorder);
			// tf3Pri is read-only; like tf1x its document listener also fires on setText from
			// code.
			tf3Pri.setEditable(false);
			tf3Pri.setFont(sansBold12Font);
			tf3Pri.setHorizontalAlignment(SwingConstants.LEFT);
			panel.add(tf3Pri);
// listeners
			tf3Pri.getDocument().addDocumentListener(this);
			tf3Pri.addMouseListener(this);
			tf3Pri.addMouseMotionListener(this);
			tf3Pri.addKeyListener(this);
			tf3Pri.addFocusListener(this);
// -- 3 counters
			lb3cp = new JLabel(text31[LANG], SwingConstants.CENTER);
			lb3cp.setBounds(530,290,90,25);     
			panel.add(lb3cp);
// ooo- make random odd number
			bt3Genr = new JButton(text59[LANG]);
			// The three generator buttons are stacked at y 130, 170 and 210, each 200 wide.
			bt3Genr.setBounds(80,130,200,25);
			bt3Genr.setBorder( buttonBorder);
			panel.add(bt3Genr);
			bt3Genr.addActionListener(this);
// ooo- make random prime number
			bt3Genp = new JButton(text60[LANG]);
			bt3Genp .setBounds(80,170,200,25);
			bt3Genp .setBorder( buttonBorder);
			panel.add(bt3Genp );
			bt3Genp .addActionListener(this);
// ooo- find next prime number
			bt3Genn = new JButton(text61[LANG]);
			bt3Genn.setBounds(80,210,200,25);
			bt3Genn.setBorder( buttonBorder);
			panel.add(bt3Genn);
			bt3Genn.addActionListener(this);
// ooo=======================   
// wis button
			bt3Wis = new JButton(text21[LANG]);
			bt3Wis .setBounds(530,490,80,25);     
			bt3Wis .setBorder( buttonBorder);
			panel.add(bt3Wis );
			bt3Wis.addActionListener(this);
		}
// ooo=======================   
// 1d3: Tekst-Getal-omzetter
		else if (tabName.equals(text06[LANG])) {
// ooo=======================   
// 1d0: title
			lb4Ttl = new JLabel(text06[LANG], SwingConstants.CENTER);
			lb4Ttl.setBounds(10, 10,610,25);     
			panel.add(lb4Ttl);
// 		  text and number fields					
			lb4Txt = new JLabel(text62[LANG], SwingConstants.RIGHT);
			lb4Txt.setBounds(10,50,60, 25);
			panel.add(lb4Txt);
			lb4Num = new JLabel(text63[LANG], SwingConstants.RIGHT);
			lb4Num.setBounds(10,210,60, 25);
			panel.add(lb4Num);
			tf4Txt = new JTextField();
			tf4Txt.setBounds(80,50,440,25);
			tf4Txt.setBorder(textBorder);
			tf4Txt.setFont(sansBold12Font);
			panel.add(tf4Txt);
			tf4Txt.getDocument().addDocumentListener(this);
			tf4Txt.addMouseListener(this);
			tf4Txt.addMouseMotionListener(this);
			tf4Txt.addKeyListener(this);
			tf4Txt.addFocusListener(this);
			tf4Num = new JTextField(); 
			tf4Num.setBounds(80,210,440,25);
			tf4Num.setBorder(textBorder);
			tf4Num.setFont(sansBold12Font);
			tf4Num.setHorizontalAlignment(SwingConstants.LEFT);
			panel.add(tf4Num);
			tf4Num.getDocument().addDocumentListener(this);
			tf4Num.addMouseListener(this);
			tf4Num.addMouseMotionListener(this);
			tf4Num.addKeyListener(this);
			tf4Num.addFocusListener(this);
// ooo- counters
			lb4ct = new JLabel(text64[LANG], SwingConstants.CENTER);
			// This counter starts with the character text (text64); the number field below uses
			// the digit text (text31).
			lb4ct.setBounds(530,50,90,25);     
			panel.add(lb4ct);
			lb4cn = new JLabel(text31[LANG], SwingConstants.CENTER);
			lb4cn.setBounds(530,210,90,25);     
			panel.add(lb4cn);
// ooo- the two conversion buttons 
			bt4T2N = new JButton(text65[LANG]);
			bt4T2N.setBounds(80,130,200,25); 
			bt4T2N.setBorder( buttonBorder);
			panel.add(bt4T2N);
			bt4T2N.addActionListener(this);
			bt4N2T = new JButton(text66[LANG]);
			bt4N2T.setBounds(320,130,200,25); 
			bt4N2T.setBorder( buttonBorder);
			panel.add(bt4N2T);
			bt4N2T.addActionListener(this);
// ooo- wis button
			bt4Wis = new JButton(text21[LANG]);
			bt4Wis .setBounds(530,490,80,25);     
			bt4Wis .setBorder( buttonBorder);
			panel.add(bt4Wis );
			bt4Wis.addActionListener(this);

// 	table image, depending on the language	
			JLabel iconla = null ;
			ImageIcon icon;
			// Only LANG == NL selects the Dutch image; every other value of LANG gets the English
			// one.
			if (LANG == NL) {
				icon = new ImageIcon(imgNL);
			} else {
				icon = new ImageIcon(imgEN);
			}
			lb4Img = new JLabel(icon);
			// A JLabel shows its icon unscaled and centred, so a picture larger than 493 by 185 is
			// cut off and a smaller one leaves a margin.
			lb4Img.setBounds(50,290,493, 185);
			panel.add(lb4Img);
		}
// ooo=======================   
// 1d5: Euclides
		else if (tabName.equals(text07[LANG])) {
// ooo=======================   
// 1d0: title
			lb7Ttl = new JLabel(text07[LANG], SwingConstants.LEFT);
			// The title is left-aligned and only 300 wide because rb7Ja and rb7Nee fill x 350 to
			// 550 on the same row.
			lb7Ttl.setBounds(80,10,300,25);     
			panel.add(lb7Ttl);
			lb7t = new JLabel("", SwingConstants.RIGHT);
			// lb7t starts empty and shares row 130 with the start and answer buttons,
			// right-aligned so it ends at the field edge, x 520.
			lb7t.setBounds(380,130,140,25);
			panel.add(lb7t);
// 1 Initialisaties
			lb7a = new JLabel(text67[LANG],SwingConstants.RIGHT);
			lb7b = new JLabel(text68[LANG],SwingConstants.RIGHT);
			lb7a1 = new JLabel(text69[LANG],SwingConstants.RIGHT);
			lb7b1 = new JLabel(text70[LANG],SwingConstants.RIGHT);
			lb7a2 = new JLabel(text71[LANG],SwingConstants.RIGHT);
			lb7b2 = new JLabel(text72[LANG],SwingConstants.RIGHT);
// 2 Stappenberekening 
			lb7q = new JLabel(text73[LANG],SwingConstants.RIGHT);
			lb7r = new JLabel(text74[LANG],SwingConstants.RIGHT);
			lb7u = new JLabel(text75[LANG],SwingConstants.RIGHT);
			lb7v = new JLabel(text76[LANG],SwingConstants.RIGHT);
			lb7a.setBounds(10,50,60,25);
			lb7b.setBounds(10,90,60,25);
			// Rows follow y = 130 + 40k, and the screen order differs from the order of creation:
			// d 170, d' 210, q 250, r 290, u 330, u' 370, v 410, v' 450. Labels, fields and
			// counters of one row must use the same offset.
			lb7a1.setBounds(10,130+40,60,25);
			lb7b1.setBounds(10,130+80,60,25);
			lb7a2.setBounds(10,130+240,60,25);
			lb7b2.setBounds(10,130+320,60,25);
			lb7q.setBounds(10,130+120,60,25);
			lb7r.setBounds(10,130+160,60,25);
			lb7u.setBounds(10,130+200,60,25);
			lb7v.setBounds(10,130+280,60,25);
			panel.add(lb7a);
			panel.add(lb7b);
			panel.add(lb7a1);
			panel.add(lb7b1);
			panel.add(lb7a2);
			panel.add(lb7b2);
			panel.add(lb7q);
			panel.add(lb7r);
			panel.add(lb7u);
			panel.add(lb7v);
// 1 Initialisaties
			tf7a = new JTextField();
			tf7b = new JTextField(); 
			tf7a1 = new JTextField();
			tf7b1 = new JTextField(); 
			tf7a2 = new JTextField();
			tf7b2 = new JTextField(); 
// 2 Stappenberekening 
			tf7q = new JTextField(); 
			tf7r = new JTextField(); 
			tf7u = new JTextField(); 
			tf7v = new JTextField(); 
			tf7a.setBounds(80,50,440,25);
			tf7b.setBounds(80,90,440,25);
			tf7a1.setBounds(80,130+40,440,25);
			tf7b1.setBounds(80,130+80,440,25);
			tf7a2.setBounds(80,130+240,440,25);
			tf7b2.setBounds(80,130+320,440,25);
			tf7q.setBounds(80,130+120,440,25);
			tf7r.setBounds(80,130+160,440,25);
			tf7u.setBounds(80,130+200,440,25);
			tf7v.setBounds(80,130+280,440,25);
			tf7a.setBorder(textBorder);
			tf7b.setBorder(textBorder);
			tf7a1.setBorder(textBorder);
			tf7b1.setBorder(textBorder);
			tf7a2.setBorder(textBorder);
			tf7b2.setBorder(textBorder);
			tf7q.setBorder(textBorder);
			tf7r.setBorder(textBorder);
			tf7u.setBorder(textBorder);
			tf7v.setBorder(textBorder);
			tf7a.setFont(sansBold12Font);
			tf7b.setFont(sansBold12Font);
			tf7a1.setFont(sansBold12Font);
			tf7b1.setFont(sansBold12Font);
			tf7a2.setFont(sansBold12Font);
			tf7b2.setFont(sansBold12Font);
			tf7q.setFont(sansBold12Font);
			tf7r.setFont(sansBold12Font);
			tf7u.setFont(sansBold12Font);
			tf7v.setFont(sansBold12Font);
			// Only tf7a and tf7b are editable; all other fields hold computed steps.
			tf7a1.setEditable(false);
			tf7b1.setEditable(false);
			tf7a2.setEditable(false);
			tf7b2.setEditable(false);
			tf7q.setEditable(false);
			tf7r.setEditable(false);
			tf7u.setEditable(false);
			tf7v.setEditable(false);
			tf7a.setHorizontalAlignment(SwingConstants.LEFT);
			tf7b.setHorizontalAlignment(SwingConstants.LEFT);
			tf7a1.setHorizontalAlignment(SwingConstants.LEFT);
			tf7b1.setHorizontalAlignment(SwingConstants.LEFT);
			tf7a2.setHorizontalAlignment(SwingConstants.LEFT);
			tf7b2.setHorizontalAlignment(SwingConstants.LEFT);
			tf7q.setHorizontalAlignment(SwingConstants.LEFT);
			tf7r.setHorizontalAlignment(SwingConstants.LEFT);
			tf7u.setHorizontalAlignment(SwingConstants.LEFT);
			tf7v.setHorizontalAlignment(SwingConstants.LEFT);
			panel.add(tf7a);
			panel.add(tf7b);
			panel.add(tf7a1);
			panel.add(tf7b1);
			panel.add(tf7a2);
			panel.add(tf7b2);
			panel.add(tf7q);
			panel.add(tf7r);
			panel.add(tf7u);
			panel.add(tf7v);
// ooo- start, answer and wis buttons 
			bt7i = new JButton(text77[LANG]);
			bt7z = new JButton(text78[LANG]);
			bt7c = new JButton(text21[LANG]);
			// Start covers x 80 to 180 and answer 200 to 300 on row 130; bt7c is the clear button
			// at the shared spot.
			bt7i.setBounds(80,130,100,25);
			bt7z.setBounds(80+120,130,100,25);
			bt7c .setBounds(530,490,80,25);     
			bt7i.setBorder( buttonBorder);
			bt7z.setBorder( buttonBorder);
			bt7c .setBorder( buttonBorder);
			panel.add(bt7i);
			panel.add(bt7z);
			panel.add(bt7c);
			bt7i.addActionListener(this);
			bt7z.addActionListener(this);
			bt7c.addActionListener(this);
// 2_counters
			lb7ca = new JLabel(text31[LANG], SwingConstants.CENTER);
			lb7ca.setBounds(530,50,90,25);     
			panel.add(lb7ca);
			lb7cb = new JLabel(text31[LANG], SwingConstants.CENTER);
			lb7cb.setBounds(530,90,90,25);     
			panel.add(lb7cb);
			lb7ca1 = new JLabel(text31[LANG], SwingConstants.CENTER);
			lb7ca1.setBounds(530,130+40,90,25);     
			panel.add(lb7ca1);
			lb7cb1 = new JLabel(text31[LANG], SwingConstants.CENTER);
			lb7cb1.setBounds(530,130+80,90,25);     
			panel.add(lb7cb1);
			lb7ca2 = new JLabel(text31[LANG], SwingConstants.CENTER);
			lb7ca2.setBounds(530,130+240,90,25);     
			panel.add(lb7ca2);
			lb7cb2 = new JLabel(text31[LANG], SwingConstants.CENTER);
			lb7cb2.setBounds(530,130+320,90,25);     
			panel.add(lb7cb2);
			lb7cq = new JLabel(text31[LANG], SwingConstants.CENTER);
			lb7cq.setBounds(530,130+120,90,25);     
			panel.add(lb7cq);
			lb7cr = new JLabel(text31[LANG], SwingConstants.CENTER);
			lb7cr.setBounds(530,130+160,90,25);     
			panel.add(lb7cr);
			lb7cu = new JLabel(text31[LANG], SwingConstants.CENTER);
			lb7cu.setBounds(530,130+200,90,25);     
			panel.add(lb7cu);
			lb7cv = new JLabel(text31[LANG], SwingConstants.CENTER);
			lb7cv.setBounds(530,130+280,90,25);     
			panel.add(lb7cv);
// 3 - document, mouse, keyboard and focus listeners
			tf7a.getDocument().addDocumentListener(this);
			// The read-only fields also get document listeners, so writing a step from code fires
			// the shared handler.
			tf7b.getDocument().addDocumentListener(this);
			tf7a1.getDocument().addDocumentListener(this);
			tf7b1.getDocument().addDocumentListener(this);
			tf7a2.getDocument().addDocumentListener(this);
			tf7b2.getDocument().addDocumentListener(this);
			tf7q.getDocument().addDocumentListener(this);
			tf7r.getDocument().addDocumentListener(this);
			tf7u.getDocument().addDocumentListener(this);
			tf7v.getDocument().addDocumentListener(this);
			tf7a.addMouseListener(this);
			tf7b.addMouseListener(this);
			tf7a1.addMouseListener(this);
			tf7b1.addMouseListener(this);
			tf7a2.addMouseListener(this);
			tf7b2.addMouseListener(this);
			tf7q.addMouseListener(this);
			tf7r.addMouseListener(this);
			tf7u.addMouseListener(this);
			tf7v.addMouseListener(this);
			tf7a.addMouseMotionListener(this);
			tf7b.addMouseMotionListener(this);
			tf7a1.addMouseMotionListener(this);
			tf7b1.addMouseMotionListener(this);
			tf7a2.addMouseMotionListener(this);
			tf7b2.addMouseMotionListener(this);
			tf7q.addMouseMotionListener(this);
			tf7r.addMouseMotionListener(this);
			tf7u.addMouseMotionListener(this);
			tf7v.addMouseMotionListener(this);
			tf7a.addKeyListener(this);
			tf7b.addKeyListener(this);
			tf7a1.addKeyListener(this);
			tf7b1.addKeyListener(this);
			tf7a2.addKeyListener(this);
			tf7b2.addKeyListener(this);
			tf7q.addKeyListener(this);
			tf7r.addKeyListener(this);
			tf7u.addKeyListener(this);
			tf7v.addKeyListener(this);
			tf7a.addFocusListener(this);
			tf7b.addFocusListener(this);
			tf7a1.addFocusListener(this);
			tf7b1.addFocusListener(this);
			tf7a2.addFocusListener(this);
			tf7b2.addFocusListener(this);
			tf7q.addFocusListener(this);
			tf7r.addFocusListener(this);
			tf7u.addFocusListener(this);
			tf7v.addFocusListener(this);
// ooo- radio buttons: extended or simple
			ButtonGroup bg77 = new ButtonGroup();
			rb7Ja = new JRadioButton(text79[LANG],false);
			// rb7Ja and rb7Nee sit on the title row at x 350 and 450.
			rb7Ja.setBounds(80+270, 10, 100, 25);
			rb7Ja.setBackground(geel);
			panel.add(rb7Ja);
			bg77.add(rb7Ja);
			rb7Ja.addItemListener(this);
			// rb7Nee starts selected, so the tab opens in simple mode.
			rb7Nee = new JRadioButton(text80[LANG],true);
			rb7Nee.setBounds(80+370, 10, 100, 25);
			rb7Nee.setBackground(geel);
			panel.add(rb7Nee);
			bg77.add(rb7Nee);
			rb7Nee.addItemListener(this);
// 5 set u', v', u and v fields, labels and counters invisible
			tf7a2.setVisible(false);
			// The twelve components hidden here, the u', v', u and v fields with their labels and
			// counters, must stay in step with rb7Nee starting selected. Like the calculator radio
			// buttons, that starting selection fires no ItemEvent.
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
		}
// ooo=======================   
// 1d6: Miller
		else if (tabName.equals(text08[LANG])) {
// ooo=======================   
// 1d0: title
			lb6Ttl = new JLabel(text08[LANG], SwingConstants.CENTER);
			lb6Ttl.setBounds(10, 10,610,25);     
			panel.add(lb6Ttl);
// : Initialisaties
			lb6m = new JLabel(text81[LANG],SwingConstants.RIGHT);
			lb6s = new JLabel(text82[LANG],SwingConstants.RIGHT);
			lb6t = new JLabel(text83[LANG],SwingConstants.RIGHT);
			lb6a = new JLabel(text84[LANG],SwingConstants.RIGHT);
			lb6a1 = new JLabel(text85[LANG],SwingConstants.RIGHT);
			lb6a2 = new JLabel(text86[LANG],SwingConstants.RIGHT);
			lb6c = new JLabel(text87[LANG],SwingConstants.RIGHT);
			// Row y values are m 50, s 130, t 170, a 210, a^t 290, a^2t 330, conclusion 410. The
			// gaps at 90, 250 and 370 hold the step buttons.
			lb6m.setBounds(10,50,60,25);
			lb6s.setBounds(10,130,60,25);
			lb6t.setBounds(10,130+40,60,25);
			lb6a.setBounds(10,130+80,60,25);
			lb6a1.setBounds(10,130+160,60,25);
			lb6a2.setBounds(10,130+200,60,25);
			lb6c.setBounds(10,130+280,70,25);
			panel.add(lb6m);
			panel.add(lb6s);
			panel.add(lb6t);
			panel.add(lb6a);
			panel.add(lb6a1);
			panel.add(lb6a2);
			panel.add(lb6c);
			tf6m = new JTextField();
			tf6s = new JTextField(); 
			tf6t = new JTextField(); 
			tf6a = new JTextField();
			tf6a1 = new JTextField(); 
			tf6a2 = new JTextField(); 
			tf6c = new JTextField(); 
			// Fields start at x 90, not 80 as on other tabs, because the conclusion label is 70
			// wide (10 to 80). They end at 530, exactly where the counters begin.
			tf6m.setBounds(80+10,50,440,25);
			tf6s.setBounds(80+10,130,440,25);
			tf6t.setBounds(80+10,130+40,440,25);
			tf6a.setBounds(80+10,130+80,440,25);
			tf6a1.setBounds(80+10,130+160,440,25);
			tf6a2.setBounds(80+10,130+200,440,25);
			tf6c.setBounds(80+10,130+280,440,25);
			tf6m.setBorder(textBorder);
			tf6s.setBorder(textBorder);
			tf6t.setBorder(textBorder);
			tf6a.setBorder(textBorder);
			tf6a1.setBorder(textBorder);
			tf6a2.setBorder(textBorder);
			tf6c.setBorder(textBorder);
			tf6m.setFont(sansBold12Font);
			tf6s.setFont(sansBold12Font);
			tf6t.setFont(sansBold12Font);
			tf6a.setFont(sansBold12Font);
			tf6a1.setFont(sansBold12Font);
			tf6a2.setFont(sansBold12Font);
			tf6c.setFont(sansBold12Font);
			// tf6m is the only input; the rest show derived values.
			tf6s.setEditable(false);
			tf6t.setEditable(false);
			tf6a.setEditable(false);
			tf6a1.setEditable(false);
			tf6a2.setEditable(false);
			tf6c.setEditable(false);
			tf6m.setHorizontalAlignment(SwingConstants.LEFT);
			tf6s.setHorizontalAlignment(SwingConstants.LEFT);
			tf6t.setHorizontalAlignment(SwingConstants.LEFT);
			tf6a.setHorizontalAlignment(SwingConstants.LEFT);
			tf6a1.setHorizontalAlignment(SwingConstants.LEFT);
			tf6a2.setHorizontalAlignment(SwingConstants.LEFT);
			panel.add(tf6m);
			panel.add(tf6s);
			panel.add(tf6t);
			panel.add(tf6a);
			panel.add(tf6a1);
			panel.add(tf6a2);
			panel.add(tf6c);
// ooo- the step buttons 
			bt6m = new JButton(text88[LANG]);
			bt6a = new JButton(text89[LANG]);
			bt6n = new JButton(text90[LANG]);
			bt6nm = new JButton(text91[LANG]);
			bt6na = new JButton(text92[LANG]);
			bt6m.setBounds(80+10,90,100,25);
			bt6a.setBounds(80+10,250,100,25);
			bt6n.setBounds(80+10,130+240,100,25);
			bt6nm.setBounds(80+10+330,130+240,100,25);
			// "new a" sits at x 310, left of "new m" at 420, although it is created after it.
			// "next" is at 90 on the same row.
			bt6na.setBounds(80+10+220,130+240,100,25);
			bt6m.setBorder( buttonBorder);
			bt6a.setBorder( buttonBorder);
			bt6n.setBorder( buttonBorder);
			bt6nm.setBorder( buttonBorder);
			bt6na.setBorder( buttonBorder);
			// At the start only "enter m" and "new m" can be pressed; "enter a", "next" and "new
			// a" stay disabled until other code enables them.
			bt6a.setEnabled(false);
			bt6n.setEnabled(false);
			bt6na.setEnabled(false);
			panel.add(bt6m);
			panel.add(bt6a);
			panel.add(bt6n);
			panel.add(bt6nm);
			panel.add(bt6na);
			bt6m.addActionListener(this);
			bt6a.addActionListener(this);
			bt6n.addActionListener(this);
			bt6nm.addActionListener(this);
			bt6na.addActionListener(this);
// ooo- counters
			lb6cm = new JLabel(text31[LANG], SwingConstants.CENTER);
			// Counters cover m, s, t, a, a^t and a^2t only; tf6c gets no counter and no listeners.
			lb6cm.setBounds(530,50,90,25);     
			panel.add(lb6cm );
			lb6cs = new JLabel(text31[LANG], SwingConstants.CENTER);
			lb6cs.setBounds(530,130,90,25);     
			panel.add(lb6cs);
			lb6ct = new JLabel(text31[LANG], SwingConstants.CENTER);
			lb6ct.setBounds(530,130+40,90,25);     
			panel.add(lb6ct);
			lb6ca = new JLabel(text31[LANG], SwingConstants.CENTER);
			lb6ca.setBounds(530,130+80,90,25);     
			panel.add(lb6ca);
			lb6ca1 = new JLabel(text31[LANG], SwingConstants.CENTER);
			lb6ca1.setBounds(530,130+160,90,25);     
			panel.add(lb6ca1);
			lb6ca2 = new JLabel(text31[LANG], SwingConstants.CENTER);
			lb6ca2.setBounds(530,130+200,90,25);     
			panel.add(lb6ca2);
// listeners
			tf6m.getDocument().addDocumentListener(this);
			tf6s.getDocument().addDocumentListener(this);
			tf6t.getDocument().addDocumentListener(this);
			tf6a.getDocument().addDocumentListener(this);
			tf6a1.getDocument().addDocumentListener(this);
			tf6a2.getDocument().addDocumentListener(this);
			tf6m.addMouseListener(this);
			tf6s.addMouseListener(this);
			tf6t.addMouseListener(this);
			tf6a.addMouseListener(this);
			tf6a1.addMouseListener(this);
			tf6a2.addMouseListener(this);
			tf6m.addMouseMotionListener(this);
			tf6s.addMouseMotionListener(this);
			tf6t.addMouseMotionListener(this);
			tf6a.addMouseMotionListener(this);
			tf6a1.addMouseMotionListener(this);
			tf6a2.addMouseMotionListener(this);
			tf6m.addKeyListener(this);
			tf6s.addKeyListener(this);
			tf6t.addKeyListener(this);
			tf6a.addKeyListener(this);
			tf6a1.addKeyListener(this);
			tf6a2.addKeyListener(this);
			tf6m.addFocusListener(this);
			tf6s.addFocusListener(this);
			tf6t.addFocusListener(this);
			tf6a.addFocusListener(this);
			tf6a1.addFocusListener(this);
			tf6a2.addFocusListener(this);
// ooo- wis button
			bt6Wis = new JButton(text21[LANG]);
			bt6Wis.setBounds(530,490,80,25);     
			bt6Wis.setBorder( buttonBorder);
			panel.add(bt6Wis);
			bt6Wis.addActionListener(this);
		}
// ooo=======================   
// 1d9: Chinese Restestelling
		else if (tabName.equals(text09[LANG])) {
// ooo=======================   
// 1d0: title
			lb8Ttl = new JLabel(text09[LANG], SwingConstants.CENTER);
			// The title spans x 80 to 320 so that lb8n (330 to 470) and cb8n (480 to 520) fit on
			// the same row.
			lb8Ttl.setBounds(80,10,240,25);     
			panel.add(lb8Ttl);
// 		  column headers					
			lb8n = new JLabel(text93[LANG], SwingConstants.RIGHT);
			lb8ii     = new JLabel(text94[LANG], SwingConstants.RIGHT);
			lb8bi    = new JLabel(text95[LANG], SwingConstants.CENTER);
			lb8mi     = new JLabel(text96[LANG], SwingConstants.CENTER);
			lb8Mi     = new JLabel(text97[LANG], SwingConstants.CENTER);
			lb8Mimodmi = new JLabel(text98[LANG], SwingConstants.CENTER);
			lb8yi = new JLabel(text99[LANG], SwingConstants.CENTER);
			lb8biMiyi =new JLabel(text100[LANG], SwingConstants.CENTER);
			lb8x = new JLabel(text101[LANG],SwingConstants.RIGHT);
			lb8m = new JLabel(text102[LANG],SwingConstants.RIGHT);
			lb8n.setBounds(330,10,  140, 25);
			lb8ii    .setBounds(10,50,20, 25);
			lb8bi   .setBounds(10+30,50,80, 25);
			lb8mi    .setBounds(10+30+80+10,50,80, 25);
			lb8Mi    .setBounds(10+30+80+10+110,50,80, 25);
			lb8Mimodmi.setBounds(10+30+80+10+110+90,50,80, 25);
			lb8yi.setBounds(10+30+80+10+110+90+90,50,80, 25);
			lb8biMiyi.setBounds(10+30+80+10+110+90+90+90,50,80, 25);
			panel.add(lb8n);
			panel.add(lb8ii);
			panel.add(lb8bi);
			panel.add(lb8mi);
			panel.add(lb8Mi);
			panel.add(lb8Mimodmi);
			panel.add(lb8yi);
			panel.add(lb8biMiyi);
			panel.add(lb8x);
			panel.add(lb8m);
			// tf8x, tf8m, lb8x and lb8m get no bounds in this method, so under the null layout
			// they stay zero-sized until bounds are set elsewhere. Anything that shows them has to
			// give them bounds first.
			tf8x = new JTextField(); 
			tf8m = new JTextField(); 
			tf8x.setBorder(textBorder);
			tf8m.setBorder(textBorder);
			tf8x.setFont(sansBold12Font);
			tf8m.setFont(sansBold12Font);
			tf8x.setVisible(false);
			tf8m.setVisible(false);
			tf8x.setEditable(false);
			tf8m.setEditable(false);
			tf8x.setHorizontalAlignment(SwingConstants.RIGHT);
			tf8m.setHorizontalAlignment(SwingConstants.RIGHT);
			panel.add(tf8x);
			panel.add(tf8m);
			tf8x.addMouseListener(this);
			tf8x.addMouseMotionListener(this);
			tf8x.addKeyListener(this);
			tf8x.addFocusListener(this);
			tf8m.addMouseListener(this);
			tf8m.addMouseMotionListener(this);
			tf8m.addKeyListener(this);
			tf8m.addFocusListener(this);
// 		  number of equations
			String[ ] opsN = {" ","2","3","4","5","6","7","8"};
			// Index 0 of opsN is a blank entry, so index k from 1 upward stands for k+1 equations:
			// index 1 is "2" and index 7 is "8". The highest choice, 8, matches the eight rows
			// built by the loop below. A JComboBox fires an ActionEvent for every selection,
			// including a reselection of the same item and a setSelectedIndex or setSelectedItem
			// call from code, so resetting cb8n in code also runs actionPerformed.
			cb8n = new JComboBox<String>( opsN );	
			cb8n.setBounds(480,10,40,25);
			panel.add(cb8n); 
			cb8n.addActionListener(this); 
			// All eight rows are built up front and kept hidden, and i runs from 0 to 7, so lb8i
			// and each tf8 array must have room for at least eight entries. Row i sits at y = 90 +
			// 40i, from 90 for i = 0 to 370 for i = 7.
			for (int i=0;i<8;i++){	
// -- 1 column id = {1,2,3,...}
				lb8i[i] = new JLabel(""+(i+1), SwingConstants.RIGHT);
				// The row label is 1-based: array index 0 shows "1".
				lb8i[i].setBounds(10,90+40*i,20, 25);
				lb8i[i].setVisible(false);
				panel.add(lb8i[i]); 
// -- 2 data fields: b_i and m_i are input, the rest is output
				tf8bi[i] = new JTextField(); 
				tf8mi[i] = new JTextField(); 
				tf8Mi[i]  = new JTextField(); 
				tf8Mimodmi[i]  = new JTextField(); 
				tf8yi[i] = new JTextField(); 
				tf8biMiyi[i]  = new JTextField(); 
				tf8bi[i].setBounds(10+30,90+40*i,80, 25);
				tf8mi[i].setBounds(10+30+80+10,90+40*i,80, 25);
				// The M_i column starts at 240, 30 pixels after the m_i field ends at 210. Every
				// other column gap is 10 (b_i 40, m_i 130, M_i 240, M_i mod m_i 330, y_i 420, last
				// column 510), and the headers above use the same x values.
				tf8Mi[i].setBounds(10+30+80+10+110,90+40*i,80, 25);
				tf8Mimodmi[i].setBounds(10+30+80+10+110+90,90+40*i,80, 25);
				tf8yi[i].setBounds(10+30+80+10+110+90+90,90+40*i,80, 25);
				tf8biMiyi[i].setBounds(10+30+80+10+110+90+90+90,90+40*i,80, 25);
				tf8bi[i].setBorder(textBorder);
				tf8mi[i].setBorder(textBorder);
				tf8Mi[i].setBorder(textBorder);
				tf8Mimodmi[i].setBorder(textBorder);
				tf8yi[i].setBorder(textBorder);
				tf8biMiyi[i].setBorder(textBorder);
				tf8bi[i].setFont(sansBold12Font);
				tf8mi[i].setFont(sansBold12Font);
				tf8Mi[i].setFont(sansBold12Font);
				tf8Mimodmi[i].setFont(sansBold12Font);
				tf8yi[i].setFont(sansBold12Font);
				tf8biMiyi[i].setFont(sansBold12Font);
				tf8bi[i].setVisible(false);
				tf8mi[i].setVisible(false);
				tf8Mi[i].setVisible(false);
				tf8Mimodmi[i].setVisible(false);
				tf8yi[i].setVisible(false);
				tf8biMiyi[i].setVisible(false);
				// Only b_i and m_i are editable; the other four columns are read-only.
				tf8Mi[i].setEditable(false);
				tf8Mimodmi[i].setEditable(false);
				tf8yi[i].setEditable(false);
				tf8biMiyi[i].setEditable(false);
				tf8bi[i].setHorizontalAlignment(SwingConstants.RIGHT);
				tf8mi[i].setHorizontalAlignment(SwingConstants.RIGHT);
				tf8Mi[i].setHorizontalAlignment(SwingConstants.RIGHT);
				tf8Mimodmi[i].setHorizontalAlignment(SwingConstants.RIGHT);
				tf8yi[i].setHorizontalAlignment(SwingConstants.RIGHT);
				tf8biMiyi[i].setHorizontalAlignment(SwingConstants.RIGHT);
				panel.add(tf8bi[i]);
				panel.add(tf8mi[i]);
				panel.add(tf8Mi[i]);
				panel.add(tf8Mimodmi[i]);
				panel.add(tf8yi[i]);
				panel.add(tf8biMiyi[i]);
// listeners
				tf8bi[i].addMouseListener(this);
				// Fields on this tab get no DocumentListener, unlike the other tabs, so setText on
				// them does not reach the document handlers.
				tf8bi[i].addMouseMotionListener(this);
				tf8bi[i].addKeyListener(this);
				tf8bi[i].addFocusListener(this);
				tf8mi[i].addMouseListener(this);
				tf8mi[i].addMouseMotionListener(this);
				tf8mi[i].addKeyListener(this);
				tf8mi[i].addFocusListener(this);
				tf8Mi[i].addMouseListener(this);
				tf8Mi[i].addMouseMotionListener(this);
				tf8Mi[i].addKeyListener(this);
				tf8Mi[i].addFocusListener(this);
				tf8Mimodmi[i].addMouseListener(this);
				tf8Mimodmi[i].addMouseMotionListener(this);
				tf8Mimodmi[i].addKeyListener(this);
				tf8Mimodmi[i].addFocusListener(this);
				tf8yi[i].addMouseListener(this);
				tf8yi[i].addMouseMotionListener(this);
				tf8yi[i].addKeyListener(this);
				tf8yi[i].addFocusListener(this);
				tf8biMiyi[i].addMouseListener(this);
				tf8biMiyi[i].addMouseMotionListener(this);
				tf8biMiyi[i].addKeyListener(this);
				tf8biMiyi[i].addFocusListener(this);
			} // for 
// ooo- the do-button and the wis button
			bt8Doe = new JButton(text103[LANG]);
			bt8Wis = new JButton(text21[LANG]);
			bt8Wis.setBounds(530,490,80,25);   
			bt8Doe.setBorder( buttonBorder);
			bt8Wis.setBorder( buttonBorder);
			// bt8Doe starts hidden and disabled and also gets no bounds here, so it needs
			// setBounds as well as setVisible(true) before it can appear.
			bt8Doe.setVisible(false);
			bt8Doe.setEnabled(false);
			panel.add(bt8Doe);
			panel.add(bt8Wis);
			bt8Doe.addActionListener(this);
			bt8Wis.addActionListener(this);
		}
// ooo=======================   
// 1d10: tab with the points P, Q and S
		else if (tabName.equals(text183[LANG])) {
// ooo=======================   
// 1d0: title
			lb9Ttl = new JLabel(text183[LANG], SwingConstants.CENTER);
			lb9Ttl.setBounds(10, 10,610,25);     
			panel.add(lb9Ttl);
// ooo- labels					
			lb9p = new JLabel(text184[LANG],SwingConstants.RIGHT);
			lb9Px = new JLabel(text185[LANG],SwingConstants.RIGHT);
			lb9Py = new JLabel(text186[LANG],SwingConstants.RIGHT);
			lb9Qx = new JLabel(text187[LANG],SwingConstants.RIGHT);
			lb9Qy = new JLabel(text188[LANG],SwingConstants.RIGHT);
			lb9n = new JLabel(text189[LANG],SwingConstants.RIGHT);
			lb9Sx = new JLabel(text190[LANG],SwingConstants.RIGHT);
			lb9Sy = new JLabel(text191[LANG],SwingConstants.RIGHT);
			lb9Pd = new JLabel(text202[LANG],SwingConstants.RIGHT);
			lb9Qd = new JLabel(text203[LANG],SwingConstants.RIGHT);
			lb9Sd = new JLabel(text204[LANG],SwingConstants.RIGHT);
			// Rows follow y = 50 + 40k, but row 290 (k = 6) is left free for the operator buttons:
			// n at 250, buttons at 290, Sx at 330, Sy 370, Pd 410, Qd 450, Sd 490.
			lb9p.setBounds(10 ,50       ,60 , 25);
			lb9Px.setBounds(10,50+ 40,60 , 25);
			lb9Py.setBounds(10,50+ 80,60 , 25);
			lb9Qx.setBounds(10,50+120,60 , 25);
			lb9Qy.setBounds(10,50+160,60 , 25);
			lb9n.setBounds (10,50+200,60 , 25);
			lb9Sx.setBounds(10,50+280,60 , 25);
			lb9Sy.setBounds(10,50+320,60 , 25);
			lb9Pd.setBounds(10,50+360,60 , 25);
			lb9Qd.setBounds(10,50+400,60 , 25);
			lb9Sd.setBounds(10,50+440,60 , 25);
			panel.add(lb9p);
			panel.add(lb9Px);
			panel.add(lb9Py);
			panel.add(lb9Qx);
			panel.add(lb9Qy);
			panel.add(lb9n);
			panel.add(lb9Sx);
			panel.add(lb9Sy);
			panel.add(lb9Pd);
			panel.add(lb9Qd);
			panel.add(lb9Sd);
// 1 Initialisaties
			tf9p = new JTextField();
			tf9p.setBounds(80,50 ,440,25);
			tf9p.setBorder(textBorder);
			tf9p.setFont(sansBold12Font);
			tf9p.setHorizontalAlignment(SwingConstants.LEFT);
			panel.add(tf9p);
// listeners
			tf9p.getDocument().addDocumentListener(this);
			tf9p.addMouseListener(this);
			tf9p.addMouseMotionListener(this);
			tf9p.addKeyListener(this);
			tf9p.addFocusListener(this);
// 			
			tf9Px = new JTextField();
			tf9Px.setBounds(80,50+ 40,440,25);
			tf9Px.setBorder(textBorder);
			tf9Px.setFont(sansBold12Font);
			tf9Px.setHorizontalAlignment(SwingConstants.LEFT);
			panel.add(tf9Px);
			tf9Px.getDocument().addDocumentListener(this);
			tf9Px.addMouseListener(this);
			tf9Px.addMouseMotionListener(this);
			tf9Px.addKeyListener(this);
			tf9Px.addFocusListener(this);
// 	
			tf9Py = new JTextField();
			tf9Py.setBounds(80,50+ 80,440,25);
			tf9Py.setBorder(textBorder);
			tf9Py.setFont(sansBold12Font);
			tf9Py.setHorizontalAlignment(SwingConstants.LEFT);
			panel.add(tf9Py);
			tf9Py.getDocument().addDocumentListener(this);
			tf9Py.addMouseListener(this);
			tf9Py.addMouseMotionListener(this);
			tf9Py.addKeyListener(this);
			tf9Py.addFocusListener(this);
// 
			tf9Qx = new JTextField();
			tf9Qx.setBounds(80,50+120,440,25);
			tf9Qx.setBorder(textBorder);
			tf9Qx.setFont(sansBold12Font);
			tf9Qx.setHorizontalAlignment(SwingConstants.LEFT);
			panel.add(tf9Qx);
			tf9Qx.getDocument().addDocumentListener(this);
			tf9Qx.addMouseListener(this);
			tf9Qx.addMouseMotionListener(this);
			tf9Qx.addKeyListener(this);
			tf9Qx.addFocusListener(this);
// 
			tf9Qy = new JTextField();
			tf9Qy.setBounds(80,50+160,440,25);
			tf9Qy.setBorder(textBorder);
			tf9Qy.setFont(sansBold12Font);
			tf9Qy.setHorizontalAlignment(SwingConstants.LEFT);
			panel.add(tf9Qy);
			tf9Qy.getDocument().addDocumentListener(this);
			tf9Qy.addMouseListener(this);
			tf9Qy.addMouseMotionListener(this);
			tf9Qy.addKeyListener(this);
			tf9Qy.addFocusListener(this);
// 
			tf9n = new JTextField();
			tf9n.setBounds(80,50+200,440,25);
			tf9n.setBorder(textBorder);
			tf9n.setFont(sansBold12Font);
			tf9n.setHorizontalAlignment(SwingConstants.LEFT);
			panel.add(tf9n);
			tf9n.getDocument().addDocumentListener(this);
			tf9n.addMouseListener(this);
			tf9n.addMouseMotionListener(this);
			tf9n.addKeyListener(this);
			tf9n.addFocusListener(this);
// 
			tf9Sx = new JTextField();
			tf9Sx.setBounds(80,50+280,440,25);
			tf9Sx.setBorder(textBorder);
			// From Sx down the fields are read-only; p, Px, Py, Qx, Qy and n are the inputs.
			tf9Sx.setEditable(false);
			tf9Sx.setFont(sansBold12Font);
			tf9Sx.setHorizontalAlignment(SwingConstants.LEFT);
			panel.add(tf9Sx);
			tf9Sx.getDocument().addDocumentListener(this);
			tf9Sx.addMouseListener(this);
			tf9Sx.addMouseMotionListener(this);
			tf9Sx.addKeyListener(this);
			tf9Sx.addFocusListener(this);
// 
			tf9Sy= new JTextField();
			tf9Sy.setBounds(80,50+320,440,25);
			tf9Sy.setBorder(textBorder);
			tf9Sy.setEditable(false);
			tf9Sy.setFont(sansBold12Font);
			tf9Sy.setHorizontalAlignment(SwingConstants.LEFT);
			panel.add(tf9Sy);
			tf9Sy.getDocument().addDocumentListener(this);
			tf9Sy.addMouseListener(this);
			tf9Sy.addMouseMotionListener(this);
			tf9Sy.addKeyListener(this);
			tf9Sy.addFocusListener(this);
// 
			tf9Pd= new JTextField();
			tf9Pd.setBounds(80,50+360,440,25);
			tf9Pd.setBorder(textBorder);
			tf9Pd.setEditable(false);
			tf9Pd.setFont(sansBold12Font);
			tf9Pd.setHorizontalAlignment(SwingConstants.LEFT);
			panel.add(tf9Pd);
			tf9Pd.getDocument().addDocumentListener(this);
			tf9Pd.addMouseListener(this);
			tf9Pd.addMouseMotionListener(this);
			tf9Pd.addKeyListener(this);
			tf9Pd.addFocusListener(this);
// 
			tf9Qd = new JTextField();
			tf9Qd.setBounds(80,50+400,440,25);
			tf9Qd.setBorder(textBorder);
			tf9Qd.setEditable(false);
			tf9Qd.setFont(sansBold12Font);
			tf9Qd.setHorizontalAlignment(SwingConstants.LEFT);
			panel.add(tf9Qd);
			tf9Qd.getDocument().addDocumentListener(this);
			tf9Qd.addMouseListener(this);
			tf9Qd.addMouseMotionListener(this);
			tf9Qd.addKeyListener(this);
			tf9Qd.addFocusListener(this);
// 
			tf9Sd = new JTextField();
			tf9Sd.setBounds(80,50+440,440,25);
			tf9Sd.setBorder(textBorder);
			tf9Sd.setEditable(false);
			tf9Sd.setFont(sansBold12Font);
			tf9Sd.setHorizontalAlignment(SwingConstants.LEFT);
			panel.add(tf9Sd);
			tf9Sd.getDocument().addDocumentListener(this);
			tf9Sd.addMouseListener(this);
			tf9Sd.addMouseMotionListener(this);
			tf9Sd.addKeyListener(this);
			tf9Sd.addFocusListener(this);
// ooo- counters
			lb9cp = new JLabel(text31[LANG], SwingConstants.LEFT);
			// Counters exist only for the eight rows from p to Sy; Pd, Qd and Sd have none.
			lb9cp.setBounds(530,50,90,25);     
			panel.add(lb9cp);
			lb9cPx = new JLabel(text31[LANG], SwingConstants.LEFT);
			lb9cPx.setBounds(530,50+40,90,25);     
			panel.add(lb9cPx);
			lb9cPy = new JLabel(text31[LANG], SwingConstants.LEFT);
			lb9cPy.setBounds(530,50+80,90,25);     
			panel.add(lb9cPy);
			lb9cQx = new JLabel(text31[LANG], SwingConstants.LEFT);
			lb9cQx.setBounds(530,50+120,90,25);     
			panel.add(lb9cQx);
			lb9cQy = new JLabel(text31[LANG], SwingConstants.LEFT);
			lb9cQy.setBounds(530,50+160,90,25);     
			panel.add(lb9cQy);
			lb9cn = new JLabel(text31[LANG], SwingConstants.LEFT);
			lb9cn.setBounds(530,50+200,90,25);     
			panel.add(lb9cn); 
			lb9cSx = new JLabel(text31[LANG], SwingConstants.LEFT);
			lb9cSx.setBounds(530,50+280,90,25);     
			panel.add(lb9cSx);
			lb9cSy = new JLabel(text31[LANG], SwingConstants.LEFT);
			lb9cSy.setBounds(530,50+320,90,25);     
			panel.add(lb9cSy);
// ooo- operator buttons
			bt9Add = new JButton(text192[LANG]);
			// As on the calculator tab, buttons sit at x = 80 + 60k, 50 wide: 80, 140, 200, 260,
			// 320.
			bt9Add.setBounds(80,290,50,25); 
			bt9Add.setBorder( buttonBorder);
			bt9Add.setToolTipText(text193[LANG] );
			panel.add(bt9Add);
			bt9Add.addActionListener(this);
			bt9Add.addFocusListener(this);
			bt9Dbl = new JButton(text194[LANG]);
			bt9Dbl.setBounds(80+60,290,50,25);
			bt9Dbl.setBorder( buttonBorder);
			bt9Dbl.setToolTipText(text195[LANG]);
			panel.add(bt9Dbl);
			bt9Dbl.addActionListener(this);
			bt9Dbl.addFocusListener(this);
			bt9Sub = new JButton(text196[LANG]);
			bt9Sub.setBounds(80+60*2,290,50,25); 
			bt9Sub.setBorder( buttonBorder);
			bt9Sub.setToolTipText(text197[LANG]);
			panel.add(bt9Sub);
			bt9Sub.addActionListener(this);
			bt9Sub.addFocusListener(this);

			bt9Neg = new JButton(text198[LANG]);
			bt9Neg.setBounds(80+60*3,290,50,25); 
			bt9Neg.setBorder( buttonBorder);
			bt9Neg.setToolTipText(text199[LANG]);
			panel.add(bt9Neg);
			bt9Neg.addActionListener(this);
			bt9Neg.addFocusListener(this);

			bt9Mul = new JButton(text200[LANG]);
			bt9Mul.setBounds(80+60*4,290,50,25);
			bt9Mul.setBorder( buttonBorder);
			bt9Mul.setToolTipText(text201[LANG]);
			panel.add(bt9Mul);
			bt9Mul.addActionListener(this);
			bt9Mul.addFocusListener(this);
// ooo- check and wis buttons
			bt9Check = new JButton(text205[LANG]);
			// bt9Check uses the counter column on the button row, where no counter sits.
			bt9Check.setBounds(530,290,80,25);   
			bt9Check.setBorder( buttonBorder);
			bt9Check.setToolTipText(text227[LANG]);
			panel.add(bt9Check);
			bt9Check.addActionListener(this);
			bt9Check.addFocusListener(this);
			bt9Wis = new JButton(text21[LANG]);
			// Sd ends at x 520 on row 490, so it stays clear of the clear button from 530 to 610.
			bt9Wis.setBounds(530,490,80,25);     
			bt9Wis.setBorder( buttonBorder);
			panel.add(bt9Wis);
			bt9Wis.addActionListener(this);
			bt9Wis.addFocusListener(this);
		}
	}
	
}
