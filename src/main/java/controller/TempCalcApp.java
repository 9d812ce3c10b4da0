/*
 * Starts the temperature calculator with Celsius, Fahrenheit and Kelvin units in one list, builds
 * three views over that list, and shows a LauncherFrame holding the views and the list.
 */
package controller;

import java.util.ArrayList;

import model.temperature.Celsius;
import model.temperature.Fahrenheit;
import model.temperature.Kelvin;

import view.IView;
import view.LauncherFrame;
import view.console.ConsoleView;
import view.dropDown.DropDownView;
import view.gui.StandardView;

public class TempCalcApp {
    public static void main(String[] args) {
        ArrayList symbols = new ArrayList();
        symbols.add(new Celsius());
        symbols.add(new Fahrenheit());
        symbols.add(new Kelvin());
        // Every view gets the same list instance, so all three share its units and their order.
        IView[] views = {new StandardView(symbols), new DropDownView(symbols),new ConsoleView(symbols)};
        new LauncherFrame(views, symbols).setVisible(true);
    }
}
