import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The main screen of the browser.
 */
public class ah extends Canvas {
	/** The full-screen view, applied each time the canvas is shown. */
	public boolean a_12 = false;
	/** 0 while starting, 1 once the main view is up. */
	public int b_4 = 0;

	public ah(WebClient midlet) {
	}

	/** Sets the state and repaints. */
	public void a(int state) {
		b_4 = state;
		repaint();
	}

	protected void showNotify() {
		setFullScreenMode(a_12);
	}

	protected void paint(Graphics g) {
		g.setColor(a.background);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(a.foreground);
		g.setFont(a.font);
		g.drawString(b_4 == 1 ? WebClient.menuItems[6] : WebClient.startupTexts[0],
				getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
	}
}
