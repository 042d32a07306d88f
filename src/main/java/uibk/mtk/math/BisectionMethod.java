package uibk.mtk.math;

import uibk.mtk.lang.ComputationException;
import uibk.mtk.math.functions.Function1D;

/**
 * Implementation of the Bisection Method for one-dimensional root finding
 * problems. In short the methods bisects a given interval again and again to
 * find a root in the interval. The bisection method needs an interval [a,b]
 * where f(a) and f(b) have a different sign.
 * 
 * 
 */
public class BisectionMethod {
	private double eps = 0.00001;
	/**
	 * The maximal count of steps of the bisection method.
	 */
	final static int MAXSTEPS = 1000;
	Interval interval;
	Function1D function;
	double error;

	/**
	 * Constructs a BisectionMethod object.
	 */
	public BisectionMethod() {
	}

	/**
	 * Constructs a BisectionMethod object with the given Function1D.
	 * 
	 * @param function
	 */
	public BisectionMethod(final Function1D function) {
		this.setFunction(function);
	}

	/**
	 * Sets the function.
	 * 
	 * @param f
	 */
	public void setFunction(final Function1D f) {
		this.function = f;
	}

	/**
	 * Returns the error.
	 * 
	 * @return error
	 */
	public double getError() {
		return this.error;
	}

	/**
	 * Sets the error tolerance.
	 * 
	 * @param d
	 */
	public void setEps(final double d) {
		// The error can never fall below 0, so eps must be positive.
		if (d <= 0) {
			throw new IllegalArgumentException(""); //$NON-NLS-1$
		}
		eps = d;
	}

	/**
	 * Sets the interval.
	 * 
	 * @param interval
	 */
	public void setInterval(final Interval interval) {
		this.interval = (Interval) interval.clone();
	}

	/**
	 * Returns the interval.
	 * 
	 * @return interval
	 */
	public Interval getInterval() {
		if (interval == null) {
			return null;
		}
		return (Interval) interval.clone();
	}

	/**
	 * Computes the method. Returns it if the error you specified is reached.
	 * 
	 * @return root
	 * @throws ComputationException
	 */
	public double compute() throws ComputationException {
		double approx;
		for (int counter = 0;; counter++) {
			if (counter >= MAXSTEPS) {
				throw new ComputationException(
						Messages.getString("BisectionMethod.1") + MAXSTEPS //$NON-NLS-1$
								+ Messages.getString("BisectionMethod.2")); //$NON-NLS-1$
			}
			approx = nextApproximation();
			// The error is half the interval width, the farthest the midpoint can lie from the
			// root. From width 1 it first drops below the default 0.00001 after 16 halvings
			// (2^-17).
			this.error = Math.abs(interval.getLength()) / 2;
			if (this.error < this.getEps()) {
				approx = (interval.a + interval.b) / 2;
				break;
			}
		}
		return approx;
	}

	/**
	 * Returns the error tolerance.
	 * 
	 * @return eps
	 */
	public double getEps() {
		return eps;
	}

	/**
	 * Returns the coming value.
	 * 
	 * @return new root
	 * @throws ComputationException
	 */
	public double nextApproximation() throws ComputationException {
		// The function and interval must be set before this is called.
		double a = interval.a;
		double b = interval.b;
		double fa = function.getValue(a);
		double fb = function.getValue(b);
		// An exact root at an endpoint collapses the interval to zero length, so compute sees
		// error 0 and stops.
		if (fa == 0) {
			interval.b = a;
			error = 0;
			return a;
		}
		if (fb == 0) {
			interval.a = b;
			error = 0;
			return b;
		}
		// Both ends are nonzero here, so equal signs mean no bracketed root.
		if (MathUtil.sign(fa) == MathUtil.sign(fb)) {
			throw new ComputationException(Messages
					.getString("BisectionMethod.3")); //$NON-NLS-1$
		}
		final double newlimit = (a + b) / 2;
		final double fnewlimit = function.getValue(newlimit);
		// Keep the half whose end still has the opposite sign, so [a,b] always brackets a sign
		// change.
		if (MathUtil.sign(fnewlimit) == MathUtil.sign(fb))
			interval.b = newlimit;
		else
			interval.a = newlimit;
		if (fnewlimit == 0) {
			interval.a = newlimit;
			interval.b = newlimit;
			return newlimit;
		}
		this.error = Math.abs(interval.a - interval.b) / 2;
		return newlimit;
	}
}
