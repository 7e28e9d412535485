// Stand-in for DecoratedFrame of Borland's JBuilder class library (JBCL), which no package registry
// serves. It is a plain java.awt.Frame, written from what SoilType_2.main calls, and ends the program
// when the user closes the window.
package borland.jbcl.control;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class DecoratedFrame extends Frame
{
  public DecoratedFrame()
  {
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        System.exit(0);
      }
    });
  }
}
