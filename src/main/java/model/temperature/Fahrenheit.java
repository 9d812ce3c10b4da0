/*
 * Fahrenheit unit with symbol F. _func maps a reading onto the base scale that AUnit.convertTo
 * passes through, and _inverse maps back; each returns the other from getInverse.
 */
package model.temperature;

import model.AUnit;
import model.IBijection;

public class Fahrenheit
extends AUnit {

    public Fahrenheit() {
        super("F");
    }

    private final IBijection<Double, Double> _func = new IBijection<Double, Double>() {
        public IBijection<Double, Double> getInverse() {
            return _inverse;
        }

        // For example, 212 gives (212-32)/9*5 = 100, and 32 gives 0.
        public Double apply(Double p) {
            return (((p-32)/9)*5);
        }
    };

    private final IBijection<Double, Double> _inverse = new IBijection<Double, Double>() {
        public IBijection<Double, Double> getInverse() {
            return _func;
        }

        public Double apply(Double p) {
            // For example, 100 gives 100/5*9+32 = 212.
            return ((p/5)*9)+32;
        }
    };

    protected IBijection<Double, Double> getConversionFunction() {
        return _func;
    }

}
