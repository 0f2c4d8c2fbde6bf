import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.math.BigInteger;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentListener;

public class MCR extends JPanel implements ActionListener, ChangeListener, WindowListener, ItemListener,DocumentListener,FocusListener,MouseListener,MouseMotionListener,KeyListener
{
  static int MSG    = 0;
  static int RSA    = 1;
  static int DH     = 2;
  static int EC     = 5;

  static int JA = 1;

  String text77[]                  = {"start","start"};
  String text113[]             = {"nog niet klaar","not finished yet"};
  String text114[]       = {"nog niet klaar, er geldt wel: d = u.a + v.b","not finished yet, it is true that d = u.a + v.b"};
  String text115[]             = {"klaar, er geldt: ggd(a,b) = d","finished, it is true that gcd(a,b) = d"};
  String text116[]          = {"klaar, er geldt: ggd(a,b) = d = u.a + v.b","finished, it is true that gcd(a,b) = d = u.a + v.b"};
  String text138[]                   = {"bestand ","file "};
  String text163[]                = {"m is priem, of een sterke pseudopriem voor het grondtal a","m is prime, or a strong pseudoprime for the base a"};
  String text164[]            = {"m is samengesteld","m is composite"};
  String text165[]                 = {"aantal stappen: ","number of steps: "};
  String text166[]                 = {File.separator + "MCR",File.separator + "MCR"};
  String text167[]              = {File.separator + "publiek",File.separator + "public"};
  String text168[]             = {File.separator + "prive",File.separator + "private"};
  String text169[]            = {File.separator + "berichten",File.separator + "messages"};
  String text170[]              = {"tekstbestand (.txt)","text file (.txt)"};
  String text171[]                  = {"Ja","Yes"};
  String text172[]                   = {"Nee","No"};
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

//components
  
    JCheckBox cb21;
    JCheckBox cb22;
    JCheckBox cb23;
    JCheckBox cb24;
    JCheckBox cb25;
    JCheckBox cb26;
    JCheckBox cb27;
    JCheckBox cb28;
    JCheckBox cb29;
    JCheckBox cb2a;
    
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
    
    JRadioButton rb2RSA;
    JRadioButton rb2DH;
    JRadioButton rb2EC;
    JRadioButton rb2msg;
    
    JTextField tf2dir;
    
    JButton bt6n;
    JTextField tf6c;
    
    JTextField tf7a;
    JTextField tf7b;
    JTextField tf7a1;
    JTextField tf7b1;
    JTextField tf7a2;
    JTextField tf7b2;
    JTextField tf7q;
    JTextField tf7r;       
    JTextField tf7u;
    JTextField tf7v;
    JButton bt7i;
    
    JLabel lb7t;
    
//data

    BigInteger m6;
    BigInteger a16;
    BigInteger a26;
    int s6;
    int r6;

    BigInteger a17;
    BigInteger b17;
    BigInteger q7;
    BigInteger r7;       
    BigInteger u7;
    BigInteger v7;
    BigInteger u17;
    BigInteger v17;
    int t7;

//settings

    int LANG = NL;
    int uitg = NEE;
    String dir = null;
    String basedir = null;
    String dirpub = null;
    String dirpri = null;
    String dirmsg = null;
    
    String dhlen[] = new String[0];
    String dhpri[] = new String[0];
    String dhgen[] = new String[0];
    String ecp = null;
    String ecGx = null;
    String ecGy = null;
    String ecn = null;

//constants

    BigInteger THREE = new BigInteger("3");

//log file

  PrintWriter logFileWriter = null;

//elliptic curves

