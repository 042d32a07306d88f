package uibk.mtk.geom;

/**
 * A point of the plane.
 */
public class Punkt2D {
	public double x, y;

	public Punkt2D(double x, double y) {
		this.x = x;
		this.y = y;
	}
}
