/*
 * Holds the solitaire program's constant UI data: three small fonts, the game titles, the main
 * menu labels and one help text per game. As interface members, all fields are implicitly public,
 * static and final, so other code reads them through the interface name. The font and game-name
 * fields are filled by static helper methods when the interface is first initialized; the menu and
 * help arrays are written inline. gameNames and gameHelp are parallel arrays, so one index picks
 * both a game's title and its rules text.
 */
package solitaire;

import javax.microedition.lcdui.Font;

/**
 * Declares no abstract methods; its members are constants and static helpers only.
 */
public interface GameResources
{
	/**
	 * Field initializers run in textual order on first use of the interface, so this helper runs
	 * first; no helper reads another field, so that order has no effect on the results.
	 */
	static final Font boldMonoFont = createBoldMonoFont();
	/**
	 * The only font here that is not monospace, so text drawn with it has varying character widths
	 * and cannot be lined up by counting characters.
	 */
	static final Font proportionalFont = Font.getFont( Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL );
	static final Font monoFont = createMonoFont();	
	/**
	 * Built once during initialization and then shared, so writing to an element changes it for
	 * every reader of the array.
	 */
	static final String[] gameNames = createGameNames();

	/**
	 * All three fonts use SIZE_SMALL and differ only in face or style.
	 */
	static Font createBoldMonoFont()
	{
		return Font.getFont( Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL );
	}


	/**
	 * Returns the small plain monospace font.
	 */
	static Font createMonoFont()
	{
		return Font.getFont( Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL );
	}


	/**
	 * Each call returns a new array, but only the one stored in gameNames at initialization is
	 * shared. It holds nine titles, from Klondike at index 0 to Spiderette at index 8, in the same
	 * order as the entries of gameHelp.
	 */
	static String[] createGameNames()
	{
		String[] names = 
		{
			"Klondike",
			"FreeCell",
			"Spider",
			"Pyramid",
			"TriPeaks",
			"Golf",
			"Chinese",
			"Yukon",
			"Spiderette"
		};

		return names;
	}


	/**
	 * Eight labels in listed order, from Continue at index 0 to About at index 7.
	 */
	static final String menuItems[] =
	{
		"Continue",
		"New game",
		"Choose game",
		"High scores",
		"Statistics",
		"Set theme",
		"Help",
		"About"
	};

