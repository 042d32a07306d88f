/*
 * Runs BisectionMethod on parsed functions: a root inside is found within eps, a root at an end
 * comes back exact with error 0, and no sign change, an unreachable eps or a negative eps fail.
 */
package uibk.mtk.math;

import static org.junit.Assert.*;

import org.junit.Test;

import uibk.mtk.lang.ComputationException;
import uibk.mtk.math.parsing.Function1DParser;

public class BisectionMethodTest {

	private BisectionMethod bisection(String function, double a, double b) throws Exception {
		BisectionMethod bisection = new BisectionMethod(Function1DParser.parse("x", function));
		bisection.setInterval(new Interval(a, b));
		return bisection;
	}

	@Test
	public void findsTheRootInTheInterval() throws Exception {
		BisectionMethod bisection = bisection("x^3+3*x^2-2", -3, 2);
		// The cubic is (x+1)(x^2+2x-2), with roots -1 and -1±sqrt(3), all in [-3,2]; the test
		// expects sqrt(3)-1, about 0.732.
		assertEquals(Math.sqrt(3) - 1, bisection.compute(), bisection.getEps());
		assertTrue(bisection.getError() < bisection.getEps());
		// The returned value lies within the reported error of the root.
		bisection = bisection("sin(x)", -3, 2);
		assertEquals(0, bisection.compute(), bisection.getError());
	}

	@Test
	public void rootAtAnEndIsReturnedWithErrorZero() throws Exception {
		BisectionMethod bisection = bisection("x", 0, 2);
		assertEquals(0, bisection.compute(), 0);
		assertEquals(0, bisection.getError(), 0);
	}

	@Test
	public void failures() throws Exception {
		try {
			bisection("x^2+1", -3, 2).compute();
			fail();
		} catch (ComputationException ex) {
			assertEquals(Messages.getString("BisectionMethod.3"), ex.getMessage());
		}
		BisectionMethod bisection = bisection("x^2-2", 0, 2);
		// Halving cannot bring an interval around sqrt(2) under 1e-20, since doubles there lie
		// about 2e-16 apart, so the step limit ends the run.
		bisection.setEps(1e-20);
		try {
			bisection.compute();
			fail();
		} catch (ComputationException ex) {
			assertEquals("No convergence after 1000 steps.", ex.getMessage());
		}
		try {
			bisection.setEps(-1);
			fail();
		} catch (IllegalArgumentException ex) {
		}
	}
}
