/*
 * Static drawing helpers for a fixed 240 by 400 layout that share image fields filled by
 * loadImages. loadImages must run before any draw method, because those methods use the images
 * directly. loadImages runs its loading block only while footerImage is still null, so later calls
 * do nothing. drawThemeList paints the theme picker and calls drawScrollBar. drawInfo word-wraps a
 * message into a centred rounded box. drawTimeBar turns time, moves and score into digit images
 * through digitsOf.
 */
package solitaire.ui;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import solitaire.GameResources;
import solitaire.utils.StringUtils;

public final class SolitaireUi
{
    /**
     * Acts as the loaded-once guard in loadImages: while it is non-null, no image is reloaded.
     */
    public static Image footerImage                     = null;
    public static Image scrollBar                       = null;
    public static Image scrollUpArrow                   = null;
    public static Image scrollDownArrow                 = null;
    public static Image themeSelectBackground           = null;
    /**
     * Parallel to themeIcons: entry i names the theme whose icon is themeIcons[i].
     */
    public static String themeNames[]                   = null;
    public static Image themeIcons[]                    = null;
    public static Image timeDigits[]                    = null;
    public static boolean scrollEnabled                 = false; //if true, the scroll arrows are drawn and a scrolled list jumps to its last page
    public static Image scoreIcon, movesIcon, timeIcon, colonIcon;

    public static void loadImages()
    {
        System.out.println("LOADING IMAGES  ");
        // Everything below runs only on the first call, or again only if footer.png failed to load
        // and left footerImage null.
        if (footerImage == null)
        {
            SolitaireUi.loadImage("/buttons/tab_bar_nav2.png");
            SolitaireUi.loadImage("/buttons/yes_selected_button.png");
            SolitaireUi.loadImage("/buttons/no_selected_button.png");
            SolitaireUi.loadImage("/buttons/select_selected_button.png");
            SolitaireUi.loadImage("/buttons/exit_selected_button.png");
            SolitaireUi.loadImage("/buttons/back_selected_button.png");
            SolitaireUi.loadImage("/buttons/help_selected_button.png");
            SolitaireUi.loadImage("/buttons/menu_selected_button.png");
            SolitaireUi.loadImage("/buttons/undo_selected_button.png");
            SolitaireUi.loadImage("/buttons/ok_selected_button.png");

            footerImage = SolitaireUi.loadImage("/buttons/footer.png");
            SolitaireUi.loadImage("/buttons/yes_button.png");
            SolitaireUi.loadImage("/buttons/no_button.png");
            SolitaireUi.loadImage("/buttons/select_button.png");
            SolitaireUi.loadImage("/buttons/deselect_button.png");
            SolitaireUi.loadImage("/buttons/exit_button.png");
            SolitaireUi.loadImage("/buttons/back_button.png");
            SolitaireUi.loadImage("/buttons/help_button.png");
            SolitaireUi.loadImage("/buttons/menu_button.png");
            SolitaireUi.loadImage("/buttons/undo_button.png");
            SolitaireUi.loadImage("/buttons/ok_button.png");
            scrollUpArrow = SolitaireUi.loadImage("/buttons/scroll_up_arrow.png");
            scrollDownArrow = SolitaireUi.loadImage("/buttons/scroll_down_arrow.png");
            scrollBar = SolitaireUi.loadImage("/buttons/scroll_bar.png");
            themeSelectBackground = SolitaireUi.loadImage("/theme_select_background.png");
            SolitaireUi.loadImage("/menu_back.jpg");

            // themeIcons and themeNames must keep the same length and order. drawThemeList reads
            // both with one index and uses themeNames.length as the bound.
            SolitaireUi.themeIcons = new Image[13];
            SolitaireUi.themeIcons[0] = SolitaireUi.loadImage("/s1_icon.png");
            SolitaireUi.themeIcons[1] = SolitaireUi.loadImage("/s2_icon.png");
            SolitaireUi.themeIcons[2] = SolitaireUi.loadImage("/s3_icon.png");
            SolitaireUi.themeIcons[3] = SolitaireUi.loadImage("/s4_icon.png");
            SolitaireUi.themeIcons[4] = SolitaireUi.loadImage("/s5_icon.png");
            SolitaireUi.themeIcons[5] = SolitaireUi.loadImage("/s6_icon.png");
            SolitaireUi.themeIcons[6] = SolitaireUi.loadImage("/s7_icon.png");
            SolitaireUi.themeIcons[7] = SolitaireUi.loadImage("/s8_icon.png");
            SolitaireUi.themeIcons[8] = SolitaireUi.loadImage("/s9_icon.png");
            SolitaireUi.themeIcons[9] = SolitaireUi.loadImage("/s10_icon.png");
            SolitaireUi.themeIcons[10] = SolitaireUi.loadImage("/s11_icon.png");
            SolitaireUi.themeIcons[11] = SolitaireUi.loadImage("/s12_icon.png");
            SolitaireUi.themeIcons[12] = SolitaireUi.loadImage("/s13_icon.png");

            // These 13 names match the 13 icons above one for one.
            SolitaireUi.themeNames = new String[13];
            SolitaireUi.themeNames[0] = "Hummingbird";
            SolitaireUi.themeNames[1] = "Penguins";
            SolitaireUi.themeNames[2] = "Turtle";
            SolitaireUi.themeNames[3] = "Flower";
            SolitaireUi.themeNames[4] = "Lightning";
            SolitaireUi.themeNames[5] = "Bamboo";
            SolitaireUi.themeNames[6] = "Eclipse";
            SolitaireUi.themeNames[7] = "Desert";
            SolitaireUi.themeNames[8] = "Polar bear";
            SolitaireUi.themeNames[9] = "Lily pads";
            SolitaireUi.themeNames[10] = "Daisy field";
            SolitaireUi.themeNames[11] = "Tulips";
            SolitaireUi.themeNames[12] = "Zen pebbles";

            // timeDigits is indexed by digit value 0..9; drawTimeBar relies on that to pick the
            // image for each digit that digitsOf returns.
            timeDigits = new Image[10];
            for (int i = 0; i < 10; i++)
            {
                timeDigits[i] = loadImage("/timeBar/" + i + ".png");
            }
            movesIcon = loadImage("/timeBar/moves.png");
            timeIcon = loadImage("/timeBar/time.png");
            scoreIcon = loadImage("/timeBar/score.png");
            colonIcon = loadImage("/timeBar/colon.png");
        }
        System.out.println("DONE LOADING IMAGES  ");
    }

