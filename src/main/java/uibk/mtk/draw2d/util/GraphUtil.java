package uibk.mtk.draw2d.util;

import java.util.Vector;

import uibk.mtk.geom.Punkt2D;
import uibk.mtk.math.functions.Function1D;

public class GraphUtil {

	/**
	 * Returns n points (x, f(x)) with x evenly spaced from a to b, both ends included.
	 */
	public static Vector compute(Function1D f, double a, double b, int n) {
		Vector points = new Vector();
		for (int i = 0; i < n; i++) {
			double x = a + (b - a) * i / (n - 1);
			points.add(new Punkt2D(x, f.getValue(x)));
		}
		return points;
	}
}
