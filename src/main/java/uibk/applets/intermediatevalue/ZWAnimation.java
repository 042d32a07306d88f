/*
 * Animates the search for a root of a function on an interval. create finds the root x by
 * bisection, fits the view to the graph, and splits each side's distance to x into NUMBEROFPOINTS
 * steps. Each timer tick in next moves left and right one step inward and adds the function values
 * there to two graphs, until both have passed x and the root point is shown. create must succeed
 * before start, since only create sets ready. A finished run then either stops and notifies
 * onEndAction or, in endless mode, restarts after a pause.
 */
package uibk.applets.intermediatevalue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Timer;

import uibk.mtk.draw2d.base.Drawable2D;
import uibk.mtk.draw2d.base.MathPanel2D;
import uibk.mtk.draw2d.objects.Graph2D;
import uibk.mtk.draw2d.objects.MathPoint2D;
import uibk.mtk.draw2d.util.GraphUtil;
import uibk.mtk.geom.CoordinateRect2D;
import uibk.mtk.geom.Punkt2D;
import uibk.mtk.math.BisectionMethod;
import uibk.mtk.math.Interval;
import uibk.mtk.math.functions.Function1D;

public class ZWAnimation extends Drawable2D {
	boolean paused = false;

	/**
	 * Initial delay in milliseconds before an endless run restarts, so the finished picture stays
	 * visible for that time.
	 */
	final static int INFINITE_ANIM_PAUSE = 1000;

	boolean endless = false;

	Timer timer;

	Function1D function;

	private double x; // Nullstelle der Funktion

	private double left, right; // Punkte die von Beiden seiten gegen x laufen

	private double offleft, offright; // offset punkt links und rechts

	private MathPoint2D point = new MathPoint2D(); // der Wert im Punkt x

	final static int NUMBEROFPOINTS = 140;

	Interval interval;

	private boolean restarted = false;

	Graph2D graphleft = new Graph2D();

	Graph2D graphright = new Graph2D();

	BisectionMethod bisection = new BisectionMethod();

	ActionListener onEndAction;

	boolean ready = false;

	public ZWAnimation(int delay) {
		timer = new Timer(delay, updateTimerAction);
		point.setColor(Color.blue);
		point.setRadius(2);
		point.setVisible(false);
	}

	public void enableendless(boolean b) {
		this.endless = b;
	}

	public boolean isRunning() {
		return timer.isRunning();
	}

	/**
	 * erzeuge einen neuen Animationsverlauf für eine Funktion in einem
	 * Intervall [a,b]
	 * 
	 * @param f
	 * 
	 * @param interval
	 * 
	 */
	void create(Function1D f, Interval interval) throws Exception {
		// Cleared first so that, if create fails, start refuses to run the half-built state.
		ready = false;

		function = f;
		this.interval = interval;

		graphleft.clearpoints();
		graphright.clearpoints();
		point.setVisible(false);

		bisection.setInterval(interval);
		bisection.setFunction(f);
		x = bisection.compute();

		point.setX(x);
		point.setY(0);
		// anpassen des sichtbaren Bereichs

		Vector points = GraphUtil.compute(function, interval.a, interval.b,
				NUMBEROFPOINTS);
		Graph2D temp = new Graph2D();
		temp.setPoints(points);
		// Vertical limits come from sampling NUMBEROFPOINTS values of f across [a,b]; horizontal
		// limits are the interval itself.
		CoordinateRect2D limits = temp.getLimits();

		scene2d.setLimits(new CoordinateRect2D(interval.a, interval.b,
				limits.ymin, limits.ymax));

		this.left = interval.a;
		this.right = interval.b;
		// For example, [-3,2] with root 0 gives offleft 3/140 ≈ 0.0214 and offright 2/140 ≈
		// 0.0143, so both sides reach the root together after 140 steps.
		offleft = (x - left) / NUMBEROFPOINTS;
		offright = (right - x) / NUMBEROFPOINTS;

		// Rejects steps too small to change 1.0 in double arithmetic. A root at an interval end
		// gives a step of 0, and that side would never move.
		if ((1 + offleft) == 1 || (1 + offright) == 1)
			throw new Exception(Messages.getString("ZWAnimation.0")); //$NON-NLS-1$

		ready = true;
	}

	private Action updateTimerAction = new AbstractAction() {
		public void actionPerformed(ActionEvent e) {
			next();
			panel.repaint();
		}
	};

	public void setOnEndAction(ActionListener action) {
		this.onEndAction = action;
	}

	private void next() {
		// An endless restart leaves the finished picture on screen during the pause and clears it
		// only on this first tick of the new pass.
		if (restarted) {
			graphleft.clearpoints();
			graphright.clearpoints();
			point.setVisible(false);
			restarted = false;
		}

		right -= offright;
		left += offleft;

		// The half-step tolerance keeps the final sample near x despite rounding in the repeated
		// additions.
		if (left <= (x + offleft / 2))
			graphleft.addPoint(new Punkt2D(left, function.getValue(left)));
		if (right >= (x - offright / 2))
			graphright.addPoint(new Punkt2D(right, function.getValue(right)));

		// Both sides have passed x, which with exact steps happens on the 141st tick; that tick
		// falls outside the half-step tolerance, so it adds no points.
		if (left > x && right < x) { // Nullstelle bei left=right
			point.setVisible(true);

			timer.stop();
			// Cleared so that, after a non-endless finish, PanelControl.start builds a new run
			// instead of resuming.
			paused = false;
			if (endless) {
				left = interval.a;
				right = interval.b;
				// Pause für visuelle Prüfung
				timer.setInitialDelay(INFINITE_ANIM_PAUSE);
				restarted = true;
				timer.start();
			} else
				if (onEndAction != null)
					onEndAction.actionPerformed(new ActionEvent(this, 0, "Ende")); //$NON-NLS-1$
		}
	}

	public void draw(BufferedImage framebuffer, Graphics2D g2) {
		graphleft.draw(framebuffer, g2);
		graphright.draw(framebuffer, g2);
		if (point.isVisible())
			point.draw(framebuffer, g2);
	}

	public void setMathPanel2D(MathPanel2D panel) {
		super.setMathPanel2D(panel);
		graphright.setMathPanel2D(panel);
		graphleft.setMathPanel2D(panel);
		point.setMathPanel2D(panel);
	}

	public void start() {
		if (!ready) {
			throw new IllegalStateException(Messages.getString("ZWAnimation.2")); //$NON-NLS-1$
		}
		timer.start();
	}

	public void stop() {
		// Only a running timer counts as paused, so stopping an idle animation does not make the
		// next start resume.
		if (timer.isRunning())
			paused = true;
		timer.stop();
	}

	public void pause() {
		paused = true;
		timer.stop();
	}

	public boolean isPaused() {
		return paused;
	}

	public void reset() {
		graphleft.clearpoints();
		graphright.clearpoints();
		point.setVisible(false);
		paused = false;
	}

	public void setDelay(int millis) {
		timer.setDelay(millis);
	}
}
