/*
 * Keeps points in a vector and draws them as a black polyline, breaking it at any point with a NaN
 * or infinite coordinate; getLimits bounds only the finite points.
 */
package uibk.mtk.draw2d.objects;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.image.BufferedImage;
import java.util.Vector;

import uibk.mtk.draw2d.base.Drawable2D;
import uibk.mtk.geom.CoordinateRect2D;
import uibk.mtk.geom.Punkt2D;

/**
 * A graph drawn as lines between consecutive finite points.
 */
public class Graph2D extends Drawable2D {

	private Vector points = new Vector();

	public void clearpoints() {
		points.clear();
	}

	public void addPoint(Punkt2D p) {
		points.add(p);
	}

	/**
	 * The vector is kept, not copied, so later changes to it show in the next paint.
	 */
	public void setPoints(Vector points) {
		this.points = points;
	}

	/**
	 * Returns the smallest rectangle around the finite points.
	 */
	public CoordinateRect2D getLimits() {
		// Starts inverted, so with no finite points xmin stays +infinity and xmax stays -infinity.
		CoordinateRect2D r = new CoordinateRect2D(Double.POSITIVE_INFINITY,
				Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY);
		for (Object o : points) {
			Punkt2D p = (Punkt2D) o;
			if (isFinite(p)) {
				r.xmin = Math.min(r.xmin, p.x);
				r.xmax = Math.max(r.xmax, p.x);
				r.ymin = Math.min(r.ymin, p.y);
				r.ymax = Math.max(r.ymax, p.y);
			}
		}
		return r;
	}

	public void draw(BufferedImage framebuffer, Graphics2D g2) {
		g2.setColor(Color.black);
		Punkt2D last = null;
		for (Object o : points) {
			Punkt2D p = (Punkt2D) o;
			// A non-finite point becomes null and so starts a new segment: for (0,0), (1,NaN),
			// (2,1) no line is drawn.
			if (!isFinite(p))
				p = null;
			else if (last != null)
				g2.draw(new Line2D.Double(scene2d.xToPixel(last.x), scene2d.yToPixel(last.y),
						scene2d.xToPixel(p.x), scene2d.yToPixel(p.y)));
			last = p;
		}
	}

	private static boolean isFinite(Punkt2D p) {
		return Double.isFinite(p.x) && Double.isFinite(p.y);
	}
}
