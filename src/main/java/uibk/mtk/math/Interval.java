/*
 * clone returns a new Interval with the same ends; getLength is negative when b < a.
 */
package uibk.mtk.math;

/**
 * The interval [a,b].
 */
public class Interval implements Cloneable {
	public double a, b;

	public Interval(double a, double b) {
		this.a = a;
		this.b = b;
	}

	public double getLength() {
		return b - a;
	}

	public Object clone() {
		return new Interval(a, b);
	}
}
