package view;

import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Frame for a view of the <code>TempCalc</code> program.
 * <p>
 * Shows the given view at the view's size; closing it ends the program only when asked to,
 * as closing the launcher does.
 */
 
public class TempCalcFrame extends JFrame {
	private boolean _exitOnClose;								// true if closing ends the program

	/** Constructor for view frame. */

	public TempCalcFrame(JPanel p_view, boolean p_exitOnClose) {
		super("Temperature Calculator");

		_exitOnClose = p_exitOnClose;

		// The content pane takes the view's size, so pack adds the title bar and borders around
		// it. The view must already have a size.
		getContentPane().setPreferredSize(p_view.getSize());		// keep the view's size
		add(p_view);												// add view
		pack();														// resize window
	}

	/** Closing hides the frame, and ends the program too when asked to. */

	protected void processWindowEvent(WindowEvent we) {
		// The default close operation hides the frame before any exit.
		super.processWindowEvent(we);

		if ( _exitOnClose && WindowEvent.WINDOW_CLOSING == we.getID() )
			System.exit(0);
	}

}
