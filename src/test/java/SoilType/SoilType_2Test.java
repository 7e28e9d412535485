/*
 * Tests a soil-identification applet by starting it, pressing the buttons on whichever card is
 * visible and checking the question or answer text that card then shows. started() builds a fresh
 * applet. cardShowing takes the visible child of the applet's first component, and textShowing and
 * button read that card's TextArea at index 0 and button Panel at index 1. press sends
 * ActionEvents through each button in turn, so every label must exist on the card showing at that
 * moment. One test instead opens the real window through main and disposes it afterwards.
 */
package SoilType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import org.junit.Test;

/** Drives SoilType_2 as main joins it: init(), start(), then presses the buttons of the card showing. */
public class SoilType_2Test
{
  /**
   * Question on the first card, expected after start, after Start again and after Back from the
   * first card.
   */
  private static final String CARD_A = "Is the soil predominantly sandy or gritty?";

  private static SoilType_2 started()
  {
    SoilType_2 applet = new SoilType_2();
    applet.init();
    applet.start();
    return applet;
  }

  private static Container cardShowing(SoilType_2 applet)
  {
    // Takes the first visible child as the current card, which assumes the card container shows
    // only one card at a time.
    for (Component card : ((Container) applet.getComponent(0)).getComponents())
      if (card.isVisible())
        return (Container) card;
    throw new AssertionError("no card is showing");
  }

  private static TextArea textShowing(SoilType_2 applet)
  {
    return (TextArea) cardShowing(applet).getComponent(0);
  }

  private static Button button(SoilType_2 applet, String label)
  {
    // Casts every child to Button, so the panel must hold only buttons; returns null when no label
    // matches, which the tests use to show an answer card has no Yes or No.
    for (Component b : ((Panel) cardShowing(applet).getComponent(1)).getComponents())
      if (label.equals(((Button) b).getLabel()))
        return (Button) b;
    return null;
  }

  /** Presses the buttons in turn through AWT's event path; returns the text of the card then showing. */
  private static String press(SoilType_2 applet, String... labels)
  {
    for (String label : labels)
    {
      Button b = button(applet, label);
      // dispatchEvent delivers the event on this thread, so the button's listeners have switched
      // cards before the next label is looked up.
      b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, label));
    }
    return textShowing(applet).getText();
  }

  @Test
  public void mainOpensCentredWindowWithCardAInside()
  {
    SoilType_2.main(new String[0]);
    Frame frame = null;
    // If several showing frames have this title, the last one found is kept.
    for (Frame f : Frame.getFrames())
      if ("SoilType".equals(f.getTitle()) && f.isShowing())
        frame = f;
    try
    {
      Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
      assertEquals(new Dimension(350, 140), frame.getSize());
      // Integer centring, e.g. a 1920-pixel-wide screen gives (1920 - 350) / 2 = 785.
      assertEquals((screen.width - 350) / 2, frame.getX());
      assertEquals((screen.height - 140) / 2, frame.getY());
      SoilType_2 applet = (SoilType_2) frame.getComponent(0);
      TextArea question = textShowing(applet);
      assertEquals(CARD_A, question.getText());
      // The question lies inside the window, as wide as the applet.
      assertEquals(applet.getLocationOnScreen().x, question.getLocationOnScreen().x);
      assertEquals(applet.getWidth(), question.getWidth());
    }
    finally
    {
      // dispose() sends no windowClosing event, so a close handler that ends the program does not
      // run.
      frame.dispose();
    }
  }

  @Test
  public void yesAndNoLeadToAnAnswerWithoutYesOrNo()
  {
    SoilType_2 applet = started();
    assertEquals("The answer is LOAMY SAND", press(applet, "Yes", "Yes", "Yes"));
    assertNull(button(applet, "Yes"));
    assertNull(button(applet, "No"));
    // A fresh applet is needed because the answer card offers no Yes or No to continue from.
    applet = started();
    assertEquals("The answer is CLAY LOAM", press(applet, "No", "No", "No", "No", "No"));
  }

  @Test
  public void backReturnsToTheCardThatLedHereAndStaysOnA()
  {
    SoilType_2 applet = started();
    assertEquals("The answer is SAND", press(applet, "Yes", "No"));
    assertEquals("Can it be moulded to form a ball?", press(applet, "Back"));
    assertEquals(CARD_A, press(applet, "Back"));
    // A second Back on the first card must leave it showing rather than fail.
    assertEquals(CARD_A, press(applet, "Back"));
    // After backing out, the same presses must reach the same answer again.
    assertEquals("The answer is SAND", press(applet, "Yes", "No"));
  }

  @Test
  public void startAgainReturnsToA()
  {
    SoilType_2 applet = started();
    assertEquals("The answer is SILTY CLAY", press(applet, "No", "No", "Yes", "No", "Yes"));
    assertEquals(CARD_A, press(applet, "Start again"));
    assertEquals("The answer is SAND", press(applet, "Yes", "No"));
  }

  /** Every path of the key: each answer it reaches, and Back retracing each step to card A. */
  @Test
  public void everyPathReachesItsAnswerAndBackRetracesIt()
  {
    // Each entry pairs a space-separated Y/N path with its answer; "Y N" presses Yes, then No, and
    // expects "The answer is SAND".
    String[][] paths = {
      {"Y N", "SAND"}, {"Y Y Y", "LOAMY SAND"}, {"Y Y N N", "SANDY LOAM"}, {"Y Y N Y", "SANDY SILT LOAM"},
      {"N Y", "SILT LOAM"}, {"N N N Y", "SANDY CLAY LOAM"}, {"N N N N Y", "SILTY CLAY LOAM"},
      {"N N N N N", "CLAY LOAM"}, {"N N Y Y", "SANDY CLAY"}, {"N N Y N Y", "SILTY CLAY"}, {"N N Y N N", "CLAY"}};
    for (String[] path : paths)
    {
      SoilType_2 applet = started();
      String[] steps = path[0].split(" ");
      // seen[i] holds the text shown before step i, so Backs from the answer must show seen[last]
      // down to seen[0], the first card.
      String[] seen = new String[steps.length];
      for (int i = 0; i < steps.length; i++)
      {
        seen[i] = textShowing(applet).getText();
        press(applet, steps[i].equals("Y") ? "Yes" : "No");
      }
      // The path string is the assertion message, naming which path failed.
      assertEquals(path[0], "The answer is " + path[1], textShowing(applet).getText());
      for (int i = steps.length - 1; i >= 0; i--)
        assertEquals(path[0], seen[i], press(applet, "Back"));
    }
  }
}