    /**
     * hiddenRows is the number of rows that do not fit on one page, and startItem is the first
     * visible row. Without arrows the bar moves in whole steps, for example bar 40, arrow 20,
     * hiddenRows 3: (370-40-40)/5 = 58 px per row, so startItem 2 puts the bar at 2+116 = 118.
     */
    private static void drawScrollBar(Graphics g, int hiddenRows, int startItem)
    {
        // With arrows, the bar starts 2 px below the up arrow.
        int yPos = scrollUpArrow.getHeight() + 2;
        if (scrollEnabled)
        {
            g.drawImage(scrollUpArrow, 240 - scrollUpArrow.getWidth(), 1, Graphics.TOP | Graphics.LEFT);
            // The down arrow sits 1 px above y 370, the bottom of the scroll area, at the right
            // edge of the 240 px width.
            g.drawImage(scrollDownArrow, 240 - scrollDownArrow.getWidth(), 370 - scrollDownArrow.getHeight() - 1, Graphics.TOP | Graphics.LEFT);
        }
        else
        {
            // Without arrows, the bar starts 2 px from the top.
            yPos = 2;
        }

        System.out.println("NUM_ITEMS startItem " + hiddenRows + " " + startItem);
        if (scrollEnabled)
        {
            if (startItem > 0)
            {
                // With arrows, any scroll offset pins the bar just above the down arrow. For
                // example, arrow 20 and bar 40 give 370 - 20 - 40 - 2 = 308. This matches
                // drawThemeList, which jumps to the last page.
                yPos = 370 - scrollDownArrow.getHeight() - scrollBar.getHeight() - 2;
            }
        }
        else
        {
            if (startItem > 0)
            {
                // The track is split into hiddenRows + 2 equal steps. Integer division drops the
                // remainder, so the bar moves in whole-pixel steps.
                yPos += ((370 - scrollBar.getHeight() - scrollUpArrow.getHeight() * 2) / (hiddenRows + 2)) * startItem;
            }
        }
        g.drawImage(scrollBar, 240 - scrollBar.getWidth(), yPos, Graphics.TOP | Graphics.LEFT);
    }

