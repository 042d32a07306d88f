/*
 * Base of what a MathPanel2D draws; the panel calls draw on each drawable whose isVisible is true.
 */
package uibk.mtk.draw2d.base;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * Something that a MathPanel2D draws in its scene.
 */
public abstract class Drawable2D {

	protected MathPanel2D panel;

	protected Scene2D scene2d;

	private boolean visible = true;

	public void setMathPanel2D(MathPanel2D panel) {
		this.panel = panel;
		// Subclasses map coordinates through scene2d, so draw needs this call first.
		scene2d = panel.getScene2d();
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public abstract void draw(BufferedImage framebuffer, Graphics2D g2);
}
