package uibk.mtk.swing;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import uibk.mtk.swing.base.TitledPanel;

/**
 * Loads an example: the button writes the row of values of the chosen option into the text
 * fields, values[option][i] into textfields[i].
 */
public class PanelLoadExample extends TitledPanel {

	public PanelLoadExample(String title, String buttonText, String[] options,
			final JTextField[] textfields, final String[][] values) {
		super(title);
		setMaximumSize(new Dimension(2000, 70));
		final JComboBox combo = new JComboBox(options);
		JButton button = new JButton(buttonText);
		button.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent ev) {
				for (int i = 0; i < textfields.length; i++)
					textfields[i].setText(values[combo.getSelectedIndex()][i]);
			}
		});
		add(combo);
		add(button);
	}
}
