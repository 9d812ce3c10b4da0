package view.console;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import model.AUnit;
import model.Measurement;

import view.IView;

/**
 * A walk through demo, interacting with the user through the command line.
 * The view walks the user through a series of actions, asking for user input
 * at each step.
 */
 
public class ConsoleView implements IView {
	private java.util.List<AUnit> 	_units;								// list of supported units
	private BufferedReader 			_br = new BufferedReader(new InputStreamReader(System.in));

	/** Constructor for command line view. */

	public ConsoleView(java.util.List<AUnit> p_units) {
		// Two units minimum, so there is always another unit to convert into.
		if ( p_units.size() < 2 )									// test for minim no of units

			throw new IllegalArgumentException("Need at least two units.");

		_units = p_units;
	}

	/** Walk through the command line temperature converter. */
	
	public void run() {
		System.out.println("Convert temperature between arbitrary scales.");

		String choice = null;										// choice when converting

		do { 																// main loop
			System.out.println("Available units:");
			int  uc = 0;
			for (AUnit u : _units)	 								// enumerate units
				System.out.println("  "  + String.valueOf(++uc) + ": " + u.toString());

			// ask user for unit to convert

			int ui = integerChoice("Type '1' .. '"+ String.valueOf(_units.size()) + "' to convert from the respective scale, or '0' to add a scale.", 0, _units.size()+1);
			if ( ui == 0 ) {										// 0 means add scale
				// Adding a unit returns to the menu without asking whether to continue; the end of
				// input ends the walk through.
				choice = addUnit() ? "y" : "n";
			}
			else {														// convert!
				convertFrom(_units.get(ui - 1));
				System.out.println("Do you want to convert more temperatures? ");
				choice = multipleChoice("Press 'y' for yes, 'n' for no.", "y", "n");
			}
		} while ( "y".equals(choice) );					// end main loop
	}

	private String multipleChoice(String p_prompt, String... p_choices) {
		String 	iv = null;
		// Reset on every attempt, so only an exact, case-sensitive match of a listed choice, or the
		// end of input, ends the loop.
		boolean fd 	 = true;	 			// true while no valid choice has been entered

		do {
			System.out.print(p_prompt+" ");
	  		try {
	  			iv = _br.readLine();
	  			fd = iv != null;
	  			for (String c : p_choices)
	  				if ( c.equals(iv))
	  					fd = false;
	  		}
	  		catch (IOException ioe) {	}									// UI code can't throw!
		} while ( fd );
		// At end of input readLine returns null, and null is returned.
		return iv;
	}

	private int integerChoice(String p_prompt, int p_min, int p_max) {
		// Non-numeric input keeps the previous value, so a bad entry after a valid one is still
		// rejected only if that value is out of range.
		int iv 	 = 0;
		do {
			System.out.print(p_prompt+" ");
	  		try {
	  			iv = Integer.valueOf(_br.readLine());							  			}
	  		catch (NumberFormatException nfe) {	}									// UI code can't throw!
	  		catch (IOException       	 ioe) {	}									// UI code can't throw!
		} while ( iv < p_min || iv >= p_max );
		return iv;
	}

	private void convertFrom(AUnit p_unit) {
		System.out.println();

		boolean cont = true;
		do {
			System.out.print("Please enter temperature in "+p_unit.toString()+": ");
	  		try {
	  			// Parse failures repeat the prompt; the loop ends after a successful conversion, or
	  			// at end of input, where Double.valueOf(null) throws NullPointerException.
	  			double   v = Double.valueOf(_br.readLine());					// read value
	  			Measurement m = new Measurement(v, p_unit);
	  			StringBuilder s =	new StringBuilder();							// result appender
				s.append(m);
	  			for (AUnit u : _units)
	  				if ( u != p_unit  ) {
	  					s.append(" = ");
	  					s.append(u.convertTo(m));
	  				}
				System.out.println(s.toString());
	  			cont = false;																// leave loop
	  		}
	  		catch (NumberFormatException nfe) {	}									// UI code can't throw!
	  		catch (NullPointerException  npe) { cont = false; }					// end of input
	  		catch (IOException       	 ioe) {	}									// UI code can't throw!
		} while ( cont );
	}

	@SuppressWarnings("unchecked") 	// to suppress newInstance warning
	private boolean addUnit() {								// false at end of input
		System.out.println();

		boolean cont = true;
		do {
			System.out.print("Enter the class name for the scale to be added: ");
	  		try {
	  			String  cn = _br.readLine();								 			// class name
	  			if ( cn == null )
	  				return false;
	  			if ( !cn.equals(""))
					try {
						Class ec = Class.forName(cn);									// try a class for the name
						if ( AUnit.class.isAssignableFrom(ec) ) {
							AUnit u = (AUnit) ec.getConstructor().newInstance();		// create unit
							// Adds to the shared list passed in, so the launcher and later views
							// created from it see the new unit.
							_units.add(u);														// add unit
							cont = false;														// leave loop
						}
						else
							System.out.println("Invalid unit class, superclass is not model.AUnit.");
					}
					catch (Exception e) { 														// whatever no such class!
						System.out.println(e);
					}
			}
	  		catch (Exception e) {	}									// UI code can't throw!
		} while ( cont );

		return true;
	}
}
