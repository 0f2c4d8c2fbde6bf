/*
 * Builds a two-language Swing teaching calculator inside one JPanel. Its tabs cover modular and
 * integer arithmetic, random odd and prime numbers, text-to-number conversion, a step-by-step
 * Euclid, a Miller test, the Chinese remainder theorem and point arithmetic on curves y^2 = x^3 +
 * d, next to a scratch panel whose number fields can be saved to and read from text files. The
 * panel registers itself as every listener, so each callback finds the firing component by
 * comparing the event source with the component fields. State is shared through fields: BigInteger
 * fields carry each tab's computation between button presses, focus tells the on-screen keypad
 * which field to type into, and the dnd fields carry a drag from press to release. The constructor
 * must run loadConfig before makeKladblok, which reads the arrays and folders it fills. A language
 * switch goes through resetFrame, which saves every field, rebuilds all tabs with the other texts,
 * replays the saved radio buttons and restores the texts.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;


/**
 * Main panel of the calculator. It serves as its own listener for every control, so the event
 * handlers must tell sources apart by the component that fired.
 *
 * Panel that is its own listener for all the event kinds it implements; itemStateChanged below
 * handles the radio buttons for arithmetic mode, scheme, key kind, Euclid variant and language.
 *
 * Calculator panel that receives every listener callback itself; actionPerformed works out which
 * control fired by comparing the event source with each button, field and combo box.
 */
public class MCR extends JPanel
        implements
            ActionListener,
            ChangeListener,
            WindowListener,
            ItemListener,
            DocumentListener,
            FocusListener,
            MouseListener,
            MouseMotionListener,
            KeyListener {
    /* GUI */
    JFrame frame;
    
    // borders of buttons and text fields
    Border buttonBorder = BorderFactory.createRaisedBevelBorder();
    Border textBorder = BorderFactory.createLoweredBevelBorder();
    // Fonts:
    static Font sansBold12Font = new Font("SansSerif", Font.BOLD, 12);
    /**
     * Static codes are compared with == in the handlers. Static fields get their values before any
     * instance initializer or constructor runs, so the static codes declared further down (MSG,
     * DH, PRI, EC, JA) are already set when instance code reads them.
     */
    static int RSA = 1;
    static int PUB = 3;
    /**
     * NEE (0) and JA (1) are the two values of uitg, which records whether the Euclid tab shows
     * the extended columns; euclstep and itemStateChanged choose between paired message texts with
     * it.
     */
    static int NEE = 0;
    // Java language dependent string variables
    // Nederlands is index 0
    static int NL = 0;
    // GUI 00 voor alle teksten
    String[] text00 = {"Modulaire en Cryptografische Rekenmachine versie E", // Dutch
                       "Modular and Cryptographic calculatoR version E"}; // English
    /**
     * Texts are read only when a component is created or relabelled, so changing LANG alone
     * relabels nothing; resetFrame rebuilds every tab to apply a new language.
     */
    String[] text02 = {"Start...", 
                       "Start..." };
    String[] text03 = {"Exit", 
                       "Exit" };
    String[] text04 = {"Modulaire Rekenmachine", 
                       "Modular Calculator" };
    String[] text05 = {"(Priem)getallenfabriek", 
                       "(Prime) Number Factory" };
    String[] text06 = {"Tekst-Getal-omzetter", 
                       "Text - Number Converter" };
    String[] text07 = {"Euclides", 
                       "Euclid" };
    String[] text08 = {"Miller", 
                       "Miller" };
    String[] text09 = {"Chinese Reststelling", 
                       "Chinese Remainder Theorem" };
    String[] text183 = {"Elliptische Kromme: y^2 = x^3 + d", 
                        "Elliptic Curve: y^2 = x^3 + d" };
    
    /**
     * The tabbed pane is created once, together with the object; resetFrame empties and refills it
     * rather than replacing it, so listeners registered on it survive a language switch.
     */
    JTabbedPane tabbedPane = new JTabbedPane();
    /**
     * Single message line shared by all tabs. showMessage, showSuccess and showError set its
     * colour together with its text, and most handlers blank it first so an old message does not
     * stay next to a new result.
     */
    JTextField tfMsg;
    JButton btExit;
    
    // GUI 03
    JLabel lb3Ttl;
    JLabel lb3Len;
    JLabel lb3Pri;
    JButton bt3Genr;
    JButton bt3Genp;
    JButton bt3Genn;
    JButton bt3Wis;
    
    // GUI 04
    // Text-Getal-omzetter
    JLabel lb4Ttl;
    JLabel lb4Txt;
    JLabel lb4Num;
    JTextField tf4Txt;
    JTextField tf4Num;
    JLabel lb4ct;
    JLabel lb4cn;
    JButton bt4T2N;
    JButton bt4N2T;
    JButton bt4Wis;
    JLabel lb4Img;
    
    // GUI 06
    JLabel lb6Ttl;
    JLabel lb6m;
    JTextField tf6m;
    JButton bt6m;
    JLabel lb6s;
    JTextField tf6s;
    JLabel lb6t;
    JTextField tf6t;
    JLabel lb6a;
    JTextField tf6a;
    JButton bt6a;
    JLabel lb6a1;
    JTextField tf6a1;
    JLabel lb6a2;
    JTextField tf6a2;
    JButton bt6n;
    JLabel lb6c;
    JTextField tf6c;
    JButton bt6nm;
    JButton bt6na;
    JLabel lb6cm;
    JLabel lb6cs;
    JLabel lb6ct;
    JLabel lb6ca;
    JLabel lb6ca1;
    JLabel lb6ca2;
    JButton bt6Wis;
    
    // GUI 07
    // Extended Euclides 
    JLabel lb7Ttl;
    JLabel lb7a;
    JTextField tf7a;
    JLabel lb7b;
    JTextField tf7b;
    JLabel lb7a1;
    JTextField tf7a1;
    JLabel lb7b1;
    JTextField tf7b1;
    JLabel lb7a2;
    JTextField tf7a2;
    JLabel lb7b2;
    JTextField tf7b2;
    JLabel lb7q;
    JTextField tf7q;
    JLabel lb7r;
    JTextField tf7r;
    JLabel lb7u;
    JTextField tf7u;
    JLabel lb7v;
    JTextField tf7v;
    JButton bt7i;
    JButton bt7c;
    JButton bt7z;
    JLabel lb7ca;
    JLabel lb7cb;
    JLabel lb7ca1;
    JLabel lb7cb1;
    JLabel lb7ca2;
    JLabel lb7cb2;
    JLabel lb7cq;
    JLabel lb7cr;
    JLabel lb7cu;
    JLabel lb7cv;
    JLabel lb7t;
    JRadioButton rb7Ja;
    JRadioButton rb7Nee;
    
    // GUI 08
    // Chinese Reststelling
    JLabel lb8Ttl;
    JLabel lb8n;
    JLabel lb8ii;
    /**
     * Eight rows is the most equations the cb8n choices (2 to 8) can ask for; every per-row array
     * of this tab, for labels, fields and BigInteger values, has this same length and is indexed
     * by row.
     */
    JLabel[] lb8i = new JLabel[8];
    JLabel lb8bi;
    JLabel lb8mi;
    JLabel lb8Mi;
    JLabel lb8Mimodmi;
    JLabel lb8yi;
    JLabel lb8biMiyi;
    JLabel lb8x;
    JLabel lb8m;
    JTextField[] tf8bi = new JTextField[8];
    JTextField[] tf8mi = new JTextField[8];
    JTextField[] tf8Mi = new JTextField[8];
    JTextField[] tf8Mimodmi = new JTextField[8];
    JTextField[] tf8yi = new JTextField[8];
    JTextField[] tf8biMiyi = new JTextField[8];
    JTextField tf8x;
    JTextField tf8m;
    JButton bt8Doe;
    JButton bt8Wis;
    JComboBox cb8n;
    
    // GUI 09
    // Elliptic Curves
    JLabel lb9Ttl;
    JLabel lb9p;
    JLabel lb9Px;
    JLabel lb9Py;
    JLabel lb9Qx;
    JLabel lb9Qy;
    JLabel lb9Sx;
    JLabel lb9Sy;
    JLabel lb9n;
    JLabel lb9Pd;
    JLabel lb9Qd;
    JLabel lb9Sd;
    JTextField tf9p;
    JTextField tf9Px;
    JTextField tf9Py;
    JTextField tf9Qx;
    JTextField tf9Qy;
    JTextField tf9Sx;
    JTextField tf9Sy;
    JTextField tf9n;
    JTextField tf9Pd;
    JTextField tf9Qd;
    JTextField tf9Sd;
    JLabel lb9cp;
    JLabel lb9cPx;
    JLabel lb9cPy;
    JLabel lb9cQx;
    JLabel lb9cQy;
    JLabel lb9cSx;
    JLabel lb9cSy;
    JLabel lb9cn;
    JButton bt9Add;
    JButton bt9Sub;
    JButton bt9Dbl;
    JButton bt9Neg;
    JButton bt9Mul;
    JButton bt9Check;
    JButton bt9Wis;

    /* Modular Arithmetic data */
    BigInteger m6;
    /**
     * Miller state kept between button presses: m6 - 1 = 2^s6 * t6 with t6 odd, a26 holds
     * a^(rr6*t6) mod m6 and a16 the value one squaring earlier. r6 counts the squarings, except
     * that test sets it to 0 to flag a16 ≡ ±1.
     */
    BigInteger t6;
    BigInteger a6;
    BigInteger a16;
    BigInteger a26;
    /**
     * For any accepted m6 (odd and greater than 1), m6 - 1 is even, so s6 is at least 1.
     */
    int s6;
    int r6;
    int rr6;

    /**
     * Euclid state: a17 and b17 are the current pair, and u7, v7 and u17, v17 are their
     * coefficients, so that a17 = u7*a7 + v7*b7 and b17 = u17*a7 + v17*b7 hold after every step.
     */
    BigInteger a7;
    BigInteger b7;
    BigInteger a17;
    BigInteger b17;
    BigInteger q7;
    BigInteger r7;
    BigInteger u7;
    BigInteger v7;
    BigInteger u17;
    BigInteger v17;
    /**
     * t7 counts the division steps done in the current run and is shown in lb7t; start and answer
     * reset it to 0.
     */
    int t7;

    /**
     * n8 is the number of active rows, cb8n's selected index plus one; loops over the rows stop at
     * n8, not at 8.
     */
    int n8;
    BigInteger[] bi8 = new BigInteger[8];
    BigInteger[] mi8 = new BigInteger[8];
    BigInteger[] Mi8 = new BigInteger[8];
    BigInteger[] Mimodmi8 = new BigInteger[8];
    BigInteger[] yi8 = new BigInteger[8];
    BigInteger[] biMiyi8 = new BigInteger[8];
    /**
     * x8 is the solution reduced modulo m8, and m8 is the product of the first n8 moduli.
     */
    BigInteger x8;
    BigInteger m8;

    /**
     * Values for mode. Only MOD and INT are defined.
     *
     * Values of mode. Only MOD shows lb1m, tf1m and lb1cm.
     */
    int MOD = 0;
    int INT = 1;

    // Taal:
    // Default: Nederlands:
    int LANG = NL;
    /**
     * mode is MOD or INT. It decides whether the calculator buttons read tf1m and reduce their
     * result, and resetFrame reselects the matching radio button from it.
     */
    int mode = MOD;
    /**
     * uitg mirrors the Euclid radio buttons: NEE for simple, JA for extended.
     */
    int uitg = NEE;

    /**
     * Created in the constructor; actionPerformed uses it for one-digit numbers and for the two
     * leading digits of a longer number.
     */
    Random rnd;
    /**
     * b0 and cijf are set by the two generate buttons just before a number-factory thread is
     * started with this panel. b0 is raised until 2^b0 exceeds a sample number with cijf digits.
     */
    int b0;
    int cijf;

    /* Threads */
    MCRThread t = null;

    /* Drag & Drop */
    JTextField dndsrc = null;
    /**
     * dndsrc2 and dnddst2 are the partner fields of a coordinate pair (the y field of an x field,
     * and the other way round); they stay null for fields that have no partner.
     */
    JTextField dndsrc2 = null;
    JTextField dnddst = null;
    JTextField dnddst2 = null;

    /**
     * Values for srctyp and dsttyp during drag and drop.
     *
     * X and Y tag which coordinate a paired field holds; srctyp and dsttyp are compared in
     * mouseEntered.
     */
    int X = 0;
    int Y = 1;
    int srctyp = X;
    int dsttyp = X;
    
    /**
     * Custom cursor shown on the drag source and its partner from mousePressed. It is reset to the
     * default cursor on release, or when the pointer comes back over the source.
     */
    Cursor benneCursor;

    /* Globale data voor alle componenten */
 
    // alfabet
    String alfabet = "          abcdefghijklmnopqrstuvwxyz    ABCDEFGHIJKLMNOPQRSTUVWXYZ    0123456789 ,.!?()-+=          ";
    
    // kleuren
    Color wit = Color.white;
    Color grijs = Color.lightGray;
    Color zwart = Color.black;
    Color blauw = Color.blue;
    Color rood = Color.red;
    /**
     * Darkened twice from Color.green; used for success messages and, in RSA mode, for the check
     * boxes that setvink also ticks for the public role (n and e).
     */
    Color groen = Color.green.darker().darker();
    /**
     * Light yellow background of the tab panels and the scratch panel, also set on every radio
     * button and check box placed on them.
     */
    Color geel = new Color(255,255,192);

    // folders
    String dir = null;
    // Map, getoond in tf2dir:
    String basedir = null;

    /**
     * dirpub, dirpri and dirmsg are subfolders of basedir named in the current language.
     * loadConfig and zetMap recompute and create them, and the role buttons switch dir, the folder
     * the file choosers open, between them.
     */
    String dirpub = null;
    String dirpri = null;
    String dirmsg = null;
    

    // System parameters
    // De lengte van de parameters (-> L) voor het Diffie-Hellman- algoritme:
    String[] dhlen = new String[0];
    /**
     * dhlen, dhpri and dhgen are parallel arrays: entry i of dhlen labels cb2dh, and picking it
     * copies entry i of the other two into tf21 and tf22. They start empty and are filled by
     * loadConfig before cb2dh is built.
     */
    String[] dhpri = new String[0];
    String[] dhgen = new String[0];
    
    // elliptische kromme parameters
    String ecp = null;
    /**
     * Curve values filled by loadConfig as decimal strings; itemStateChanged copies them into the
     * scratch fields while the EC button is selected.
     */
    String ecGx = null;
    String ecGy = null;
    String ecn = null;
 
    // monitor draggen
    boolean dragging = false;

    // field ids
    int FOCUS_NONE = 0;
    /**
     * Field ids for the keypad: focusGained stores one of them in focus, and each keypad branch of
     * actionPerformed appends its character to the field whose id matches. FOCUS_11 to FOCUS_20
     * belong to tf21 through tf29 and tf2a, in that order.
     */
    int FOCUS_a = 1;
    int FOCUS_b = 2;
    int FOCUS_m = 3;
    int FOCUS_11 = 11;
    int FOCUS_12 = 12;
    int FOCUS_13 = 13;
    int FOCUS_14 = 14;
    int FOCUS_15 = 15;
    int FOCUS_16 = 16;
    int FOCUS_17 = 17;
    int FOCUS_18 = 18;
    int FOCUS_19 = 19;
    int FOCUS_20 = 20;

    /**
     * FOCUS_NONE means the keypad has no target field, and the keypad is disabled in that state.
     */
    int focus = FOCUS_NONE;
    /**
     * Arguments to keyboard: ON enables the eleven keypad buttons, OFF disables them.
     */
    int ON = 1;
    int OFF = 0;
    /**
     * Alphabet table images for the converter tab, one per language; the constructor loads them
     * before makePanel needs them.
     */
    Image imgNL = null;
    Image imgEN = null;

    // elliptische krommen
    BigInteger THREE = new BigInteger("3");

    // PrintWriter voor de logfile
    PrintWriter logFileWriter = null;
    
    /**
     * Builds the whole window for language l (NL or EN) and leaves the calculator tab selected.
     * Components are placed with absolute bounds, and the order of the steps matters because later
     * steps read what earlier ones set.
     */
    public MCR(JFrame f, int l) {
        frame = f;
        LANG = l;
        
        // Null layout: every child must get explicit bounds, or it stays zero-sized and invisible.
        this.setLayout(null);
        this.frame.setTitle(text00[LANG]);
        this.setBackground(grijs);
        
        // Message-TextField Onderin
        tfMsg = new JTextField();
        tfMsg.setBorder(this.textBorder);
        tfMsg.setEditable(false); // niet bewerkbaar, wel selectable
        tfMsg.setBounds(10, 5, 900, 25);
        tfMsg.setFont(sansBold12Font);
        // tfMsg must exist before the first message is shown, because showMessage writes to it
        // directly.
        showMessage(text02[LANG]);
        
        // Must run before makeKladblok. It fills dhlen, which becomes the combo box model, and
        // basedir, which tf2dir displays; both are still empty or null before this call.
        loadConfig();
		
        // exit-knop onderin
        btExit = new JButton(text03[LANG]);
        btExit.setBorder(this.buttonBorder);
        btExit.addActionListener(this);
        btExit.setBounds(920, 5, 80, 25);
        btExit.setPreferredSize(new Dimension(50,20));
        
        // Exit met Onderregel-TextField
        JPanel p1 = new JPanel();
        p1.setLayout(null);
        p1.setBackground(grijs);
        p1.add(btExit, BorderLayout.EAST);
        p1.add(tfMsg, BorderLayout.CENTER);
        // The bottom strip sits at y 580, directly under the 580-pixel-high tabbed pane and
        // scratch panel.
        p1.setBounds(0, 580, 1020, 40);
        add(p1);
        
        // ClassLoader
        ClassLoader cl = this.getClass().getClassLoader();

        // resources: cursor/img
        Toolkit tk = Toolkit.getDefaultToolkit();
        
        // custom cursor
        benneCursor = tk.createCustomCursor(
        					tk.getImage(cl.getResource("MCRcursor.gif")),
        					new Point(0,0),
        					"MCRcursor");
        // Loaded here, ahead of makePanel, because the converter tab wraps one of these images in
        // an ImageIcon when it is built.
        imgNL = tk.getImage(cl.getResource("alfabetNL.png"));
        imgEN = tk.getImage(cl.getResource("alfabetEN.png"));

        // JTabbedPanes: 0 t/m 6 + kladblok
        makePanel(text04[LANG], new JPanel()); // 0 Modular Calculator
        makePanel(text05[LANG], new JPanel()); // 1 Number Factory   
        makePanel(text06[LANG], new JPanel()); // 2 Converter	
        makePanel(text07[LANG], new JPanel()); // 3 Euclid
        makePanel(text08[LANG], new JPanel()); // 4 Miller
        makePanel(text09[LANG], new JPanel()); // 5 Chinese Remainder Theorem
        
        makePanel(text183[LANG], new JPanel()); // 6 Elliptische Kromme
        
        // The scratch panel is added to this panel beside the tabbed pane, not as a tab.
        makeKladblok(); // 7 Kladblok
        
        // selecteer Modulaire rekenmachine
        tabbedPane.setSelectedIndex(0);
        // The only change handling is clearing the message line when the user switches tabs.
        tabbedPane.addChangeListener(this);
        tabbedPane.setBackground(wit);
        tabbedPane.setBounds(2, 0, 626, 580);
        add(tabbedPane);
                              
        // Random voor algoritmen
        rnd = new Random();
        
        // Matches the defaults of the radio buttons built in makeKladblok (RSA and public), so
        // only the n and e boxes stay ticked. Must come after makeKladblok, which creates the
        // check boxes.
        setvink(RSA, PUB);
    
        // unieke logfilenaam
        String timestamp = new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date());
        // The log file is created in the working directory under a timestamped name. If opening
        // fails, logFileWriter stays null and log() skips every entry; log calls made before this
        // point are skipped the same way.
        try {
            String logFileName = "MCR-"+timestamp+".log";
            logFileWriter = new PrintWriter(new FileWriter(new File(logFileName)));
        } catch (IOException e) {
			e.printStackTrace();
		}


    // constructor
    }


    // Combined Border:
  Border panelBorder = BorderFactory.createCompoundBorder(buttonBorder,
                                                          textBorder);


  /**
   * Field declarations placed after the constructor are still set before the constructor body
   * runs, since Java runs all field initializers first. Only their order relative to each other
   * matters, which is why panelBorder can use the two borders declared earlier.
   */
  static int EN = 1;

  String textNL = "NL";
  String textEN = "EN";

  /**
   * RSA labels of the ten scratch check boxes; settext swaps them for the DH texts (text118
   * onward) or the EC texts (text207 onward).
   */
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
  /**
   * Button texts of the scratch panel; text21 also labels the clear button of each tab.
   */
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


  /**
   * Scratch panel components. The trailing comments give the RSA labels, but settext relabels the
   * same ten boxes for DH and EC, so cb21/tf21 always pair with file tag [1], cb22/tf22 with [2],
   * and so on up to cb2a/tf2a with [10].
   */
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

  /**
   * Two button groups, scheme (rb2RSA, rb2DH, rb2EC) and role (rb2msg, rb2pub, rb2pri), both read
   * by settext, saveFile and resetFrame; rb2NL and rb2EN form a third group for the language.
   */
  JRadioButton rb2RSA;
  JRadioButton rb2DH;
  JRadioButton rb2EC;
  JRadioButton rb2msg;
  JRadioButton rb2pub;
  JRadioButton rb2pri;
  JRadioButton rb2EN;
  JRadioButton rb2NL;

  JLabel lb2dh;
  /**
   * Hidden unless DH is selected; lists the dhlen entries.
   */
  JComboBox cb2dh; // keuze uit de lengtes van de DH-parameters.

  JLabel lb2dir;
  JTextField tf2dir;


  // Bouwt het kladblok-paneel: velden p, q, n, fi, e, d, dp, dq, B en C
  // met check boxes en cijferlabels, de knoppen, de radio buttons en de map.
