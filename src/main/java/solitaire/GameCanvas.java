package solitaire;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Graphics;

import solitaire.ui.GameScreen;
import solitaire.ui.SolitaireUi;

/**
 * The game screen: the time bar at the top and an info box naming the current game.
 */
public class GameCanvas extends GameScreen
{
    public int selectedIndex = -1;
    public boolean formShowing = false; //true while a form covers the canvas

    private final Solitaire game;
    private final long startTime = System.currentTimeMillis();

    public GameCanvas(Solitaire game)
    {
        this.game = game;
        setFullScreenMode(true); //the layout takes the whole 240x400 screen
        // Repaints once a second so the time runs, unless a form covers the canvas.
        new Timer().schedule(new TimerTask()
        {
            public void run()
            {
                if (!formShowing)
                {
                    repaint();
                }
            }
        }, 1000, 1000);
    }

    protected void paint(Graphics g)
    {
        g.setColor(0x00, 0x60, 0x00);
        g.fillRect(0, 0, getWidth(), getHeight());
        // No game makes a move or a score yet: moves -1 and score 0, as a game starts.
        drawTimeBar(g, (int) ((System.currentTimeMillis() - startTime) / 1000), -1, 0);
        SolitaireUi.drawInfo(g, this, GameResources.gameNames[game.gameType]);
    }
}
