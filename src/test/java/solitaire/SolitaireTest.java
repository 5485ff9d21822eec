/*
 * Drives the MIDlet end to end inside a headless MicroEmulator, which starts once for the whole
 * class; before each test, showGame resets the canvas fields and puts the canvas back on the
 * display. Commands are fired through the emulator's DisplayAccess, as a soft button would fire
 * them. Screen and highlight changes land on the event thread, so waitForScreen and key poll
 * before they assert. Pixel checks paint the canvas into a 240x400 offscreen Image and compare
 * single pixels with the first pixel of the images that SolitaireUi loaded.
 */
package solitaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.FileInputStream;
import java.util.Vector;
import java.util.jar.Manifest;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

import solitaire.ui.HelpForm;
import solitaire.ui.SolitaireUi;

/**
 * Starts the MIDlet in MicroEmulator as the emulator does, without a display, and drives it.
 */
public class SolitaireTest
{
    /**
     * Shared by every test: the MIDlet starts once, so any state it holds carries over to the next
     * test unless showGame resets it.
     */
    private static Solitaire midlet;
    private static Display display;

    @BeforeClass
    public static void startMidlet() throws Exception
    {
        // The manifest stands in as the JAD, so properties such as MIDlet-Version are available;
        // the cast on the next line needs the MIDlet loaded by the same class loader as this test.
        Headless.main(new String[] {"--usesystemclassloader", "--device", "device/solitaire.xml",
            "--propertiesjad", "target/classes/META-INF/MANIFEST.MF", "solitaire.Solitaire"});
        midlet = (Solitaire) MIDletBridge.getCurrentMIDlet();
        display = Display.getDisplay(midlet);
    }

    @Before
    public void showGame() throws Exception
    {
        // Clears every canvas field a test may change; a theme list left open or a form flag left
        // set would change how the next test paints and whether the timer repaints.
        midlet.gameType = 0;
        midlet.canvas.selectedIndex = -1;
        midlet.canvas.formShowing = false;
        display.setCurrent(midlet.canvas);
        // setCurrent takes effect on the event thread, so the test waits until the canvas is
        // really current.
        waitForScreen(GameCanvas.class);
    }

    @Test
    public void startShowsTheGameScreenWithItsImages()
    {
        assertSame(midlet.canvas, display.getCurrent());
        assertNotNull(SolitaireUi.footerImage);
        Object[] images = {SolitaireUi.scrollBar, SolitaireUi.scrollUpArrow, SolitaireUi.scrollDownArrow,
            SolitaireUi.themeSelectBackground, SolitaireUi.movesIcon, SolitaireUi.timeIcon, SolitaireUi.scoreIcon,
            SolitaireUi.colonIcon};
        for (int i = 0; i < images.length; i++)
        {
            assertNotNull(images[i]);
        }
        // Expects 13 theme icons and a digit image for each of 0 to 9.
        for (int i = 0; i < 13; i++)
        {
            assertNotNull(SolitaireUi.themeIcons[i]);
        }
        for (int i = 0; i < 10; i++)
        {
            assertNotNull(SolitaireUi.timeDigits[i]);
        }
    }

