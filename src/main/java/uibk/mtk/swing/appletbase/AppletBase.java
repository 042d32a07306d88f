package uibk.mtk.swing.appletbase;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.swing.JApplet;
import javax.swing.JComponent;
import javax.swing.JFrame;

/**
 * Base of the applets: the plot in the centre, the controls on the right. runmain shows an applet
 * in a frame of its own, so that it also runs as a desktop program.
 */
public class AppletBase extends JApplet {

	/**
	 * The locale in which the message bundles are opened.
	 */
	public static Locale language = Locale.getDefault();

	public void init() {
		initComponents();
	}

	protected void initComponents() {
		getContentPane().setLayout(new BorderLayout());
	}

	protected void setMainPanel(JComponent panel) {
		getContentPane().add(panel, BorderLayout.CENTER);
	}

	protected void setControlPanel(JComponent panel) {
		getContentPane().add(panel, BorderLayout.EAST);
	}

	protected static void runmain(AppletBase applet, String title) {
		JFrame frame = new JFrame(title);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().add(applet);
		applet.init();
		applet.start();
		frame.setSize(900, 600);
		frame.setVisible(true);
	}
}
