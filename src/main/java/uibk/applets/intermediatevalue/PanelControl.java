/*
 * Holds the input fields, delay slider, endless checkbox and start and clear buttons, and drives
 * the applet's animation from them. Button clicks and Enter in either text field reach
 * actionPerformed, which calls start or clear, or switches endless mode. start also pauses and
 * resumes, depending on the animation's state. When a non-endless run finishes, the animation
 * calls OnEndListener, which makes the inputs editable again. The slider sets the timer delay both
 * while it moves and at each fresh start.
 */
package uibk.applets.intermediatevalue;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import uibk.mtk.math.Interval;
import uibk.mtk.math.functions.Function1D;
import uibk.mtk.math.parsing.Function1DParser;
import uibk.mtk.swing.base.IntervalTextField;
import uibk.mtk.swing.base.MPanel;
import uibk.mtk.swing.base.TitledPanel;

public class PanelControl extends MPanel implements ActionListener {

	AppletIntermediateValue main;

	JTextField txtFunction;

	IntervalTextField txtInterval;

	JButton buttonStart, buttonStop;

	JSlider sliderDelay;

	JCheckBox checkEndless;

	public PanelControl(AppletIntermediateValue main) {
		this.main = main;
		initComponents();
	}

	/**
	 * Works as a three-way toggle: a running animation is paused, a paused one resumes, and only
	 * otherwise are the inputs parsed and a new run built.
	 */
	private void start() {
		if (main.animation.isRunning()) {
			main.animation.stop();
			buttonStart.setText(Messages.getString("PanelControl.0"));//$NON-NLS-1$
			return;
		}

		if (main.animation.isPaused()) {
			main.animation.start();
			buttonStart.setText(Messages.getString("PanelControl.1"));//$NON-NLS-1$
			return;
		}

		Function1D function;
		Interval interval;

		try {
			function = Function1DParser.parse(AppletIntermediateValue.VAR,
					txtFunction.getText());
			interval = txtInterval.getInterval();

		} catch (Exception ex) {
			return;
		}
		main.animation.setDelay(sliderDelay.getValue());
		try {
			// create can throw, for example when the steps toward the root are too small; the
			// catch below then hides the animation and resets the view.
			main.animation.create(function, interval);

			buttonStop.setEnabled(true);
			main.animation.setVisible(true);
			main.animation.start();

			// The inputs stay locked while a run is active or paused, so the drawn curve matches
			// the text; clear or the end listener unlocks them.
			txtFunction.setEnabled(false);
			txtInterval.setEnabled(false);
			main.mathpanel2d.report(Messages.getString("PanelControl.2"));
			buttonStart
					.setText(Messages.getString("PanelControl.3"));//$NON-NLS-1$
		} catch (Exception ex) {
			main.animation.setVisible(false);
			// Falls back to a view from -1 to 1 on both axes, so no limits from the failed create
			// remain.
			main.mathpanel2d.getScene2d().setLimits(-1, 1, -1, 1);
			main.mathpanel2d.reportError(ex);
			main.mathpanel2d.repaint();
		}

	}

	/**
	 * Stops the animation and wipes the drawing. stop marks a running timer as paused and reset
	 * then clears that flag, so the next start builds a fresh run instead of resuming.
	 */
	private void clear() {
		main.animation.stop();
		main.animation.reset();
		main.mathpanel2d.repaint();
		buttonStart.setEnabled(true);
		buttonStop.setEnabled(true);
		txtFunction.setEnabled(true);
		txtInterval.setEnabled(true);
		buttonStart
				.setText(Messages.getString("PanelControl.4"));//$NON-NLS-1$
		main.mathpanel2d.report(Messages.getString("PanelControl.5"));
	}

	/**
	 * Dispatches by action command: "clear" comes from the stop button and "endless" from the
	 * checkbox; start runs when the command equals the localized PanelControl.6 text.
	 */
	public void actionPerformed(ActionEvent ev) {
		if (ev.getActionCommand().equals(
				Messages.getString("PanelControl.6")))//$NON-NLS-1$
			start();

		if (ev.getActionCommand().equals("clear"))
			clear();

		if (ev.getActionCommand().equals("endless"))
			main.animation.enableendless(checkEndless.isSelected());
	}

	/**
	 * Called by the animation when a non-endless run reaches the root; it disables the stop button
	 * and reopens the inputs for a new function.
	 */
	private class OnEndListener implements ActionListener {

		public void actionPerformed(ActionEvent ev) {
			buttonStart.setEnabled(true);
			buttonStop.setEnabled(false);
			txtFunction.setEnabled(true);
			txtInterval.setEnabled(true);
			buttonStart.setText(Messages
					.getString("PanelControl.9"));//$NON-NLS-1$
			main.mathpanel2d.report(Messages.getString("PanelControl.10"));
		}
	}

