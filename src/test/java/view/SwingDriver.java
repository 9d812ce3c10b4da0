package view;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import junit.framework.AssertionFailedError;

/**
 * Drives the GUI tests as a user would.
 * <p>
 * Finds components in the tree, clicks on the event thread, and answers each modal dialog
 * from the test thread, so that no test waits on a dialog that nobody closes.
 */
 
public class SwingDriver {

	/** All components of the given type below the container, in tree order. */

	public static <T> List<T> findAll(Container p_root, Class<T> p_type) {
		List<T> found = new ArrayList<T>();
		// getComponents lists only direct children, so each child is checked and then searched in
		// turn, giving depth-first tree order.
		for (Component c : p_root.getComponents()) {
			if ( p_type.isInstance(c) )
				found.add(p_type.cast(c));
			// Every Swing component is a Container, so this descends into all of them.
			if ( c instanceof Container )
				found.addAll(findAll((Container) c, p_type));
		}
		return found;
	}

	/** Click the button with the given text on the event thread, not waiting for a dialog it opens. */

	public static void click(Container p_root, String p_text) {
		for (AbstractButton b : findAll(p_root, AbstractButton.class))
			if ( p_text.equals(b.getText()) ) {
				// invokeLater returns at once. A click that opens a modal dialog therefore leaves
				// the test thread free to answer it.
				SwingUtilities.invokeLater(b::doClick);
				return;
			}
		throw new AssertionFailedError("No button " + p_text);
	}

	/** Type the text into the field and press Enter. */

	public static void enter(JTextField p_field, String p_text) throws Exception {
		SwingUtilities.invokeAndWait(() -> { p_field.setText(p_text); p_field.postActionEvent(); });
	}

	/** Wait until the event thread has handled what is queued. */

	public static void settle() throws Exception {
		SwingUtilities.invokeAndWait(() -> { });
	}

	/** The first showing window of the given type, waited for up to five seconds. */

	public static <T extends Window> T window(Class<T> p_type) throws Exception {
		// 100 tries with a 50 ms sleep after each make the five seconds; the sleep comes only
		// after a scan finds nothing.
		for (int i = 0; i < 100; i++, Thread.sleep(50))
			for (Window w : Window.getWindows())
				if ( p_type.isInstance(w) && w.isShowing() )
					return p_type.cast(w);
		throw new AssertionFailedError("No window " + p_type.getName());
	}

	/** Answer the showing dialog: type the text unless null, click the button, return its message. */

	public static String answer(String p_text, String p_button) throws Exception {
		JDialog dialog = window(JDialog.class);
		// The message is read before the click, since the click closes the dialog.
		String  message = String.valueOf(findAll(dialog, JOptionPane.class).get(0).getMessage());
		if ( p_text != null )
			SwingUtilities.invokeAndWait(() -> findAll(dialog, JTextField.class).get(0).setText(p_text));
		click(dialog, p_button);
		// This waits for the queued click to run, so the dialog is closed and its action done
		// before returning.
		settle();
		return message;
	}

	/** Dispose every window; unlike closing a launcher, this does not end the program. */

	public static void disposeAll() {
		// dispose sends no WINDOW_CLOSING, so frames that exit on closing do not end the run.
		for (Window w : Window.getWindows())
			w.dispose();
	}

}
