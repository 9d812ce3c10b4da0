/*
 * Function from P to R that can also return its inverse, from R back to P.
 */
package model;

public interface IBijection<R, P>
 extends ILambda<R, P> {
    IBijection<P, R> getInverse();
}
