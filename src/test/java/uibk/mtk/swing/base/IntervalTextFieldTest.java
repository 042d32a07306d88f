/*
 * Reads [a,b] with spaces allowed around each part and checks that every malformed or unordered
 * text throws a message starting with the field's name.
 */
package uibk.mtk.swing.base;

import static org.junit.Assert.*;

import org.junit.Test;

import uibk.mtk.math.Interval;

public class IntervalTextFieldTest {

	IntervalTextField field = new IntervalTextField(8, "Interval", true);

	@Test
	public void readsAnInterval() throws Exception {
		field.setText(" [ -3 , 2.5 ] ");
		Interval interval = field.getInterval();
		assertEquals(-3, interval.a, 0);
		assertEquals(2.5, interval.b, 0);
	}

	@Test
	public void malformedOrUnorderedInputThrowsWithTheName() {
		// [2,2] and [2,-3] are well formed but fail the ordered check, which needs a < b.
		for (String text : new String[] { "[-3;2]", "-3,2", "[a,2]", "[1,2", "[2,2]", "[2,-3]" }) {
			field.setText(text);
			try {
				field.getInterval();
				fail(text);
			} catch (Exception ex) {
				assertTrue(ex.getMessage().startsWith("Interval"));
			}
		}
	}
}