    public static void drawThemeList(Graphics g, int currentTheme, int listScrollPosition)
    {
        System.out.println("DRAW LIST FROM UIWIDGETS selectedY listScrollY " + currentTheme + " " + listScrollPosition);
        g.setFont(GameResources.boldMonoFont);
        g.setColor(0x00, 0x00, 0x00);
        // Clears the full 240 by 400 screen to black before drawing any row.
        g.fillRect(0, 0, 240, 400);
        // Row height in pixels. Row r of the page starts at y 4 + 34 * r.
        int menuTextSpace = 34;
        System.out.println("BoardConstants.THEME_LIST_TEXT_SPACE" + menuTextSpace + "menuTextSpace" + menuTextSpace);
        int NUM_ROWS = 10;
        System.out.println("NUM ROWS PER PAGE " + NUM_ROWS);
        // Top margin in pixels above the first row.
        int startRowOffset = 4;
        // startY is the index of the first theme drawn.
        int startY = listScrollPosition;
        //without scroll arrows the list follows the selected theme
        if (currentTheme + 1 > NUM_ROWS && !scrollEnabled)
        {
            // Keeps the selection on the last of the 10 rows. For example, currentTheme 11 gives
            // startY 11 + 1 - 10 = 2, so theme 11 lands on row 9.
            startY = currentTheme + 1 - NUM_ROWS;
        }
        //with scroll arrows any scrolling shows the last page
        if (startY > 0 && scrollEnabled)
        {
            // With 13 themes this gives 13 - 10 = 3, the last page.
            startY = themeNames.length - NUM_ROWS;
        }
        // With 13 themes, 3 rows are hidden. startY tells drawScrollBar how far the list is
        // scrolled.
        drawScrollBar(g, themeNames.length - NUM_ROWS, startY);
        // Every theme from startY to the end of the array is drawn. Theme i goes to row i -
        // startY, so startY 2 puts theme 5 at y 4 + 34 * 3 = 106.
        for (int i = startY; i < themeNames.length; i++)
        {
            String themeName = themeNames[i];
            Image icon = themeIcons[i];
            g.setColor(255, 255, 255);
            if (i == currentTheme)
            {
                // The highlight is drawn before the name so that the text appears on top of it.
                g.drawImage(themeSelectBackground, icon.getWidth() + 8, startRowOffset + menuTextSpace * (i - startY), Graphics.TOP | Graphics.LEFT);
            }
            // The vertical offset mixes font height and icon width. With font height 14 and icon
            // width 30, row r gets y 4 + 34r + 10 - 2 + 1 = 34r + 13.
            g.drawString(themeName, icon.getWidth() + 10, startRowOffset + menuTextSpace * (i - startY) + (menuTextSpace - g.getFont().getHeight()) / 2 - ((menuTextSpace - icon.getWidth()) / 2) + 1, Graphics.TOP | Graphics.LEFT);
            // The icon is drawn at x 4, and the name starts at icon width + 10.
            g.drawImage(icon, 4, startRowOffset + menuTextSpace * (i - startY), Graphics.TOP | Graphics.LEFT);
        }
    }

