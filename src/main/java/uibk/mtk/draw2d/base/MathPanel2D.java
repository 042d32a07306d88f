/*
 * Paints each visible drawable, in the order added, into a fresh white off-screen image and then
 * copies that image onto the screen; a label at the bottom shows reports in black and errors in
 * red.
 */
package uibk.mtk.draw2d.base;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Draws its drawables, in the order in which they were added, into one scene, with a status
 * line at the bottom.
 */
public class MathPanel2D extends JPanel {

	/**
	 * Shared by all drawables; its pixel mapping reads this panel's current size.
	 */
	private Scene2D scene2d = new Scene2D(this);

	private Vector drawables = new Vector();

	private JLabel status = new JLabel(" "); //$NON-NLS-1$

	public MathPanel2D() {
		super(new BorderLayout());
		add(status, BorderLayout.SOUTH);
	}

	public void add(Drawable2D drawable) {
		drawables.add(drawable);
		// Hands the drawable this panel's scene; a drawable added twice is drawn twice.
		drawable.setMathPanel2D(this);
	}

	public Scene2D getScene2d() {
		return scene2d;
	}

	public void report(String text) {
		status.setForeground(Color.black);
		status.setText(text);
	}

	public void reportError(Exception ex) {
		status.setForeground(Color.red);
		status.setText(ex.getMessage());
	}

	protected void paintComponent(Graphics g) {
		// A new image each paint, sized to the panel, so no earlier frame shows through.
		BufferedImage framebuffer = new BufferedImage(getWidth(), getHeight(),
				BufferedImage.TYPE_INT_RGB);
		Graphics2D g2 = framebuffer.createGraphics();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setColor(Color.white);
		g2.fillRect(0, 0, getWidth(), getHeight());
		for (Object drawable : drawables)
			if (((Drawable2D) drawable).isVisible())
				((Drawable2D) drawable).draw(framebuffer, g2);
		g2.dispose();
		g.drawImage(framebuffer, 0, 0, null);
	}
}
