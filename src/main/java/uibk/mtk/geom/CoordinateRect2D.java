/*
 * Public, mutable bounds; Graph2D.getLimits writes them directly while it scans points.
 */
package uibk.mtk.geom;

/**
 * The rectangle [xmin,xmax]x[ymin,ymax].
 */
public class CoordinateRect2D {
	public double xmin, xmax, ymin, ymax;

	public CoordinateRect2D(double xmin, double xmax, double ymin, double ymax) {
		this.xmin = xmin;
		this.xmax = xmax;
		this.ymin = ymin;
		this.ymax = ymax;
	}
}
