package solitaire.utils;

import java.util.Vector;

/**
 * String helpers that CLDC lacks.
 */
public final class StringUtils
{
    /**
     * Returns the pieces of text between the separators, in order; text without a separator is
     * one piece, and two separators side by side leave an empty piece between them.
     */
    public static Vector split(String text, String separator)
    {
        Vector pieces = new Vector();
        int start = 0;
        int end = text.indexOf(separator);
        while (end != -1)
        {
            pieces.addElement(text.substring(start, end));
            // The whole separator is skipped, so "\n\n" is never split a second time.
            start = end + separator.length();
            end = text.indexOf(separator, start);
        }
        // The text after the last separator is always added: "a b " ends with an empty piece, and
        // "" gives one empty piece.
        pieces.addElement(text.substring(start));
        return pieces;
    }
}
