package model.temperature;

import model.AUnit;
import model.IBijection;

public class Celsius extends AUnit {

    public Celsius() {
        // Views print this name beside values, as in "100.0 C".
        super("C");
    }

    /**
     * Celsius is the common base scale, so its function leaves a value as it is and is its own
     * inverse.
     */
    private final IBijection<Double, Double> _func = new IBijection<Double, Double>() {
        public IBijection<Double, Double> getInverse() {
            return this;
        }

        public Double apply(Double p) {
            return p;
        }
    };

    protected IBijection<Double, Double> getConversionFunction() {
        return _func;
    }

}
