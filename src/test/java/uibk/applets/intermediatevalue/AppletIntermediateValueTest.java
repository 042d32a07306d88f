/*
 * Runs the intermediate value applet through its Swing components as a user would: setUp finds the
 * loader and control panels in the EAST region, start types a function and an interval and clicks
 * start, and each test reads the status label, the scene limits or the animation's two graphs.
 * tearDown stops the animation so its timer does not outlive a test.
 */
package uibk.applets.intermediatevalue;

import static org.junit.Assert.*;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Frame;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uibk.mtk.draw2d.base.Scene2D;
import uibk.mtk.geom.CoordinateRect2D;

/**
 * What the program does, run through its panels as a user runs it.
 */
public class AppletIntermediateValueTest {

	AppletIntermediateValue main = new AppletIntermediateValue();

	Container panelload;

	PanelControl control;

	@Before
	public void setUp() {
		main.init();
		// The EAST component holds the example loader first and the PanelControl second.
		Container command = (Container) ((BorderLayout) main.getContentPane().getLayout())
				.getLayoutComponent(BorderLayout.EAST);
		panelload = (Container) command.getComponent(0);
		control = (PanelControl) command.getComponent(1);
		control.sliderDelay.setValue(AppletIntermediateValue.MINDELAY);
	}

	@After
	public void tearDown() {
		main.animation.stop();
	}

	private void start(String function, String interval) {
		control.txtFunction.setText(function);
		control.txtInterval.setText(interval);
		control.buttonStart.doClick();
	}

	private String status() {
		// The MathPanel2D constructor adds the status label as its first component.
		return ((JLabel) main.mathpanel2d.getComponent(0)).getText();
	}

	/**
	 * The end of the left side, read on the event thread while the timer adds points.
	 */
	private double leftEnd() throws Exception {
		final double[] end = new double[1];
		// Read through invokeAndWait because the timer adds points on the event thread; reading
		// from the test thread could race with it.
		SwingUtilities.invokeAndWait(new Runnable() {

			public void run() {
				end[0] = main.animation.graphleft.getLimits().xmax;
			}
		});
		return end[0];
	}

	@Test
	public void startOpensTheWindowWithPlotAndControls() {
		// The test expects main to open a frame titled with the message AppletIntermediateValue.1,
		// holding the applet with the plot in the centre and the controls on the right, both laid
		// out.
		AppletIntermediateValue.main(new String[0]);
		for (Frame frame : Frame.getFrames())
			if (frame.getTitle().equals(Messages.getString("AppletIntermediateValue.1"))) {
				AppletIntermediateValue applet = (AppletIntermediateValue) ((JFrame) frame)
						.getContentPane().getComponent(0);
				BorderLayout layout = (BorderLayout) applet.getContentPane().getLayout();
				assertSame(applet.mathpanel2d, layout.getLayoutComponent(BorderLayout.CENTER));
				assertTrue(layout.getLayoutComponent(BorderLayout.EAST) instanceof PanelCommand);
				assertTrue(applet.mathpanel2d.isShowing() && applet.mathpanel2d.getWidth() > 0);
				assertTrue(layout.getLayoutComponent(BorderLayout.EAST).getWidth() > 0);
				frame.dispose();
				return;
			}
		fail("no window");
	}

	@Test
	public void loadExampleFillsTheFields() {
		JComboBox combo = (JComboBox) panelload.getComponent(0);
		JButton load = (JButton) panelload.getComponent(1);
		combo.setSelectedIndex(1);
		load.doClick();
		assertEquals("x^3+3*x^2-2", control.txtFunction.getText());
		assertEquals("[-3,2]", control.txtInterval.getText());
		combo.setSelectedIndex(0);
		load.doClick();
		assertEquals("sin(x)", control.txtFunction.getText());
	}

	@Test(timeout = 20000)
	public void runTracesBothSidesToTheRoot() throws Exception {
		start("sin(x)", "[-3,2]");
		assertTrue(main.animation.isRunning());
		// During a run both fields are disabled; the loop below waits until the run ends and
		// re-enables them, bounded by the 20 s timeout.
		assertFalse(control.txtFunction.isEnabled() || control.txtInterval.isEnabled());
		assertEquals(Messages.getString("PanelControl.2"), status());
		while (!control.txtFunction.isEnabled())
			Thread.sleep(10);
		assertTrue(control.txtInterval.isEnabled());
		assertEquals(Messages.getString("PanelControl.10"), status());
		Scene2D scene = main.mathpanel2d.getScene2d();
		CoordinateRect2D limits = scene.getLimits();
		// sin on [-3,2] has its minimum -1 at -pi/2 and its maximum 1 at pi/2, both inside, so the
		// y limits fit the graph to within 0.001.
		assertEquals(-3, limits.xmin, 0);
		assertEquals(2, limits.xmax, 0);
		assertEquals(-1, limits.ymin, 0.001);
		assertEquals(1, limits.ymax, 0.001);
		// the left side ends at the root from below, the right side from above
		assertEquals(0, main.animation.graphleft.getLimits().xmax, 0.011);
		assertEquals(-3, main.animation.graphleft.getLimits().xmin, 0.022);
		assertEquals(0, main.animation.graphright.getLimits().xmin, 0.011);
		assertEquals(2, main.animation.graphright.getLimits().xmax, 0.015);
		// the blue root point stands at (0, 0)
		main.mathpanel2d.setSize(500, 300);
		BufferedImage image = new BufferedImage(500, 300, BufferedImage.TYPE_INT_RGB);
		main.mathpanel2d.paint(image.getGraphics());
		assertEquals(Color.blue.getRGB(), image.getRGB((int) scene.xToPixel(0), (int) scene
				.yToPixel(0)));
	}

