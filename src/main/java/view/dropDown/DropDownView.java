package view.dropDown;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import model.AUnit;
import model.Measurement;

import view.IView;
import view.InputStringDialog;
import view.TempCalcFrame;

/**
 * Bidirectional drop down view, controls in left to right sequence editable
 * and showing the result.
 */
 
public class DropDownView extends JPanel implements IView {
	private TempCalcFrame 	_frame;
	private JComboBox<AUnit>			_leftUnitBox;
	private JTextField 	  	_leftTextField;
	private JComboBox<AUnit>			_rightUnitBox;
	private JTextField 		_rightTextField;

	/** Constructor for drop down view. */

	public DropDownView(java.util.List<AUnit> p_units) {
		// Construction errors are printed but not rethrown, which can leave _frame null and make
		// run fail.
		try {
			jbInit(p_units);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	/** Show the frame of the drop down view. */
	
	public void run() {
		_frame.setVisible(true);
	}

	private void jbInit(java.util.List<AUnit> p_units) { 				// construct the textual GUI
		setSize(new Dimension(540, 380));
		setLayout(new BorderLayout());
		JPanel content = new JPanel();
		content.setLayout(new BoxLayout(content, BoxLayout.X_AXIS));
				_leftTextField = new JTextField("0.0");									// left text field
				_leftTextField.setPreferredSize(new Dimension(80, 30));
				_leftTextField.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						handleLeftChange();
					}
				});
				// Each box gets its own array copy, so units added later must be added to both
				// boxes.
				_leftUnitBox   = new JComboBox<AUnit>(p_units.toArray(new AUnit[] { }));				// left combo box
				// Changing the left unit recomputes the left value from the right side, keeping
				// the right value fixed.
				_leftUnitBox.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						handleRightChange();
					}
				});
				JPanel leftPanel = new JPanel();
				leftPanel.setLayout(new BoxLayout(leftPanel, BoxLayout.Y_AXIS));		// leftPanel: left combo + left text field
					leftPanel.add(_leftUnitBox);															// add units box
					leftPanel.add(_leftTextField);														// add text field
			content.add(leftPanel);															// add left panel
				_rightTextField = new JTextField("0.0");									// right text field
				_rightTextField.setPreferredSize(new Dimension(80, 30));
				_rightTextField.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						handleRightChange();
					}
				});
				_rightUnitBox   = new JComboBox<AUnit>(p_units.toArray(new AUnit[] { }));				// right combo box
				// Changing the right unit recomputes the right value from the left side, keeping
				// the left value fixed.
				_rightUnitBox.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						handleLeftChange();
					}
				});
				// Defaults to the second unit; with one unit, Math.min keeps the index at 0.
				_rightUnitBox.setSelectedIndex(Math.min(1,p_units.size()-1));		// default value
				JPanel rightPanel = new JPanel();
				rightPanel.setLayout(new BoxLayout(rightPanel, BoxLayout.Y_AXIS));	// rightPanel: right combo + right text field
					rightPanel.add(_rightUnitBox);						 									// add units box
					rightPanel.add(_rightTextField);														// add text field
			content.add(rightPanel);																	// add rightPanel
		add(content, BorderLayout.CENTER);													// add content
		JButton ab = new JButton("Add unit...");									// add unit button
		ab.addActionListener(new ActionListener() {								
			public void actionPerformed(ActionEvent ae) {
				handleAddUnit();
			}
		});
		JPanel bp = new JPanel();
			bp.add(ab);
		add(bp, BorderLayout.SOUTH);												// add button panel
		// Must run after both boxes and fields exist, as it reads all four; it fills the right
		// field from the initial "0.0".
		handleLeftChange();
		_frame = new TempCalcFrame(this, false);								// create frame
	}

	private void handleLeftChange() {
		// Shows one decimal place, always with a leading digit: 37.77 becomes "37.8" and 0.25
		// becomes "0.2" under half-even rounding.
		DecimalFormat df = new DecimalFormat("#0.0");
		// Non-numeric text is reported in a dialog and leaves the other field unchanged.
		double value;
		try {
			value = Double.valueOf(_leftTextField.getText());				// set value of right side
		}
		catch (NumberFormatException nfe) {
			JOptionPane.showMessageDialog(null, nfe);
			return;
		}
		_rightTextField.setText(df.format(((AUnit) _rightUnitBox.getSelectedItem()).
			convertTo(new Measurement(value, (AUnit) _leftUnitBox.getSelectedItem())).
				getValue()) );
	}

	private void handleRightChange() {
		DecimalFormat df = new DecimalFormat("#0.0");
		// Mirror of handleLeftChange; the right text is parsed and converted into the left unit.
		double value;
		try {
			value = Double.valueOf(_rightTextField.getText());			// set value of left side
		}
		catch (NumberFormatException nfe) {
			JOptionPane.showMessageDialog(null, nfe);
			return;
		}
		_leftTextField.setText(df.format(((AUnit) _leftUnitBox.getSelectedItem()).
			convertTo(new Measurement(value, (AUnit) _rightUnitBox.getSelectedItem())).
				getValue()) );
	}

	@SuppressWarnings("unchecked") 	// to suppress newInstance warning
	private void handleAddUnit() {				

		// retrieve a name from the user using an input dialog

		InputStringDialog isd 	= new InputStringDialog((Frame) null, this, "Enter class name for unit to be added:");
		String				cn 		= isd.showDialog();

		// turn the string into a class

		if ( !cn.equals("") )							// skip empty strings
			try {
				Class 	ec = Class.forName(cn);									// try a class for the name
				if ( !AUnit.class.isAssignableFrom(ec) )
					throw new RuntimeException("Invalid unit class, superclass is not model.AUnit.");
				// The unit needs a public no-argument constructor; the same instance is placed in
				// both boxes.
				AUnit u =	(AUnit) ec.getConstructor().newInstance();				// add new box elements
				_leftUnitBox.addItem(u);
				_rightUnitBox.addItem(u);
			}
			catch (Exception e) { 													// whatever no such class!
				// Failures are reported in a dialog and leave both boxes unchanged.
				JOptionPane.showMessageDialog(null, e  		);
			}
	}
}
