/*
 * Drives the launcher that main opens and both applets as a user would, through SwingDriver.
 * Buttons are found by their text and clicked on the event thread, while the test thread polls
 * until the window or dialog it expects shows.
 */
package controller;

import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JLabel;

import junit.framework.TestCase;

import view.LauncherFrame;
import view.TempCalcFrame;
import view.gui.StandardView;

import static view.SwingDriver.*;

/**
 * Tests of the program's starts: the launcher that main opens, and the two applets.
 */
public class ControllerTest extends TestCase {

    /**
     * Disposes every window without ending the program, so no frame left by one test is found by
     * the next test's window lookups.
     */
    protected void tearDown() {
        disposeAll();
    }

    public void testLauncherStartsAndAddsViews() throws Exception {
        TempCalcApp.main(new String[0]);
        LauncherFrame launcher = window(LauncherFrame.class);
        assertEquals("Temperature Calculator Launcher", launcher.getTitle());
        assertEquals("Please select view:", findAll(launcher, JLabel.class).get(0).getText());
        // The view runs on a worker thread and shows its frame; closing that frame hides it alone.
        click(launcher, "view.dropDown.DropDownView");
        TempCalcFrame frame = window(TempCalcFrame.class);
        frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
        assertFalse(frame.isShowing());
        // Counting the buttons first lets the test check that adding a view gives exactly one more
        // button and that Add view... stays last, at the old count's index.
        int buttons = findAll(launcher, JButton.class).size();
        click(launcher, "Add view...");
        // String does not implement view.IView, so the launcher shows an error dialog instead of
        // adding a button.
        answer("java.lang.String", "Create");
        assertTrue(answer(null, "OK").contains("Invalid view class, does not implement view.IView."));
        click(launcher, "Add view...");
        answer("view.gui.StandardView", "Create");
        assertEquals(buttons + 1, findAll(launcher, JButton.class).size());
        assertEquals("Add view...", findAll(launcher, JButton.class).get(buttons).getText());
        click(launcher, "view.gui.StandardView");
        assertEquals(1, findAll(window(TempCalcFrame.class), StandardView.class).size());
    }

    public void testAppletHoldsStandardView() {
        TempCalcApplet applet = new TempCalcApplet();
        applet.init();
        assertEquals(1, findAll(applet.getContentPane(), StandardView.class).size());
    }

    public void testButtonAppletStartsLauncher() throws Exception {
        TempCalcButtonApplet applet = new TempCalcButtonApplet();
        applet.init();
        click(applet, "Click here to run the Temperature Calculator!");
        assertEquals("Temperature Calculator Launcher", window(LauncherFrame.class).getTitle());
    }

}
