import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentListener;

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
    
    Border buttonBorder = BorderFactory.createRaisedBevelBorder();
    Border textBorder = BorderFactory.createLoweredBevelBorder();
    static Font sansBold12Font = new Font("SansSerif", Font.BOLD, 12);
    /**
     * NL and NEE are both 0. NL is used as the LANG index, so it must stay 0, the Dutch slot of
     * every text array.
     */
    static int RSA = 1;
    static int PUB = 3;
    static int NEE = 0;
    static int NL = 0;
    // GUI 00 voor alle teksten
    String[] text00 = {"Modulaire en Cryptografische Rekenmachine versie E", // Dutch
                       "Modular and Cryptographic calculatoR version E"}; // English
    /**
     * Each text array holds the Dutch string at index 0 and the English one at index 1. New
     * languages need an entry in every array.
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
    
    JTabbedPane tabbedPane = new JTabbedPane();
    JTextField tfMsg;
    JButton btExit;
    
    // GUI 03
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
     * Eight slots, matching tf8bi and the BigInteger arrays of the Chinese Remainder tab.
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
    BigInteger t6;
    BigInteger a6;
    BigInteger a16;
    BigInteger a26;
    int s6;
    int r6;
    int rr6;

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
    int t7;

    /**
     * Number of congruences in use. The arrays below have eight slots, so indices must stay within
     * 0 to 7 and n8 must not exceed 8.
     */
    int n8;
    BigInteger[] bi8 = new BigInteger[8];
    BigInteger[] mi8 = new BigInteger[8];
    BigInteger[] Mi8 = new BigInteger[8];
    BigInteger[] Mimodmi8 = new BigInteger[8];
    BigInteger[] yi8 = new BigInteger[8];
    BigInteger[] biMiyi8 = new BigInteger[8];
    BigInteger x8;
    BigInteger m8;

    /**
     * Values for mode. Only MOD and INT are defined.
     */
    int MOD = 0;
    int INT = 1;

    /**
     * Default language until the constructor overwrites it with its argument.
     */
    int LANG = NL;
    int mode = MOD;
    int uitg = NEE;

    Random rnd;
    int b0;
    int cijf;

    /* Threads */
    MCRThread t = null;

    /* Drag & Drop */
    JTextField dndsrc = null;
    JTextField dndsrc2 = null;
    JTextField dnddst = null;
    JTextField dnddst2 = null;

    /**
     * Values for srctyp and dsttyp during drag and drop.
     */
    int X = 0;
    int Y = 1;
    int srctyp = X;
    int dsttyp = X;
    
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
     * Darkened twice so the green stays readable on the light backgrounds.
     */
    Color groen = Color.green.darker().darker();
    Color geel = new Color(255,255,192);

    // folders
    String dir = null;
    String basedir = null;

    String dirpub = null;
    String dirpri = null;
    String dirmsg = null;
    

    // System parameters
    String[] dhlen = new String[0];
    String[] dhpri = new String[0];
    String[] dhgen = new String[0];
    
    // elliptische kromme parameters
    String ecp = null;
    String ecGx = null;
    String ecGy = null;
    String ecn = null;
 
    // monitor draggen
    boolean dragging = false;

    // field ids
    int FOCUS_NONE = 0;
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

    int focus = FOCUS_NONE;
    int ON = 1;
    int OFF = 0;
    Image imgNL = null;
    Image imgEN = null;

    // elliptische krommen
    BigInteger THREE = new BigInteger("3");

    // PrintWriter voor de logfile
    PrintWriter logFileWriter = null;
    
    /**
     * Builds the whole window. l selects the language by indexing the two-entry text arrays: 0 is
     * Dutch, 1 is English. Any other value makes text00[LANG] throw. The frame f is dereferenced
     * immediately, so it must not be null.
     */
    public MCR(JFrame f, int l) {
        frame = f;
        LANG = l;
        
        // With a null layout every child is placed only by its setBounds. The tabbed pane fills y
        // 0 to 580, and the bottom strip p1 starts at y 580.
        this.setLayout(null);
        this.frame.setTitle(text00[LANG]);
        this.setBackground(grijs);
        
        // Message-TextField Onderin
        tfMsg = new JTextField();
        tfMsg.setBorder(this.textBorder);
        tfMsg.setEditable(false); // niet bewerkbaar, wel selectable
        tfMsg.setBounds(10, 5, 900, 25);
        tfMsg.setFont(sansBold12Font);
        showMessage(text02[LANG]);
        
        loadConfig();
		
        // exit-knop onderin
        btExit = new JButton(text03[LANG]);
        btExit.setBorder(this.buttonBorder);
        btExit.addActionListener(this);
        btExit.setBounds(920, 5, 80, 25);
        // A null layout ignores preferred size, so setBounds above decides the real 80 by 25 size.
        btExit.setPreferredSize(new Dimension(50,20));
        
        // Exit met Onderregel-TextField
        JPanel p1 = new JPanel();
        p1.setLayout(null);
        p1.setBackground(grijs);
        // Under p1's null layout the BorderLayout constraints have no effect. Position comes from
        // setBounds alone: tfMsg spans x 10 to 910 and btExit spans x 920 to 1000.
        p1.add(btExit, BorderLayout.EAST);
        p1.add(tfMsg, BorderLayout.CENTER);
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
        imgNL = tk.getImage(cl.getResource("alfabetNL.png"));
        imgEN = tk.getImage(cl.getResource("alfabetEN.png"));

        // JTabbedPanes: 0 t/m 6 + kladblok
        makePanel(text04[LANG], new JPanel()); // 0 Modular Calculator
        // Tab indices follow the order of these calls, 0 to 6, with the scratchpad added last at
        // 7. Inserting or reordering a call shifts every later index.
        makePanel(text05[LANG], new JPanel()); // 1 Number Factory   
        makePanel(text06[LANG], new JPanel()); // 2 Converter	
        makePanel(text07[LANG], new JPanel()); // 3 Euclid
        makePanel(text08[LANG], new JPanel()); // 4 Miller
        makePanel(text09[LANG], new JPanel()); // 5 Chinese Remainder Theorem
        
        makePanel(text183[LANG], new JPanel()); // 6 Elliptische Kromme
        
        makeKladblok(); // 7 Kladblok
        
        // selecteer Modulaire rekenmachine
        tabbedPane.setSelectedIndex(0);
        // The listener is added after setSelectedIndex(0). That way the initial selection does not
        // reach this panel's stateChanged.
        tabbedPane.addChangeListener(this);
        tabbedPane.setBackground(wit);
        tabbedPane.setBounds(2, 0, 626, 580);
        add(tabbedPane);
                              
        // Random voor algoritmen
        rnd = new Random();
        
        setvink(RSA, PUB);
    
        // unieke logfilenaam
        String timestamp = new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date());
        try {
            // The name has one-second resolution, for example MCR-yyyyMMdd-HHmmss.log. Two starts
            // within the same second get the same name, and FileWriter truncates an existing file.
            // The path is relative, so the file lands in the current working directory.
            String logFileName = "MCR-"+timestamp+".log";
            logFileWriter = new PrintWriter(new FileWriter(new File(logFileName)));
        } catch (IOException e) {
			// If the log file cannot be opened, logFileWriter stays null and the program carries
			// on. Every later write must check for null first.
			e.printStackTrace();
		}


    // constructor
    }

}
