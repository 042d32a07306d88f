/*
 * Fills a circle centred on the world point (x, y), with a radius in pixels that does not change
 * with the limits.
 */
package uibk.mtk.draw2d.objects;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;

import uibk.mtk.draw2d.base.Drawable2D;

/**
 * A point drawn as a filled circle of the given radius in pixels.
 */
public class MathPoint2D extends Drawable2D {

	private double x, y;

	private Color color = Color.black;

	private int radius = 3;

	public void setX(double x) {
		this.x = x;
	}

	public void setY(double y) {
		this.y = y;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public void setRadius(int radius) {
		this.radius = radius;
	}

	public void draw(BufferedImage framebuffer, Graphics2D g2) {
		g2.setColor(color);
		// The box's corner lies radius pixels left of and above the centre; radius 3 gives a 6 by
		// 6 box.
		g2.fill(new Ellipse2D.Double(scene2d.xToPixel(x) - radius, scene2d.yToPixel(y)
				- radius, 2 * radius, 2 * radius));
	}
}