  private BigInteger[] ecAdd(BigInteger[] ec1,BigInteger[] ec2,BigInteger p)
{
  // Points are {x, y} arrays. An x of null stands for the point at infinity, which acts as the
  // identity. Results always come back with coordinates in 0..p-1.
  BigInteger s;
  BigInteger[] ec = new BigInteger[2];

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
    // Same x modulo p: an equal y means the same point, so the tangent rule applies. Otherwise the
    // two points are mirror images and sum to the point at infinity.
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
    // Chord slope s = (y2-y1)/(x2-x1) mod p. Example with p = 7, (1,1) + (2,3): s = 2, x = 4-1-2 =
    // 1, y = 2·0-1 ≡ 6, giving (1,6). modInverse throws ArithmeticException if x2-x1 shares a
    // factor with p.
    s = ((ec2[1].subtract(ec1[1])).multiply((ec2[0].subtract(ec1[0])).modInverse(p))).mod(p);
    ec[0] = (((s.pow(2)).subtract(ec1[0])).subtract(ec2[0])).mod(p);
    ec[1] = (((s.multiply(ec1[0].subtract(ec[0]))).subtract(ec1[1])).mod(p));
  }
  // Also reduces coordinates that the identity branches copied through unreduced.
  if (ec[0] != null) ec[0] = ec[0].mod(p);
  if (ec[1] != null) ec[1] = ec[1].mod(p);
  return ec;
}

  private BigInteger[] ecDouble(BigInteger[] ec,BigInteger p)
{
  // The slope is 3x²/(2y) with no linear coefficient term, so doubling matches only curves of the
  // form y² = x³ + b. Doubling the point at infinity, or a point with y ≡ 0 (vertical tangent),
  // gives the point at infinity.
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
    ec2[0] = null;
    ec2[1] = null;
  }
  else
  {
    // 2y is formed by shiftLeft(1). modInverse is never reached with y ≡ 0 because of the branch
    // above.
    s = (((ec[0].pow(2)).multiply( ((ec[1].shiftLeft(1)).modInverse(p)))).multiply(THREE)).mod(p);
    ec2[0] = (((s.pow(2)).subtract(ec[0].shiftLeft(1))).mod(p));
    ec2[1] = (((s.multiply(ec[0].subtract(ec2[0]))).subtract(ec[1])).mod(p));
  }
  if (ec2[0] != null) ec2[0] = ec2[0].mod(p);
  if (ec2[1] != null) ec2[1] = ec2[1].mod(p);
  return ec2;
}

  private BigInteger[] ecMultiply(BigInteger[] ec,BigInteger k,BigInteger p)
{
  // Recursive double-and-add from the top bit, so recursion depth is about the bit length of k.
  // Example k = 5 (101b): 1·P, doubled to 2P, doubled to 4P, plus P gives 5P. k = 0 gives the
  // point at infinity; a negative k negates y first.
  BigInteger[] ec2;
  BigInteger[] ec3 = new BigInteger[2];

  log("ecMultiply([" + ec[0] + "," + ec[1] + "]," + k + "," + p + ")");
  if (k.equals(BigInteger.ZERO))
  {
    ec3[0] = null;
    ec3[1] = null;
    return ec3;
  }
  if (k.signum() == -1)
  {
    ec2 = new BigInteger[2];
    ec2[0] = ec[0];
    // The point at infinity keeps its null y when negated.
    if (ec[1] == null) ec2[1] = null;
    else ec2[1] = (ec[1].negate()).mod(p);
    return ecMultiply(ec2,k.negate(),p);
  }
  else
  {
    // Returns the caller's own array, not a copy, so results must not be modified in place.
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
    // logFileWriter must be assigned before any curve call. Each entry ends with a newline.
    logFileWriter.append(s + "\n");
}

//edittext

  private void append(JTextField field,String tekst)
{
  String content = field.getText();
  int pos = field.getCaretPosition();
  field.setText(content.substring(0,pos) + tekst + content.substring(pos));
  // The caret always moves forward by one, which fits single-character inserts.
  field.setCaretPosition(pos + 1);
  field.requestFocusInWindow();
}

//test

  private void test()
{
  // A starting value of 1 or m-1 passes at once, so the step count is reset to 0.
  if (a16.equals(BigInteger.ONE) || a16.add(BigInteger.ONE).equals(m6)) r6 = 0;
  // Stops after s6 squarings, or once the value reaches 1 or m-1.
  if  (r6 == s6 || a26.equals(BigInteger.ONE) || a26.add(BigInteger.ONE).equals(m6))
  {
    bt6n.setEnabled(false);
    // Passes when the first value already passed, or m-1 appeared before the last step. Every
    // other stop counts as composite.
    if ((r6 == 0) || (r6 < s6 && !a26.equals(BigInteger.ONE))) tf6c.setText(text163[LANG]);
    else tf6c.setText(text164[LANG]);
  }
}

//Euclid's algorithm

  private void euclstep(boolean all)
{
  // Extended Euclid. Started with u7=1, v7=0, u17=0, v17=1, it keeps a17 = u7·a + v7·b and b17 =
  // u17·a + v17·b. Example a=30, b=12: after two steps a17=6, b17=0, u7=1, v7=-2, so 6 = 30 -
  // 2·12.
  if (!b17.equals(BigInteger.ZERO))
  {
    // With all false the fields are left untouched, so many steps can run silently. t7 still
    // counts every step.
    if (all)
    {
      if (uitg == JA) showMessage(text114[LANG]);
      else showMessage(text113[LANG]);
      tf7u.setText(u7.toString());
      tf7v.setText(v7.toString());
      tf7a1.setText(a17.toString());
      tf7b1.setText(b17.toString());
    }
    // BigInteger.mod needs a positive b17. Zero is excluded above; a negative b17 throws
    // ArithmeticException. q7 is then the exact floor quotient.
    r7 = a17.mod(b17);
    q7 = a17.subtract(r7).divide(b17);
    a17 = b17;
    b17 = r7;
    // h keeps the old coefficient so both pairs update together.
    BigInteger h = u7;
    u7 = u17;
    u17 = h.subtract(u17.multiply(q7));
    h = v7;
    v7 = v17;
    v17 = h.subtract(v17.multiply(q7));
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
      // Shows the count before this step is added.
      lb7t.setText(text165[LANG] + t7);
    }
    t7++;
  }
  else
  {
    // Finished state: shows the gcd result, clears the step fields and unlocks the inputs for a
    // new run.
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
  File f = new File(dirname);
  if (!f.exists()) f.mkdir();
}

//settings

  private void loadConfig()
{
  basedir = System.getProperty("user.home") + text166[LANG];
  // mkdir creates only the last level, so the base folder must exist before its subfolders. Folder
  // names follow LANG, so each language uses its own folders.
  createDir(basedir);
      
  dirpub = basedir + text167[LANG];
  createDir(dirpub);
  dirpri = basedir + text168[LANG];
  createDir(dirpri);
  dirmsg = basedir + text169[LANG];
  createDir(dirmsg);
      
  dir = dirpub;

//DH config
  int s = 5;
    
  // Entries at the same index belong together, and index 0 is an empty choice. dhlen gives the
  // digit count of dhpri, e.g. 10 digits at index 1.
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
  String fullName = null;
  JFileChooser fc = new JFileChooser(dir);
  fc.addChoosableFileFilter(new MCRFilter("txt",text170[LANG]));
  fc.setSelectedFile(new File(".txt"));
  if (fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
  {
    File fl = fc.getSelectedFile();
    BufferedReader reader = new BufferedReader(new FileReader(fl));
    String line = reader.readLine();
    while (line != null)
    {
      // Headers go through settext before the numbered lines of the file fill the fields. Saved
      // headers carry a trailing space, which startsWith tolerates.
      if (line.startsWith("[RSA]"))
      {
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
        rb2msg.setSelected(true);
        settext(MSG);
      }
      else
      {
        // A field is filled only when its box is ticked. The trailing space keeps "[10] " from
        // matching "[1] ", and the prefixes are 4 and 5 characters long.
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
          tf2a.setText(line.substring(5));
          tf2a.setCaretPosition(0);
        }
      }
      line = reader.readLine();
    }
    reader.close();
    // The folder is remembered for the next dialog. A cancelled dialog returns null.
    dir = fl.getParent();
    fullName = dir + File.separator + fl.getName();
  }
  return fullName;
}

  private String saveFile() throws java.lang.Exception
{
  String fullName = null;
  JFileChooser fc = new JFileChooser(dir);
  fc.addChoosableFileFilter(new MCRFilter("txt",text170[LANG]));
  fc.setSelectedFile(new File(".txt"));
  if (fc.showSaveDialog(this) == JFileChooser.APPROVE_OPTION )
  {
    File fl = fc.getSelectedFile();
    // A ".txt" suffix is added when missing.
    if (!fl.getName().endsWith(".txt")) fl = new File(fl.getParent() + File.separator + fl.getName() + ".txt");
    int file_save = 0;
    if (fl.exists())
    {
      String[] answer = {text171[LANG],text172[LANG]};
      // The first option, Yes, returns 0. Closing the dialog returns -1, so nothing is written.
      // New files skip the question because file_save starts at 0.
      file_save = JOptionPane.showOptionDialog(this,text173[LANG] + fl.getName() + text174[LANG],text138[LANG] + fl.getName() + text175[LANG],JOptionPane.YES_NO_OPTION,JOptionPane.PLAIN_MESSAGE,null,answer,null);
    }
    if (file_save == 0)
    {
      PrintWriter writer = new PrintWriter(new FileWriter(fl));
      if (rb2RSA.isSelected()) writer.println("[RSA] ");
      if (rb2DH.isSelected()) writer.println("[DH] ");
      if (rb2EC.isSelected()) writer.println("[EC] ");
      if (rb2msg.isSelected()) writer.println("[MSG] ");
      String field = (String) null;
      field = tf21.getText();
      // Unticked boxes and empty fields are not written, so loading the file leaves those fields
      // as they were.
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
      writer.close();
      dir = fl.getParent();
      fullName = dir + File.separator + fl.getName();
    }
  }
  return fullName;
}

  private String zetMap() throws Exception
{
  String map = null;
  JFileChooser fc = new JFileChooser(basedir);
  fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
  fc.setAcceptAllFileFilterUsed(false);
  if (fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
  {
    map = fc.getSelectedFile().getAbsolutePath();

    basedir = map;
    // The MCR folder is appended unless the chosen path already ends with it.
    if (!basedir.endsWith(text176[LANG])) basedir = basedir + text166[LANG];
    createDir(basedir);
    
    dirpub = basedir + text167[LANG];
    createDir(dirpub);
    dirpri = basedir + text168[LANG];
    createDir(dirpri);
    dirmsg = basedir + text169[LANG];
    createDir(dirmsg);
      
    // dir keeps its role (public, private or messages) under the new base, matched by its name
    // ending.
    if (dir.endsWith(text177[LANG])) dir = dirpub;
    if (dir.endsWith(text178[LANG])) dir = dirpri;
    if (dir.endsWith(text179[LANG])) dir = dirmsg;

    tf2dir.setText(map);
  }
  return map;  
}

//count characters

  private void telLetters(JTextField tf,JLabel l)
  {
    String s = tf.getText();
    l.setText(text180[LANG] + s.length() + text181[LANG]);
  }
  
//count digits

  private void telCijfers(JTextField tf,JLabel l)
  {
    String s = tf.getText();
    // A leading minus is not counted, e.g. "-123" shows 3 digits.
    if (s.startsWith("-")) l.setText(text180[LANG] + (s.length()-1) + text182[LANG]);
    else l.setText(text180[LANG] + s.length() + text182[LANG]);
  }

}
