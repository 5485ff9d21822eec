package solitaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import solitaire.ui.SolitaireUi;

/**
 * Starts the MIDlet in MicroEmulator as the emulator does, without a display, and drives it.
 */
public class SolitaireTest
{
    private static Solitaire midlet;
    private static Display display;

    @BeforeClass
    public static void startMidlet() throws Exception
    {
        Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "240", "400",
            "--propertiesjad", "target/classes/META-INF/MANIFEST.MF", "solitaire.Solitaire"});
        midlet = (Solitaire) MIDletBridge.getCurrentMIDlet();
        display = Display.getDisplay(midlet);
    }

    @Before
    public void showGame() throws Exception
    {
        midlet.gameType = 0;
        waitForScreen(midlet.canvas);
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
        assertEquals(0, colour(screen, 2, 2));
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
        Thread.sleep(1100);
        assertNotEquals(before, colour(drawGame(), lastDigitX, 8));
    }

    @Test
    public void infoBoxGrowsWithTheLinesOfItsMessage()
    {
        int gameNameTop = infoBoxTop(drawGame());
        assertTrue(gameNameTop > 16);
        Image screen = Image.createImage(240, 400);
        SolitaireUi.drawInfo(screen.getGraphics(), midlet.canvas, "There are no more moves left in this game, so start a new one");
        assertTrue(infoBoxTop(screen) < gameNameTop);
    }

    private static Image drawGame()
    {
        Image screen = Image.createImage(240, 400);
        midlet.canvas.paint(screen.getGraphics());
        return screen;
    }

    /**
     * The first row below the time bar where the box's white border crosses the middle column.
     */
    private static int infoBoxTop(Image screen)
    {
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
        return rgb[0] & 0xffffff;
    }

    private static void waitForScreen(Displayable screen) throws InterruptedException
    {
        for (int i = 0; i < 100 && display.getCurrent() != screen; i++)
        {
            Thread.sleep(50);
        }
        assertSame(screen, display.getCurrent());
    }
}
