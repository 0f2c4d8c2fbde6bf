/*
 * Checks field behaviour shared across tabs: each clear button empties its tab, dragging one field
 * onto another copies a value or a whole point, and counter labels follow the text.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class FieldsTest extends MCRTestBase {

    @Test
    void everyClearButtonEmptiesItsTab() throws Throwable {
        edt(() -> {
            // Sets fields on every tab so each clear button has something to empty.
            JTextField[] f = {mcr.tf1a, mcr.tf1x, mcr.tf3Len, mcr.tf3Pri, mcr.tf4Txt, mcr.tf4Num, mcr.tf6m, mcr.tf6a1,
                mcr.tf7a, mcr.tf7q, mcr.tf8bi[0], mcr.tf8x, mcr.tf9p, mcr.tf9Sd, mcr.tf21, mcr.tf2a};
            for (JTextField t : f) t.setText("7");
            for (javax.swing.JButton b : new javax.swing.JButton[] {mcr.bt1Wis, mcr.bt3Wis, mcr.bt4Wis, mcr.bt6Wis,
                mcr.bt7c, mcr.bt8Wis, mcr.bt9Wis, mcr.bt2Wis}) {
                b.doClick();
            }
            for (JTextField t : f) assertEquals("", t.getText());
        });
    }

    @Test
    void dragCopiesValuesAndPoints() throws Throwable {
        edt(() -> {
            mcr.tf1a.setText("42");
            drag(mcr.tf1a, mcr.tf1b);
            assertEquals("42", mcr.tf1b.getText());
            // The result field tf1x does not take dropped values.
            drag(mcr.tf1a, mcr.tf1x);
            assertEquals("", mcr.tf1x.getText());
            mcr.tf25.setText("17");
            drag(mcr.tf25, mcr.tf1m);
            assertEquals("17", mcr.tf1m.getText());
            mcr.tf9Px.setText("1");
            mcr.tf9Py.setText("2");
            // Dragging either coordinate of a point copies the whole point into the pair that is
            // hit, in either direction between the curve tab and the scratchpad.
            drag(mcr.tf9Px, mcr.tf22);
            assertEquals("1", mcr.tf22.getText());
            assertEquals("2", mcr.tf23.getText());
            drag(mcr.tf9Py, mcr.tf24);
            assertEquals("1", mcr.tf24.getText());
            assertEquals("2", mcr.tf25.getText());
            mcr.tf26.setText("5");
            mcr.tf27.setText("6");
            drag(mcr.tf26, mcr.tf9Qy);
            assertEquals("5", mcr.tf9Qx.getText());
            assertEquals("6", mcr.tf9Qy.getText());
            mcr.rb2EC.doClick();
            // With rb2EC selected, tf2a drops as ∞ into both coordinates.
            drag(mcr.tf2a, mcr.tf9Px);
            assertEquals("\u221e", mcr.tf9Px.getText());
            assertEquals("\u221e", mcr.tf9Py.getText());
        });
    }

    @Test
    void countersFollowTheText() throws Throwable {
        edt(() -> {
            // The minus sign is not counted, so "-12345" has 5 digits. On the converter tab,
            // spaces and minus signs do count, so "Hi -" has 4 letters.
            mcr.tf1a.setText("-12345");
            assertEquals("(5 cijfers)", mcr.lb1ca.getText());
            mcr.tf21.setText("123");
            assertEquals("(3 cijfers)", mcr.lb2c1.getText());
            mcr.tf4Txt.setText("Hi -");
            assertEquals("(4 letters)", mcr.lb4ct.getText());
            mcr.tf9Sy.setText("");
            assertEquals("(0 cijfers)", mcr.lb9cSy.getText());
        });
    }
}
