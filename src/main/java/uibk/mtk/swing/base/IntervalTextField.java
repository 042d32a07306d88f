package uibk.mtk.swing.base;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JTextField;

import uibk.mtk.math.Interval;

/**
 * A text field for an interval written as [a,b].
 */
public class IntervalTextField extends JTextField {

	private static final String NUMBER = "\\s*([-+]?(?:\\d+\\.?\\d*|\\.\\d+))\\s*"; //$NON-NLS-1$

	private static final Pattern INTERVAL = Pattern.compile("\\s*\\[" + NUMBER + "," + NUMBER //$NON-NLS-1$ //$NON-NLS-2$
			+ "\\]\\s*"); //$NON-NLS-1$

	private boolean ordered;

	/**
	 * @param name
	 *            named in the message of a malformed input
	 * @param ordered
	 *            whether a must be less than b
	 */
	public IntervalTextField(int columns, String name, boolean ordered) {
		super(columns);
		setName(name);
		this.ordered = ordered;
	}

	public Interval getInterval() throws Exception {
		Matcher m = INTERVAL.matcher(getText());
		if (!m.matches())
			throw new Exception(getName() + ": [a,b]"); //$NON-NLS-1$
		Interval interval = new Interval(Double.parseDouble(m.group(1)), Double
				.parseDouble(m.group(2)));
		if (ordered && interval.a >= interval.b)
			throw new Exception(getName() + ": a < b"); //$NON-NLS-1$
		return interval;
	}
}
