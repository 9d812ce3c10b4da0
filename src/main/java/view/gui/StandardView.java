/*
 * Shows a panel listing the available units, with a button to add a unit by class name and a
 * button to open a ConversionView for the selected units. The constructor fills the list model
 * first, then jbInit builds the layout around it and wraps the panel in a TempCalcFrame, which
 * run() makes visible. Adding a unit loads the named class by reflection and builds it with its
 * public no-argument constructor. Each Convert click opens a new, independent conversion window.
 */
package view.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import model.AUnit;

import view.IView;
import view.InputStringDialog;
import view.TempCalcFrame;

public class StandardView extends JPanel implements IView {

	private TempCalcFrame _frame;
	/**
	 * Created with the field so the constructor can fill it before jbInit builds the JList over
	 * it.
	 */
	private DefaultListModel _unitListModel = new DefaultListModel();
	private JList _unitList;
	private JPanel _unitPanel;
	
	public StandardView(List<AUnit> units) {
		for (AUnit unit : units) {
			_unitListModel.addElement(unit);
		}
		try {
			jbInit();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Depends on jbInit having created _frame.
	 */
	public void run() {
		_frame.setVisible(true);
	}

	private void jbInit() {
		this.setSize(new Dimension(540, 380));
		this.setLayout(new BorderLayout());
		_unitPanel = new JPanel();
		_unitPanel.setLayout(new BorderLayout());
		_unitPanel.add(new JLabel("Select units to convert:"), BorderLayout.NORTH);
		_unitList = new JList(_unitListModel);
		JScrollPane unitListScroller = new JScrollPane(_unitList);
		_unitPanel.add(unitListScroller, BorderLayout.CENTER);
		this.add(_unitPanel, BorderLayout.CENTER);
		JPanel btnPanel = new JPanel();
		btnPanel.setLayout(new FlowLayout());
		JButton convertBtn = new JButton("Convert...");
		convertBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				convertBtnClicked(e);
			}
		});
		btnPanel.add(convertBtn);
		JButton newUnitBtn = new JButton("Add Unit...");
		newUnitBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				addBtnClicked(e);
			}
		});
		btnPanel.add(newUnitBtn);
		this.add(btnPanel, BorderLayout.SOUTH);
		// This is the frame that run() shows.
		_frame = new TempCalcFrame(this, false);
	}

	private void addBtnClicked(ActionEvent e) {
		InputStringDialog classInput = new InputStringDialog(
				(Frame)null, this, "Enter class name for unit to be added:");
		String className = classInput.showDialog();
		// An empty name means nothing was entered, so no unit is added.
		if (!className.equals("")) {
			try {
				Class unitClass = Class.forName(className);
				// The type is checked before an instance is made. A class that is not an AUnit
				// raises an error here, which the catch below reports in a dialog. Unknown class
				// names and failed construction are reported there too.
				if (AUnit.class.isAssignableFrom(unitClass)) {
					AUnit unit = (AUnit)unitClass.getConstructor().newInstance();
					_unitListModel.addElement(unit);
				}
				else {
					throw new RuntimeException("Invalid unit class, "
							+ "superclass is not model.AUnit.");
				}
			}
			catch (Exception ex) {
				JOptionPane.showMessageDialog(this, ex);
			}
		}
	}

	private void convertBtnClicked(ActionEvent e) {
		// At least two units are needed for a conversion. For example, three selected units give a
		// window with three fields, while one selected unit gives only the message.
		int numSelected = _unitList.getSelectedValues().length;
		if (numSelected > 1) {
			ArrayList<AUnit> selecteds = new ArrayList<AUnit>(numSelected);
			for (Object obj : _unitList.getSelectedValues()) {
				selecteds.add((AUnit)obj);
			}
			ConversionView newView = new ConversionView(selecteds);
			newView.setLocationRelativeTo(this);
			newView.setVisible(true);
		}
		else {
			JOptionPane.showMessageDialog(
					this, "Please select two or more units.");
		}
	}
}
