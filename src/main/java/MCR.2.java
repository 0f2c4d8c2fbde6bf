import java.awt.Color;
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
import javax.swing.JButton;
import javax.swing.JCheckBox;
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
	WindowListener, ItemListener, DocumentListener,
	FocusListener, MouseListener, MouseMotionListener, KeyListener {

  Border buttonBorder = BorderFactory.createRaisedBevelBorder();
  Border textBorder = BorderFactory.createLoweredBevelBorder();
    // Combined Border:
  Border panelBorder = BorderFactory.createCompoundBorder(buttonBorder,
                                                          textBorder);

  // Fonts:
  static Font sansBold12Font = new Font("SansSerif", Font.BOLD, 12);

  /**
   * NL and EN are indexes into every two-element text array, so each array must keep the Dutch
   * entry at 0 and the English entry at 1.
   */
  static int NL = 0;
  static int EN = 1;

  String textNL = "NL";
  String textEN = "EN";

  String[] text10 = {"Kladblok", "Clipboard"};
  String[] text11 = {"p = ", "p = "};
  String[] text12 = {"q = ", "q = "};
    // RSA Modulo:
  String[] text13 = {"n = ", "n = "};
    // RSA_ext:
  String[] text14 = {"fi = ", "phi = "};
  String[] text15 = {"e = ", "e = "};
  String[] text16 = {"d = ", "d = "};
    // RSA_CRT:
  String[] text17 = {"dp = ", "dp = "};
  String[] text18 = {"dq = ", "dq = "};
  // Elliptic curves:
  String[] text19 = {"B =", "M = "};
  String[] text20 = {"G = ", "C = "};

    // Tekst voor de buttons:
  String[] text21 = {"wis", "clear"};
  String[] text22 = {"schrijf weg", "write"};
  String[] text23 = {"lees in", "read"};
  String[] text24 = {"zet map", "set folder"};
    // Tekst voor de radio buttons:
  String[] text25 = {"RSA", "RSA"};
  String[] text26 = {"DH", "DH"};
  String[] text206 = {"EC", "EC"};
    // Bericht, publieke of prive sleutel:
  String[] text27 = {"bericht", "message"};
  String[] text28 = {"publiek", "public"};
  String[] text29 = {"prive", "private"};
  String[] text30 = {"param.:", "param."};
    // Tekst voor uitleg over de tekstvelden:
  String[] text31 = {"(0 cijfers)", "(0 digits)"};
  // Tekst voor het maplabel:
  String[] text32 = {"map:", "folder:"};
    // Taal:
    // Default: Nederlands:
  int LANG = NL;


  JLabel lb2Ttl; // Kladblok
  JCheckBox cb21; // p
  JCheckBox cb22; // q
  JCheckBox cb23; // n
  JCheckBox cb29; // B
  JCheckBox cb2a; // C
  JCheckBox cb24; // fi
  JCheckBox cb25; // e
  JCheckBox cb26; // d
  JCheckBox cb27; // dp
  JCheckBox cb28; // dq
  JTextField tf21;
  JTextField tf22;
  JTextField tf23;
  JTextField tf24;
  JTextField tf25;
  JTextField tf26;
  JTextField tf27;
  JTextField tf28;
  JTextField tf29;
  JTextField tf2a;
  JLabel lb2c1;
  JLabel lb2c2;
  JLabel lb2c3;
  JLabel lb2c4;
  JLabel lb2c5;
  JLabel lb2c6;
  JLabel lb2c7;
  JLabel lb2c8;
  JLabel lb2c9;
  JLabel lb2ca;
  JButton bt2Wis;
  JButton bt2Schrijf;
  JButton bt2Lees;
  JButton bt2Dir;

  JRadioButton rb2RSA;
  JRadioButton rb2DH;
  JRadioButton rb2EC;
  JRadioButton rb2msg;
  JRadioButton rb2pub;
  JRadioButton rb2pri;
  JRadioButton rb2EN;
  JRadioButton rb2NL;

  JLabel lb2dh;
  JComboBox cb2dh; // keuze uit de lengtes van de DH-parameters.

  JLabel lb2dir;
  JTextField tf2dir;


  Color rood = Color.red;
  Color groen = Color.green.darker().darker();
  Color geel = new Color(255, 255, 192);

    // Map, getoond in tf2dir:
  String basedir = null;
    // De lengte van de parameters (-> L) voor het Diffie-Hellman- algoritme:
  String[] dhlen = new String[0];


  // Bouwt het kladblok-paneel: velden p, q, n, fi, e, d, dp, dq, B en C
  // met check boxes en cijferlabels, de knoppen, de radio buttons en de map.
private void makeKladblok() {

  JPanel pnlKlad = new JPanel();
  // With a null layout nothing is sized automatically, so every child needs its own setBounds or
  // it gets zero size and does not show.
  pnlKlad.setLayout(null);
  pnlKlad.setBackground(geel);
  // The panel is 380 wide and 575 high. The bottom row of buttons at y 530 (height 25) ends at
  // 555, inside that height.
  pnlKlad.setBounds(630, 5, 380, 575); // Start: linksboven
    // (Over)schrijf border:
  pnlKlad.setBorder(panelBorder);
  add(pnlKlad);
  //*****************************************************************************************
  lb2Ttl = new JLabel(text10[LANG], SwingConstants.LEFT);
  lb2Ttl.setBounds(90, 10, 100, 25); // (x,y) t.o.v. linksboven, (width, height)
  pnlKlad.add(lb2Ttl);
	//*****************************************************************************************
    // NL/EN radio buttons:
  ButtonGroup groepNLEN = new ButtonGroup();
  // Only the button matching LANG starts selected, so the initial choice follows the default
  // language.
  rb2NL = new JRadioButton(textNL, LANG == NL);
  rb2NL.setBounds(250, 10, 50, 25);
  rb2NL.setBackground(geel);
  pnlKlad.add(rb2NL);
  groepNLEN.add(rb2NL);
  // Item listeners fire on deselection as well as selection, so switching language sends one event
  // for the button turned off and one for the button turned on.
  rb2NL.addItemListener(this);
  rb2NL.addFocusListener(this);
  rb2EN = new JRadioButton(textEN, LANG == EN);
  rb2EN.setBounds(300, 10, 50, 25);
  rb2EN.setBackground(geel);
  pnlKlad.add(rb2EN);
  groepNLEN.add(rb2EN);
  rb2EN.addItemListener(this);
  rb2EN.addFocusListener(this);
	//*****************************************************************************************
    // Check boxes p, q, n, fi, e, d, dp, dq, B, C:
  cb21 = new JCheckBox(text11[LANG], true);
  // Rows start at y 50 and step by 40 (50, 90, ..., 410), so ten rows fill to 435, above the radio
  // buttons at 450.
  cb21.setBounds(20, 50, 60, 25);
  cb21.setBackground(geel);
  cb21.setBorder(textBorder);
  cb21.setFont(sansBold12Font);
  pnlKlad.add(cb21);
  cb21.addFocusListener(this);
  cb22 = new JCheckBox(text12[LANG], true);
  cb22.setBounds(20, 90, 60, 25);
  cb22.setBackground(geel);
  cb22.setBorder(textBorder);
  cb22.setFont(sansBold12Font);
  pnlKlad.add(cb22);
  cb22.addFocusListener(this);
  // Modulo:
  cb23 = new JCheckBox(text13[LANG], true);
  cb23.setBounds(20, 130, 60, 25);
  cb23.setBackground(geel);
  cb23.setBorder(textBorder);
  cb23.setFont(sansBold12Font);
  pnlKlad.add(cb23);
  cb23.addFocusListener(this);
  // RSA_ext:
  cb24 = new JCheckBox(text14[LANG], true);
  cb24.setBounds(20, 170, 60, 25);
  cb24.setBackground(geel);
  cb24.setBorder(textBorder);
  cb24.setFont(sansBold12Font);
  pnlKlad.add(cb24);
  cb24.addFocusListener(this);
  // E:
  cb25 = new JCheckBox(text15[LANG], true);
  cb25.setBounds(20, 210, 60, 25);
  cb25.setBackground(geel);
  cb25.setBorder(textBorder);
  cb25.setFont(sansBold12Font);
  pnlKlad.add(cb25);
  cb25.addFocusListener(this);
  // D:
  cb26 = new JCheckBox(text16[LANG], true);
  cb26.setBounds(20, 250, 60, 25);
  cb26.setBackground(geel);
  cb26.setBorder(textBorder);
  cb26.setFont(sansBold12Font);
  pnlKlad.add(cb26);
  cb26.addFocusListener(this);
  // RSA_CRT:
  // dp:
  cb27 = new JCheckBox(text17[LANG], true);
  cb27.setBounds(20, 290, 60, 25);
  cb27.setBackground(geel);
  cb27.setBorder(textBorder);
  cb27.setFont(sansBold12Font);
  pnlKlad.add(cb27);
  cb27.addFocusListener(this);
  // dq:
  cb28 = new JCheckBox(text18[LANG], true);
  cb28.setBounds(20, 330, 60, 25);
  cb28.setBackground(geel);
  cb28.setBorder(textBorder);
  cb28.setFont(sansBold12Font);
  pnlKlad.add(cb28);
  cb28.addFocusListener(this);
  // Alleen EC:
  cb29 = new JCheckBox(text19[LANG], true);
  cb29.setBounds(20, 370, 60, 25);
  cb29.setBackground(geel);
  cb29.setBorder(textBorder);
  cb29.setFont(sansBold12Font);
  pnlKlad.add(cb29);
  cb29.addFocusListener(this);
  cb2a = new JCheckBox(text20[LANG], true);
  cb2a.setBounds(20, 410, 60, 25);
  cb2a.setBackground(geel);
  cb2a.setBorder(textBorder);
  cb2a.setFont(sansBold12Font);
  pnlKlad.add(cb2a);
  cb2a.addFocusListener(this);
    // Kleuren van de check boxes (rood/ groen):
  cb21.setForeground(this.rood);
  cb22.setForeground(this.rood);
  cb23.setForeground(this.groen);
  cb24.setForeground(this.rood);
  cb25.setForeground(this.groen);
  cb26.setForeground(this.rood);
  cb27.setForeground(this.rood);
  cb28.setForeground(this.rood);
  cb29.setForeground(this.rood);
  cb2a.setForeground(this.groen);
	//*****************************************************************************************
    // De (smalle) textfields voor de getallen:
  // P:
  tf21 = new JTextField();
  // The row is laid out in three columns: check box at x 20 (width 60), field at x 80 (width 200),
  // digit label at x 290 (width 90), ending at 380, the panel width.
  tf21.setBounds(80, 50, 200, 25); // (x, y) t.o.v. linksboven
  tf21.setBorder(textBorder);
  tf21.setFont(sansBold12Font);
  tf21.setHorizontalAlignment(SwingConstants.LEFT);
  pnlKlad.add(tf21);
  // The document listener gets events from the Document, not from the field, so the shared handler
  // must match the source by getDocument() to know which of the ten fields changed.
  tf21.getDocument().addDocumentListener(this);
  tf21.addMouseListener(this);
  tf21.addMouseMotionListener(this);
  // Every text field sends mouse, motion, key and focus events to this one object, so each handler
  // must tell fields apart by event source.
  tf21.addKeyListener(this);
  tf21.addFocusListener(this);
  // Q:
  tf22 = new JTextField();
  tf22.setBounds(80, 90, 200, 25);
  tf22.setBorder(textBorder);
  tf22.setFont(sansBold12Font);
  tf22.setHorizontalAlignment(SwingConstants.LEFT);
  pnlKlad.add(tf22);
  tf22.getDocument().addDocumentListener(this);
  tf22.addMouseListener(this);
  tf22.addMouseMotionListener(this);
  tf22.addKeyListener(this);
  tf22.addFocusListener(this);
  // N:
  tf23 = new JTextField();
  tf23.setBounds(80, 130, 200, 25);
  tf23.setBorder(textBorder);
  tf23.setFont(sansBold12Font);
  tf23.setHorizontalAlignment(SwingConstants.LEFT);
  pnlKlad.add(tf23);
  tf23.getDocument().addDocumentListener(this);
  tf23.addMouseListener(this);
  tf23.addMouseMotionListener(this);
  tf23.addKeyListener(this);
  tf23.addFocusListener(this);
  // Fi:
  tf24 = new JTextField();
  tf24.setBounds(80, 170, 200, 25);
  tf24.setBorder(textBorder);
  tf24.setFont(sansBold12Font);
  tf24.setHorizontalAlignment(SwingConstants.LEFT);
  pnlKlad.add(tf24);
  tf24.getDocument().addDocumentListener(this);
  tf24.addMouseListener(this);
  tf24.addMouseMotionListener(this);
  tf24.addKeyListener(this);
  tf24.addFocusListener(this);
  // E:
  tf25 = new JTextField();
  tf25.setBounds(80, 210, 200, 25);
  tf25.setBorder(textBorder);
  tf25.setFont(sansBold12Font);
  tf25.setHorizontalAlignment(SwingConstants.LEFT);
  pnlKlad.add(tf25);
  tf25.getDocument().addDocumentListener(this);
  tf25.addMouseListener(this);
  tf25.addMouseMotionListener(this);
  tf25.addKeyListener(this);
  tf25.addFocusListener(this);
  // D:
  tf26 = new JTextField();
  tf26.setBounds(80, 250, 200, 25);
  tf26.setBorder(textBorder);
  tf26.setFont(sansBold12Font);
  tf26.setHorizontalAlignment(SwingConstants.LEFT);
  pnlKlad.add(tf26);
  tf26.getDocument().addDocumentListener(this);
  tf26.addMouseListener(this);
  tf26.addMouseMotionListener(this);
  tf26.addKeyListener(this);
  tf26.addFocusListener(this);
  // Dp:
  tf27 = new JTextField();
  tf27.setBounds(80, 290, 200, 25);
  tf27.setBorder(textBorder);
  tf27.setFont(sansBold12Font);
  tf27.setHorizontalAlignment(SwingConstants.LEFT);
  pnlKlad.add(tf27);
  tf27.getDocument().addDocumentListener(this);
  tf27.addMouseListener(this);
  tf27.addMouseMotionListener(this);
  tf27.addKeyListener(this);
  tf27.addFocusListener(this);
  // Dq:
  tf28 = new JTextField();
  tf28.setBounds(80, 330, 200, 25);
  tf28.setBorder(textBorder);
  tf28.setFont(sansBold12Font);
  tf28.setHorizontalAlignment(SwingConstants.LEFT);
  pnlKlad.add(tf28);
  tf28.getDocument().addDocumentListener(this);
  tf28.addMouseListener(this);
  tf28.addMouseMotionListener(this);
  tf28.addKeyListener(this);
  tf28.addFocusListener(this);
  // B:
  tf29 = new JTextField();
  tf29.setBounds(80, 370, 200, 25);
  tf29.setBorder(textBorder);
  tf29.setFont(sansBold12Font);
  tf29.setHorizontalAlignment(SwingConstants.LEFT);
  pnlKlad.add(tf29);
  tf29.getDocument().addDocumentListener(this);
  tf29.addMouseListener(this);
  tf29.addMouseMotionListener(this);
  tf29.addKeyListener(this);
  tf29.addFocusListener(this);
  // C:
  tf2a = new JTextField();
  tf2a.setBounds(80, 410, 200, 25);
  tf2a.setBorder(textBorder);
  tf2a.setFont(sansBold12Font);
  tf2a.setHorizontalAlignment(SwingConstants.LEFT);
  pnlKlad.add(tf2a);
  tf2a.getDocument().addDocumentListener(this);
  tf2a.addMouseListener(this);
  tf2a.addMouseMotionListener(this);
  tf2a.addKeyListener(this);
  tf2a.addFocusListener(this);
  //***************************************************************************************
    // De labels: het aantal cijfers in de textfields:
  // P:
  lb2c1 = new JLabel(text31[LANG], SwingConstants.LEFT);
  lb2c1.setBounds(290, 50, 90, 25);
  pnlKlad.add(lb2c1);
  // Q:
  lb2c2 = new JLabel(text31[LANG], SwingConstants.LEFT);
  lb2c2.setBounds(290, 90, 90, 25);
  pnlKlad.add(lb2c2);
  // N (N = PQ):
  lb2c3 = new JLabel(text31[LANG], SwingConstants.LEFT);
  lb2c3.setBounds(290, 130, 90, 25);
  pnlKlad.add(lb2c3);
  // Fi (Fi = (P-1)(Q-1)):
  lb2c4 = new JLabel(text31[LANG], SwingConstants.LEFT);
  lb2c4.setBounds(290, 170, 90, 25);
  pnlKlad.add(lb2c4);
  // E:
  lb2c5 = new JLabel(text31[LANG], SwingConstants.LEFT);
  lb2c5.setBounds(290, 210, 90, 25);
  pnlKlad.add(lb2c5);
  // D:
  lb2c6 = new JLabel(text31[LANG], SwingConstants.LEFT);
  lb2c6.setBounds(290, 250, 90, 25);
  pnlKlad.add(lb2c6);
  // Dp:
  lb2c7 = new JLabel(text31[LANG], SwingConstants.LEFT);
  lb2c7.setBounds(290, 290, 90, 25);
  pnlKlad.add(lb2c7);
  // Dq:
  lb2c8 = new JLabel(text31[LANG], SwingConstants.LEFT);
  lb2c8.setBounds(290, 330, 90, 25);
  pnlKlad.add(lb2c8);
  // B:
  lb2c9 = new JLabel(text31[LANG], SwingConstants.LEFT);
  lb2c9.setBounds(290, 370, 90, 25);
  pnlKlad.add(lb2c9);
  // C:
  lb2ca = new JLabel(text31[LANG], SwingConstants.LEFT);
  lb2ca.setBounds(290, 410, 90, 25);
  pnlKlad.add(lb2ca);
	//*****************************************************************************************
	// Buttons:
  // wis:
  bt2Wis = new JButton(text21[LANG]);
  // Clear sits at the right end of the bottom row (x 290), apart from write, read and set folder
  // at x 20, 110 and 200.
  bt2Wis.setBounds(290, 530, 80, 25);
  bt2Wis.setBorder(buttonBorder);
  pnlKlad.add(bt2Wis);
  bt2Wis.addActionListener(this);
	bt2Wis.addFocusListener(this);
  // Onder de invoervelden: schrijf weg, lees in, zet map:
  bt2Schrijf = new JButton(text22[LANG]);
  bt2Schrijf.setBounds(20, 530, 80, 25);
  bt2Schrijf.setBorder(buttonBorder);
  pnlKlad.add(bt2Schrijf);
  bt2Schrijf.addActionListener(this);
  bt2Schrijf.addFocusListener(this);
  bt2Lees = new JButton(text23[LANG]);
  bt2Lees.setBounds(110, 530, 80, 25);
  bt2Lees.setBorder(buttonBorder);
  pnlKlad.add(bt2Lees);
  bt2Lees.addActionListener(this);
  bt2Lees.addFocusListener(this);
  bt2Dir = new JButton(text24[LANG]);
  bt2Dir.setBounds(200, 530, 70, 25);
  bt2Dir.setBorder(buttonBorder);
  pnlKlad.add(bt2Dir);
  bt2Dir.addActionListener(this);
	bt2Dir.addFocusListener(this);
  //***************************************************************************************
    // RB's RSA, DH, EC:
  ButtonGroup groepRSADHEC = new ButtonGroup();
  rb2RSA = new JRadioButton(text25[LANG], true);
  rb2RSA.setBounds(20, 450, 50, 25);
  rb2RSA.setBackground(geel);
  pnlKlad.add(rb2RSA);
  groepRSADHEC.add(rb2RSA);
	rb2RSA.addItemListener(this);
  	rb2RSA.addFocusListener(this);
  rb2DH = new JRadioButton(text26[LANG], false);
  rb2DH.setBounds(70, 450, 50, 25);
  rb2DH.setBackground(geel);
  pnlKlad.add(rb2DH);
  groepRSADHEC.add(rb2DH);
  rb2DH.addItemListener(this);
  rb2DH.addFocusListener(this);
  rb2EC = new JRadioButton(text206[LANG], false);
  rb2EC.setBounds(120, 450, 50, 25);
  rb2EC.setBackground(geel);
  pnlKlad.add(rb2EC);
  groepRSADHEC.add(rb2EC);
  rb2EC.addItemListener(this);
  rb2EC.addFocusListener(this);
  // RB's bericht, publiek, prive:
  ButtonGroup groepberpripub = new ButtonGroup();
  rb2msg = new JRadioButton(text27[LANG], false);
  rb2msg.setBounds(280, 495, 80, 25);
  rb2msg.setBackground(geel);
  pnlKlad.add(rb2msg);
  groepberpripub.add(rb2msg);
  rb2msg.addItemListener(this);
  rb2msg.addFocusListener(this);
  // Public starts selected, so one of the three is always on.
  rb2pub = new JRadioButton(text28[LANG], true);
  rb2pub.setBounds(280, 445, 80, 25);
  rb2pub.setBackground(geel);
  pnlKlad.add(rb2pub);
  groepberpripub.add(rb2pub);
  rb2pub.addItemListener(this);
  rb2pub.addFocusListener(this);
	rb2pri = new JRadioButton(text29[LANG], false);
  rb2pri.setBounds(280, 470, 80, 25);
  rb2pri.setBackground(geel);
  pnlKlad.add(rb2pri);
  groepberpripub.add(rb2pri);
  rb2pri.addItemListener(this);
  rb2pri.addFocusListener(this);
  //***************************************************************************************
  // In twee delen opgesplitst: "param." voor DH, en combo-box dhlen (beide eerst onzichtbaar):
    // DH: 1.: param.:
  lb2dh = new JLabel(text30[LANG], SwingConstants.LEFT);
  lb2dh.setBounds(170, 450, 50, 25);
  pnlKlad.add(lb2dh);
  lb2dh.setVisible(false);
    // DH: 2.: combo-box
  cb2dh = new JComboBox(dhlen);
  cb2dh.setBounds(230, 450, 50, 25);
	pnlKlad.add(cb2dh);
  // The combo box and its label stay hidden until code elsewhere shows them, and both share row
  // 450 with the RSA/DH/EC buttons.
  cb2dh.setVisible(false);
  // The combo box reports choices through actionPerformed, the same handler as the buttons, so
  // that handler must check the source.
  cb2dh.addActionListener(this);
  cb2dh.addFocusListener(this);
  //***************************************************************************************
  // Label en (niet bewerkbaar) textfield voor de map:
  lb2dir = new JLabel(text32[LANG], SwingConstants.LEFT);
  lb2dir.setBounds(20, 490, 50, 25); // x, y
  pnlKlad.add(lb2dir);
  tf2dir = new JTextField();
  tf2dir.setBounds(70, 490, 200, 25);
  tf2dir.setBorder(textBorder);
  tf2dir.setFont(sansBold12Font);
  tf2dir.setHorizontalAlignment(SwingConstants.LEFT);
  // basedir is still null here, so the field starts with no text.
  tf2dir.setText(this.basedir);
  // The folder field cannot be edited, so its text changes only when the code sets it.
  tf2dir.setEditable(false);
  pnlKlad.add(tf2dir);
}

}
