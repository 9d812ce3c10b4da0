/*
 * Builds each of the console, standard and drop-down views from a new Celsius, Fahrenheit and
 * Kelvin list, then checks its conversions and its adding of a unit by class name. The console
 * test swaps standard input and output around a run. The Swing tests fill fields, click buttons
 * and answer dialogs through SwingDriver, and tearDown disposes whatever they open.
 */
package view;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;

import junit.framework.TestCase;

import model.AUnit;
import model.temperature.Celsius;
import model.temperature.Fahrenheit;
import model.temperature.Kelvin;

import view.console.ConsoleView;
import view.dropDown.DropDownView;
import view.gui.ConversionView;
import view.gui.StandardView;

import static view.SwingDriver.*;

/**
 * Tests of the three views, each given the units as TempCalcApp gives them.
 */
 
public class ViewTest extends TestCase {

	/**
	 * Copied into an ArrayList because Arrays.asList gives a fixed-size list; each call builds a
	 * new list, so no two tests share one.
	 */
	private List<AUnit> units() {
		return new ArrayList<AUnit>(Arrays.asList(new Celsius(), new Fahrenheit(), new Kelvin()));
	}

	protected void tearDown() {
		disposeAll();
	}

	/**
	 * Feeds the input to a ConsoleView run and returns what it printed; the finally block puts
	 * back the real streams even when run throws.
	 */
	private String console(String p_input) {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(p_input.getBytes()));
		System.setOut(new PrintStream(buf, true));
		try {
			new ConsoleView(units()).run();
		}
		finally {
			System.setIn(in);
			System.setOut(out);
		}
		return buf.toString();
	}

	public void testConsoleConvertsAddsScaleAndQuits() {
		// "abc" is no temperature and is asked again; "0" adds a scale, "n" ends run.
		String s = console("1\nabc\n100\ny\n0\nmodel.temperature.Reaumur\n4\n80\nn\n");
		// 100 C is 212 F and 373.15 K, which the view prints with one decimal.
		assertTrue(s, s.contains("100.0 C = 212.0 F = 373.2 K"));
		// Splitting on the prompt gives one more piece than there are prompts, so this checks that
		// the prompt came twice, once more after abc.
		assertEquals(2, s.split("Please enter temperature in C:").length - 1);
		assertTrue(s, s.contains("  4: R"));
		assertTrue(s, s.contains("80.0 R = 100.0 C = 212.0 F = 373.2 K"));
		try {
			// A single unit is refused when the view is built, before any run.
			new ConsoleView(units().subList(0, 1));
			fail();
		}
		catch (IllegalArgumentException e) {
			assertEquals("Need at least two units.", e.getMessage());
		}
		// Input that ends at the temperature prompt ends run.
		assertTrue(console("1\n").endsWith("Press 'y' for yes, 'n' for no. "));
	}

	public void testStandardViewConverts() throws Exception {
		StandardView view = new StandardView(units());
		JList<?> list = findAll(view, JList.class).get(0);
		// With C and F selected, Convert... opens a ConversionView in which 100 entered in the
		// first field shows as 212.0 in the second.
		list.setSelectedIndices(new int[] { 0, 1 });
		click(view, "Convert...");
		List<JTextField> fields = findAll(window(ConversionView.class), JTextField.class);
		enter(fields.get(0), "100");
		assertEquals("212.0", fields.get(1).getText());
		list.setSelectedIndex(0);
		click(view, "Convert...");
		assertEquals("Please select two or more units.", answer(null, "OK"));
	}

	public void testStandardViewAddsUnit() throws Exception {
		StandardView view = new StandardView(units());
		click(view, "Add Unit...");
		answer("model.temperature.Reaumur", "Create");
		JList<?> list = findAll(view, JList.class).get(0);
		assertEquals("R", list.getModel().getElementAt(3).toString());
		click(view, "Add Unit...");
		answer("java.lang.String", "Create");
		// A class that is not an AUnit is refused with a dialog and leaves the list at four units.
		assertTrue(answer(null, "OK").contains("Invalid unit class, superclass is not model.AUnit."));
		assertEquals(4, list.getModel().getSize());
	}

	public void testDropDownConvertsBothWaysAndOnUnitChange() throws Exception {
		DropDownView view = new DropDownView(units());
		List<JTextField> fields = findAll(view, JTextField.class);
		List<JComboBox> boxes = findAll(view, JComboBox.class);
		// Before any input the second field shows 32.0, the Fahrenheit value of 0 C.
		assertEquals("32.0", fields.get(1).getText());
		enter(fields.get(0), "100");
		assertEquals("212.0", fields.get(1).getText());
		enter(fields.get(1), "32");
		assertEquals("0.0", fields.get(0).getText());
		// A box's new unit recomputes its own side from the other: 32 F is 273.2 K, then 0.0 C.
		boxes.get(0).setSelectedIndex(2);
		assertEquals("273.2", fields.get(0).getText());
		boxes.get(1).setSelectedIndex(0);
		assertEquals("0.0", fields.get(1).getText());
	}

	public void testDropDownAddsUnitToBothBoxes() throws Exception {
		DropDownView view = new DropDownView(units());
		click(view, "Add unit...");
		answer("model.temperature.Reaumur", "Create");
		for (JComboBox<?> box : findAll(view, JComboBox.class))
			assertEquals("R", box.getItemAt(3).toString());
	}

}
