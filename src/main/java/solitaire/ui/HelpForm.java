/*
 * Shows one of two text screens: the current game type's rules text from GameResources.gameHelp,
 * or an about text built from the MIDlet-Version application property. Any other title, "Help"
 * included, leaves the form with no text. The caller must set back before the user presses Back,
 * because commandAction hands that screen to the display. A Back press is acted on only after the
 * form has been open for more than 500 ms. It then resets the canvas selection, clears
 * game.canvas.formShowing and switches the display to back.
 */
package solitaire.ui;

import java.util.Date;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

import solitaire.GameCanvas;
import solitaire.GameResources;
import solitaire.Solitaire;

public final class HelpForm extends Form implements CommandListener
{
    private final Solitaire game;
    private Command backCommand;
    /**
     * Set once in the constructor. commandAction measures each Back press against it.
     */
    private Date openedAt;
    private Date actionTime;

    Display display;

    /**
     * The screen shown again on Back. Unless keepCanvasState is true, it must be a GameCanvas,
     * because commandAction casts it.
     */
    public Displayable back;
    public boolean keepCanvasState = false; //if true, do not reset the back screen's selectedIndex to -1 after back command is executed

    public HelpForm(Solitaire game, Display display, String title, int v)
    {
        super(title);
        this.game = game;
        this.openedAt = new Date();
        this.display = display;
        // The title alone picks the content. "Rules" and "About" are the only titles that append
        // text.
        if (title.compareTo("Help") != 0)
        {
            if (title.compareTo("Rules") == 0)
            {
                append(GameResources.gameHelp[game.gameType] + "\n");
            }
            else if (title.compareTo("About") == 0)
            {
                // String concatenation turns a missing property (null) into the text "vnull".
                String version = game.getAppProperty("MIDlet-Version");
                StringBuffer sb = new StringBuffer();

                sb.append("Solitaire HD\n\nv" + version + "\n\n");

                sb.append("By Example Studio" + "\n\n");
                sb.append("Copyright Example Studio 2010" + "\n\n");
                sb.append("For support, please e-mail support@examplestudio.example");
                append(sb.toString());
            }
        }
        backCommand = new Command("Back", Command.BACK, 2);
        addCommand(backCommand);
        setCommandListener(this);
    }

    public final void commandAction(Command c, Displayable d)
    {
        actionTime = new Date();
        // The difference is in milliseconds. For example, a press 300 ms after opening gives 300
        // and is ignored, while one at 600 ms is handled.
        long diff = actionTime.getTime() - openedAt.getTime();
        System.out.println("begin end " + openedAt.getTime() + " " + actionTime.getTime());
        System.out.println("diff " + diff);
        //ignore a back press that comes right after the form was opened
        if ((c == backCommand) && (diff > 500))
        {
            System.out.println("AT BACK COMMAND");

            // The cast runs before the null check below, so back must already be a GameCanvas
            // here.
            if (!keepCanvasState)
            {
                ((GameCanvas) back).selectedIndex = -1;
            }
            if (back == null) System.out.println("BACK IS NULL");

            if (game.canvas != null)
            {
                // Clears the game canvas's shared flag before the display switches back.
                game.canvas.formShowing = false;
                System.out.println("midlet.canvas  IS NULL");
            }
            display.setCurrent(back);
        }
    }
}
