/*
 * Builds the control column with an example loader on top and the function and interval editor
 * below, both tied to the same applet.
 */
package uibk.applets.intermediatevalue;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JTextField;

import uibk.mtk.swing.PanelLoadExample;
import uibk.mtk.swing.base.MPanel;

class PanelCommand extends MPanel {

	private AppletIntermediateValue main;

	public PanelCommand(AppletIntermediateValue main) {
		this.main = main;
		initComponents();
	}

	void initComponents() {
		this.setBorder(BorderFactory.createLineBorder(Color.black));
		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		PanelControl paneldeffunction = new PanelControl(main);

		// options, textfields and values are parallel arrays: each of the two options has one row
		// in values, whose entries go to the function field and the interval field in that order.
		String options[] = { Messages.getString("PanelCommand.0"),
				Messages.getString("PanelCommand.1") };
		JTextField[] textfields = { paneldeffunction.txtFunction,
				paneldeffunction.txtInterval };
		String values[][] = { { "sin(x)", "[-3,2]" },
				{ "x^3+3*x^2-2", "[-3,2]" } };

		MPanel panelload = new PanelLoadExample(Messages
				.getString("PanelCommand.6"), Messages
				.getString("PanelCommand.7"), options, textfields, values);
		add(panelload);
		add(paneldeffunction);
	}
}
