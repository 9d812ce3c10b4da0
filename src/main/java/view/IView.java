package view;

/**
 * IView interface for all implementing views of the <code>TempCalc</code> program.
 */

public interface IView {
	/**
	 * Called from a worker thread by the launcher, so implementations may block until their
	 * interaction ends.
	 */
	public void  run();                      // any required view initialisation
}
