/*
 * Checks split on plain words, on text without a separator, on side-by-side and trailing
 * separators that leave empty pieces, and on a two-character separator.
 */
package solitaire.utils;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class StringUtilsTest
{
    @Test
    public void splitsAtEachSeparator()
    {
        assertEquals(pieces("Choose", "a", "game"), StringUtils.split("Choose a game", " "));
        assertEquals(pieces("Klondike"), StringUtils.split("Klondike", " "));
        assertEquals(pieces("a", "", "b", ""), StringUtils.split("a  b ", " "));
        assertEquals(pieces("Decks", "Rules", "Object"), StringUtils.split("Decks\n\nRules\n\nObject", "\n\n"));
    }

    private static Vector pieces(String... texts)
    {
        // Vector equality compares elements in order, so the expected pieces go into a Vector.
        return new Vector(Arrays.asList(texts));
    }
}
