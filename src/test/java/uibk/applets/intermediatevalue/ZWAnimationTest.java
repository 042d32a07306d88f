package uibk.applets.intermediatevalue;

import static org.junit.Assert.*;

import org.junit.Test;

import uibk.mtk.draw2d.base.MathPanel2D;
import uibk.mtk.math.Interval;
import uibk.mtk.math.parsing.Function1DParser;

public class ZWAnimationTest {

	ZWAnimation animation = new ZWAnimation(10);

	@Test
	public void startBeforeCreateThrows() {
		assertThrows(IllegalStateException.class, () -> animation.start());
	}

	@Test
	public void rootAtTheRightEndIsRefused() throws Exception {
		new MathPanel2D().add(animation);
		Exception ex = assertThrows(Exception.class, () -> animation.create(Function1DParser
				.parse("x", "x-1"), new Interval(0, 1)));
		assertEquals(Messages.getString("ZWAnimation.0"), ex.getMessage());
		assertThrows(IllegalStateException.class, () -> animation.start());
	}

	@Test
	public void stopOfAnIdleAnimationDoesNotPause() {
		animation.stop();
		assertFalse(animation.isPaused());
	}
}
