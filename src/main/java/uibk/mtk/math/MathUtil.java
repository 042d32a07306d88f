package uibk.mtk.math;

public class MathUtil {

	/**
	 * Returns -1, 0 or 1 as x is negative, zero or positive.
	 */
	public static int sign(double x) {
		return x > 0 ? 1 : (x < 0 ? -1 : 0);
	}
}
