/*
 * Checks a ZWAnimation on its own: start before a successful create throws IllegalStateException,
 * a refused create leaves it unstartable, and stop on an idle animation does not mark it paused.
 */
package uibk.applets.intermediatevalue;

import static org.junit.Assert.*;

import org.junit.Test;

import uibk.mtk.draw2d.base.MathPanel2D;
import uibk.mtk.math.Interval;
import uibk.mtk.math.parsing.Function1DParser;

public class ZWAnimationTest {

	ZWAnimation animation = new ZWAnimation(10);

	@Test(expected = IllegalStateException.class)
	public void startBeforeCreateThrows() {
		animation.start();
	}

	@Test
	public void rootAtTheRightEndIsRefused() throws Exception {
		// Adding it to a panel gives it a scene, as add does for any Drawable2D.
		new MathPanel2D().add(animation);
		try {
			animation.create(Function1DParser.parse("x", "x-1"), new Interval(0, 1));
			fail();
		} catch (Exception ex) {
			assertEquals(Messages.getString("ZWAnimation.0"), ex.getMessage());
		}
		// the refused run is not started
		try {
			animation.start();
			fail();
		} catch (IllegalStateException ex) {
		}
	}

	@Test
	public void stopOfAnIdleAnimationDoesNotPause() {
		animation.stop();
		assertFalse(animation.isPaused());
	}
}
