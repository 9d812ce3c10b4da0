package model;

/**
 * This is an abstract base class for all unit classes. It stores the unit symbol and
 * and dispatches conversion (@see model.IBijection ).
 */
public abstract class AUnit {
    protected String _unitSymbol;

    /**
     * Override this method to implement the conversion function
     * that converts a value from this unit to the common base unit.
     */
    protected abstract IBijection<Double, Double> getConversionFunction();

    public String toString() {
        return _unitSymbol;
    }

    /**
     * Only to be called by a subclass
     */
    protected AUnit(String unitSymbol) {
        this._unitSymbol = unitSymbol;
    }

    /**
     * Converts the supplied @see model.Measurement to this unit and returns the output in a new
     * Measurement of this unit.
     * @return  The converted @see model.Measurement in this unit
     */
    public Measurement convertTo(Measurement m) {
        //convert to the base unit, then from the base unit to this unit
        // Maps the source value onto the common base scale; with Fahrenheit as source, 212 becomes
        // (212-32)/9*5 = 100.
        double baseValue = m.getUnit().getConversionFunction().apply(m.getValue());
        // The inverse of this unit's function leaves the base scale; for Kelvin, 100 becomes
        // 100+273.2 = 373.2.
        double converted = getConversionFunction().getInverse().apply(baseValue);
        return new Measurement(converted, this);
        }

    /**
     * Returns <code>true</code> if this object is the same instance as the obj
     * argument. Units are not compared by symbol, since there could be
     * several units with the same symbol.
     */
    public boolean equals(Object obj) {
        // Two separately constructed units of one class are unequal, which also makes measurements
        // in them unequal.
        return obj == this;
    }

}
