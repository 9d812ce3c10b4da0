/*
 * Builds a window with one labelled text field per unit, laid side by side, and keeps the fields
 * consistent. Each field carries the unit it shows, so pressing Enter in one field parses its
 * text, wraps it in a Measurement of that field's unit, and asks every other field's unit to
 * convert it. The converted values are written back with one decimal place. Construction runs one
 * conversion from the first field, so all fields start out consistent.
 */
package view.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import model.AUnit;
import model.Measurement;

public class ConversionView extends JFrame {
	
	private static class UnitField extends JTextField {
		/**
		 * The unit this field's text is measured in; handleChange converts to and from it.
		 */
		private AUnit _unit;
		
		public UnitField(String text, AUnit unit) {
			super(text);
			_unit = unit;
		}
		
		public AUnit getUnit() {
			return _unit;
		}
	}
	
	private List<UnitField> _unitFields;
	
	/**
	 * Constructs this object with the specified units.
	 */
	public ConversionView(List<AUnit> units) {
		super("Conversions");
		try {
			jbInit(units);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit(List<AUnit> units) {
		this.setSize(new Dimension(540, 380));
		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());
		JPanel displayPanel = new JPanel();
		displayPanel.setLayout(
				new BoxLayout(displayPanel, BoxLayout.X_AXIS));
		
		_unitFields = new ArrayList<UnitField>(units.size());
		for (AUnit unit : units) {
			UnitField unitField = new UnitField("0.0", unit);
			unitField.setPreferredSize(new Dimension(80, 30));
			unitField.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					handleChange((UnitField)e.getSource());
				}
			});

			JPanel fieldPanel = new JPanel();
			fieldPanel.setLayout(new BoxLayout(fieldPanel, BoxLayout.Y_AXIS));
			fieldPanel.add(new JLabel(unit.toString()));
			fieldPanel.add(unitField);
			displayPanel.add(fieldPanel);
			_unitFields.add(unitField);
		}
		contentPane.add(displayPanel, BorderLayout.CENTER);
		// The first field still holds "0.0", so this fills every other field with that zero
		// converted into its own unit.
		handleChange(_unitFields.get(0));
	}

	/**
	 * Updates text fields for units.
	 */
	private void handleChange(UnitField unitField) {
		// Runs on every change, so the window is resized to fit the field texts each time.
		this.pack();
		// One decimal place, for example 12.0 shows as "12.0" and 0.04 as "0.0".
		DecimalFormat format = new DecimalFormat("#0.0");
		// The edited field's text must parse as a double; other input is reported in a dialog and
		// converts nothing.
		double value;
		try {
			value = Double.valueOf(unitField.getText());
		}
		catch (NumberFormatException e) {
			JOptionPane.showMessageDialog(this, e);
			return;
		}
		for (UnitField field : _unitFields) {
			// The edited field is skipped so the text the user typed stays as entered.
			if (field != unitField) {
				Measurement converted = field.getUnit()
						.convertTo(new Measurement(value, unitField.getUnit()));
				field.setText(format.format(converted.getValue()));
			}
		}
	}
}