	private MPanel createPanelButtons() {
		MPanel panelbuttons = new MPanel();
		// One row and two columns with a 30 px horizontal gap; the maximum size keeps BoxLayout
		// from stretching the buttons vertically.
		panelbuttons.setLayout(new GridLayout(1, 2, 30, 5));
		panelbuttons.setMaximumSize(new Dimension(2000, 100));
		panelbuttons.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

		buttonStart = new JButton(Messages
				.getString("PanelControl.11")); //$NON-NLS-1$
		buttonStart.setActionCommand("start");
		buttonStart.addActionListener(this);
		buttonStart.setToolTipText(Messages
				.getString("PanelControl.13"));//$NON-NLS-1$

		buttonStop = new JButton(Messages
				.getString("PanelControl.14"));
		buttonStop.setActionCommand("clear");
		buttonStop.addActionListener(this);
		buttonStop.setToolTipText(Messages
				.getString("PanelControl.16"));

		panelbuttons.add(buttonStart);
		panelbuttons.add(buttonStop);
		return panelbuttons;
	}

	private MPanel createPanelDef() {
		MPanel panel = new TitledPanel(Messages
				.getString("PanelControl.17")); //$NON-NLS-1$
		panel.setLayout(new GridBagLayout());
		panel.setMaximumSize(new Dimension(2000, 120));

		txtFunction = new JTextField(16);
		// Enter in either text field sends the same "start" command as the start button.
		txtFunction.setActionCommand("start");
		txtFunction.addActionListener(this);
		txtFunction.setToolTipText(Messages
				.getString("PanelControl.7"));

		txtInterval = new IntervalTextField(8, Messages
				.getString("PanelControl.20"), true);//$NON-NLS-1$
		txtInterval.setActionCommand("start");
		txtInterval.addActionListener(this);

		txtInterval.setToolTipText(Messages
				.getString("PanelControl.22"));//$NON-NLS-1$

		JLabel labelFunction = new JLabel("f(" + AppletIntermediateValue.VAR
				+ ")=");
		JLabel labelIntervall = new JLabel(Messages
				.getString("PanelControl.25"));//$NON-NLS-1$

		// Labels sit in column 0 and their fields in column 1, on rows 1 and 2, all left-aligned
		// with 5 px left and bottom insets.
		panel.add(labelFunction, new GridBagConstraints(0, 1, 1, 1, 0, 0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,
						5, 5, 0), 0, 0));

		panel.add(txtFunction, new GridBagConstraints(1, 1, 1, 1, 0, 0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,
						5, 5, 0), 0, 0));

		panel.add(labelIntervall, new GridBagConstraints(0, 2, 1, 1, 0, 0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,
						5, 5, 0), 0, 0));

		panel.add(txtInterval, new GridBagConstraints(1, 2, 1, 1, 0, 0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,
						5, 5, 0), 0, 0));

		return panel;
	}

	private MPanel createPanelOpt() {
		MPanel panel = new TitledPanel(Messages
				.getString("PanelControl.26"));
		panel.setLayout(new GridBagLayout());
		panel.setMaximumSize(new Dimension(2000, 120));

		JLabel labelDelay = new JLabel(Messages
				.getString("PanelControl.27")); //$NON-NLS-1$

		checkEndless = new JCheckBox(Messages
				.getString("PanelControl.28"));
		checkEndless.setActionCommand("endless");
		checkEndless.addActionListener(this);

		// The slider covers MINDELAY to MAXDELAY milliseconds (10 to 100). It is inverted, so
		// moving it right shortens the delay and speeds up the animation.
		sliderDelay = new JSlider();
		sliderDelay.setMaximum(AppletIntermediateValue.MAXDELAY);
		sliderDelay.setMinimum(AppletIntermediateValue.MINDELAY);
		sliderDelay.setValue(AppletIntermediateValue.DEFAULTDELAY);
		sliderDelay.setInverted(true);
		sliderDelay.addChangeListener(new ChangeListener() {

			public void stateChanged(ChangeEvent ev) {
				main.animation.setDelay(sliderDelay.getValue());
			}
		});
		// The checkbox spans both columns in row 3, above the delay label and slider in row 4.
		panel.add(checkEndless, new GridBagConstraints(0, 3, 2, 1, 1, 0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,
						0, 5, 0), 0, 0));
		panel.add(labelDelay, new GridBagConstraints(0, 4, 1, 1, 0, 0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,
						5, 5, 0), 0, 0));
		panel.add(sliderDelay, new GridBagConstraints(1, 4, 1, 1, 1, 0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 5, 5, 0), 0, 0));

		return panel;
	}

	void initComponents() {
		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		// Registers the end listener before the subpanels exist; the listener touches the buttons
		// and fields only when it fires, and by then they have been created.
		main.animation.setOnEndAction(new OnEndListener());

		add(createPanelDef());
		add(createPanelOpt());
		// Vertical glue pushes the button row to the bottom of the column.
		add(Box.createVerticalGlue());
		add(createPanelButtons());
	}

}