    @Test
    public void timeBarShowsRunningTimeNoMovesAndNoScore() throws Exception
    {
        Image screen = drawGame();
        int zero = colour(SolitaireUi.timeDigits[0], 0, 0);
        // After colour masks off the alpha channel, 0 is black.
        assertEquals(0, colour(screen, 2, 2));
        // Each field's icon starts at a fixed x (26, 100 or 168) on row 8, and its first digit
        // follows right after the icon; the test expects a 0 there for minutes, moves and score.
        assertEquals(colour(SolitaireUi.timeIcon, 0, 0), colour(screen, 26, 8));
        int minutesX = 26 + SolitaireUi.timeIcon.getWidth();
        assertEquals(zero, colour(screen, minutesX, 8));
        int movesX = 100 + SolitaireUi.movesIcon.getWidth();
        assertEquals(colour(SolitaireUi.movesIcon, 0, 0), colour(screen, 100, 8));
        assertEquals(zero, colour(screen, movesX, 8));
        int scoreX = 168 + SolitaireUi.scoreIcon.getWidth();
        assertEquals(colour(SolitaireUi.scoreIcon, 0, 0), colour(screen, 168, 8));
        assertEquals(zero, colour(screen, scoreX, 8));

        // the last seconds digit follows the colon and a tens digit
        int lastDigitX = minutesX + SolitaireUi.timeDigits[0].getWidth() + SolitaireUi.colonIcon.getWidth() + SolitaireUi.timeDigits[0].getWidth() + 1;
        int before = colour(screen, lastDigitX, 8);
        // Sleeping just over a second lets the timer repaint tick the seconds, so the same pixel
        // must differ.
        Thread.sleep(1100);
        assertNotEquals(before, colour(drawGame(), lastDigitX, 8));
    }

    @Test
    public void infoBoxGrowsWithTheLinesOfItsMessage()
    {
        int gameNameTop = infoBoxTop(drawGame());
        // Below row 16 lies the time bar.
        assertTrue(gameNameTop > 16);
        Image screen = Image.createImage(240, 400);
        SolitaireUi.drawInfo(screen.getGraphics(), midlet.canvas, "There are no more moves left in this game, so start a new one");
        // A long message is drawn on a fresh image, and its box must start higher, so the box
        // grows upward as its lines increase.
        assertTrue(infoBoxTop(screen) < gameNameTop);
    }

    @Test
    public void chosenGameIsTheOneWhoseRulesHelpShows() throws Exception
    {
        press("Choose game");
        List games = (List) waitForScreen(List.class);
        games.setSelectedIndex(3, true);
        // The games List is IMPLICIT, so the selection is sent as SELECT_COMMAND to the canvas's
        // listener, which reads the selected index into gameType and shows the canvas again.
        displayAccess().commandAction(List.SELECT_COMMAND, games);
        waitForScreen(GameCanvas.class);
        assertEquals(3, midlet.gameType);
        press("Help");
        Form rules = (Form) waitForScreen(HelpForm.class);
        assertEquals("Rules", rules.getTitle());
        // The rules form's first item holds the chosen game's help text followed by a newline,
        // which ties index 3 of the list to index 3 of gameHelp.
        assertEquals(GameResources.gameHelp[3] + "\n", ((StringItem) rules.get(0)).getText());
    }

    @Test
    public void aboutShowsTheVersionThatTheJarCarries() throws Exception
    {
        // Reads the version from the same manifest that served as the JAD at startup.
        FileInputStream attributes = new FileInputStream("target/classes/META-INF/MANIFEST.MF");
        String version = new Manifest(attributes).getMainAttributes().getValue("MIDlet-Version");
        attributes.close();
        assertNotNull(version);
        press("About");
        Form about = (Form) waitForScreen(HelpForm.class);
        assertTrue(((StringItem) about.get(0)).getText().contains("\nv" + version + "\n"));
    }

    @Test
    public void backIsIgnoredRightAfterOpeningThenReturnsToTheGame() throws Exception
    {
        // Set theme opens the theme list, then Help covers it with a form and sets formShowing,
        // which pauses the timer's repaints.
        press("Set theme");
        press("Help");
        HelpForm rules = (HelpForm) waitForScreen(HelpForm.class);
        assertTrue(midlet.canvas.formShowing);
        // A Back pressed 200 ms after opening is ignored, so the form stays current; after about
        // 600 ms a second Back takes effect.
        press("Back");
        Thread.sleep(200);
        assertSame(rules, display.getCurrent());
        Thread.sleep(400);
        press("Back");
        waitForScreen(GameCanvas.class);
        // Returning from the form must close the theme list and clear the form flag.
        assertEquals(-1, midlet.canvas.selectedIndex);
        assertFalse(midlet.canvas.formShowing);
    }

