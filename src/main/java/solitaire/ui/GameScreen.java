package solitaire.ui;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The game screen's Canvas; it draws the time bar, which SolitaireUi keeps to this package.
 */
public abstract class GameScreen extends Canvas
{
    protected void drawTimeBar(Graphics g, int seconds, int moves, int score)
    {
        // Subclasses outside solitaire.ui reach SolitaireUi's time bar only through this method.
        SolitaireUi.drawTimeBar(g, this, seconds, moves, score);
    }
}
