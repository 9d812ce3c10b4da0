/*
 * Kelvin unit with symbol K that converts by a fixed offset of 273.2. _func subtracts it to reach
 * the base scale, _inverse adds it back, and each returns the other as its inverse.
 */
package model.temperature;

import model.AUnit;
import model.IBijection;

public class Kelvin extends AUnit {

    public Kelvin() {
        super("K");
    }

    private final IBijection<Double, Double> _func = new IBijection<Double, Double>() {
        public IBijection<Double, Double> getInverse() {
            return _inverse;
        }

        public Double apply(Double p) {
            // For example, 0 K becomes -273.2 on the base scale.
            return p-273.2;
        }
    };

    private final IBijection<Double, Double> _inverse = new IBijection<Double, Double>() {
        public IBijection<Double, Double> getInverse() {
            return _func;
        }

        public Double apply(Double p) {
            return p+273.2;
        }
    };

    protected IBijection<Double, Double> getConversionFunction() {
        return _func;
    }

}
