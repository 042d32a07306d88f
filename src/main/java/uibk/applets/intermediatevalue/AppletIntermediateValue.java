/*
 * Sets up the applet window: a 2D math panel showing axes and the animation, with a command panel
 * as controls. main launches the applet standalone with a localized title.
 */
package uibk.applets.intermediatevalue;

import uibk.mtk.draw2d.axes2d.Axes2D;
import uibk.mtk.draw2d.base.MathPanel2D;
import uibk.mtk.swing.appletbase.AppletBase;

public class AppletIntermediateValue extends AppletBase {

	MathPanel2D mathpanel2d = new MathPanel2D();

	Axes2D axes = new Axes2D();

	final static String VAR = "x";

	ZWAnimation animation;

	final static int MINDELAY = 10;

	final static int MAXDELAY = 100;

	final static int DEFAULTDELAY = 50;

	protected void initComponents() {
		super.initComponents();
		// The animation must exist before PanelCommand is built, because PanelControl registers
		// its end listener on it during construction.
		animation = new ZWAnimation(DEFAULTDELAY);
		mathpanel2d.add(axes);
		mathpanel2d.add(animation);
		super.setMainPanel(mathpanel2d);
		super.setControlPanel(new PanelCommand(this));
	}

	public static void main(String[] args) {
		runmain(new AppletIntermediateValue(),
				Messages.getString("AppletIntermediateValue.1")); //$NON-NLS-1$
	}
}
