/*
 * Stands in for an applet host (a browser's Java plug-in or appletviewer, neither of which runs
 * on Java 17): creates the applet class named on the command line, calls init() and start(),
 * and shows it in a frame that ends the program when closed.
 *
 * From a built tree:  java -cp target/classes examples/AppletHost.java controller.TempCalcApplet
 */

import java.applet.Applet;

import javax.swing.JFrame;

public class AppletHost {
	@SuppressWarnings("removal")								// java.applet is deprecated since Java 9
	public static void main(String[] p_args) throws Exception {
		// The first argument must name an Applet subclass with a public no-argument constructor;
		// with no argument, this throws before any frame opens.
		Applet applet = (Applet) Class.forName(p_args[0]).getConstructor().newInstance();
		applet.init();
		applet.start();

		JFrame frame = new JFrame(p_args[0]);					// frame in place of the host's page
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(applet);
		frame.setSize(540, 380);
		frame.setVisible(true);
	}
}