private void makeKladblok() {

  // Placed at x 630, to the right of the tabbed pane, which ends at x 628.
  JPanel pnlKlad = new JPanel();
  pnlKlad.setLayout(null);
  pnlKlad.setBackground(geel);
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
  // The initial selection comes from LANG, so a rebuild after a language switch shows the new
  // language selected. No item event fires here because the listener is added only afterwards.
  rb2NL = new JRadioButton(textNL, LANG == NL);
  rb2NL.setBounds(250, 10, 50, 25);
  rb2NL.setBackground(geel);
  pnlKlad.add(rb2NL);
  groepNLEN.add(rb2NL);
  // Selecting a language fires itemStateChanged, which sets LANG and calls resetFrame.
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
  // All ten check boxes start ticked; the constructor's setvink call and later settext and setvink
  // calls decide which stay ticked. Only ticked fields are written by saveFile and filled by
  // loadFile.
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
  // n, e and C start green and the rest red. settext recolours all ten for each scheme, so these
  // colours hold only until the first scheme change.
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
  // All number fields are 200 pixels wide at x 80, on rows 40 pixels apart from y 50 to y 410.
  tf21.setBounds(80, 50, 200, 25); // (x, y) t.o.v. linksboven
  tf21.setBorder(textBorder);
  tf21.setFont(sansBold12Font);
  tf21.setHorizontalAlignment(SwingConstants.LEFT);
  pnlKlad.add(tf21);
  // Each number field gets four listeners: the document listener keeps its digit counter current,
  // the mouse listeners drive drag and drop, the key listener moves the caret after copy, paste or
  // cut, and the focus listener makes it the keypad target.
  tf21.getDocument().addDocumentListener(this);
  tf21.addMouseListener(this);
  tf21.addMouseMotionListener(this);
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
  // Counters sit right of the fields at x 290, and doeDocEvt rewrites them on every edit.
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
  // The clear button sits at x 290 on the bottom row; the file buttons are at x 20, 110 and 200,
  // to its left.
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
  // RSA is the default scheme; with rb2pub as the default role this matches setvink(RSA, PUB) in
  // the constructor.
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
  // rb2pub starts selected, and dir already points at dirpub through loadConfig, so no item event
  // is needed to set the folder.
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
  // Built from dhlen, which loadConfig must already have filled. The first entry is the empty
  // string, and choosing it clears tf21 and tf22.
  cb2dh.setBounds(230, 450, 50, 25);
	pnlKlad.add(cb2dh);
  // The combo box and its label stay hidden until the DH button shows them, and both share row 450
  // with the RSA/DH/EC buttons.
  cb2dh.setVisible(false);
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
  // tf2dir starts with basedir. After the user picks a folder, zetMap shows the chosen path
  // instead, and resetFrame carries over whatever is shown.
  tf2dir.setText(this.basedir);
  tf2dir.setEditable(false);
  pnlKlad.add(tf2dir);
}


	// rekenmachine
	String[ ] text33 = {"a =", "a ="};
	/**
	 * Calculator texts: text38 to text46 are the modular-mode tool tips, and itemStateChanged
	 * replaces some of them with text104 to text111 when the mode changes.
	 */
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
	String[ ] text48 = {"c = rest van a / b", "c = remainder of a / b"};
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
	String[ ] text100 = {"b_i M_i y_i", "b_i M_i y_i"};
	String[ ]text101 = {"x = ", "x = "};
	String[ ] text102 = {"m = ", "m = "};
	String[ ] text103 = {"bereken", "compute"};
	// Elliptische Kromme
	String[ ] text184 = {"p =", "p ="};
	String[ ] text185 = {"P:x =", "P:x ="};
	String[ ] text186 = {"P:y =", "P:y ="};
	String[ ] text187 = {"Q:x =", "Q:x ="};
	String[ ] text188 = {"Q:y =", "Q:y ="};
	String[ ] text189 = {"n =", "n ="};
	String[ ] text190 = {"S:x =", "S:x ="};
	String[ ] text191 = {"S:y =", "S:y ="};
	String[ ] text192 = {"+", "+"};
	String[ ] text193 = {"S = P + Q", "S = P + Q"};
	String[ ] text194 = {"2P", "2P"};
	String[ ] text195 = {"S = 2P", "S = 2P"};
	String[ ] text196 = {"-", "-"};
	String[ ] text197 = {"S = P - Q", "S = P - Q"};
	String[ ] text198 = {"-P", "-P"};
	String[ ] text199 = {"S = -P", "S = -P"};
	String[ ] text200 = {"nP", "nP"};
	String[ ] text201 = {"S = nP", "S = nP"};
	String[ ] text202 = {"d(P) =", "d(P) ="};
	String[ ] text203 = {"d(Q) =", "d(Q) ="};
	String[ ] text204 = {"d(S) =", "d(S) ="};
	String[ ] text205 = {"controle", "check"};
	String[ ] text227 = {"d = y^2 - x^3 (mod p) voor P, Q en S", "d = y^2 - x^3 (mod p) for P, Q and S"};
	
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
			lb1Ttl.setBounds(10, 10,610,25);     
			panel.add(lb1Ttl);
// 1d1: labels
// -- input
			lb1a = new JLabel(text33[LANG], SwingConstants.RIGHT);
			// Labels sit at x 10, 60 pixels wide and right-aligned, so each ends next to its field
			// at x 80. Rows are 40 pixels apart, with row 130 left for the radio buttons and row
			// 210 for the operator buttons.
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
			// Input fields are 440 pixels wide from x 80. All four number fields get the same
			// listener set, so the counter, keypad and drag code treat them alike.
			tf1a.setBounds(80,50,440,25);
			tf1a.setBorder(textBorder);
			tf1a.setFont(sansBold12Font);
			tf1a.setHorizontalAlignment(SwingConstants.LEFT);
			panel.add(tf1a);
