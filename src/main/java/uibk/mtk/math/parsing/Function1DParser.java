package uibk.mtk.math.parsing;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;
import net.objecthunter.exp4j.ValidationResult;
import uibk.mtk.math.functions.Function1D;

/**
 * Parses the text of a function of one variable; exp4j does the parsing.
 */
public class Function1DParser {

	public static Function1D parse(final String var, String text) throws Exception {
		final Expression expression = new ExpressionBuilder(text).variable(var).build();
		// Some invalid texts such as "x+" build, so the expression is validated too.
		ValidationResult result = expression.validate(false);
		if (!result.isValid())
			throw new Exception(result.getErrors().toString());
		return new Function1D() {

			public double getValue(double x) {
				return expression.setVariable(var, x).evaluate();
			}
		};
	}
}
