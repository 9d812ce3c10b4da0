/*
 * JUnit 3 tests of AUnit.convertTo across Celsius, Fahrenheit, Kelvin, Reaumur and two anonymous
 * units. Each conversion applies the source unit's function, then the target unit's inverse. Each
 * assertion compares an expected Measurement through Measurement.equals. That method needs the
 * very same unit instance and an exactly equal double, so each test reuses the unit objects it
 * created.
 */
package model;

import junit.framework.TestCase;

import model.temperature.Celsius;
import model.temperature.Fahrenheit;
import model.temperature.Kelvin;
import model.temperature.Reaumur;

public class ModelTest extends TestCase {

    // Test standard conversions

    public void testCtoF() {
        Celsius c = new Celsius();
        Fahrenheit f = new Fahrenheit();
        // The expected values follow from the Fahrenheit inverse: 100/5*9+32 = 212, and
        // -100/5*9+32 = -148.
        assertEquals(new Measurement(212, f), f.convertTo(new Measurement(100, c)));
        assertEquals(new Measurement(32, f), f.convertTo(new Measurement(0, c)));
        assertEquals(new Measurement(-148, f), f.convertTo(new Measurement(-100, c)));
    }

    public void testFtoC() {
        Celsius c = new Celsius();
        Fahrenheit f = new Fahrenheit();
        // This reverses testCtoF through the Fahrenheit function: (212-32)/9*5 = 100, and
        // (-148-32)/9*5 = -100.
        assertEquals(new Measurement(100, c), c.convertTo(new Measurement(212, f)));
        assertEquals(new Measurement(0, c), c.convertTo(new Measurement(32, f)));
        assertEquals(new Measurement(-100, c), c.convertTo(new Measurement(-148, f)));
    }

    public void testCtoK() {
        Celsius c = new Celsius();
        Kelvin k = new Kelvin();
        // The Kelvin inverse adds 273.2, so 100, 0 and -100 become 373.2, 273.2 and 173.2.
        assertEquals(new Measurement(373.2, k), k.convertTo(new Measurement(100, c)));
        assertEquals(new Measurement(273.2, k), k.convertTo(new Measurement(0, c)));
        assertEquals(new Measurement(173.2, k), k.convertTo(new Measurement(-100, c)));
    }

    public void testKtoC() {
        Celsius c = new Celsius();
        Kelvin k = new Kelvin();
        assertEquals(new Measurement(100, c), c.convertTo(new Measurement(373.2, k)));
        // 0 K goes through p-273.2 to -273.2.
        assertEquals(new Measurement(-273.2, c), c.convertTo(new Measurement(0, k)));
        assertEquals(new Measurement(0, c), c.convertTo(new Measurement(273.2, k)));
    }    

    public void testFtoK() {
        Fahrenheit f = new Fahrenheit();
        Kelvin k = new Kelvin();
        // Two real steps here: 212 F becomes 100 through the Fahrenheit function, then 373.2
        // through the Kelvin inverse.
        assertEquals(new Measurement(373.2, k), k.convertTo(new Measurement(212, f)));
        assertEquals(new Measurement(273.2, k), k.convertTo(new Measurement(32, f)));
        assertEquals(new Measurement(173.2, k), k.convertTo(new Measurement(-148, f)));
    }

    public void testKtoF() {
        Fahrenheit f = new Fahrenheit();
        Kelvin k = new Kelvin();
        assertEquals(new Measurement(212, f), f.convertTo(new Measurement(373.2, k)));
        // 0 K becomes -273.2, then -273.2/5*9+32 = -491.76+32 = -459.76; the match relies on exact
        // double equality.
        assertEquals(new Measurement(-459.76, f), f.convertTo(new Measurement(0, k)));
        assertEquals(new Measurement(32, f), f.convertTo(new Measurement(273.2, k)));
    }

    public void testRtoC() {
        Celsius c = new Celsius();
        Reaumur r = new Reaumur();
        // 80 R scales by 5/4 to 100 on the base scale, and back.
        assertEquals(new Measurement(100, c), c.convertTo(new Measurement(80, r)));
        assertEquals(new Measurement(80, r), r.convertTo(new Measurement(100, c)));
    }

