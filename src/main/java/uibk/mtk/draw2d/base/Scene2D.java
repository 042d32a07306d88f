package uibk.mtk.draw2d.base;

import java.awt.Component;

import uibk.mtk.geom.CoordinateRect2D;

/**
 * The visible world rectangle of a panel and its mapping to the panel's pixels at its current
 * size: xmin lies at the left edge, ymax at the top.
 */
public class Scene2D {

	private CoordinateRect2D limits = new CoordinateRect2D(-1, 1, -1, 1);

	private Component component;

	public Scene2D(Component component) {
		this.component = component;
	}

	public void setLimits(CoordinateRect2D limits) {
		this.limits = limits;
	}

	public void setLimits(double xmin, double xmax, double ymin, double ymax) {
		setLimits(new CoordinateRect2D(xmin, xmax, ymin, ymax));
	}

	public CoordinateRect2D getLimits() {
		return limits;
	}

	public double xToPixel(double x) {
		return (x - limits.xmin) / (limits.xmax - limits.xmin) * component.getWidth();
	}

	public double yToPixel(double y) {
		return (limits.ymax - y) / (limits.ymax - limits.ymin) * component.getHeight();
	}
}
