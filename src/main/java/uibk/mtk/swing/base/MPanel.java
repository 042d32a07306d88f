package uibk.mtk.swing.base;

import javax.swing.JPanel;

/**
 * The panel that all panels of the applets are built from.
 */
public class MPanel extends JPanel {
}