    /**
     * Word-wraps message into at most 8 lines and draws them centred in a rounded box whose bottom edge
     * is fixed above the footer area. message must hold at least one word, because text[0] is measured
     * and drawn without a null check.
     */
    public static void drawInfo(Graphics g, GameScreen screen, String message)
    {
        System.out.println("drawInfo " + message);
        int line = 0;
        // Holds at most 8 lines. Lines fill in order, so a non-null entry never follows a null
        // one. Once all 8 lines are full, a word that fits nowhere is dropped.
        String text[] = new String[8];
        g.setFont(GameResources.monoFont);
        Vector words = StringUtils.split(message, " ");
        // This limit is used only by the two-line branch and is reassigned before use. The
        // long-text branch uses a fixed 194.
        int divideString = 170;
        int startTokenAt = 0;
        // Messages 171 to 299 px wide are balanced over about two lines. For example, a width of
        // 240 gives a line limit of 240 / 2 + 20 = 140.
        if ((g.getFont().stringWidth(message) > 170) && (g.getFont().stringWidth(message) < 300))
        {
            divideString = g.getFont().stringWidth(message) / 2 + 20;
            // Greedy fill: each word is appended to the current line while the line plus the word
            // stays under the limit, otherwise it moves on to the next line. startTokenAt
            // remembers the current line, so earlier lines are never reopened.
            for (int j = 0; j < words.size(); j++)
            {
                for (int f = startTokenAt; f < text.length; f++)
                {
                    if (startTokenAt != f)
                    {
                        startTokenAt = f;
                    }
                    if (text[f] == null)
                    {
                        // The first word on an empty line is always placed, even if it alone is
                        // wider than the limit.
                        text[f] = "" + words.elementAt(j) + " ";
                        // Setting f past the end stops the inner loop, so each word is placed at
                        // most once.
                        f = text.length;
                    }
                    else if (g.getFont().stringWidth(text[f] + words.elementAt(j).toString()) < divideString)
                    {
                        text[f] = text[f] + words.elementAt(j) + " ";
                        f = text.length;
                    }
                }
            }
        }
        else
        {
            // Short messages (170 px or less) and long ones (300 px or more) wrap at 194 px.
            for (int j = 0; j < words.size(); j++)
            {
                for (int f = startTokenAt; f < text.length; f++)
                {
                    if (startTokenAt != f)
                    {
                        startTokenAt = f;
                    }
                    if (text[f] == null)
                    {
                        text[f] = "" + words.elementAt(j) + " ";
                        f = text.length;
                    }
                    else if (g.getFont().stringWidth(text[f] + words.elementAt(j).toString()) < 194)
                    {
                        text[f] = text[f] + words.elementAt(j) + " ";
                        f = text.length;
                    }
                }
            }
        }
        // A single line wider than 110 px is rewrapped at 103 px. Only text[0] needs clearing,
        // because text[1] being null means every later line is null too.
        if ((text[1] == null) && (g.getFont().stringWidth(text[0]) > 110))
        {
            startTokenAt = 0;
            text[0] = null;
            divideString = 103;
            for (int j = 0; j < words.size(); j++)
            {
                for (int f = startTokenAt; f < text.length; f++)
                {
                    if (startTokenAt != f)
                    {
                        startTokenAt = f;
                    }
                    if (text[f] == null)
                    {
                        text[f] = "" + words.elementAt(j) + " ";
                        f = text.length;
                    }
                    else if (g.getFont().stringWidth(text[f] + words.elementAt(j).toString()) < divideString)
                    {
                        text[f] = text[f] + words.elementAt(j) + " ";
                        f = text.length;
                    }
                }
            }
        }

        // The box width is the widest line, which is why text[0] must be non-null.
        int bailBoxWidth = g.getFont().stringWidth(text[0]);
        if ((text[1] != null) && (bailBoxWidth < g.getFont().stringWidth(text[1])))
        {
            bailBoxWidth = g.getFont().stringWidth(text[1]);
        }
        if ((text[2] != null) && (text[2].compareTo("") != 0) && (bailBoxWidth < g.getFont().stringWidth(text[2])))
        {
            bailBoxWidth = g.getFont().stringWidth(text[2]);
        }
        if ((text[3] != null) && (text[3].compareTo("") != 0) && (bailBoxWidth < g.getFont().stringWidth(text[3])))
        {
            bailBoxWidth = g.getFont().stringWidth(text[3]);
        }
        if ((text[4] != null) && (text[4].compareTo("") != 0) && (bailBoxWidth < g.getFont().stringWidth(text[4])))
        {
            bailBoxWidth = g.getFont().stringWidth(text[4]);
        }
        if ((text[5] != null) && (text[5].compareTo("") != 0) && (bailBoxWidth < g.getFont().stringWidth(text[5])))
        {
            bailBoxWidth = g.getFont().stringWidth(text[5]);
        }
        if ((text[6] != null) && (text[6].compareTo("") != 0) && (bailBoxWidth < g.getFont().stringWidth(text[6])))
        {
            bailBoxWidth = g.getFont().stringWidth(text[6]);
        }
        if ((text[7] != null) && (text[7].compareTo("") != 0) && (bailBoxWidth < g.getFont().stringWidth(text[7])))
        {
            bailBoxWidth = g.getFont().stringWidth(text[7]);
        }

        // Adds 3 px of padding to the box width.
        bailBoxWidth += 3;
        //the locale of this build is fixed to "en"
        if ("en".compareTo("zh") == 0)
        {
            bailBoxWidth += 6;
        }
        // The line count is one more than the index of the last non-null line, which works because
        // lines fill in order.
        line = 1;
        if (text[1] != null)
        {
            line = 2;
        }
        if (text[2] != null)
        {
            line = 3;
        }
        if (text[3] != null)
        {
            line = 4;
        }
        if (text[4] != null)
        {
            line = 5;
        }
        if (text[5] != null)
        {
            line = 6;
        }
        if (text[6] != null)
        {
            line = 7;
        }
        if (text[7] != null)
        {
            line = 8;
        }

        // Each line takes the font height plus 3 px. For example, font height 14 and 2 lines give
        // 34.
        int bailBoxHeight = (g.getFont().getHeight() + 3) * line;
        g.setColor(0xfe, 0xfe, 0xfe);
        // A white box is drawn first, then a black box 1 px inside it, which leaves a 1 px white
        // border. With bailBoxHeight 34, the white box spans y 284 to 326, keeping the bottom
        // fixed whatever the line count.
        g.fillRoundRect((240 - bailBoxWidth) / 2 - 2, 400 - 50 - bailBoxHeight - 30 - 2, bailBoxWidth + 8, bailBoxHeight + 8, 8, 8);
        g.setColor(0, 0, 0);
        g.fillRoundRect((240 - bailBoxWidth) / 2 - 1, 400 - 50 - bailBoxHeight - 1 - 30, bailBoxWidth + 6, bailBoxHeight + 6, 8, 8);
        g.setColor(0xfe, 0xfe, 0xfe);

        // Text is centred using screen.getWidth() while the box uses 240, so the two only line up
        // on a 240 px wide screen.
        g.drawString(text[0], 4 + (screen.getWidth() - bailBoxWidth) / 2 + (bailBoxWidth - g.getFont().stringWidth(text[0])) / 2 + 1, 400 - 50 - bailBoxHeight + 2 - 30, Graphics.TOP | Graphics.LEFT);
        // Line i is drawn i * (font height + 3) below the first line and centred in the box by its
        // own width. Empty lines are skipped but still keep their slot.
        if ((text[1] != null) && (text[1].compareTo("") != 0))
        {
            g.drawString(text[1], 4 + (screen.getWidth() - bailBoxWidth) / 2 + (bailBoxWidth - g.getFont().stringWidth(text[1])) / 2 + 1, 400 - 50 - bailBoxHeight + (g.getFont().getHeight() + 3) + 2 - 30, Graphics.TOP | Graphics.LEFT);
        }
        if ((text[2] != null) && (text[2].compareTo("") != 0))
        {
            g.drawString(text[2], 4 + (screen.getWidth() - bailBoxWidth) / 2 + (bailBoxWidth - g.getFont().stringWidth(text[2])) / 2 + 1, 400 - 50 - bailBoxHeight + 2 * (g.getFont().getHeight() + 3) + 2 - 30, Graphics.TOP | Graphics.LEFT);
        }
        if ((text[3] != null) && (text[3].compareTo("") != 0))
        {
            g.drawString(text[3], 4 + (screen.getWidth() - bailBoxWidth) / 2 + (bailBoxWidth - g.getFont().stringWidth(text[3])) / 2 + 1, 400 - 50 - bailBoxHeight + 3 * (g.getFont().getHeight() + 3) + 2 - 30, Graphics.TOP | Graphics.LEFT);
        }
        if ((text[4] != null) && (text[4].compareTo("") != 0))
        {
            g.drawString(text[4], 4 + (screen.getWidth() - bailBoxWidth) / 2 + (bailBoxWidth - g.getFont().stringWidth(text[4])) / 2 + 1, 400 - 50 - bailBoxHeight + 4 * (g.getFont().getHeight() + 3) + 2 - 30, Graphics.TOP | Graphics.LEFT);
        }
        if ((text[5] != null) && (text[5].compareTo("") != 0))
        {
            g.drawString(text[5], 4 + (screen.getWidth() - bailBoxWidth) / 2 + (bailBoxWidth - g.getFont().stringWidth(text[5])) / 2 + 1, 400 - 50 - bailBoxHeight + 5 * (g.getFont().getHeight() + 3) + 2 - 30, Graphics.TOP | Graphics.LEFT);
        }
        if ((text[6] != null) && (text[6].compareTo("") != 0))
        {
            g.drawString(text[6], 4 + (screen.getWidth() - bailBoxWidth) / 2 + (bailBoxWidth - g.getFont().stringWidth(text[6])) / 2 + 1, 400 - 50 - bailBoxHeight + 6 * (g.getFont().getHeight() + 3) + 2 - 30, Graphics.TOP | Graphics.LEFT);
        }
        if ((text[7] != null) && (text[7].compareTo("") != 0))
        {
            g.drawString(text[7], 4 + (screen.getWidth() - bailBoxWidth) / 2 + (bailBoxWidth - g.getFont().stringWidth(text[7])) / 2 + 1, 400 - 50 - bailBoxHeight + 7 * (g.getFont().getHeight() + 3) + 2 - 30, Graphics.TOP | Graphics.LEFT);
        }
        if ("en".compareTo("zh") == 0)
        {
            g.setFont(GameResources.proportionalFont);
        }
    }

