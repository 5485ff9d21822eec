package solitaire;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import solitaire.ui.SolitaireUi;

/**
 * The MIDlet: loads the images once and shows the game screen.
 */
public class Solitaire extends MIDlet
{
    public int gameType = 0; //index into GameResources.gameNames and gameHelp of the game being played
    public GameCanvas canvas;

    protected void startApp()
    {
        // startApp runs again after a pause; the check loads the images and builds the canvas,
        // with its timer, only once.
        if (canvas == null)
        {
            SolitaireUi.loadImages();
            canvas = new GameCanvas(this);
        }
        Display.getDisplay(this).setCurrent(canvas);
    }

    protected void pauseApp()
    {
    }

    protected void destroyApp(boolean unconditional)
    {
    }
}