	@Test
	public void startPausesAndResumes() {
		control.sliderDelay.setValue(AppletIntermediateValue.MAXDELAY);
		start("sin(x)", "[-3,2]");
		// The same button pauses and resumes, switching its text between the messages
		// PanelControl.0 and PanelControl.1.
		control.buttonStart.doClick();
		assertFalse(main.animation.isRunning());
		assertEquals(Messages.getString("PanelControl.0"), control.buttonStart.getText());
		control.buttonStart.doClick();
		assertTrue(main.animation.isRunning());
		assertEquals(Messages.getString("PanelControl.1"), control.buttonStart.getText());
	}

	@Test
	public void clearStopsAndEmptiesThePlot() throws Exception {
		start("sin(x)", "[-3,2]");
		Thread.sleep(100);
		// on the event thread, where the timer ticks
		SwingUtilities.invokeAndWait(new Runnable() {

			public void run() {
				control.buttonStop.doClick();
			}
		});
		assertFalse(main.animation.isRunning() || main.animation.isPaused());
		// An emptied graph reports xmin = +infinity, the start value of Graph2D.getLimits.
		assertEquals(Double.POSITIVE_INFINITY, main.animation.graphleft.getLimits().xmin, 0);
		assertEquals(Double.POSITIVE_INFINITY, main.animation.graphright.getLimits().xmin, 0);
		assertTrue(control.txtFunction.isEnabled() && control.txtInterval.isEnabled());
		assertEquals(Messages.getString("PanelControl.5"), status());
	}

	@Test(timeout = 20000)
	public void endlessStartsAgainAfterAPause() throws Exception {
		control.checkEndless.doClick();
		start("sin(x)", "[-3,2]");
		// First waits until the left graph reaches the root within 0.011, then until a new run has
		// restarted near the left end -3; at least 900 ms must pass in between.
		while (leftEnd() < -0.011)
			Thread.sleep(5);
		long end = System.currentTimeMillis();
		// the new run begins with an empty graph at the left end of the interval
		while (leftEnd() > -2)
			Thread.sleep(5);
		assertTrue(System.currentTimeMillis() - end >= 900);
		assertTrue(main.animation.isRunning());
		assertFalse(control.txtFunction.isEnabled());
		assertEquals(Messages.getString("PanelControl.2"), status());
	}

	@Test
	public void sliderSetsTheDelayRightIsFaster() {
		// Inverted, so the slider's maximum gives the longest timer delay, 100, and its minimum
		// the shortest, 10.
		assertTrue(control.sliderDelay.getInverted());
		control.sliderDelay.setValue(control.sliderDelay.getMaximum());
		assertEquals(100, main.animation.timer.getDelay());
		control.sliderDelay.setValue(control.sliderDelay.getMinimum());
		assertEquals(10, main.animation.timer.getDelay());
	}

	@Test
	public void errorsAreReportedAndResetTheView() {
		// A root at the left end, x on [0,2], is reported with ZWAnimation.0 and the view falls
		// back to the Scene2D default [-1,1]x[-1,1].
		start("x", "[0,2]");
		assertEquals(Messages.getString("ZWAnimation.0"), status());
		CoordinateRect2D limits = main.mathpanel2d.getScene2d().getLimits();
		assertArrayEquals(new double[] { -1, 1, -1, 1 }, new double[] { limits.xmin,
				limits.xmax, limits.ymin, limits.ymax }, 0);
		start("x^2+1", "[-3,2]");
		// x^2+1 is positive everywhere, so there is no sign change; the error shows in red.
		assertEquals(uibk.mtk.math.Messages.getString("BisectionMethod.3"), status());
		assertEquals(Color.red, main.mathpanel2d.getComponent(0).getForeground());
		start("x+", "[-3,2]");
		start("x", "[2,-3]");
		assertFalse(main.animation.isRunning());
		assertEquals(uibk.mtk.math.Messages.getString("BisectionMethod.3"), status());
	}
}