    /**
     * Returns null when Image.createImage throws IOException, so a missing resource leaves its
     * field null. Drawing that field later makes Graphics.drawImage throw NullPointerException.
     */
    private static Image loadImage(String path)
    {
        Image img = null;
        try
        {
            img = Image.createImage(path);
        }
        catch (IOException e)
        {
        }
        return img;
    }

    /**
     * totalSeconds is the elapsed time and moves the move count (-1 is shown as 0). The three
     * groups sit at fixed x positions 26, 100 and 168, and moves are shown only on screens wider
     * than 128 px.
     */
    protected static void drawTimeBar(Graphics g, GameScreen screen, int totalSeconds, int moves, int score)
    {
        // The bar is a 16 px black strip across the full screen width, repainted on every call.
        int TIME_BAR_HEIGHT = 16;
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, screen.getWidth(), TIME_BAR_HEIGHT);

        if (moves == -1)
        {
            moves = 0;
        }
        // Icons are centred vertically in the 16 px strip.
        int yPos = (TIME_BAR_HEIGHT - timeIcon.getHeight()) / 2;
        // The time group starts at x 26, and each drawn image advances x by its own width.
        int x = 20 + 6;
        g.drawImage(timeIcon, x, yPos, Graphics.TOP | Graphics.LEFT);
        x += timeIcon.getWidth();
        // Example: totalSeconds 125 gives minutes 2 and seconds 5, drawn as 2:05 because a single seconds
        // digit gets a leading 0 image.
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        // Minutes are not padded, so 0 minutes is drawn as a single 0 image.
        int minuteDigits[] = digitsOf(minutes);
        int secondsDigits[];
        for (int i = 0; i < minuteDigits.length; i++)
        {
            g.drawImage(timeDigits[minuteDigits[i]], x, yPos, Graphics.TOP | Graphics.LEFT);
            x += timeDigits[minuteDigits[i]].getWidth();
        }
        g.drawImage(colonIcon, x, yPos, Graphics.TOP | Graphics.LEFT);
        x += colonIcon.getWidth();
        secondsDigits = digitsOf(seconds);
        // A one-digit seconds value gets a leading 0 image, so 5 is shown as 05.
        if (secondsDigits.length == 1)
        {
            g.drawImage(timeDigits[0], x, yPos, Graphics.TOP | Graphics.LEFT);
            x += timeDigits[0].getWidth();
        }
        for (int i = 0; i < secondsDigits.length; i++)
        {
            g.drawImage(timeDigits[secondsDigits[i]], x, yPos, Graphics.TOP | Graphics.LEFT);
            x += timeDigits[secondsDigits[i]].getWidth();
        }
        if (screen.getWidth() > 128)
        {
            x = 100;
            g.drawImage(movesIcon, x, yPos, Graphics.TOP | Graphics.LEFT);
            x += movesIcon.getWidth();
            int movesDigits[] = digitsOf(moves);
            for (int i = 0; i < movesDigits.length; i++)
            {
                g.drawImage(timeDigits[movesDigits[i]], x, yPos, Graphics.TOP | Graphics.LEFT);
                x += timeDigits[movesDigits[i]].getWidth();
            }
        }
        // The score always starts at x 168, whatever width the time and moves groups took.
        x = 168;
        g.drawImage(scoreIcon, x, yPos, Graphics.TOP | Graphics.LEFT);
        x += scoreIcon.getWidth();
        int scoreDigits[] = digitsOf(score);
        for (int i = 0; i < scoreDigits.length; i++)
        {
            g.drawImage(timeDigits[scoreDigits[i]], x, yPos, Graphics.TOP | Graphics.LEFT);
            x += timeDigits[scoreDigits[i]].getWidth();
        }
    }

    /**
     * Builds the decimal string and returns one int per character. For example, 305 gives [3, 0,
     * 5] and -12 gives [0, 1, 2], so the result always indexes timeDigits within 0..9.
     */
    private static int[] digitsOf(int number)
    {
        String val = number + "";
        int digits[] = new int[val.length()];
        String sub;
        for (int i = 0; i < val.length(); i++)
        {
            sub = val.substring(i, i + 1);
            //a minus sign stays as digit 0
            if (!sub.equals("-"))
            {
                digits[i] = Integer.parseInt(sub);
            }
        }
        return digits;
    }
}
