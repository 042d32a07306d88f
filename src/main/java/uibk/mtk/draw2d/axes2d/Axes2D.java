package uibk.mtk.draw2d.axes2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import uibk.mtk.draw2d.base.Drawable2D;
import uibk.mtk.geom.CoordinateRect2D;

/**
 * The x and y axes with labelled ticks. An axis runs through 0 where 0 is in view, else along the
 * bottom or left edge.
 */
public class Axes2D extends Drawable2D {

	public void draw(BufferedImage framebuffer, Graphics2D g2) {
		CoordinateRect2D r = scene2d.getLimits();
		int px = (int) scene2d.xToPixel(r.xmin <= 0 && 0 <= r.xmax ? 0 : r.xmin);
		int py = (int) scene2d.yToPixel(r.ymin <= 0 && 0 <= r.ymax ? 0 : r.ymin);
		g2.setColor(Color.gray);
		g2.drawLine(0, py, framebuffer.getWidth(), py);
		g2.drawLine(px, 0, px, framebuffer.getHeight());
		double dx = step(r.xmax - r.xmin), dy = step(r.ymax - r.ymin);
		// At most 20 ticks each, so that a degenerate range cannot hang the drawing.
		for (int i = 0; i < 20; i++) {
			double x = (Math.ceil(r.xmin / dx) + i) * dx;
			if (x <= r.xmax) {
				int p = (int) scene2d.xToPixel(x);
				g2.drawLine(p, py - 3, p, py + 3);
				g2.drawString(Float.toString((float) x), p + 2, py - 4);
			}
			double y = (Math.ceil(r.ymin / dy) + i) * dy;
			if (y <= r.ymax) {
				int p = (int) scene2d.yToPixel(y);
				g2.drawLine(px - 3, p, px + 3, p);
				g2.drawString(Float.toString((float) y), px + 5, p - 2);
			}
		}
	}

	/**
	 * Returns 1, 2 or 5 times a power of ten, so that range holds 5 to 12 ticks.
	 */
	private static double step(double range) {
		double step = Math.pow(10, Math.floor(Math.log10(range / 5)));
		if (range / step > 25)
			return 5 * step;
		if (range / step > 10)
			return 2 * step;
		return step;
	}
}
