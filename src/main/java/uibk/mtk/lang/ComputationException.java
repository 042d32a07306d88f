package uibk.mtk.lang;

/**
 * Thrown when a numerical method cannot compute its result.
 */
public class ComputationException extends Exception {

	public ComputationException(String message) {
		super(message);
	}
}
