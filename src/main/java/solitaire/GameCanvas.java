package solitaire;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.List;

import solitaire.ui.GameScreen;
import solitaire.ui.HelpForm;
import solitaire.ui.SolitaireUi;

/**
 * The game screen: the time bar at the top and an info box naming the current game, or the theme
 * list while one of its rows is highlighted. Its menu holds the items of GameResources.menuItems
 * that have code behind them.
 */
public class GameCanvas extends GameScreen implements CommandListener
{
    public int selectedIndex = -1; //highlighted row of the theme list, -1 while the game is shown
    public boolean formShowing = false; //true while a form covers the canvas

    private final Solitaire game;
    private final Display display;
    /**
     * The time bar counts seconds from when the canvas was built; choosing another game does not
     * reset it.
     */
    private final long startTime = System.currentTimeMillis();
    /**
     * The theme that FIRE last kept; Set theme reopens the list highlighting it.
     */
    private int theme = 0;
    /**
     * The priorities 1 to 4 order these commands in the menu as they are added here.
     */
    private final Command chooseGameCommand = new Command(GameResources.menuItems[2], Command.SCREEN, 1);
    private final Command setThemeCommand = new Command(GameResources.menuItems[5], Command.SCREEN, 2);
    private final Command helpCommand = new Command(GameResources.menuItems[6], Command.SCREEN, 3);
    private final Command aboutCommand = new Command(GameResources.menuItems[7], Command.SCREEN, 4);

    public GameCanvas(Solitaire game)
    {
        this.game = game;
        this.display = Display.getDisplay(game);
        addCommand(chooseGameCommand);
        addCommand(setThemeCommand);
        addCommand(helpCommand);
        addCommand(aboutCommand);
        setCommandListener(this);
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
        // The theme list replaces the whole screen, so the time bar and info box are skipped.
        if (selectedIndex != -1)
        {
            SolitaireUi.drawThemeList(g, selectedIndex, 0);
            return;
        }
        g.setColor(0x00, 0x60, 0x00);
        g.fillRect(0, 0, getWidth(), getHeight());
        // No game makes a move or a score yet: moves -1 and score 0, as a game starts.
        drawTimeBar(g, (int) ((System.currentTimeMillis() - startTime) / 1000), -1, 0);
        SolitaireUi.drawInfo(g, this, GameResources.gameNames[game.gameType]);
    }

    /**
     * Moves the theme list's highlight with UP and DOWN; FIRE keeps the highlighted theme and
     * returns to the game.
     */
    protected void keyPressed(int keyCode)
    {
        // Keys do nothing while the game is shown.
        if (selectedIndex == -1)
        {
            return;
        }
        int action = getGameAction(keyCode);
        // The bounds keep selectedIndex within 0 to themeNames.length - 1; UP on the first row or
        // DOWN on the last only repaints.
        if (action == UP && selectedIndex > 0)
        {
            selectedIndex--;
        }
        else if (action == DOWN && selectedIndex < SolitaireUi.themeNames.length - 1)
        {
            selectedIndex++;
        }
        else if (action == FIRE)
        {
            theme = selectedIndex;
            selectedIndex = -1;
        }
        repaint();
    }

    public void commandAction(Command c, Displayable d)
    {
        if (c == chooseGameCommand)
        {
            List games = new List(GameResources.menuItems[2], List.IMPLICIT, GameResources.gameNames, null);
            games.setSelectedIndex(game.gameType, true);
            // The list shares this listener, so choosing a row arrives in the SELECT_COMMAND
            // branch below.
            games.setCommandListener(this);
            display.setCurrent(games);
        }
        else if (c == List.SELECT_COMMAND)
        {
            // SELECT_COMMAND comes from the games list, so d is that List.
            game.gameType = ((List) d).getSelectedIndex();
            display.setCurrent(this);
        }
        else if (c == setThemeCommand)
        {
            selectedIndex = theme;
            repaint();
        }
        else if (c == helpCommand || c == aboutCommand)
        {
            HelpForm form = new HelpForm(game, display, c == helpCommand ? "Rules" : "About", 0);
            form.back = this;
            // Set before the form is shown, so the timer stops repainting the covered canvas.
            formShowing = true;
            display.setCurrent(form);
        }
    }
}