	/**
	 * Holds one rules text per game in the order of gameNames; for example, index 2 is Spider with
	 * ten Tableau piles and index 8 is Spiderette with seven. Each text breaks lines with \n and
	 * leaves an empty line between its sections: deck facts, object, touch screen help, keypad
	 * help, and rules with one bullet line per rule. A new game needs its entry here at the same
	 * index as its name in gameNames, or titles and help texts fall out of step.
	 */
	static final String gameHelp[] =
	{
		"Decks used: 1\nPercent solvable: Between 60% to 90%\nSkill/Luck balance: Even\n\n" +
		"Object:\nTo move all the cards from Tableau and Stock pile to the Foundation piles.\n\n" +
		"Touch screen help:\nDrag and drop card(s) to move them on the screen.\n\n" +
		"Keypad help:\nDouble click to automatically move card(s) or single click to select and move cards to a specific location.\n\n" +
		"Rules:\n" +
		"* Build up in suit from Ace to King on the 4 Foundation piles in the top right corner.\n" +
		"* Build down in alternating color on the 7 Tableau piles which are directly below the Foundation piles and Stock. " +
		"Empty spaces can only be filled by a King. Groups of cards sorted by sequence and in alternating color can be moved together.\n" +
		"* Turn over 3 cards at a time from the Stock pile to the Waste. The top card on the Waste can be played to either the Stacks or the Foundations. " +
		"Unlimited redeals are allowed.\n",

		"Decks used: 1\nPercent solvable: 99%\nSkill/Luck balance: Heavily Skill\n\n" +
		"Object:\nTo move all the cards from Tableau and Free Cells to the Foundation piles.\n\n" +
		"Touch screen help:\nDrag and drop card(s) to move them on the screen.\n\n" +
		"Keypad help:\nDouble click to automatically move card(s) or single click to select and move cards to a specific location.\n\n" +
		"Rules:\n" +
		"* Build up in suit from Ace to King on the 4 Foundation piles in the top right corner.\n" +
		"* One card is allowed in each of the 4 Free Cells (top left)\n" +
		"* Build down in alternating color on the 8 Tableau piles which are directly below the Foundation piles and Free Cells. " +
		"Empty spaces can be filled by any card. Groups of cards can be moved together if they are sorted down by sequence, alternate in color, and there are enough empty Free Cells for the cards to be moved separately.\n",

		"Decks used: 2\nPercent solvable: Less than 50%\nSkill/Luck balance: Mostly Skill\n\n" +
		"Object:\nGroup all cards by suit and in sequence down from King to Ace.\n\n" +
		"Touch screen help:\nDrag and drop card(s) to move them on the screen.\n\n" +
		"Keypad help:\nDouble click to automatically move card(s) or single click to select and move cards to a specific location.\n\n" +
		"Rules:\n" +
		"* Build down from the 10 Tableau piles. Empty spaces can be filled by any card. Cards can be stacked down regardless of suit, " +
		"but only groups of cards of the same suit and sorted down by sequence can be moved together. 13 cards of the same suit and sorted from King to Ace are removed from the Tableau.\n"+
		"* Clicking on the Stock pile causes one card to be dealt to each of the 10 Tableau piles.\n" +
		"* Choose to play with 1, 2, or 4 suits.\n",

		"Decks used: 1\nPercent solvable: Less than 30%\nSkill/Luck balance: Mostly Luck\n\n" +
		"Object:\nRemove all cards from the Pyramid, Stock pile and Waste pile.\n\n" +
		"Touch screen help:\nClick on each card to select a pair totalling 13.\n\n" +
		"Keypad help:\nClick on each card to select a pair totalling 13.\n\n" +
		"Rules:\n" +
		"* Remove cards from the 2 Waste piles and Pyramid in pairs where their ranks total 13. Kings are removed individually.\n" +
		"* Cards are turned over individually from the Stock pile. Two redeals are allowed\n",

		"Decks used: 1\nPercent solvable: Over 50%\nSkill/Luck balance: Mostly Skill\n\n" +
		"Object:\nTo move all the cards from the TriPeaks to the waste pile. \n\n" +
		"Touch screen help:\nClick on a card to move it to the waste pile.\n\n" +
		"Keypad help:\nClick on a card to move it to the waste pile.\n\n" +
		"Rules:\n" +
		"* Only uncovered cards in the TriPeaks are available for play. Build up or down on the waste pile regardless of suit. Kings and Aces can wrap up and down.\n" +
		"* Cards are turned over individually from the Stock pile. No redeals are allowed.\n",

		"Decks used: 1\nPercent solvable: Under 10%\nSkill/Luck balance: Even\n\n" +
		"Object\n\nTo move all the cards to the waste pile. \n\n" +
		"Touch screen help:\nClick on a card to move it to the waste pile.\n\n" +
		"Keypad help:\nClick on a card to move it to the waste pile.\n\n" +
		"Rules:\n" +
		"* Only uncovered cards in the 7 Tableau piles are available for play. Build up or down on the waste pile regardless of suit. Kings and Aces can wrap up and down.\n" +
		"* Cards are turned over individually from the Stock pile. No redeals are allowed\n",

		"Decks used: 1\nPercent solvable: Over 50%\nSkill/Luck balance: Mostly Skill\n\n" +
		"Object:\nTo move all the cards from Tableau and Stock pile to the Foundation piles.\n\n" +
		"Touch screen help:\nDrag and drop card(s) to move them on the screen.\n\n" +
		"Keypad help:\nDouble click to automatically move card(s) or single click to select and move cards to a specific location.\n\n" +
		"Rules:\n" +
		"* Build up in suit from Ace to King on the 4 Foundation piles in the top left corner.\n" +
		"* Build down by alternate color in the Tableau. Groups of cards do not need to be ordered to be moved together. Empty spaces can only be filled by Kings.\n" +
		"* Deal all 3 cards from the stock at the same time to the first three Tableau stacks.\n",

		"Decks used: 1\nPercent solvable: Under 50%\nSkill/Luck balance: Mostly Skill\n\n" +
		"Object:\nTo move all the cards from Tableau to the Foundation piles.\n\n" +
		"Touch screen help:\nDrag and drop card(s) to move them on the screen.\n\n" +
		"Keypad help:\nDouble click to automatically move card(s) or single click to select and move cards to a specific location.\n\n" +
		"Rules:\n" +
		"* Build up in suit from Ace to King on the 4 Foundation piles.\n" +
		"* Build down by alternate color on the 7 stacks of the Tableau. Groups of cards do not need to be ordered to be moved together. Empty spaces can only be filled by Kings.\n",

		"Decks used: 1\nPercent solvable: Under 20%\nSkill/Luck balance: even\n\n" +
		"Object:\nGroup all cards by suit and in sequence down from King to Ace.\n\n" +
		"Touch screen help:\nDrag and drop card(s) to move them on the screen.\n\n" +
		"Keypad help:\nDouble click to automatically move card(s) or single click to select and move cards to a specific location.\n\n" +
		"Rules:\n" +
		"* Build down from the 7 Tableau piles. Empty spaces can be filled by any card. Cards can be stacked down regardless of suit, " +
		"but only groups of cards of the same suit and sorted down by sequence can be moved together. 13 cards of the same suit and sorted from King to Ace are removed from the Tableau.\n"+
		"* Clicking on the Stock pile causes one card to be dealt to each of the 7 Tableau piles.\n" +
		"* For a slightly easier game choose Baby Spiderette. In Baby Spiderette groupls of cards do not need to be of the same suit to be moved together.\n"
	};
}