// listeners
			tf1a.getDocument().addDocumentListener(this);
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
			// The result field is read-only but keeps the same listeners, so its digit counter
			// updates and it can be a drag source for copying the result into another field.
			tf1x.setBounds(80,250,440,25);
			tf1x.setBorder(textBorder);
			tf1x.setEditable(false);
			tf1x.setFont(sansBold12Font);
			tf1x.setHorizontalAlignment(SwingConstants.LEFT);
			panel.add(tf1x);
			tf1x.getDocument().addDocumentListener(this);
			tf1x.addMouseListener(this);
			tf1x.addMouseMotionListener(this);
			tf1x.addKeyListener(this);
			tf1x.addFocusListener(this);
// ooo- counters
			lb1ca = new JLabel(text31[LANG], SwingConstants.LEFT);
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
			bt1Add.setBounds(80,210,50,25);
			bt1Add.setBorder( buttonBorder);
			bt1Add.setToolTipText(text38[LANG]);
			panel.add(bt1Add);
			bt1Add.addActionListener(this);
			bt1Add.addFocusListener(this);
			bt1Sub = new JButton(text39[LANG]);
			// Operator buttons are spaced 60 pixels apart on row 210: +, -, x, / and ^ sit at x
			// 80, 140, 200, 260 and 320.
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
			// bt1Rem shares x 320 with bt1Pow; itemStateChanged shows exactly one of them, rem in
			// integer mode and ^ in modular mode.
			bt1Rem.setBounds(80+60+60+60+60,210,70,25);
			bt1Rem.setBorder( buttonBorder);
			bt1Rem.setToolTipText(text48[LANG]);
			bt1Rem.setVisible(false);
			panel.add(bt1Rem);
			bt1Rem.addActionListener(this);
			bt1Rem.addFocusListener(this);
			bt1Gcd = new JButton(text49[LANG]);
			// bt1Gcd at x 400 overlaps bt1Red at x 380. The mode switch shows gcd only in integer
			// mode and mod m only in modular mode.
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
			bt1Wtl.setBounds(480,210,70,25);
			bt1Wtl.setBorder( buttonBorder);
			bt1Wtl.setToolTipText(text54[LANG]);
			bt1Wtl.setVisible(false);
			panel.add(bt1Wtl);
			bt1Wtl.addActionListener(this);
			bt1Wtl.addFocusListener(this);
// ooo- radio buttons
			ButtonGroup bg1 = new ButtonGroup();
			// Modular mode is the default here, matching the initial value of the mode field.
			rb1Int = new JRadioButton(text55[LANG],false);
			rb1Int.setBounds(80, 130, 100, 25);
			rb1Int.setBackground(geel);
			panel.add(rb1Int);
			bg1.add(rb1Int);
			rb1Int.addItemListener(this);
			rb1Int.addFocusListener(this);
			rb1Mod = new JRadioButton(text56[LANG],true);
			rb1Mod.setBounds(80+120, 130, 100, 25);
			rb1Mod.setBackground(geel);
			panel.add(rb1Mod);
			bg1.add(rb1Mod);
			rb1Mod.addItemListener(this);
			rb1Mod.addFocusListener(this);
// ooo- wis button
			bt1Wis = new JButton(text21[LANG]);
			bt1Wis.setBounds(530,490,80,25);     
			bt1Wis.setBorder( buttonBorder);
			panel.add(bt1Wis);
			bt1Wis.addActionListener(this);
			bt1Wis.addFocusListener(this);		
// ooo- keypad
			bt1Kb1 = new JButton("1");
			// Keypad grid: 7 to 9 on row 330, 4 to 6 on row 370, 1 to 3 on row 410, and 0 and
			// minus on row 450 in the first and third columns; the columns are 40 pixels apart.
			bt1Kb1.setBounds(80, 410, 30, 25);
			bt1Kb1.setBorder( buttonBorder);
			panel.add(bt1Kb1);
			// Keypad buttons get only an action listener and no focus listener. Pressing one
			// therefore leaves focus and the keypad state unchanged, so the character goes to the
			// field the user was in.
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
			lb3Len.setBounds(80,90,110,25);     
			panel.add(lb3Len);
// -- 2 field: number
			lb3Pri = new JLabel(text58[LANG], SwingConstants.RIGHT);
			lb3Pri.setBounds(10,290,60,25);
			panel.add(lb3Pri);
			// The length field has no listeners: it needs no counter or keypad, and it is read
			// only when a generate button is pressed.
			tf3Len = new JTextField();
			tf3Len.setBounds(80+110+10,90,50,25);
			tf3Len.setBorder(textBorder);
			tf3Len.setFont(sansBold12Font);
			tf3Len.setHorizontalAlignment(SwingConstants.LEFT);
			panel.add(tf3Len);
// ooo- result field			
			tf3Pri = new JTextField();
			// Read-only result field; its listeners keep the digit counter working and let the
			// number be dragged elsewhere.
			tf3Pri.setBounds(80,290,440,25);
			tf3Pri.setBorder(textBorder);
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
			// The three generator buttons stack at y 130, 170 and 210, under the length field.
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
			// This field holds text, so doeDocEvt counts its letters with telLetters instead of
			// counting digits.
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
			// The text counter starts with the letters text (text64), the number counter below
			// with the digits text.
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
			ImageIcon icon;
			// The table image follows LANG at build time; resetFrame rebuilds the tab, so a
			// language switch also switches the image.
			if (LANG == NL) {
				icon = new ImageIcon(imgNL);
			} else {
				icon = new ImageIcon(imgEN);
			}
			lb4Img = new JLabel(icon);
			lb4Img.setBounds(50,290,493, 185);
			panel.add(lb4Img);
		}
