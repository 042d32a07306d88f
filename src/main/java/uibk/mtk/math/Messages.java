/*
 * Looks up message texts by key in one resource bundle, returning the key wrapped in exclamation
 * marks when it is missing.
 */
package uibk.mtk.math;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import uibk.mtk.swing.appletbase.AppletBase;

public class Messages {
	private static final String BUNDLE_NAME = "uibk.mtk.math.messages"; //$NON-NLS-1$

	/**
	 * Opened once when the class is first used, so AppletBase.language must be set before then;
	 * later changes are ignored.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME, AppletBase.language);

	private Messages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
}
