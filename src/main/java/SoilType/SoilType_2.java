/*
 * A yes/no identification key that leads the user through texture questions to a soil class.
 * jbInit stacks one panel per card in a CardLayout, named by letters A to U. Cards A to J ask a
 * question with Yes, No, Back and Start again buttons, and cards K to U show a bold result with
 * only Back and Start again. The static strCardIndex names the card on display: action reads the
 * pressed button's label, moves strCardIndex to the next card, and goshow flips the layout to it.
 * init must run before start, because jbInit creates the panel and the first key.
 */
package SoilType;

import borland.jbcl.control.DecoratedFrame;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.Toolkit;

public class SoilType_2 extends Applet
{
  private boolean isStandalone = false;
  private Panel SoilPanels;
  /**
   * Name of the card on display. It must always be one of the names given in jbInit, because
   * goshow and action both look it up by that string.
   */
  private static String strCardIndex;

  //Construct the applet
  public SoilType_2()
  {
  }

  //Initialize the applet
  public void init()
  {
    try
    {
      // Setup errors are only printed to standard error, not rethrown.
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  //Component initialization
  private void jbInit() throws Exception
  {
    setLayout(new BorderLayout());
    add("Center", SoilPanels = new Panel());
    SoilPanels.setLayout(new CardLayout());
    // The second argument is the card's name for CardLayout.show and must match the strings tested
    // in action. Passing true gives the question cards A to J their Yes and No buttons.
    SoilPanels.add(SoilCards(true, "Is the soil predominantly sandy or gritty?"), "A");
    SoilPanels.add(SoilCards(true, "When moulded into a ball, is it buttery and easily deformed?"), "B");
    SoilPanels.add(SoilCards(true, "When smeared between finger and thumb, does the soil take a strong polish and is it hard to deform?"), "C");
    SoilPanels.add(SoilCards(true, "Does the soil feel sandy or gritty?"), "D");
    SoilPanels.add(SoilCards(true, "Can it be moulded to form a ball?"), "E");
    SoilPanels.add(SoilCards(true, "Does the ball of soil break up easily?"), "F");
    SoilPanels.add(SoilCards(true, "Does it feel smooth and silky?"), "G");
    SoilPanels.add(SoilCards(true, "Does the soil feel sandy or gritty?"), "H");
    SoilPanels.add(SoilCards(true, "Does it feel smooth and soapy?"), "I");
    SoilPanels.add(SoilCards(true, "Does it feel smooth and soapy?"), "J");
    // Result cards K to U are built with false, so they have no Yes or No buttons and can only be
    // left by Back or Start again.
    SoilPanels.add(SoilCards(false, "The answer is SAND"), "K");
    SoilPanels.add(SoilCards(false, "The answer is LOAMY SAND"), "L");
    SoilPanels.add(SoilCards(false, "The answer is SANDY LOAM"), "M");
    SoilPanels.add(SoilCards(false, "The answer is SANDY SILT LOAM"), "N");
    SoilPanels.add(SoilCards(false, "The answer is SILT LOAM"), "O");
    SoilPanels.add(SoilCards(false, "The answer is SANDY CLAY LOAM"), "P");
    SoilPanels.add(SoilCards(false, "The answer is SILTY CLAY LOAM"), "Q");
    SoilPanels.add(SoilCards(false, "The answer is CLAY LOAM"), "R");
    SoilPanels.add(SoilCards(false, "The answer is SANDY CLAY"), "S");
    SoilPanels.add(SoilCards(false, "The answer is SILTY CLAY"), "T");
    SoilPanels.add(SoilCards(false, "The answer is CLAY"), "U");

    // Sets the first question here so that start displays card A.
    strCardIndex = "A";
  }
  //Start the applet
  public void start()
  {
    // strCardIndex is reset only in jbInit and by Start again, so a later call to start shows
    // whichever card is current, not A.
    goshow();
  }
  public void goshow()
  {
    ((CardLayout)SoilPanels.getLayout()).show(SoilPanels, strCardIndex);
  }
  //Get Applet information
  public String getAppletInfo()
  {
    return "SoilType, Java applet to describe soils by texture";
  }
  //Main method
  public static void main(String[] args)
  {
    // Runs the applet in a frame outside a browser, calling init and then start by hand in the
    // order a browser would.
    SoilType_2 applet = new SoilType_2();
    applet.isStandalone = true;
    DecoratedFrame frame = new DecoratedFrame();
    frame.setTitle("SoilType");
    frame.add(applet, BorderLayout.CENTER);
    applet.init();
    applet.start();
    frame.setSize(350,140);
    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    // Centres the frame on the screen. On a 1024x768 screen the frame lands at x = (1024-350)/2 =
    // 337 and y = (768-140)/2 = 314.
    frame.setLocation((d.width - frame.getSize().width) / 2, (d.height - frame.getSize().height) / 2);
    frame.setVisible(true);
  }

  /**
   * Builds one card: a read-only message across the top and a row of buttons below it.
   */
  private Panel SoilCards(boolean yesno_flag, String strMessage)
  {
    Panel MainPanel = new Panel();
    Panel ButtonsPanel = new Panel();
    MainPanel.setLayout(new BorderLayout());
    ButtonsPanel.setLayout(new FlowLayout());

    // Two rows of 40 columns with no scrollbars.
    TextArea t = new TextArea(strMessage, 2, 40, TextArea.SCROLLBARS_NONE);
    t.setEditable(false);

    if(yesno_flag)
    {
      ButtonsPanel.add(new Button("Yes"));    
      ButtonsPanel.add(new Button("No"));
      t.setFont(new Font("Helvetica", Font.PLAIN, 14));
    }
    else
    {
      t.setFont(new Font("Helvetica", Font.BOLD, 14));
    }

    MainPanel.add("North", t);
    // Every card gets these two buttons, so a question card's buttons read left to right as Yes,
    // No, Back, Start again.
    ButtonsPanel.add(new Button("Back"));
    ButtonsPanel.add(new Button("Start again"));
    MainPanel.add("Center", ButtonsPanel);

    return MainPanel;
  }

  /**
   * AWT 1.0 event hook. For a button, arg is its label, and every card uses the same labels, so
   * strCardIndex alone decides which card the press belongs to. It returns true for any event,
   * whether or not a branch matched.
   */
  public boolean action(Event evt, Object arg)
  {
    // Example trace: from A, Yes goes to E, Yes again goes to F, and Yes again goes to L, the
    // LOAMY SAND result.
    if ("Yes".equals(arg))
    {
      if ("A".equals(strCardIndex))
      { strCardIndex = "E";
        goshow();}
      else if ("B".equals(strCardIndex))
      { strCardIndex = "O";
        goshow();}
      else if ("C".equals(strCardIndex))
      { strCardIndex = "D";
        goshow();}
      else if ("D".equals(strCardIndex))
      { strCardIndex = "S";
        goshow();}
      else if ("E".equals(strCardIndex))
      { strCardIndex = "F";
        goshow();}
      else if ("F".equals(strCardIndex))
      { strCardIndex = "L";
        goshow();}
      else if ("G".equals(strCardIndex))
      { strCardIndex = "N";
        goshow();}
      else if ("H".equals(strCardIndex))
      { strCardIndex = "P";
        goshow();}
      else if ("I".equals(strCardIndex))
      { strCardIndex = "T";
        goshow();}
      else if ("J".equals(strCardIndex))
      { strCardIndex = "Q";
        goshow();}
    }
    else if ("No".equals(arg))
    {
      // Example trace: from A, No goes to B, then to C, then to H, then to J, and a last No ends
      // at R, CLAY LOAM.
      if ("A".equals(strCardIndex))
      { strCardIndex = "B";
        goshow();}
      else if ("B".equals(strCardIndex))
      { strCardIndex = "C";
        goshow();}
      else if ("C".equals(strCardIndex))
      { strCardIndex = "H";
        goshow();}
      else if ("D".equals(strCardIndex))
      { strCardIndex = "I";
        goshow();}
      else if ("E".equals(strCardIndex))
      { strCardIndex = "K";
        goshow();}
      else if ("F".equals(strCardIndex))
      { strCardIndex = "G";
        goshow();}
      else if ("G".equals(strCardIndex))
      { strCardIndex = "M";
        goshow();}
      else if ("H".equals(strCardIndex))
      { strCardIndex = "J";
        goshow();}
      else if ("I".equals(strCardIndex))
      { strCardIndex = "U";
        goshow();}
      else if ("J".equals(strCardIndex))
      { strCardIndex = "R";
        goshow();}
    }
    else if ("Back".equals(arg))
    {
      // Each card is reached from exactly one other card, so Back returns one step to that card.
      // It does not replay a path, and repeated presses walk back up the key until they reach A,
      // which stays on A.
      if ("A".equals(strCardIndex))
      { strCardIndex = "A";
        goshow();}
      else if ("B".equals(strCardIndex))
      { strCardIndex = "A";
        goshow();}
      else if ("C".equals(strCardIndex))
      { strCardIndex = "B";
        goshow();}
      else if ("D".equals(strCardIndex))
      { strCardIndex = "C";
        goshow();}
      else if ("E".equals(strCardIndex))
      { strCardIndex = "A";
        goshow();}
      else if ("F".equals(strCardIndex))
      { strCardIndex = "E";
        goshow();}
      else if ("G".equals(strCardIndex))
      { strCardIndex = "F";
        goshow();}
      else if ("H".equals(strCardIndex))
      { strCardIndex = "C";
        goshow();}
      else if ("I".equals(strCardIndex))
      { strCardIndex = "D";
        goshow();}
      else if ("J".equals(strCardIndex))
      { strCardIndex = "H";
        goshow();}
      else if ("K".equals(strCardIndex))
      { strCardIndex = "E";
        goshow();}
      else if ("L".equals(strCardIndex))
      { strCardIndex = "F";
        goshow();}
      else if ("M".equals(strCardIndex))
      { strCardIndex = "G";
        goshow();}
      else if ("N".equals(strCardIndex))
      { strCardIndex = "G";
        goshow();}
      else if ("O".equals(strCardIndex))
      { strCardIndex = "B";
        goshow();}
      else if ("P".equals(strCardIndex))
      { strCardIndex = "H";
        goshow();}
      else if ("Q".equals(strCardIndex))
      { strCardIndex = "J";
        goshow();}
      else if ("R".equals(strCardIndex))
      { strCardIndex = "J";
        goshow();}
      else if ("S".equals(strCardIndex))
      { strCardIndex = "D";
        goshow();}
      else if ("T".equals(strCardIndex))
      { strCardIndex = "I";
        goshow();}
      else if ("U".equals(strCardIndex))
      { strCardIndex = "I";
        goshow();}
    }
    else if ("Start again".equals(arg))
    {
      // Returns to the first question from any card.
      strCardIndex = "A";
      goshow();
    }

    return true;
  }
}
