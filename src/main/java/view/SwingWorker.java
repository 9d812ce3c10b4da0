package view;

/**
 * Worker for the <code>TempCalc</code> launcher.
 * <p>
 * Runs <code>construct</code> on a thread of its own, so that a view whose run blocks (the
 * console view reads standard input) leaves the launcher responsive.
 */

public abstract class SwingWorker {
	/** The work to be done on the worker thread. */

	public abstract Object construct();

	/** Start the worker thread, which calls construct. */

	public void start() {
		new Thread(new Runnable() {
			public void run() {
				// The result of construct is dropped, and an exception thrown from it ends only
				// this thread.
				construct();
			}
		}).start();
	}

}
