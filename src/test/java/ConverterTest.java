/*
 * Converts between text and numbers on the converter tab, with two digits per character in both
 * directions. Unknown characters, non-digits and a minus sign are each refused with their own
 * message.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ConverterTest extends MCRTestBase {

    String toNumber(String s) throws Throwable {
        return get(() -> {
            mcr.tf4Txt.setText(s);
            mcr.bt4T2N.doClick();
            return mcr.tf4Num.getText();
        });
    }

    String toText(String s) throws Throwable {
        return get(() -> {
            mcr.tf4Num.setText(s);
            mcr.bt4N2T.doClick();
            return mcr.tf4Txt.getText();
        });
    }

    @Test
    void textToNumberAndBack() throws Throwable {
        // "O" maps to 54 and "k" to 20.
        assertEquals("5420", toNumber("Ok"));
        assertEquals("Ok", toText("5420"));
        // A number of odd length still converts.
        assertEquals(" k", toText("520"));
        assertEquals("", msg());
    }

    @Test
    void everyKindOfCharacterKeepsItsCode() throws Throwable {
        // Covers capitals, small letters, space, digits and punctuation, and the round trip must
        // give back the same string.
        String s = "Az 09 ,.!?()-+=";
        assertEquals("403580707980818283848586878889", toNumber(s));
        assertEquals(s, toText(toNumber(s)));
    }

    @Test
    void unknownCharactersAndDigitsAreRefused() throws Throwable {
        assertEquals("", toNumber("Ok*"));
        assertEquals(mcr.text149[0], msg());
        assertEquals("", toText("12x4"));
        assertEquals(mcr.text150[0], msg());
        assertEquals("", toText("12-1"));
        assertEquals(mcr.text151[0], msg());
    }
}