    @Test
    public void setThemeKeepsTheHighlightedThemeAndScrollsToIt() throws Exception
    {
        press("Set theme");
        int theme = midlet.canvas.selectedIndex;
        // Example: with theme 0, DOWN highlights 1, FIRE keeps it and shows the game (-1), and Set
        // theme reopens the list at 1.
        key(Canvas.DOWN, theme + 1);
        key(Canvas.FIRE, -1);
        press("Set theme");
        assertEquals(theme + 1, midlet.canvas.selectedIndex);

        // Moves the highlight down one row at a time up to index 11, waiting after each key press.
        for (int i = theme + 2; i <= 11; i++)
        {
            key(Canvas.DOWN, i);
        }
        // the eleventh theme is highlighted on the tenth row, 4 + 34 * 9 px down
        Image screen = drawGame();
        // Just right of the icon column, the pixel must match the first pixel of the highlight
        // background.
        int highlightX = SolitaireUi.themeIcons[0].getWidth() + 8;
        assertEquals(colour(SolitaireUi.themeSelectBackground, 0, 0), colour(screen, highlightX, 4 + 34 * 9));
        key(Canvas.FIRE, -1);
    }

    private static DisplayAccess displayAccess()
    {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    /**
     * Fires the command of the current screen with this label, as its soft button or menu does.
     */
    private static void press(String label)
    {
        // Looks only at the current screen's commands, matched by their label; if no label
        // matches, the test fails.
        Vector commands = displayAccess().getCurrentUI().getCommandsUI();
        for (int i = 0; i < commands.size(); i++)
        {
            Command command = ((CommandUI) commands.elementAt(i)).getCommand();
            if (command.getLabel().equals(label))
            {
                displayAccess().commandAction(command, display.getCurrent());
                return;
            }
        }
        fail("no command " + label);
    }

    /**
     * Presses the key of a game action and waits for the event thread to move the highlight.
     */
    private static void key(int gameAction, int selectedIndex) throws InterruptedException
    {
        // The key press reaches keyPressed on the event thread; the loop polls up to 100 times at
        // 20 ms, about 2 seconds, before asserting.
        displayAccess().keyPressed(midlet.canvas.getKeyCode(gameAction));
        for (int i = 0; i < 100 && midlet.canvas.selectedIndex != selectedIndex; i++)
        {
            Thread.sleep(20);
        }
        assertEquals(selectedIndex, midlet.canvas.selectedIndex);
    }

    private static Image drawGame()
    {
        Image screen = Image.createImage(240, 400);
        // Paints directly and bypasses the display, so the result follows whatever selectedIndex
        // holds now.
        midlet.canvas.paint(screen.getGraphics());
        return screen;
    }

    /**
     * The first row below the time bar where the box's white border crosses the middle column.
     */
    private static int infoBoxTop(Image screen)
    {
        // Starts below the time bar and returns -1 when no row matches.
        for (int y = 16; y < 400; y++)
        {
            if (colour(screen, 120, y) == 0xfefefe)
            {
                return y;
            }
        }
        return -1;
    }

    private static int colour(Image image, int x, int y)
    {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        // Masks off alpha so that comparisons use RGB only; for example, opaque black 0xff000000
        // becomes 0.
        return rgb[0] & 0xffffff;
    }

    /**
     * Waits for the event thread to show a screen of this type.
     */
    private static Displayable waitForScreen(Class type) throws InterruptedException
    {
        // Polls up to 100 times at 50 ms, about 5 seconds.
        for (int i = 0; i < 100 && !type.isInstance(display.getCurrent()); i++)
        {
            Thread.sleep(50);
        }
        assertTrue(type.isInstance(display.getCurrent()));
        return display.getCurrent();
    }
}
