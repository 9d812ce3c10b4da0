/*
 * Reaumur unit with symbol R that converts by scaling alone. _func multiplies by 5/4 toward the
 * base scale, _inverse multiplies by 4/5, and each names the other as its inverse.
 */
package model.temperature;

import model.AUnit;
import model.IBijection;

public class Reaumur extends AUnit {
    public Reaumur() {
        super("R");
    }

    private final IBijection<Double, Double> _func = new IBijection<Double, Double>() {
        public IBijection<Double, Double> getInverse() {
            return _inverse;
        }

        public Double apply(Double p) {
            // For example, 80 becomes 80/4*5 = 100; zero stays zero because there is no offset.
            return (p/4)*5;
        }
    };

    private final IBijection<Double, Double> _inverse = new IBijection<Double, Double>() {
        public IBijection<Double, Double> getInverse() {
            return _func;
        }

        public Double apply(Double p) {
            return (p/5)*4;
        }
    };

    protected IBijection<Double, Double> getConversionFunction() {
        return _func;
    }

}
