/*
 * Applet with one large button in the centre of its content pane; each click calls
 * TempCalcApp.main, which builds and shows a new LauncherFrame.
 */
package controller;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JButton;

/**
 * Applet to start the application
 */
public class TempCalcButtonApplet extends JApplet {
    private JButton _startBtn = new JButton();
    
    public void init() {
        try {
            // Any exception from building the button is only printed, so init itself never throws.
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private void jbInit() {
        _startBtn.setFont(new Font("Dialog", Font.BOLD, 16));
        _startBtn.setText("Click here to run the Temperature Calculator!");
        _startBtn.addActionListener(
		 new ActionListener() {
	        public void actionPerformed(ActionEvent ae) {
                // main never reads its arguments, so an empty array is enough.
                TempCalcApp.main(
		                new String[0]);
	           }
		 });
        getContentPane().add(_startBtn, BorderLayout.CENTER);
    }
}