    // Test trivial case.
    public void testCtoC() {
        Celsius c = new Celsius();
        // When source and target are the same unit, its function and its own inverse cancel, so
        // each value is expected back unchanged.
        assertEquals(new Measurement(100, c), c.convertTo(new Measurement(100, c)));
        assertEquals(new Measurement(0, c), c.convertTo(new Measurement(0, c)));
        assertEquals(new Measurement(-100, c), c.convertTo(new Measurement(-100, c)));
    }

    public void testKtoK() {
        Kelvin k = new Kelvin();
        // Kelvin to Kelvin subtracts 273.2 and then adds it back, so 0 K is expected to return as
        // 0 K.
        assertEquals(new Measurement(0, k), k.convertTo(new Measurement(0, k)));
        assertEquals(new Measurement(273.2, k), k.convertTo(new Measurement(273.2, k)));
        assertEquals(new Measurement(373.2, k), k.convertTo(new Measurement(373.2, k)));
    }

    public void testCustom() {
        Celsius c = new Celsius();
        // Create a custom unit which is simply two times the
        // temperature in Celsius
        AUnit custom1 = new AUnit("custom1") {
            // For example, 200 custom1 halves to 100 on the base scale, and 50 on that scale
            // doubles back to 100 custom1.
            private final IBijection<Double, Double> _func = new IBijection<Double, Double>() {
                public IBijection<Double, Double> getInverse() {
                    return _inverse;
                }

                public Double apply(Double p) {
                    return p/2;
                }
            };

            private final IBijection<Double, Double> _inverse = new IBijection<Double, Double>() {
                public IBijection<Double, Double> getInverse() {
                    return _func;
                }

                public Double apply(Double p) {
                    return p*2;
                }
            };

            protected IBijection<Double, Double> getConversionFunction() {
                return _func;
            }
        };
        assertEquals(new Measurement(100, c), c.convertTo(new Measurement(200, custom1)));
        assertEquals(new Measurement(0, c), c.convertTo(new Measurement(0, custom1)));
        assertEquals(new Measurement(-100, c), c.convertTo(new Measurement(-200, custom1)));
        assertEquals(new Measurement(100, custom1), custom1.convertTo(new Measurement(50, c)));
        assertEquals(new Measurement(20, custom1), custom1.convertTo(new Measurement(10, c)));
        assertEquals(new Measurement(-100, custom1), custom1.convertTo(new Measurement(-50, c)));
        AUnit custom2 = new AUnit("custom2") {
            private final IBijection<Double, Double> _func = new IBijection<Double, Double>() {
                public IBijection<Double, Double> getInverse() {
                    return _inverse;
                }

                public Double apply(Double p) {
                    // custom2 adds 10 on the way to the base scale and subtracts 10 on the way
                    // back, so a custom2 reading sits 10 below the base value.
                    return p+10d;
                }
            };

            private final IBijection<Double, Double> _inverse = new IBijection<Double, Double>() {
                public IBijection<Double, Double> getInverse() {
                    return _func;
                }

                public Double apply(Double p) {
                    return p-10d;
                }
            };

            protected IBijection<Double, Double> getConversionFunction() {
                return _func;
            }
        };
        // From custom1 to custom2: 200 halves to 100, then 100-10 gives 90; -200 gives -100, then
        // -110.
        assertEquals(new Measurement(90, custom2), custom2.convertTo(new Measurement(200, custom1)));
        assertEquals(new Measurement(-10, custom2), custom2.convertTo(new Measurement(0, custom1)));
        assertEquals(new Measurement(-110, custom2), custom2.convertTo(new Measurement(-200, custom1)));
        // From custom2 to custom1: 50+10 is 60, which doubles to 120; -50 gives -40, which doubles
        // to -80.
        assertEquals(new Measurement(120, custom1), custom1.convertTo(new Measurement(50, custom2)));
        assertEquals(new Measurement(40, custom1), custom1.convertTo(new Measurement(10, custom2)));
        assertEquals(new Measurement(-80, custom1), custom1.convertTo(new Measurement(-50, custom2)));
    }
}
