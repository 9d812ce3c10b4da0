package model;

/**
 * A measurement is a container for a value and a symbol for a unit of measurement (not neccessarily even
 * physical measurements). It is immutable.
 */
public class Measurement {
    AUnit _unit;
    double _value;

    public Measurement(double value, AUnit unit) {
        this._unit = unit;
        this._value = value;
    }

    public AUnit getUnit() {
        return _unit;
    }

    public double getValue() {
        return _value;
    }

    public String toString() {
        return (String.valueOf(_value) + " " + _unit.toString());
    }

    /**
     * Two measurements are equal if they have the same value and the same unit.
     */
    public boolean equals(Object obj) {
        // Values are compared with exact double ==, so results differing only by rounding are
        // unequal; units compare by identity through AUnit.equals.
        return ((obj instanceof Measurement)
        	    && this._value == ((Measurement)obj)._value
		        && this._unit.equals(((Measurement)obj)._unit));
    }
}
