/*
 * Single-method function type: apply turns a P argument into an R result.
 */
package model;

public interface ILambda<R, P> {
    R apply(P p);
}
