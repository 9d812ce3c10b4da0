/*
 * Applet entry point that builds a Celsius, Fahrenheit and Kelvin unit list and puts a single
 * StandardView over it into the content pane.
 */
package controller;

import java.util.ArrayList;

import javax.swing.JApplet;

import model.temperature.Celsius;
import model.temperature.Fahrenheit;
import model.temperature.Kelvin;

import view.gui.StandardView;

public class TempCalcApplet extends JApplet {

    public TempCalcApplet() {
    }

    public void init() {
        try {
            ArrayList symbols = new ArrayList();
            symbols.add(new Celsius());
            symbols.add(new Fahrenheit());
            symbols.add(new Kelvin());
            getContentPane().add(new StandardView(symbols));
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