// ooo=======================   
// 1d5: Euclides
		else if (tabName.equals(text07[LANG])) {
// ooo=======================   
// 1d0: title
			lb7Ttl = new JLabel(text07[LANG], SwingConstants.LEFT);
			lb7Ttl.setBounds(80,10,300,25);     
			panel.add(lb7Ttl);
			// Step counter label, filled by euclstep.
			lb7t = new JLabel("", SwingConstants.RIGHT);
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
			// Rows from the top: d (a1) at 170, d' (b1) at 210, q at 250, r at 290, u at 330, u'
			// (a2) at 370, v at 410 and v' (b2) at 450. Only a and b are typed in.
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
			// Only the inputs a and b stay editable. Start and answer lock those two while a run
			// is under way, and euclstep unlocks them when it finishes.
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
			// Simple mode is the default, and the extended-only fields are hidden a few lines
			// below to match.
			rb7Ja = new JRadioButton(text79[LANG],false);
			rb7Ja.setBounds(80+270, 10, 100, 25);
			rb7Ja.setBackground(geel);
			panel.add(rb7Ja);
			bg77.add(rb7Ja);
			rb7Ja.addItemListener(this);
			rb7Nee = new JRadioButton(text80[LANG],true);
			rb7Nee.setBounds(80+370, 10, 100, 25);
			rb7Nee.setBackground(geel);
			panel.add(rb7Nee);
			bg77.add(rb7Nee);
			rb7Nee.addItemListener(this);
// 5 set u', v', u and v fields, labels and counters invisible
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
			// Rows: m at 50 with its button at 90, s at 130, t at 170, a at 210 with its button at
			// 250, a^t at 290, a^2t at 330, the step buttons at 370 and the conclusion at 410.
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
			// Only m is editable at first; bt6m locks m and unlocks a, and bt6a locks a again.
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
			// On row 370, "next" sits at x 90, "new a" at x 310 and "new m" at x 420.
			bt6m.setBounds(80+10,90,100,25);
			bt6a.setBounds(80+10,250,100,25);
			bt6n.setBounds(80+10,130+240,100,25);
			bt6nm.setBounds(80+10+330,130+240,100,25);
			bt6na.setBounds(80+10+220,130+240,100,25);
			bt6m.setBorder( buttonBorder);
			bt6a.setBorder( buttonBorder);
			bt6n.setBorder( buttonBorder);
			bt6nm.setBorder( buttonBorder);
			bt6na.setBorder( buttonBorder);
			// At the start only "enter m" and "new m" can be pressed; "enter a", "next" and "new
			// a" stay disabled until "enter m" and "enter a" enable them.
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
			// Every field of this tab has a counter except the conclusion field tf6c, which also
			// gets no listeners below and so cannot be dragged.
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
			// The title is narrowed to 240 pixels so that the equation-count label at x 330 and
			// the combo box at x 480 fit on the same row.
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
			// they stay zero-sized until cb8n's choice of two or more equations sets them.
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
			cb8n = new JComboBox<String>( opsN );	
			cb8n.setBounds(480,10,40,25);
			panel.add(cb8n); 
			cb8n.addActionListener(this); 
			for (int i=0;i<8;i++){	
// -- 1 column id = {1,2,3,...}
				lb8i[i] = new JLabel(""+(i+1), SwingConstants.RIGHT);
				// Row i sits at y 90 + 40*i, so the eighth row is at y 370. The compute button and
				// the results are placed under the last active row when the count is chosen.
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
				// Columns sit at x 40, 130, 240, 330, 420 and 510 for b_i, m_i, M_i, M_i mod m_i,
				// y_i and b_i M_i y_i, matching the header labels above.
				tf8bi[i].setBounds(10+30,90+40*i,80, 25);
				tf8mi[i].setBounds(10+30+80+10,90+40*i,80, 25);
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
				// Only b_i and m_i stay editable; the compute branch writes the other four
				// columns.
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
			// The compute button stays hidden and disabled until at least two equations are
			// chosen; its bounds are set at that point too.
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
			// Rows: p at 50, P at 90 and 130, Q at 170 and 210, n at 250, the buttons at 290, S at
			// 330 and 370, and the three d values at 410, 450 and 490.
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
			// S is written only by the operator buttons. It keeps its listeners so that a result
			// can be dragged into P or Q.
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
			// The d fields are written by the check button. doeDocEvt has no branch for them, so
			// no counter is kept.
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
			// Operator buttons on row 290 at 60-pixel spacing: +, 2P, -, -P and nP.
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
			// Computes y^2 - x^3 mod p for P, Q and S, and warns when the values it could compute
			// differ.
			bt9Check.setBounds(530,290,80,25);   
			bt9Check.setBorder( buttonBorder);
			bt9Check.setToolTipText(text227[LANG]);
			panel.add(bt9Check);
			bt9Check.addActionListener(this);
			bt9Check.addFocusListener(this);
			bt9Wis = new JButton(text21[LANG]);
			bt9Wis.setBounds(530,490,80,25);     
			bt9Wis.setBorder( buttonBorder);
			panel.add(bt9Wis);
			bt9Wis.addActionListener(this);
			bt9Wis.addFocusListener(this);
		}
	}
	

	/**
	 * EC is 5, not 3, because 3 and 4 are taken by PUB and PRI; all six codes must stay distinct.
	 *
	 * Scheme codes (RSA, DH, EC) and role codes (MSG, PUB, PRI) all have distinct values. In
	 * resetFrame and settext, MSG is the default when no radio button is selected, and it matches
	 * no scheme.
	 */
	static int PRI = 4;
	/**
	 * Text standing for the point at infinity in coordinate fields. The curve handlers compare
	 * field text with it using equals, turn it into null coordinates, and write it back when a
	 * result is that point.
	 */
	String infinity = "\u221e";
	/**
	 * Integer-mode tool tips, set by itemStateChanged; text108 to text111 restore the modular
	 * ones.
	 */
	String[] text104 = {"c = a + b", "c = a + b"};
	String[] text105 = {"c = a - b", "c = a - b"};
	String[] text106 = {"c = a b", "c = a b"};
	String[] text107 = {"c = gehele deel van a / b", "c = integer part of a / b"};
	String[] text108 = {"c = a + b (mod m)", "c = a + b (mod m)"};
	String[] text109 = {"c = a - b (mod m)", "c = a - b (mod m)"};
	String[] text110 = {"c = a b (mod m)", "c = a b (mod m)"};
	String[] text111 = {"c = a b^(-1) mod m", "c = a b^(-1) mod m"};
	/**
	 * Euclid status texts: text113 and text115 belong to simple mode, text114 and text116 to
	 * extended mode. The pairs let the mode switch replace a message already shown.
	 */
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
	/**
	 * Declared after their first use in makePanel, which is allowed for fields; they stay null
	 * until makePanel builds the calculator tab.
	 */
	JTextField tf1m;
	JLabel lb1m, lb1cm;
	JLabel lb1Ttl, lb1a, lb1b, lb1x;
	JButton bt1Add, bt1Sub, bt1Mul, bt1Div, bt1Pow, bt1Rem, bt1Gcd, bt1Red, bt1Wtl;
	JButton bt1Wis;
	JRadioButton rb1Int, rb1Mod;

	/**
	 * Handles every radio button. Only SELECTED events drive the changes, but the scheme lookup at
	 * the top runs for every event, selected or not.
	 */
	public void itemStateChanged(ItemEvent ev) {
		// The message field is cleared on every item event, including DESELECTED ones, but those of
		// rb7Ja and rb7Nee, whose branches swap the message themselves.
		if (ev.getItemSelectable() != rb7Ja && ev.getItemSelectable() != rb7Nee) tfMsg.setText("");
		// grp stays MSG when none of the four scheme buttons is selected.
		int grp = MSG;
		// grp is the currently selected scheme; the role branches pass it to setvink.
		if (rb2RSA.isSelected()) grp = RSA; 
		else if (rb2DH.isSelected()) grp = DH;
		else if (rb2EC.isSelected()) {
				// While the EC button is selected, any item event, including a role change, writes
				// the configured curve values into tf21, tf22, tf23 and tf28 and the infinity sign
				// into tf2a, replacing what those fields held.
				grp = EC;
				tf21.setText(ecp); tf21.setCaretPosition(0);
				tf22.setText(ecGx); tf22.setCaretPosition(0);
				tf23.setText(ecGy); tf23.setCaretPosition(0);
				tf28.setText(ecn); tf28.setCaretPosition(0);
				tf2a.setText(infinity);
		}
		else if (rb2msg.isSelected()) grp = MSG; 
		// Each radio switch fires DESELECTED on the old button and SELECTED on the new one; acting
		// only on SELECTED handles each switch once.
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
				// Switching the scheme keeps the role: the file folder follows the public or
				// private button, and stays as it is while message is selected.
				if (rb2pub.isSelected()) dir = dirpub;
				else if (rb2pri.isSelected()) dir = dirpri;
				// settext relabels and recolours the ten check boxes for the scheme, then reticks
				// them for the current role.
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
				// The message role uses the message folder whatever the scheme; grp still decides
				// the ticks through setvink.
				dir = dirmsg;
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
				// uitg lets euclstep pick the extended texts on later steps.
				uitg = JA;
				// Replaces an already shown Euclid status message with its extended counterpart,
				// so the message line matches the new mode without redoing the computation.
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
				// LANG must change before resetFrame, which reads it for every text it rebuilds.
				LANG = NL;
				resetFrame();
			} else if (ev.getItemSelectable() == rb2EN) {
				LANG = EN;
				resetFrame();
			}
		}
	}

	/**
	 * DH labels for the ten scratch check boxes, used by settext.
	 */
	String text118[] = {"p = ", "p = "};
	String text119[] = {"g = ", "g = "};
	String text120[] = {"x = ", "x = "};
	String text121[] = {"y = ", "y = "};
	String text122[] = {"s = ", "s = "};
	String text123[] = {"x' = ", "x' = "};
	String text124[] = {"y' = ", "y' = "};
	String text125[] = {"s' = ", "s' = "};

	/**
	 * EC labels: tf21 is p, tf22/tf23 are G, tf24/tf25 are P, tf26/tf27 are Q, tf28 is n, tf29 is
	 * k and tf2a is O. The drag pairs in mousePressed follow the same x/y pairing.
	 */
	String text207[] = {"p", "p"};
	String text208[] = {"G:x", "G:x"};
	String text209[] = {"G:y", "G:y"};
	String text210[] = {"P:x", "P:x"};
	String text211[] = {"P:y", "P:y"};
	String text212[] = {"Q:x", "Q:x"};
	String text213[] = {"Q:y", "Q:y"};
	String text214[] = {"n", "n"};
	String text215[] = {"k", "k"};
	String text216[] = {"O", "O"};

	/**
	 * Declared here but assigned in makePanel; they are null until the calculator and factory tabs
	 * have been built.
	 */
	JTextField tf1a, tf1b, tf1x;

	JTextField tf3Len, tf3Pri;

	// Rebuilds all tabs while keeping the current selections and field contents.
	private void resetFrame()
	{
		// Everything the rebuild would lose is copied first: the selected tab, the calculator
		// mode, the Euclid mode, the equation count, the scheme and role buttons, and the text of
		// every field.
		int tabbedPaneIn = tabbedPane.getSelectedIndex();
		int modeIn = mode;
		int uitgIn = uitg;
		// Read from the old combo box, before makePanel replaces it with a new one that starts at
		// the blank entry.
		int cbIndex = cb8n.getSelectedIndex();
		int rsaIn = MSG;
		if (rb2RSA.isSelected())
			rsaIn = RSA;
		else if (rb2DH.isSelected())
			rsaIn = DH;
		else if (rb2EC.isSelected())
			rsaIn = EC;
		// With no role button selected this stays MSG, so rb2msg is clicked on restore.
		int berIn = MSG;
		if (rb2msg.isSelected())  
			berIn = MSG;
		else if (rb2pub.isSelected())  
			berIn = PUB;
		else if (rb2pri.isSelected())  
			berIn = PRI;

		// Only field texts are saved. The counter labels are recomputed by the document listener
		// when the texts are set back.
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
			
		// Both the tabs and this panel's own children are removed. The tabbed pane, the scratch
		// panel and the bottom strip are all rebuilt or re-added below.
		tabbedPane.removeAll();
		removeAll();
		validate();
		repaint();
		frame.setTitle(text00[LANG]);
		
		// Reruns with the new LANG, so dirpub, dirpri and dirmsg get the new language's folder
		// names under the same basedir, and dir is reset to the public folder.
		loadConfig();

		JPanel p12 = new JPanel();
		// With a null layout the EAST and CENTER constraints have no effect. btExit and tfMsg
		// appear only where their own bounds put them.
		p12.setLayout(null);
		p12.setBackground(grijs);
			
		// btExit and tfMsg are the same components as before, so the message text and the exit
		// button's listener carry over; only their container p12 is new.
		p12.add(btExit, BorderLayout.EAST);
		p12.add(tfMsg, BorderLayout.CENTER);
		
		p12.setBounds(0, 580, 1020, 40);
		add(p12);
		
		// Same order as in the constructor, so the saved tab index points at the same tab.
		makePanel(text04[LANG], new JPanel());
		makePanel(text05[LANG], new JPanel());
		makePanel(text06[LANG], new JPanel());
		makePanel(text07[LANG], new JPanel());
		makePanel(text08[LANG], new JPanel());
		makePanel(text09[LANG], new JPanel());
		makePanel(text183[LANG], new JPanel());
		makeKladblok();
			
		tabbedPane.setSelectedIndex(tabbedPaneIn);

		// The tabbed pane is the same object as before. Removing this panel first keeps it
		// registered once; adding it again without the removal would register it twice, and
		// stateChanged would run twice per event.
		tabbedPane.removeChangeListener(this);
		tabbedPane.addChangeListener(this);
		tabbedPane.setBackground(wit);
		tabbedPane.setBounds(2, 0, 626, 580);
		add(tabbedPane);
		
		tabbedPane.setSelectedIndex(tabbedPaneIn);  					
		mode = modeIn;
		// doClick replays the saved choices through itemStateChanged. A button that the new tab
		// already has selected by default (rb1Mod, rb7Nee, rb2RSA, rb2pub) fires no SELECTED
		// event, so the modulus row's visibility and the ticks are also set explicitly below.
		if (mode == INT)
			rb1Int.doClick();
		else if (mode == MOD)
			rb1Mod.doClick();
		uitg = uitgIn;  
		if (uitg == JA)
			rb7Ja.doClick();
		else if (uitg == NEE)                     
			rb7Nee.doClick();
		// Restores the number of equations. The field texts are restored after this, so any
		// clearing done by the cb8n branch of actionPerformed is undone.
		cb8n.setSelectedIndex(cbIndex);          
		// An rsaIn of MSG matches no branch, so no scheme button is clicked.
		if (rsaIn == RSA)
			rb2RSA.doClick();
		else if (rsaIn == DH)
			rb2DH.doClick();
		else if (rsaIn == EC)
			rb2EC.doClick();
		// The role is restored after the scheme, so the scheme's settext call is followed by the
		// role's setvink call, the same order a user would produce.
		if (berIn == MSG)
			rb2msg.doClick();
		else if (berIn == PUB)  
			rb2pub.doClick();
		else if (berIn == PRI)  
			rb2pri.doClick();

		// Texts come back last, after all clicks, because those handlers write fields themselves;
		// for example, the EC branch overwrites tf21, tf22, tf23, tf28 and tf2a.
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
		// Makes the modulus row's visibility follow the restored mode directly, without depending
		// on an item event.
		lb1m.setVisible(mode == MOD);
		tf1m.setVisible(mode == MOD);
		lb1cm.setVisible(mode == MOD);

		// Final ticks for the restored scheme and role, whichever doClick calls fired events.
		setvink(rsaIn, berIn);
	}

	/**
	 * Ticks the scratch check boxes that belong to a scheme and role; the ticks decide which
	 * fields saveFile writes and loadFile fills. With a scheme code other than RSA, DH or EC and a
	 * role other than message, no box changes.
	 */
	public void setvink(int rsaIn, int berIn)
	{
		// The message role is tested first and ticks only cb2a (file tag [10]), whatever the
		// scheme.
		if (berIn == MSG)
		{
			cb21.setSelected(false); cb22.setSelected(false); cb23.setSelected(false);
			cb24.setSelected(false); cb25.setSelected(false); cb26.setSelected(false);
			cb27.setSelected(false); cb28.setSelected(false); cb29.setSelected(berIn == PRI);
			cb2a.setSelected(true);
		}
		else if (rsaIn == RSA)
		{
			// RSA public ticks n and e (cb23, cb25); private adds p, q, d, dp and dq. phi (cb24)
			// is not ticked for either role.
			cb21.setSelected(berIn == PRI); cb22.setSelected(berIn == PRI); cb23.setSelected(true);
			cb24.setSelected(false); cb25.setSelected(true); cb26.setSelected(berIn == PRI);
			cb27.setSelected(berIn == PRI); cb28.setSelected(berIn == PRI); cb29.setSelected(false);
			cb2a.setSelected(false);
		}
		else if (rsaIn == DH)
		{
			// DH public ticks p, g and y (cb21, cb22, cb24); private adds x and s (cb23, cb25).
			cb21.setSelected(true); cb22.setSelected(true); cb23.setSelected(berIn == PRI);
			cb24.setSelected(true); cb25.setSelected(berIn == PRI);cb26.setSelected(false);
			cb27.setSelected(false); cb28.setSelected(false); cb29.setSelected(false);
			cb2a.setSelected(false);
		}
		else if (rsaIn == EC)                                                        //Alle vinkjes aangevinkt:
		{
			// EC ticks all ten for either role.
			cb21.setSelected(true); cb22.setSelected(true); cb23.setSelected(true);
			cb24.setSelected(true); cb25.setSelected(true); cb26.setSelected(true);
			cb27.setSelected(true); cb28.setSelected(true); cb29.setSelected(true);
			cb2a.setSelected(true);
		}
	}

	/**
	 * Relabels and recolours the ten check boxes for a scheme, then reads the role buttons and
	 * calls setvink. A code that is not RSA, DH or EC (MSG from loadFile or bt2Wis) leaves labels
	 * and colours as they are but still updates the ticks.
	 */
	public void settext(int rsaIn)
	{
		if (rsaIn == RSA)
		{
			// RSA: red marks p, q, phi, d, dp and dq, and green marks n and e; the B and G slots
			// are red.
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
			// DH: p and g are blue, y and y' green, and the rest red.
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
			// EC: every label is black.
			cb21.setText(text207[LANG]); cb22.setText(text208[LANG]); cb23.setText(text209[LANG]);
			cb24.setText(text210[LANG]); cb25.setText(text211[LANG]); cb26.setText(text212[LANG]);
			cb27.setText(text213[LANG]); cb28.setText(text214[LANG]); cb29.setText(text215[LANG]);
			cb2a.setText(text216[LANG]);
			cb21.setForeground(zwart); cb22.setForeground(zwart); cb23.setForeground(zwart);
			cb24.setForeground(zwart); cb25.setForeground(zwart); cb26.setForeground(zwart);
			cb27.setForeground(zwart); cb28.setForeground(zwart); cb29.setForeground(zwart);
			cb2a.setForeground(zwart);
		}
		// PUB is tested before PRI and MSG. If none is selected, berIn stays MSG.
		int berIn = MSG;
		// The role is read from the buttons rather than passed in, so callers only say which
		// scheme applies.
		if (rb2pub.isSelected())
			berIn = PUB;
		else if (rb2pri.isSelected())
			berIn = PRI;
		else if (rb2msg.isSelected())
			berIn = MSG;

		setvink(rsaIn, berIn);
	}


	/**
	 * MSG and DH are declared down here, but being static they already hold their values when the
	 * constructor and instance initializers use them.
	 */
	static int MSG = 0;
	static int DH = 2;

	/**
	 * Messages shown by actionPerformed and the file helpers; errors go through showError, which
	 * also beeps and logs them.
	 */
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
	String[] text226 = {"coordinaten van S moeten beide of geen van beide oneindig zijn...",
   "coordinates of S should be both or none infinite..."};
	String[] text228 = {"de punten liggen niet op een kromme y^2 = x^3 + d...",
   "the points do not lie on one curve y^2 = x^3 + d..."};


	/**
	 * Single action handler for all buttons and both combo boxes. It clears the message line, then
	 * walks an if-else chain on the event source. Each branch reads its inputs from fields and
	 * writes results back, and the arithmetic branches stop at the first bad input through a
	 * doorgaan flag.
	 */
	public void actionPerformed(ActionEvent evt)	{
		tfMsg.setText("");
		if(evt.getSource() == btExit) {
			exit();
		} else if(evt.getSource() == bt1Wis) {
			tf1a.setText(""); tf1b.setText(""); tf1m.setText(""); tf1x.setText("");				
		} else if(evt.getSource() == bt1Add || evt.getSource() == bt1Sub || 
			evt.getSource() == bt1Mul || evt.getSource() == bt1Div || 
			evt.getSource() == bt1Pow || evt.getSource() == bt1Rem ||
			evt.getSource() == bt1Gcd) {
			// doorgaan turns false at the first failure and every later step checks it, so only
			// one error is shown and the result field is cleared at the end.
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
			// The modulus is read and checked only in modular mode; in integer mode m stays zero
			// and is not used.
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
			// Example in modular mode: a = 5, b = 4, m = 7 gives 9 mod 7 = 2.
			if(doorgaan && evt.getSource() == bt1Add) {
				x = a.add(b);
				if(mode == MOD) { 
					x = x.mod(m);       // always nonnegative
				}
			}
			if(doorgaan && evt.getSource() == bt1Sub) {
				// Example: a = 2, b = 5, m = 7 gives -3, and mod turns it into 4.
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
						// Example: a = -7, b = 2 gives -3. b = 0 raises ArithmeticException, which
						// is reported as division by zero.
						x = a.divide(b);        // truncates toward zero
					} catch (ArithmeticException err) {
						showError(text130[LANG]); doorgaan = false;
					}
				} else {
					try {
						// b^(-1) exists only when gcd(b, m) = 1. Example: a = 3, b = 4, m = 7:
						// 4^(-1) = 2 since 8 ≡ 1, so c = 6. With b = 2 and m = 4, modInverse
						// throws and the inverse message appears.
						x = a.multiply(b.modInverse(m)).mod(m); // always nonneg.
					} catch (ArithmeticException err) {
						showError(text131[LANG]); doorgaan = false;
					}
				}
			}
			if(doorgaan && evt.getSource() == bt1Pow) {
				try {
					// A negative b makes modPow invert a first, which fails unless gcd(a, m) = 1;
					// that is the failure reported here. Example: a = 3, b = -1, m = 7 gives 5.
					x = a.modPow(b,m);
				} catch (ArithmeticException err) {
					showError(text132[LANG]); doorgaan = false;
				}
			}
			if(doorgaan && evt.getSource() == bt1Rem) {
				try {
					// mod needs b > 0 and gives 0 <= c < b; for example a = -7, b = 3 gives 2. A b
					// of zero or less throws and is reported as b must be positive.
					x = a.mod(b);
				} catch (ArithmeticException err) {
					showError(text133[LANG]); doorgaan = false;
				}
			}
			if(doorgaan && evt.getSource() == bt1Gcd) {
				// gcd is never negative, and gcd(0, 0) is 0.
				x = a.gcd(b);
			}
			// A failed step leaves x unset, so the result field is emptied instead of keeping an
			// old answer.
			if(doorgaan) {
				tf1x.setText(x.toString());
				tf1x.setCaretPosition(0);
			} else {
				tf1x.setText("");
			}
		} else if(evt.getSource() == bt1Wtl) {
			// Integer square root of a >= 0 by Newton's method, followed by a message saying
			// whether a is a perfect square.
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
				// a = 0 skips the loop and keeps c = 0, which is then reported as a square.
				if(a.signum() == 1) {
					// Newton iteration
					c = BigInteger.ONE.shiftLeft(1 + a.bitLength()/2);
					// c > sqrt(a), no matter what a > 0
					while(a.compareTo( c.multiply(c)) < 0) {
						// Each pass replaces c by floor((c + a/c)/2) while c^2 > a, so c falls to
						// floor(sqrt(a)). Example a = 10: bitLength 4 gives the start 2^3 = 8; 64
						// > 10 gives 4; 16 > 10 gives 3; 9 <= 10 stops with c = 3.
						c = c.add(a.divide(c)).shiftRight(1);
					}
				}
				tf1x.setText(c.toString());
				tf1x.setCaretPosition(0);
				// A non-square goes through showError, so it appears in red with a beep even
				// though c holds a valid answer.
				if(a.equals(c.multiply(c))) {
					showMessage(text135[LANG]);
				} else {
					showError(text136[LANG]); doorgaan = false;
				}
			}		
		} else if(evt.getSource() == bt1Red) {
			// Reduces a and b modulo m in place, or, when b is empty, only shows a mod m as the
			// result. m is read before a, so a bad modulus is reported first.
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
				// An empty b selects the one-number form; any other b that does not parse is an
				// error.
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
					if(doorgaan) {
						// Both inputs are replaced by their residues and the result is cleared;
						// for example a = -3, b = 15, m = 7 become 4 and 1.
						a = a.mod(m); b = b.mod(m); // always nonnegative
						tf1a.setText(a.toString()); tf1b.setText(b.toString());
						tf1x.setText("");
						tf1a.setCaretPosition(0); tf1b.setCaretPosition(0);
					}
				}
			}
		} else if(evt.getSource() == bt1Kb1) {
			// Each keypad branch appends its character to the field whose id is in focus. At most
			// one id matches, and with FOCUS_NONE nothing is appended.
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
			// The combo box index is also the index into dhpri and dhgen; index 0 holds empty
			// strings and clears both fields.
			int n = cb2dh.getSelectedIndex();
			tf21.setText(dhpri[n]); tf22.setText(dhgen[n]);
			tf21.setCaretPosition(0); tf22.setCaretPosition(0);
		} else if(evt.getSource() == bt2Wis) {
			// RSA or DH relabels through settext. With EC or nothing selected, w stays MSG, so the
			// labels stay as they are and only the ticks may change.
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
				// saveFile returns null when the dialog is cancelled or the user declines to
				// overwrite; that case shows the could-not-write text as a plain message, while an
				// exception shows it as an error.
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
				// Same pattern as writing: null means no file was chosen, and an exception means
				// reading failed.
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
				// zetMap returns null when no folder was chosen.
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
			// The busy message is shown first; it is replaced by an error or cleared for the
			// one-digit case.
			showMessage(text145[LANG]);
			cijf = 0;
			try {
				// A non-number is caught below. Zero, negative and over-400 counts show an error
				// and reset cijf to 0, which matches neither generating branch.
				cijf = Integer.parseInt(tf3Len.getText());
				if(cijf <= 0) {
					showError(text146[LANG]); cijf = 0;
				}
				if(cijf > 400) {
					showError(text147[LANG]); cijf = 0;
				}
				// One digit: 3 + 2*k for k in 0..2 gives 3, 5 or 7.
				if(cijf == 1) {
					tf3Pri.setText(BigInteger.valueOf(3+2*rnd.nextInt(3)).toString());
					tf3Pri.setCaretPosition(0); tfMsg.setText("");
				} else if(cijf >= 2) {
					// q has cijf digits: a random two-digit lead from 10 to 99 times 10^(cijf-2).
					// For cijf = 3, q lies in 100..990.
					BigInteger BigTen = BigInteger.TEN.pow(cijf-2);
					// Starting bound, raised by the loop below if needed. Example cijf = 3: ceil(2
					// * 3.32193) = 7, so bnd = 128.
					b0 = (int) Math.ceil((cijf-1)*3.32193); // bit length bound
					BigInteger bnd = BigInteger.ONE.shiftLeft(b0);
					try {
						BigInteger q = (BigInteger.valueOf((10+rnd.nextInt(90)))).multiply(BigTen);
						// Doubles bnd until it exceeds q, leaving 2^b0 > q. Example q = 500: 128,
						// then 256, then 512, so b0 ends at 9. q itself is not kept; only cijf and
						// b0 remain in fields when the thread starts.
						while(q.compareTo(bnd) >= 0) { bnd = bnd.shiftLeft(1); b0++; }
						t = new MCRThread(this,1); t.start();
					} catch(ArithmeticException err) {}
				}
			} catch (NumberFormatException err) {
				showError(text148[LANG]); 
			}
		} else if(evt.getSource() == bt3Genn) {
			showMessage(text145[LANG]);
			// Needs no digit count; the thread is created with 2.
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
					// One digit: 1 + 2*k for k in 0..4 gives an odd digit, 1, 3, 5, 7 or 9.
					tf3Pri.setText(BigInteger.valueOf(1+2*rnd.nextInt(5)).toString());
					tf3Pri.setCaretPosition(0); tfMsg.setText("");
				} else if(cijf >= 2) {
					BigInteger BigTen = BigInteger.TEN.pow(cijf-2);
					b0 = (int) Math.ceil((cijf-1)*3.32193); // bit length bound
					BigInteger bnd = BigInteger.ONE.shiftLeft(b0);
					try {
						BigInteger q = (BigInteger.valueOf((10+rnd.nextInt(90)))).multiply(BigTen);
						while(q.compareTo(bnd) >= 0) { bnd = bnd.shiftLeft(1); b0++; }
						// Same preparation as the prime button, but the thread is created with 0
						// instead of 1.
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
			// Turns text into a number with two decimal digits per character: a..z give 10..35,
			// A..Z give 40..65, 0..9 give 70..79, and space , . ! ? ( ) - + = give 80..89. These
			// match the characters' positions in alfabet. Example "Hi": H = 47 and i = 18, so the
			// number is 4718.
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
					// char arithmetic yields an int, so append writes its decimal value; 'c' gives
					// 12.
					sb = sb.append(10+c-'a');
				} else if(c >= 'A' && c <= 'Z') {
					// '(' has code 40, so this appends 40 plus the offset; 'A' gives 40 and 'Z'
					// gives 65.
					sb = sb.append('('+c-'A');
				} else if(c >= '0' && c <= '9') {
					// 'F' has code 70, so digits map to 70..79; '7' gives 77.
					sb = sb.append('F'+c-'0');
				} else { i = s.length(); 
					sb = new StringBuffer(""); 
					showError(text149[LANG]);
				}
			}
			if(sb.length() > 0) {
				// Every code is at least 10, so the digit string has no leading zero and the
				// number shows exactly the digits built.
				BigInteger n = new BigInteger(sb.toString());
				tf4Num.setText(n.toString()); tf4Num.setCaretPosition(0);
			} else {
				tf4Num.setText("");
			}
		} else if(evt.getSource() == bt4N2T) {
			String s = tf4Num.getText();
			StringBuffer sb = new StringBuffer("");
			// Pads odd-length input so that pairs line up from the left; 718 becomes 0718 and
			// decodes as codes 07 and 18.
			if(1 == s.length()%2) {s = "0" + s;} // make even
			for(int i=0 ; i<s.length() ; i+=2) {
				int j = 0;
				try {
					// A pair that does not parse, such as "x1", aborts here; a pair like "-1"
					// parses but fails the range check below.
					j = Integer.parseInt(s.substring(i,i+2));
				} catch (NumberFormatException err) {
					showError(text150[LANG]); sb = new StringBuffer("");
					i = s.length(); // abort
				}
				if(i<s.length()) {
					if(j<0 || j>99) {
						showError(text151[LANG]); sb = new StringBuffer("");
						i = s.length(); // abort
					} else {
						// alfabet holds 100 characters, one per code from 00 to 99. Its runs of
						// spaces at codes 0..9, 36..39, 66..69 and 90..99 make codes outside the
						// letter, digit and punctuation ranges decode to spaces.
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
				// m must be odd and greater than 1. The even test runs first, so 0 and negative
				// even values get the odd message.
				m6 = new BigInteger(tf6m.getText());
				if(m6.mod(BigInteger.TWO).equals(BigInteger.ZERO)) {
					showError(text152[LANG]);
				} else if(m6.compareTo(BigInteger.ONE) <= 0) {
					showError(text153[LANG]);
				} else {
// write m-1 as 2**s * t, where t is odd
					t6 = m6.subtract(BigInteger.ONE);
					s6 = 0;
					// Strips factors of two from m - 1. Example m = 13: 12 becomes 6 and then 3,
					// so s = 2 and t = 3.
					while(t6.mod(BigInteger.TWO).equals(BigInteger.ZERO)) {
						t6 = t6.shiftRight(1); 
						s6++;
					}
					tf6s.setText(""+s6); tf6t.setText(t6.toString());
					// From here m is locked and a becomes the input; "new m" and clear unlock m
					// again.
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
				// a must satisfy 1 < a < m.
				a6 = new BigInteger(tf6a.getText());
				if(a6.compareTo(BigInteger.ONE) <= 0) { 
					showError(text154[LANG]);
				} else if(a6.compareTo(m6) >= 0) { 
					showError(text155[LANG]);
				} else {
					// First pair: a^t and a^(2t) mod m, with r6 = 1. Example m = 13, a = 2: 2^3 =
					// 8 and 64 mod 13 = 12.
					r6 = 1; rr6 = 2; a16 = a6.modPow(t6,m6); 
					a26 = a16.pow(2).mod(m6);
					tf6a.setEditable(false); 
					bt6a.setEnabled(false);
					bt6n.setEnabled(true);
					bt6na.setEnabled(true);
					tf6a1.setText(a16.toString()); 
					tf6a2.setText(a26.toString());
					tf6a1.setCaretPosition(0); tf6a2.setCaretPosition(0);
					// test decides whether the sequence stops and writes the conclusion; otherwise
					// "next" stays enabled.
					test();
				}
			} catch(NumberFormatException err) {
				showError(text126[LANG]);
			}
		} else if(evt.getSource() == bt6n) {
			// Advances one squaring: the old lower value moves to the upper row and the lower row
			// shows its square. The labels move along too, so after the first press the lower
			// label reads a^4t.
			r6++; rr6 = rr6*2; a16 = a26; a26 = a16.pow(2).mod(m6);
			lb6a1.setText(lb6a2.getText()); 
			lb6a2.setText(text156[LANG] + rr6 + text157[LANG]);
			tf6a1.setText(a16.toString()); 
			tf6a2.setText(a26.toString());
			tf6a1.setCaretPosition(0); tf6a2.setCaretPosition(0);
			test();
		} else if(evt.getSource() == bt6nm) {
			// Returns to the start state but keeps the typed m, so it can be edited.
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
			// Keeps m with its s and t, clears the sequence and the conclusion, and unlocks a for
			// another base.
			tf6m.setEditable(false); tf6a.setEditable(true);
			lb6a1.setText(text85[LANG]);
			lb6a2.setText(text86[LANG]);
			tf6a1.setText(""); tf6a2.setText("");
			bt6m.setEnabled(false); bt6a.setEnabled(true); 
			bt6n.setEnabled(false); bt6na.setEnabled(false);
			tf6c.setText("");
			tf6a.requestFocusInWindow();
		} else if(evt.getSource() == bt7i) {
			// The button's own text is the state: "start" begins a new run, and any other text
			// means a run is under way, so only the next step is done.
			if(bt7i.getText().equals(text77[LANG])) {
				t7 = 0;
				try {
					tf7a1.setText("");	tf7b1.setText(""); 
					tf7a2.setText("");	tf7b2.setText("");
					tf7q.setText("");	tf7r.setText("");
					tf7u.setText("");	tf7v.setText("");
					// Both inputs are parsed before the sign checks; a non-number in either shows
					// the shared a-or-b message.
					a7 = new BigInteger(tf7a.getText());
					b7 = new BigInteger(tf7b.getText());
					if(a7.compareTo(BigInteger.ZERO) < 0) {
						showError(text158[LANG]);
					} else if(b7.compareTo(BigInteger.ZERO) < 0) {
						showError(text159[LANG]);
					} else {
						a17 = a7.abs(); 
	          tf7a2.setText(a17.toString());
						b17 = b7.abs(); 
	          tf7b2.setText(b17.toString());
						// Start values give a17 = 1*a + 0*b and b17 = 0*a + 1*b; each step keeps
						// both identities true for the new pair.
						u7 = BigInteger.ONE; v7 = BigInteger.ZERO; 
	          tf7u.setText(u7.toString());
						tf7v.setText(v7.toString());
						u17 = BigInteger.ZERO; v17 = BigInteger.ONE;
						tf7a.setEditable(false); tf7b.setEditable(false);
						tf7a2.setCaretPosition(0); tf7b2.setCaretPosition(0);
						tf7u.setCaretPosition(0); tf7v.setCaretPosition(0);
						// From here the button reads "next"; euclstep sets "start" back when b17
						// reaches zero.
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
			// Answer also works mid-run: if a run is under way, it continues from the current pair
			// instead of starting again.
			if(bt7i.getText().equals(text77[LANG])) {
				t7 = 0;
				try {
					a7 = new BigInteger(tf7a.getText());
					b7 = new BigInteger(tf7b.getText());
				} catch(NumberFormatException err) {
					showError(text160[LANG]); doorgaan = false;
				}
				if(doorgaan && a7.compareTo(BigInteger.ZERO) < 0) {
					showError(text158[LANG]); doorgaan = false;
				} else if(doorgaan && b7.compareTo(BigInteger.ZERO) < 0) {
					showError(text159[LANG]); doorgaan = false;
				} else if(doorgaan) {
					a17 = a7.abs(); 
					b17 = b7.abs();
					u7 = BigInteger.ONE; v7 = BigInteger.ZERO; 
					u17 = BigInteger.ZERO; v17 = BigInteger.ONE;
				}
			}
			if(doorgaan) {
				// Silent steps run until the remainder is zero, then one visible call finds b17
				// zero and shows the final d, u and v. Example a = 12, b = 5: the remainders are
				// 2, 1 and 0, and d = 1 = (-2)*12 + 5*5.
				while(!b17.equals(BigInteger.ZERO)) { euclstep(false); }
				euclstep(true);
			}
		} else if(evt.getSource() == bt7c) {
			// Resets both inputs, all outputs and the button label, so the next press starts a
			// fresh run.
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
			// The blank entry gives 1, which is treated as no equations below.
			n8 = cb8n.getSelectedIndex() + 1;
			// Clears the computed columns of the active rows and the result; the b_i and m_i
			// inputs keep their text.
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
			// The result area goes under the last active row. Example n8 = 3: the button and x are
			// at y 210 and m at y 250.
			if(n8 >= 2) {
				bt8Doe.setVisible(true); 
				bt8Doe.setBounds(40,90+40*n8, 80, 25);
				bt8Doe.setEnabled(true);
				tf8x.setBounds(240,90+40*n8, 350, 25);
				tf8m.setBounds(240,130+40*n8, 350, 25);
				lb8x.setBounds(180,90+40*n8, 50, 25);
				lb8m.setBounds(180,130+40*n8, 50, 25);
				lb8x.setVisible(true); lb8m.setVisible(true);
				tf8x.setVisible(true); tf8m.setVisible(true);
			} else { // hide stuff for lone variable
				// The blank choice: the loop above has just made row 0 visible, and it is hidden
				// again here with everything else.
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
			// Solves x ≡ b_i (mod m_i) for the active rows. m8 is the product of the moduli, M_i =
			// m8 / m_i, y_i is the inverse of M_i mod m_i, and x is the sum of b_i M_i y_i reduced
			// mod m8. Example x ≡ 2 (mod 3), x ≡ 3 (mod 5): 20 + 18 = 38, and 38 mod 15 = 8.
			for(int i=0; i<n8; i++) {
				tf8Mi[i].setText(""); tf8Mimodmi[i].setText(""); 
				tf8yi[i].setText(""); tf8biMiyi[i].setText("");
				tf8mi[i].setForeground(zwart);
			}
			tf8x.setText(""); tf8m.setText("");
			try {
				// All inputs are parsed first, so a bad number stops the computation before any
				// column is filled.
				m8 = BigInteger.ONE;
				for(int i=0; i<n8; i++) {
					bi8[i] = new BigInteger(tf8bi[i].getText());
					mi8[i] = new BigInteger(tf8mi[i].getText());
					m8 = m8.multiply(mi8[i]);
				}
				x8 = BigInteger.ZERO;
				for(int i=0; i<n8; i++) {
					// m_i is painted red while its row is computed and black again when the row
					// succeeds. If divide or modInverse throws, the failing row stays red, which
					// is the row the error text refers to.
					tf8mi[i].setForeground(rood); 
					Mi8[i] = m8.divide(mi8[i]); 
					Mimodmi8[i] = Mi8[i].mod(mi8[i]);
					// modInverse throws when m_i <= 0 or gcd(M_i, m_i) ≠ 1, which happens when two
					// moduli share a factor, such as 4 and 6.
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
				// The sum is usually far larger than m8; mod gives the representative with 0 <= x
				// < m8.
				x8= x8.mod(m8); // nonnegative
				tf8x.setText(x8.toString()); tf8m.setText(m8.toString());
				tf8x.setCaretPosition(0); tf8m.setCaretPosition(0);
			} catch(NumberFormatException err) {
				showError(text161[LANG]);
			} catch(ArithmeticException err) {
				showError(text162[LANG]);
			}
		} else if(evt.getSource() == bt8Wis) {
			// Clears and hides all eight rows, whatever n8 is.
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
			// Back to the blank entry, matching the hidden rows.
			cb8n.setSelectedIndex(0);
		} else if(evt.getSource() == bt9Add || evt.getSource() == bt9Sub) {
			// Reads p, P and Q, reduces each coordinate modulo p, and fills S with P + Q or P - Q.
			// The infinity sign in both coordinates stands for the point at infinity and is passed
			// on as nulls.
			boolean doorgaan = true;
			BigInteger p = BigInteger.ZERO, 
				Px = BigInteger.ZERO, Py = BigInteger.ZERO, 
				Qx = BigInteger.ZERO, Qy = BigInteger.ZERO, 
				Sx = BigInteger.ZERO, Sy = BigInteger.ZERO;
			if(doorgaan) {
				try {
					p = new BigInteger(tf9p.getText());
					// p only has to be positive here; only the check button tests it for
					// primality.
					if(p.signum() <= 0) { showError(text217[LANG]); doorgaan = false; }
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
						// Reduced once so that ecAdd receives coordinates in 0..p-1; with p = 7,
						// an entry of -1 becomes 6.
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
				// Exactly one infinite coordinate is rejected; both or neither are accepted.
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
				BigInteger minQy;
				// Negating keeps infinity as infinity; otherwise y becomes -y mod p.
				if(Qy == null) { minQy = null; } 
				else { minQy = Qy.negate().mod(p); } // P - Q = P + (-Q)
				BigInteger[] S = ecAdd(new BigInteger[]{Px, Py}, 
					new BigInteger[]{Qx, minQy}, p);
				Sx = S[0]; Sy = S[1];
			}
			if(doorgaan) {
				// ecAdd returns nulls for the point at infinity, which appear as the infinity sign
				// in both S fields.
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
					if(p.signum() <= 0) { showError(text217[LANG]); doorgaan = false; }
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
				// Doubling the point at infinity, or a point with y ≡ 0, gives infinity.
				BigInteger[] S = ecDouble(new BigInteger[]{Px, Py}, p);
				Sx = S[0]; Sy = S[1];
			}
			if(doorgaan && evt.getSource() == bt9Neg) {
				// -P keeps x and replaces y by -y mod p; with p = 7, P = (1, 3) gives (1, 4).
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
					if(p.signum() <= 0) { showError(text217[LANG]); doorgaan = false; }
				} catch (NumberFormatException err) {
					showError(text217[LANG]); doorgaan = false;
				}
			}
			if(doorgaan) {
				try {
					// n is neither reduced nor bounded; zero gives infinity, and a negative n
					// multiplies -P by |n|.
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
					// Positivity and primality are both checked just below.
					p = new BigInteger(tf9p.getText());  
				} catch (NumberFormatException err) {
					showError(text217[LANG]); doorgaan = false;
				}
			}
			// Only the check action tests p for primality. 128 rounds of
			// isProbablePrime bound the chance of accepting a composite by 2^-128.
			if(doorgaan && (p.signum() <= 0 || !p.isProbablePrime(128))) {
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
						// -1 can never come out of mod p, whose results lie in 0..p-1, so it marks
						// an unreadable coordinate without clashing with a real value; such a
						// point later shows ??? as its d.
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
			// d = y^2 - x^3 mod p for P. Example p = 7, P = (1, 3): 9 - 1 = 8, so d = 1.
			if(doorgaan) { // Pd = Py^2 - Px^3 mod p
				if(   Px == null && Py == null) {
					tf9Pd.setText(infinity);
				} else {
					if(   Px != null && Py != null) {
						Pd = (Py.pow(2).subtract(Px.pow(3))).mod(p);
					}
					// Reached only with both coordinates non-null because of the coherence check,
					// so the -1 test can be applied to either one.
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
			// Example: d(P) = 1, d(Q) = 1 and d(S) shown as the infinity sign raise no warning,
			// while d(P) = 1 and d(Q) = 2 do. The values are compared as the strings shown in the
			// fields.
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
			// Clears every field of the curve tab; the digit counters follow through the document
			// listener.
			tf9p.setText("");
			tf9Px.setText(""); tf9Py.setText("");
			tf9Qx.setText(""); tf9Qy.setText("");
			tf9n.setText(""); 
			tf9Sx.setText(""); tf9Sy.setText("");
			tf9Pd.setText(""); tf9Qd.setText(""); tf9Sd.setText("");
		}
	}

  /**
   * EC is static, so its value is in place before any instance code reads it, even though it is
   * declared here.
   */
  static int EC     = 5;

  /**
   * JA is the value of uitg in extended mode.
   */
  static int JA = 1;

  /**
   * Conclusions written by test: text163 when m passes for base a, and text164 when it is
   * composite.
   */
  String text163[]                = {"m is priem, of een sterke pseudopriem voor het grondtal a","m is prime, or a strong pseudoprime for the base a"};
  String text164[]            = {"m is samengesteld","m is composite"};
  String text165[]                 = {"aantal stappen: ","number of steps: "};
  /**
   * The base folder name is the same in both languages, but the three subfolder names differ, so
   * loadConfig creates a new set of subfolders after a language switch.
   */
  String text166[]                 = {File.separator + "MCR",File.separator + "MCR"};
  String text167[]              = {File.separator + "publiek",File.separator + "public"};
  String text168[]             = {File.separator + "prive",File.separator + "private"};
  String text169[]            = {File.separator + "berichten",File.separator + "messages"};
  String text170[]              = {"tekstbestand (.txt)","text file (.txt)"};
  String text171[]                  = {"Ja","Yes"};
  String text172[]                   = {"Nee","No"};
  /**
   * Texts of the overwrite question in saveFile; the dialog title reuses text138.
   */
  String text173[]            = {"wil je het bestaande bestand ","do you want the exisating file "};
  String text174[]            = {" overschrijven?"," to be overwritten?"};
  String text175[]               = {" bestaat al..."," does already exist..."};
  String text176[]                    = {"MCR","MCR"};  
  String text177[]                 = {"publiek","public"};  
  String text178[]                = {"prive","private"};  
  String text179[]               = {"berichten","messages"};  
  String text180[]                  = {"(","("};
  String text181[]              = {" letters)"," characters)"};
  String text182[]               = {" cijfers)"," digits)"};


//elliptic curves

  private BigInteger[] ecAdd(BigInteger[] ec1,BigInteger[] ec2,BigInteger p)
{
  BigInteger s;
  // ec receives P + Q on y^2 = x^3 + d mod p, with nulls for the point at infinity. Only ec1[0]
  // and ec2[0] are tested for null, so callers must pass both coordinates null or neither, which
  // actionPerformed's coherence checks ensure.
  BigInteger[] ec = new BigInteger[2];

  // Every call is written to the log, including the recursive calls made by ecMultiply.
  log("ecAdd([" + ec1[0] + "," + ec1[1] + "],[" + ec2[0] + "," + ec2[1] + "]," + p + ")");
  if (ec1[0] == null)
  { 
    ec[0] = ec2[0];
    ec[1] = ec2[1];
  }
  else if (ec2[0] == null)
  { 
    ec[0] = ec1[0];
    ec[1] = ec1[1];
  }
  else if (ec1[0].mod(p).equals(ec2[0].mod(p)))
  {
    // Same x and same y is P + P and goes to ecDouble. Same x with a different y means Q = -P on
    // such a curve, so the sum is infinity.
    if (ec1[1].mod(p).equals(ec2[1].mod(p)))
    { 
      ec = ecDouble(ec1,p);
    }
    else
    {
      ec[0] = null;
      ec[1] = null;
    }
  }
  else
  {
    // Chord rule: s = (y2 - y1)/(x2 - x1) mod p, x3 = s^2 - x1 - x2 and y3 = s(x1 - x3) - y1.
    // Example p = 7, P = (1, 3), Q = (2, 3): s = 0, x3 = -3 ≡ 4 and y3 = -3 ≡ 4, giving (4, 4).
    // modInverse needs gcd(x2 - x1, p) = 1, which holds for distinct reduced x when p is prime.
    s = ((ec2[1].subtract(ec1[1])).multiply((ec2[0].subtract(ec1[0])).modInverse(p))).mod(p);
    ec[0] = (((s.pow(2)).subtract(ec1[0])).subtract(ec2[0])).mod(p);
    ec[1] = (((s.multiply(ec1[0].subtract(ec[0]))).subtract(ec1[1])).mod(p));
  }
  // Final reduction; results copied from an input or returned by ecDouble are also brought into
  // 0..p-1 here.
  if (ec[0] != null) ec[0] = ec[0].mod(p);
  if (ec[1] != null) ec[1] = ec[1].mod(p);
  return ec;
}

  /**
   * Returns 2P on y^2 = x^3 + d modulo p, or nulls for infinity. This curve has no x term, so the
   * tangent slope is 3x^2/(2y). Only ec[0] is tested for the infinity case.
   */
  private BigInteger[] ecDouble(BigInteger[] ec,BigInteger p)
{
  BigInteger s;
  BigInteger[] ec2 = new BigInteger[2];

  log("ecDouble([" + ec[0] + "," + ec[1] + "]," + p + ")");
  if (ec[0] == null)
  {
    ec2[0] = null;
    ec2[1] = null;
  }
  else if (ec[1].mod(p).equals(BigInteger.ZERO))
  {
    // y ≡ 0 mod p gives a vertical tangent, so 2P is infinity; this branch also avoids inverting
    // 2y = 0.
    ec2[0] = null;
    ec2[1] = null;
  }
  else
  {
    // Example p = 7, P = (1, 3): 2y = 6 has inverse 6, so s = 1*6*3 = 18 ≡ 4. Then x = 16 - 2 ≡ 0
    // and y = 4*(1 - 0) - 3 = 1, giving (0, 1), which still has d = 1.
    s = (((ec[0].pow(2)).multiply( ((ec[1].shiftLeft(1)).modInverse(p)))).multiply(THREE)).mod(p);
    ec2[0] = (((s.pow(2)).subtract(ec[0].shiftLeft(1))).mod(p));
    ec2[1] = (((s.multiply(ec[0].subtract(ec2[0]))).subtract(ec[1])).mod(p));
  }
  if (ec2[0] != null) ec2[0] = ec2[0].mod(p);
  if (ec2[1] != null) ec2[1] = ec2[1].mod(p);
  return ec2;
}

  /**
   * Computes kP by recursive double-and-add over the bits of k, with a recursion depth of about
   * the bit length of k. Example k = 5 (binary 101): 5P = 2*(2P) + P, where 2P comes from the call
   * for k = 2, which doubles the call for k = 1.
   */
  private BigInteger[] ecMultiply(BigInteger[] ec,BigInteger k,BigInteger p)
{
  BigInteger[] ec2;
  BigInteger[] ec3 = new BigInteger[2];

  log("ecMultiply([" + ec[0] + "," + ec[1] + "]," + k + "," + p + ")");
  // k = 0 gives the point at infinity.
  if (k.equals(BigInteger.ZERO))
  {
    ec3[0] = null;
    ec3[1] = null;
    return ec3;
  }
  // A negative k multiplies -P = (x, -y mod p) by |k|; infinity stays infinity.
  if (k.signum() == -1)
  {
    ec2 = new BigInteger[2];
    ec2[0] = ec[0];
    if (ec[1] == null) ec2[1] = null;
    else ec2[1] = (ec[1].negate()).mod(p);
    return ecMultiply(ec2,k.negate(),p);
  }
  else
  {
    // k = 1 returns the caller's own array, not a copy.
    if (k.equals(BigInteger.ONE)) return ec;
    else
    { if (k.testBit(0))
        return ecAdd(ecDouble(ecMultiply(ec,k.shiftRight(1),p),p),ec,p);
      else
        return ecDouble(ecMultiply(ec,k.shiftRight(1),p),p);
    }
  }
}

//logging

  private void log(String s)
{
    // logFileWriter stays null when the log file could not be opened. Each entry ends with a newline.
    if (logFileWriter != null) logFileWriter.append(s + "\n");
}

//edittext

  private void append(JTextField field,String tekst)
{
  // Inserts the text at the caret, the way a keypad press types it. Example: "123" with the caret
  // at 1 and "9" becomes "1923" with the caret at 2. The caret moves one position, which fits the
  // single characters the keypad passes.
  String content = field.getText();
  int pos = field.getCaretPosition();
  field.setText(content.substring(0,pos) + tekst + content.substring(pos));
  field.setCaretPosition(pos + 1);
  // Focus goes back to the field so its caret shows and typing continues there; focusGained then
  // sets the same keypad target again.
  field.requestFocusInWindow();
}

//test

  private void test()
{
  // a^t ≡ 1 or a^t ≡ -1 mod m passes at once; r6 = 0 records this for the conclusion below.
  if (a16.equals(BigInteger.ONE) || a16.add(BigInteger.ONE).equals(m6)) r6 = 0;
  // Stops when no further squaring can change the verdict: r6 has reached s6 (a26 is then
  // a^(m-1)), or a26 is 1 or -1.
  if  (r6 == s6 || a26.equals(BigInteger.ONE) || a26.add(BigInteger.ONE).equals(m6))
  {
    bt6n.setEnabled(false);
    // m passes if a^t ≡ ±1, or if -1 turns up before the last squaring. Reaching 1, or reaching
    // a^(m-1), without an earlier -1 means composite. Example m = 15, a = 2: s = 1, t = 7, a^7 ≡ 8
    // and a^14 ≡ 4, so composite.
    if ((r6 == 0) || (r6 < s6 && !a26.equals(BigInteger.ONE))) tf6c.setText(text163[LANG]);
    else tf6c.setText(text164[LANG]);
  }
}

//Euclid's algorithm

  private void euclstep(boolean all)
{
  // One step of Euclid on a17 and b17 with the coefficient updates; when all is true, the fields
  // show the state before the step plus its quotient, remainder and new coefficients. Once b17 is
  // zero, a call reports the final d = gcd(a, b) with u and v and ends the run.
  if (!b17.equals(BigInteger.ZERO))
  {
    // The pre-step values go to d, d', u and v before they change.
    if (all)
    {
      if (uitg == JA) showMessage(text114[LANG]);
      else showMessage(text113[LANG]);
      tf7u.setText(u7.toString());
      tf7v.setText(v7.toString());
      tf7a1.setText(a17.toString());
      tf7b1.setText(b17.toString());
    }
    // q is computed from the remainder, so the division is exact: q = (a17 - r)/b17; 12 and 5 give
    // r = 2 and q = 2.
    r7 = a17.mod(b17);
    q7 = a17.subtract(r7).divide(b17);
    a17 = b17;
    b17 = r7;
    // The coefficients shift along with the pair: (u7, u17) becomes (u17, u7 - q*u17), and the
    // same happens for v, which keeps both linear identities true.
    BigInteger h = u7;
    u7 = u17;
    u17 = h.subtract(u17.multiply(q7));
    h = v7;
    v7 = v17;
    v17 = h.subtract(v17.multiply(q7));
    // u' and v' show the coefficients of the d' shown above, so d' = u'*a + v'*b can be checked on
    // screen. The step label shows t7 before this step is counted.
    if (all)
    {
      tf7q.setText(q7.toString());
      tf7r.setText(r7.toString());
      tf7a2.setText(u7.toString());
      tf7b2.setText(v7.toString());
      tf7u.setCaretPosition(0);
      tf7v.setCaretPosition(0);
      tf7a1.setCaretPosition(0);
      tf7b1.setCaretPosition(0);
      tf7q.setCaretPosition(0);
      tf7r.setCaretPosition(0);
      tf7a2.setCaretPosition(0);
      tf7b2.setCaretPosition(0);
      lb7t.setText(text165[LANG] + t7);
    }
    t7++;
  }
  else
  {
    // Final state: the first number of the pair is gcd(a, b), with coefficients u and v. q, r, u'
    // and v' are blanked, and the inputs are unlocked.
    if (uitg == JA) showMessage(text116[LANG]);
    else showMessage(text115[LANG]);
    tf7a1.setText(a17.toString());
    tf7b1.setText(b17.toString());
    tf7q.setText("");
    tf7r.setText("");
    tf7u.setText(u7.toString());
    tf7v.setText(v7.toString());
    tf7a2.setText("");
    tf7b2.setText("");
    // Setting the label back to "start" ends the run for both bt7i and bt7z.
    bt7i.setText(text77[LANG]);
    tf7a.setEditable(true);
    tf7b.setEditable(true);
    tf7u.setCaretPosition(0);
    tf7v.setCaretPosition(0);
    tf7a1.setCaretPosition(0);
    tf7b1.setCaretPosition(0);
    lb7t.setText(text165[LANG] + t7);
  }
}

//directories

  private void createDir(String dirname)
{
  // mkdir creates only the last folder in the path, so callers create basedir before its
  // subfolders; an existing folder is left alone.
  File f = new File(dirname);
  if (!f.exists()) f.mkdir();
}

//settings

  private void loadConfig()
{
  // basedir gets its default only when unset, so a folder chosen through zetMap survives the
  // reload done by a language switch.
  if (basedir == null) basedir = System.getProperty("user.home") + text166[LANG];
  createDir(basedir);
      
  // Subfolder names come from the current language (text167 to text169).
  dirpub = basedir + text167[LANG];
  createDir(dirpub);
  dirpri = basedir + text168[LANG];
  createDir(dirpri);
  dirmsg = basedir + text169[LANG];
  createDir(dirmsg);
      
  // dir is reset to the public folder on every call, including a language switch.
  dir = dirpub;

//DH config
  int s = 5;
    
  // Five entries each; index 0 is empty in all three arrays and stands for no choice.
  dhlen = new String[s];
  dhlen[0] = "";
  dhlen[1] = "10";
  dhlen[2] = "25";
  dhlen[3] = "50";
  dhlen[4] = "100";
    
  dhpri = new String[s];
  dhpri[0] = "";
  dhpri[1] = "9435221183";
  dhpri[2] = "9918407405778902376551519";
  dhpri[3] = "98243236762868259861083471625537304584778611284387";
  dhpri[4] = "9868968052438976264139740711361326629324309418091222390251281111552391888524181742540568386496671143";
    
  dhgen = new String[s];
  dhgen[0] = "";
  dhgen[1] = "8842206253";
  dhgen[2] = "8004566827187229591124889";
  dhgen[3] = "89662747788083780248872561729042701185434172683865";
  dhgen[4] = "8089939644839044410503025007868211296634630910447568267624843322649576148872392827403977981613769795";
    
// EC config
  ecp  = "115792089237316195423570985008687907853269984665640564039457584007908834671663";
  ecGx = "55066263022277343669578718895168534326250603453777594175500187360389116729240";
  ecGy = "32670510020758816978083085130507043184471273380659243275938904335757337482424";
  ecn  = "115792089237316195423570985008687907852837564279074904382605163141518161494337";

}

//files

  private String loadFile() throws Exception
{
  // Reads a scratch file chosen by the user. A line starting with a tag such as [RSA] selects that
  // scheme and relabels the boxes, and lines "[1] " to "[10] " fill the matching field only if its
  // box is ticked at that moment. Returns the full path, or null if the dialog was cancelled.
  String fullName = null;
  // Opens in dir, which is the folder of the current role or of the last file read or written.
  JFileChooser fc = new JFileChooser(dir);
  fc.setAcceptAllFileFilterUsed(false);
  fc.addChoosableFileFilter(new MCRFilter("txt",text170[LANG]));
  // Pre-fills ".txt" as the file name.
  fc.setSelectedFile(new File(".txt"));
  if (fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
  {
    File fl = fc.getSelectedFile();
    BufferedReader reader = new BufferedReader(new FileReader(fl));
    String line = reader.readLine();
    while (line != null)
    {
      // A scheme tag changes the ticks through settext, so it must precede the field lines it
      // governs; saveFile writes the tags first.
      if (line.startsWith("[RSA]"))
      {
        // setSelected also fires itemStateChanged, which relabels as well; the explicit settext
        // call follows it.
        rb2RSA.setSelected(true);
        settext(RSA);
      }
      else if (line.startsWith("[DH]"))
      {
        rb2DH.setSelected(true);
        settext(DH);
      }
      else if (line.startsWith("[EC]"))
      {
        rb2EC.setSelected(true);
        settext(EC);
      }
      else if (line.startsWith("[MSG]"))
      {
        // [MSG] selects the message role; settext(MSG) keeps the labels and ticks only tf2a's box.
        rb2msg.setSelected(true);
        settext(MSG);
      }
      else
      {
        // The trailing space in each tag keeps "[1] " from matching "[10] ", whose fourth
        // character is 0. Lines with an unticked box or an unknown tag are skipped.
        if (cb21.isSelected() && line.startsWith("[1] "))
        {
          tf21.setText(line.substring(4));
          tf21.setCaretPosition(0);
        }
        else if (cb22.isSelected() && line.startsWith("[2] "))
        {
          tf22.setText(line.substring(4));
          tf22.setCaretPosition(0);
        }
        else if (cb23.isSelected() && line.startsWith("[3] "))
        {
          tf23.setText(line.substring(4));
          tf23.setCaretPosition(0);
        }
        else if (cb24.isSelected() && line.startsWith("[4] "))
        {
          tf24.setText(line.substring(4));
          tf24.setCaretPosition(0);
        }
        else if (cb25.isSelected() && line.startsWith("[5] "))
        {
          tf25.setText(line.substring(4));
          tf25.setCaretPosition(0);
        }
        else if (cb26.isSelected() && line.startsWith("[6] "))
        {
          tf26.setText(line.substring(4));
          tf26.setCaretPosition(0);
        }
        else if (cb27.isSelected() && line.startsWith("[7] "))
        {
          tf27.setText(line.substring(4));
          tf27.setCaretPosition(0);
        }
        else if (cb28.isSelected() && line.startsWith("[8] "))
        {
          tf28.setText(line.substring(4));
          tf28.setCaretPosition(0);
        }
        else if (cb29.isSelected() && line.startsWith("[9] "))
        {
          tf29.setText(line.substring(4));
          tf29.setCaretPosition(0);
        }
        else if (cb2a.isSelected() && line.startsWith("[10] "))
        {
          // "[10] " is five characters long, so the value starts at index 5.
          tf2a.setText(line.substring(5));
          tf2a.setCaretPosition(0);
        }
      }
      line = reader.readLine();
    }
    reader.close();
    // dir follows the file just read, so the next dialog opens in its folder.
    dir = fl.getParent();
    fullName = dir + File.separator + fl.getName();
  }
  return fullName;
}

  private String saveFile() throws java.lang.Exception
{
  // Writes the ticked, non-empty scratch fields to a .txt file chosen by the user, after the
  // scheme and message tags. Returns the file's full path, or null if nothing was written.
  String fullName = null;
  JFileChooser fc = new JFileChooser(dir);
  fc.setAcceptAllFileFilterUsed(false);
  fc.addChoosableFileFilter(new MCRFilter("txt",text170[LANG]));
  fc.setSelectedFile(new File(".txt"));
  if (fc.showSaveDialog(this) == JFileChooser.APPROVE_OPTION )
  {
    File fl = fc.getSelectedFile();
    // A missing .txt extension is added to the chosen name.
    if (!fl.getName().endsWith(".txt")) fl = new File(fl.getParent() + File.separator + fl.getName() + ".txt");
    // 0 means go ahead; for an existing file it is replaced by the user's answer.
    int file_save = 0;
    if (fl.exists())
    {
      String[] answer = {text171[LANG],text172[LANG]};
      // showOptionDialog returns the index of the chosen option: 0 for yes, 1 for no, and -1 if
      // the dialog is closed, so only yes keeps file_save at 0.
      file_save = JOptionPane.showOptionDialog(this,text173[LANG] + fl.getName() + text174[LANG],text138[LANG] + fl.getName() + text175[LANG],JOptionPane.YES_NO_OPTION,JOptionPane.PLAIN_MESSAGE,null,answer,null);
    }
    if (file_save == 0)
    {
      PrintWriter writer = new PrintWriter(new FileWriter(fl));
      // Scheme and role buttons are in separate groups, so both a scheme tag and [MSG] can appear,
      // as in "[RSA] " followed by "[MSG] ".
      if (rb2RSA.isSelected()) writer.println("[RSA] ");
      if (rb2DH.isSelected()) writer.println("[DH] ");
      if (rb2EC.isSelected()) writer.println("[EC] ");
      if (rb2msg.isSelected()) writer.println("[MSG] ");
      String field = tf21.getText();
      // Empty fields are left out, so loading such a file never blanks a field. Example: RSA
      // public with n = 33 and e = 7 writes "[RSA] ", "[3] 33" and "[5] 7".
      if (cb21.isSelected() && field.length() > 0) writer.println("[1] " + field);
      field = tf22.getText();
      if (cb22.isSelected() && field.length() > 0) writer.println("[2] " + field);
      field = tf23.getText();
      if (cb23.isSelected() && field.length() > 0) writer.println("[3] " + field);
      field = tf24.getText();
      if (cb24.isSelected() && field.length() > 0) writer.println("[4] " + field);
      field = tf25.getText();
      if (cb25.isSelected() && field.length() > 0) writer.println("[5] " + field);
      field = tf26.getText();
      if (cb26.isSelected() && field.length() > 0) writer.println("[6] " + field);
      field = tf27.getText();
      if (cb27.isSelected() && field.length() > 0) writer.println("[7] " + field);
      field = tf28.getText();
      if (cb28.isSelected() && field.length() > 0) writer.println("[8] " + field);
      field = tf29.getText();
      if (cb29.isSelected() && field.length() > 0) writer.println("[9] " + field);
      field = tf2a.getText();
      if (cb2a.isSelected() && field.length() > 0) writer.println("[10] " + field);
      // Closing the writer flushes the lines to the file.
      writer.close();
      dir = fl.getParent();
      fullName = dir + File.separator + fl.getName();
    }
  }
  return fullName;
}

  private String zetMap() throws Exception
{
  // Lets the user pick a new base folder, appends the MCR folder name unless the path already ends
  // with it, and creates that folder and its three subfolders. dir is repointed if it was one of
  // the old subfolders. Returns the chosen path, or null.
  String map = null;
  JFileChooser fc = new JFileChooser(basedir);
  fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
  fc.setAcceptAllFileFilterUsed(false);
  if (fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
  {
    map = fc.getSelectedFile().getAbsolutePath();

    basedir = map;
    // Choosing a folder named data gives basedir data/MCR, while a folder already named MCR is
    // kept. endsWith tests text, so any name ending in MCR counts.
    if (!basedir.endsWith(text176[LANG])) basedir = basedir + text166[LANG];
    createDir(basedir);
    
    dirpub = basedir + text167[LANG];
    createDir(dirpub);
    dirpri = basedir + text168[LANG];
    createDir(dirpri);
    dirmsg = basedir + text169[LANG];
    createDir(dirmsg);
      
    // dir is matched by the end of its path, using the current language's names; a folder that
    // ends in none of these names stays as it was.
    if (dir.endsWith(text177[LANG])) dir = dirpub;
    if (dir.endsWith(text178[LANG])) dir = dirpri;
    if (dir.endsWith(text179[LANG])) dir = dirmsg;

    // Shows the chosen path, not basedir with MCR appended.
    tf2dir.setText(map);
  }
  return map;  
}

//count characters

  private void telLetters(JTextField tf,JLabel l)
  {
    // Counts every character, including spaces; "Hi there" gives (8 characters).
    String s = tf.getText();
    l.setText(text180[LANG] + s.length() + text181[LANG]);
  }
  
//count digits

  private void telCijfers(JTextField tf,JLabel l)
  {
    // Counts characters without checking that they are digits, leaving out a leading minus: "-123"
    // gives (3 digits), and an empty field gives (0 digits).
    String s = tf.getText();
    if (s.startsWith("-")) l.setText(text180[LANG] + (s.length()-1) + text182[LANG]);
    else l.setText(text180[LANG] + s.length() + text182[LANG]);
  }

  // Labels
  JLabel lb1ca, lb1cb, lb1cx, lb3cp;
  // Buttons
  JButton bt1Kb1, bt1Kb2, bt1Kb3, bt1Kb4, bt1Kb5, bt1Kb6, bt1Kb7, bt1Kb8, bt1Kb9, bt1Kb0, bt1KbMin;

  /**
   * Routes a document change to the counter label of the field that owns the document. Documents
   * without a branch, such as those of the curve d fields, change no label.
   */
  private void doeDocEvt(DocumentEvent e)
   {
    // Documents are compared by identity because the event carries the document, not the field.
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

  /**
   * setText on a field that already holds text fires a remove and then an insert, so the counter
   * is recomputed twice; each call reads the field's current text, so the label ends up correct.
   */
  public void insertUpdate(DocumentEvent e)
   { doeDocEvt(e); }

  public void removeUpdate(DocumentEvent e)
   { doeDocEvt(e); }

  /**
   * Attribute changes do not alter the content of plain text fields, so there is nothing to count.
   */
  public void changedUpdate(DocumentEvent e)
   { }

  /**
   * main registers the panel as the frame's window listener, so closing the window closes the log
   * and ends the program.
   */
  public void windowClosing(WindowEvent e)
   { exit(); }

  public void keyPressed(KeyEvent e)
   { }

  public void keyReleased(KeyEvent e)
   { }

  /**
   * After a copy, paste or cut, the caret jumps to the start so a long number is shown from its
   * first digit. The cast holds because only text fields get this key listener.
   */
  public void keyTyped(KeyEvent e)
   { char c=e.getKeyChar();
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

 /**
  * While a drag is under way, the source and its partner stay fully selected, so the user sees
  * what will be copied.
  */
 public void mouseDragged(MouseEvent e)
  { if (dragging && dndsrc != null && dndsrc == e.getSource())
     { dndsrc.selectAll(); }
    if (dragging && dndsrc2 != null && dndsrc2 == e.getSource())
     { dndsrc2.selectAll(); }
  }

 public void mouseMoved(MouseEvent e)
  {  }

 public void mouseClicked(MouseEvent e)
    {    }

 /**
  * Records the field under the pointer as the drop target; for a coordinate source it also picks
  * the target's partner so that both coordinates can be copied.
  */
 public void mouseEntered(MouseEvent e)
    { dnddst=(JTextField)e.getSource();
      dnddst2 = null;
      // The pointer is back on the source, so the drag cursor is removed there.
      if (dnddst == dndsrc) { dndsrc.setCursor(Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR)); }

      // A target partner is looked up only when the source has a partner, or when the source is
      // tf2a while EC is selected; a single value dropped onto a pair field fills only that field.
      if (      dndsrc2 != null
            || (dndsrc==tf2a && rb2EC.isSelected()))
       { if    (dnddst == tf9Px) { dnddst2 = tf9Py; dsttyp = X; }
         if   (dnddst == tf9Py) { dnddst2 = tf9Px; dsttyp = Y; }
         if   (dnddst == tf9Qx) { dnddst2 = tf9Qy; dsttyp = X; }
         if   (dnddst == tf9Qy) { dnddst2 = tf9Qx; dsttyp = Y; }
         if   (dnddst == tf9Sx) { dnddst2 = tf9Sy; dsttyp = X; }
         if   (dnddst == tf9Sy) { dnddst2 = tf9Sx; dsttyp = Y; }

         // In EC mode these scratch pairs hold G, P and Q, with x in tf22, tf24 and tf26 and y in
         // tf23, tf25 and tf27.
         if   (dnddst == tf22 ) { dnddst2 = tf23 ; dsttyp = X; }
         if   (dnddst == tf23 ) { dnddst2 = tf22 ; dsttyp = Y; }
         if   (dnddst == tf24 ) { dnddst2 = tf25 ; dsttyp = X; }
         if   (dnddst == tf25 ) { dnddst2 = tf24 ; dsttyp = Y; }
         if   (dnddst == tf26 ) { dnddst2 = tf27 ; dsttyp = X; }
         if   (dnddst == tf27 ) { dnddst2 = tf26 ; dsttyp = Y; }

         // Swap the destination pair when dragging an x onto a y field or vice versa
         if   (dnddst2 != null && srctyp != dsttyp) { JTextField bfo; bfo=dnddst; dnddst=dnddst2; dnddst2=bfo; }
         // The target is the source's own partner field, so its drag cursor is reset as well.
         if   (dnddst == dndsrc2) { dndsrc2.setCursor(Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR)); }
       }
    }

  /**
   * Any exit marks a drag as under way and clears the target; mouseReleased clears the flag again.
   */
  public void mouseExited(MouseEvent e)
    { dnddst=null; dnddst2=null; dragging=true; }

 /**
  * Starts a possible drag: remembers the source, its partner and whether it is an x or a y field,
  * and shows the drag cursor on them.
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

      // tf2a is its own partner, so dropping it onto a coordinate pair writes its text into both
      // fields. srctyp is not set for it, but with the same text on both sides the swap in
      // mouseEntered makes no difference.
      if     (dndsrc == tf2a ) { dndsrc2 = tf2a ;  }

      dndsrc.setCursor(benneCursor);
      if (dndsrc2 != null) { dndsrc2.setCursor(benneCursor); }
    }

 /**
  * Copies on release when the pointer is over a different, editable field and this was not a
  * multi-click. Example: pressing on tf9Py, moving to tf9Qx and releasing copies Py into Qy and Px
  * into Qx, because mouseEntered swapped the target pair to match y with y.
  */
 public void mouseReleased(MouseEvent e)
    { if      (e.getClickCount() <= 1 && dnddst != null && dndsrc != dnddst && dnddst.isEditable())
       { dnddst.setText(dndsrc.getText());
         dnddst.requestFocusInWindow();
         dndsrc.setCaretPosition (0);
         dnddst.setCaretPosition (0);
         // The partner is copied only if the partner target is editable; the read-only S fields
         // can be sources but not targets.
         if (dnddst2 != null && dnddst2.isEditable())
          { dnddst2.setText(dndsrc2.getText());
            dnddst2.requestFocusInWindow();
            dndsrc2.setCaretPosition (0);
            dnddst2.setCaretPosition (0);
          }
       }
      else if (e.getClickCount()  > 1 && dndsrc == dnddst)
       { dndsrc.selectAll(); }
      // Cursors and drag state are reset after every release, whether or not anything was copied.
      if (dndsrc != null) { dndsrc.setCursor(Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR)); }
      if (dndsrc2 != null) { dndsrc2.setCursor(Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR)); }
      dndsrc=null; dndsrc2=null; dnddst=null; dnddst2=null; dragging=false;
    }

  /**
   * The tabbed pane's only change listener; switching tabs clears the message line.
   */
  public void stateChanged(ChangeEvent e)
   { tfMsg.setText(""); }

  /**
   * Recomputes the keypad target on every focus change. It starts from no target and a disabled
   * keypad, then enables the keypad for the thirteen number fields it can type into.
   */
  public void focusGained(FocusEvent e)
   { focus=FOCUS_NONE; keyboard(OFF);
     // Shows the caret even in read-only fields, so their content can be selected and copied.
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
     // Any other component with this focus listener, such as an operator button, leaves the keypad
     // off.
     if (   e.getSource() != tf1a && e.getSource() != tf1b && e.getSource() != tf1m
         && e.getSource() != tf21 && e.getSource() != tf22 && e.getSource() != tf23
         && e.getSource() != tf24 && e.getSource() != tf25 && e.getSource() != tf26
         && e.getSource() != tf27 && e.getSource() != tf28 && e.getSource() != tf29
         && e.getSource() != tf2a)
         { focus=FOCUS_NONE; keyboard(OFF); }
   }

  /**
   * The caret is hidden when focus leaves a field, and focusGained shows it again.
   */
  public void focusLost(FocusEvent e)
   { if (e.getSource() instanceof JTextField)
      { ((JTextField)e.getSource()).getCaret().setVisible(false); }
   }

  /**
   * Enables or disables the eleven keypad buttons together; called with OFF when the calculator
   * tab is built, and from focusGained.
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
   * Closing the writer flushes buffered log entries before the program ends.
   */
  private void exit()
   { if (logFileWriter != null) logFileWriter.close(); System.exit(0); }

  // Display error messages or hints on the panel

  private void showMessage(String msg, Color col)
   { tfMsg.setForeground(col);
     tfMsg.setText(msg);
   }

  /**
   * Plain messages are shown in blue.
   */
  public void showMessage(String msg)
   { showMessage(msg,blauw); }

  private void showSuccess(String msg)
   { showMessage(msg,groen); }

  /**
   * Shows the exception's text. A NullPointerException without a message also prints its stack
   * trace and points the user to the console.
   */
  private void showError(Exception e)
   { String err = e.toString();
     if (err.equals("java.lang.NullPointerException"))
      { e.printStackTrace(); showError(err + " (see console for more information)"); }
     else
         showError(err);
   }

  /**
   * Errors beep, are shown in red and are written to the log.
   */
  public void showError(String msg)
   { Toolkit.getDefaultToolkit().beep();
     showMessage(msg, rood); log(msg);
   }

  /**
   * Creates the frame, places the panel with language NL in the centre of a BorderLayout, and
   * shows the frame at 1020 by 672 pixels.
   */
  public static void main(String args[])
   { JFrame frame = new JFrame();
     frame.setLayout(new BorderLayout());
     MCR lmcr = new MCR(frame,NL);
     frame.add(lmcr,BorderLayout.CENTER);
     // The panel ends the application from windowClosing.
     frame.addWindowListener(lmcr);
     frame.setSize(1020,672);
     frame.setVisible(true);
   }
}
