package view;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import model.AUnit;

/**
 * Launcher frame for the <code>TempCalc</code> program.
 * <p>
 * Presents the different views as buttons to launch the corresponding GUI and
 * one button to allow for a view class name to be added to the button list.
 */
 
public class LauncherFrame extends JFrame {
	private java.util.List<AUnit> _units;								// list of units for convertions
	private JButton 				_addViewButton;					// button to add a view

	/** Constructor for launcher frame. */

	public LauncherFrame(IView[] p_views, java.util.List<AUnit> p_units) {
		super("Temperature Calculator Launcher");

		// At least two units are required so a conversion always has a source and a distinct
		// target.
		if ( p_units.size() < 2 )									// check for min number of units
			throw new IllegalArgumentException("Need at least two units.");

		_units = p_units;

		setLayout(new GridLayout(0,1));							// vertical column layout

		add(new JLabel("Please select view:"));				// not a button

		for (IView v : p_views)										// add buttons for each view
			addViewButton(v);

		_addViewButton = new JButton("Add view...");				// button for adding another view
		_addViewButton.addActionListener(new ActionListener() {								
			public void actionPerformed(ActionEvent ae) {
				handleAddView();
			}
		});
		add(_addViewButton);												// add button

		pack();																// resize window

		// adjust the outer size so that it would fit even for very small (embedded) devices 

		Dimension	ss;															// screen size
		// getScreenSize throws AWTError where no screen is available, so a 640 by 480 fallback
		// keeps centring working.
		try {
			ss =	 Toolkit.getDefaultToolkit().getScreenSize();
		}
		catch (java.awt.AWTError ae) {
			ss = new Dimension(640, 480);									// supply default size
		}
		Dimension	ws = getSize();											// window size

		// Clamping keeps the computed location non-negative: a 700 pixel wide window on a 640
		// pixel screen would otherwise start at x = -30.
		if ( ws.height > ss.height )
			ws.height = ss.height;
		if ( ws.width > ss.width )
			ws.width = ss.width;

		setLocation(ss.width / 2 - ws.width / 2, ss.height / 2 - ws.height / 2);
	}

	/** This is necessary to terminate the demo. */

	protected void processWindowEvent(WindowEvent we) {
		super.processWindowEvent(we);

		// The parent handler runs first, then closing the launcher exits the whole program,
		// including any open views.
		if ( WindowEvent.WINDOW_CLOSING == we.getID() )
			System.exit(0);
	}

	private void addViewButton(final IView v) {				// add the named view as button
		JButton vb = new JButton(v.getClass().getName());
		vb.addActionListener(new ActionListener() {								
			public void actionPerformed(ActionEvent ae) {
				// run may block, as the console view does on standard input, so it is run off the
				// event thread.
				SwingWorker worker = 						// new thread to keep launcher responsive
					new SwingWorker() {
						public Object construct() {	// create view GUI by running it
							v.run();
							return null;
						}
					};
				worker.start();  							// launch worker thread
			}
		});
		add(vb);  													// add button
	}

	private void handleAddView() {				

		// retrieve a name from the user using an input dialog

		InputStringDialog isd 	= new InputStringDialog((Frame) null, this, "Enter class name for view to be added:");
		// An empty result means Cancel or no text; both are ignored.
		String				cn 		= isd.showDialog();
		
		// turn the string into a class

		if ( !cn.equals("") )							// skip empty strings
			try {
				Class ec = Class.forName(cn);								// try a class for the name
				// A loaded class must implement IView and offer a public constructor taking a
				// List, which receives the shared unit list.
				if ( !IView.class.isAssignableFrom(ec) )
					throw new RuntimeException("Invalid view class, does not implement view.IView.");
				IView v = (IView) ec.getConstructor(new Class[] { java.util.List.class }).newInstance(new Object[] { _units });
				// Removing and re-adding the "Add view..." button keeps it last in the grid, below
				// the new view button.
				remove(_addViewButton);
				addViewButton(v);
				add(_addViewButton);
				pack();
			}
			catch (Exception e) { 			// or whatever no such class thingy!
				// Any load, type or constructor failure is only reported; the launcher stays
				// unchanged.
				JOptionPane.showMessageDialog(null, e  		);
			}
	}

}
