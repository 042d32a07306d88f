/*
 * Parsing evaluates the text in the named variable; empty, dangling, unclosed or foreign-variable
 * texts must throw.
 */
package uibk.mtk.math.parsing;

import static org.junit.Assert.*;

import org.junit.Test;

public class Function1DParserTest {

	@Test
	public void parsesAFunctionOfTheVariable() throws Exception {
		// At x = 2: 8 + 12 - 2 = 18.
		assertEquals(18, Function1DParser.parse("x", "x^3+3*x^2-2").getValue(2), 0);
	}

	@Test
	public void invalidTextThrows() {
		for (String text : new String[] { "", "x+", "sin(x", "y" })
			try {
				Function1DParser.parse("x", text);
				fail(text);
			} catch (Exception ex) {
			}
	}
}
