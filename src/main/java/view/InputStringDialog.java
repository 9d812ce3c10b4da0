package view;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Modal dialog to retrieve a string value from the user.
 */
 
public class InputStringDialog {
	/**
	 * Modal, so setVisible(true) in showDialog blocks until a button hides the dialog.
	 */
	private JDialog  	_dialog;													// modal dialog
	private JTextField 	_textField;												// input text field
	private Component 	_parent;													// parent component

	/** JDialog constructor. */

	public InputStringDialog(JDialog p_owner, Component p_parent, String p_title) {
		_parent = p_parent;
		_dialog = new JDialog(p_owner, p_title, true);
		_dialog.setContentPane(makeOptionsPanel());
		_dialog.pack();
		_dialog.setResizable(false);
	}

	/** Frame constructor. */

	public InputStringDialog(Frame p_owner, Component p_parent, String p_title) {
		_parent = p_parent;
		_dialog = new JDialog(p_owner, p_title, true);
		_dialog.setContentPane(makeOptionsPanel());
		_dialog.pack();
		_dialog.setResizable(false);
	}

	/** Set the location and make the dialog visible. */

	public String showDialog() {
		_dialog.setLocationRelativeTo(_parent);
		_dialog.setVisible(true);
		// Returns an empty string on Cancel, since cancelClicked clears the field first; callers
		// treat "" as no input.
		return _textField.getText();
	}

	private void cancelClicked() {												// cancel the dialog
		// Clearing must come before hiding, because hiding releases showDialog, which then reads
		// this field.
		_textField.setText("");
		_dialog.setVisible(false);
	}

	private void okClicked() {														// commit the dialog
		_dialog.setVisible(false);
	}

	/**
	 * The text field is created here, so both constructors must call this before showDialog can
	 * read it.
	 */
	private JOptionPane makeOptionsPanel() {									// dialog options panel
		JPanel 	panel 	= new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));			// vertical panel layout
 		_textField = new JTextField();											// create text field
		panel.add(_textField);														// add text field

		JOptionPane 	pane 	= new JOptionPane(panel, JOptionPane.QUESTION_MESSAGE);
		JButton[] 		buttons = { 													// create buttons
			new JButton("Create"),
			new JButton("Cancel") 	};
		pane.setOptions(buttons);													// add options to panel
		// Makes "Create" the initially selected option of the pane.
		pane.setInitialValue(buttons[0]); 										// default button
		buttons[0].addActionListener(new ActionListener() {				// add handler for create button
			public void actionPerformed(ActionEvent ae) {
				okClicked();
			}
		});
		buttons[1].addActionListener(new ActionListener() {			// add handler for cancel button
			public void actionPerformed(ActionEvent ae) {
				cancelClicked();
			}
		});
		return pane;
	}

}
