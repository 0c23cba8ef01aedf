import javax.microedition.lcdui.Font;
import javax.microedition.rms.RecordStoreException;

/**
 * The static core: the font, the theme colours and the settings values.
 */
public class a {
	/** The font the main canvas draws with. */
	public static Font font = null;
	/** The settings values: the full-screen flag at o.d_10, the theme (1 for night) after it. */
	public static byte[] values = null;
	/** Background and foreground of the classic theme, then of the night theme. */
	public static int[] colours = null;
	public static int background = 0;
	public static int foreground = 0;

	/** Picks the font the main canvas draws with. */
	public static void g() {
		font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
	}

	/** Sets the default settings values: full screen off, classic theme. */
	public static void a_30() {
		values = new byte[o.d_10 + 2];
	}

	/** Sets the colours of the two themes. */
	public static void f() {
		colours = new int[] {0xFFFFFF, 0x003399, 0x000000, 0xC0C0C0};
	}

	/** Picks the night or the classic theme and records it in the values. */
	public static void b(boolean night) {
		background = colours[night ? 2 : 0];
		foreground = colours[night ? 3 : 1];
		values[o.d_10 + 1] = (byte) (night ? 1 : 0);
	}

	/** The record stored in the settings' store, or null when it holds none. */
	public static byte[] a(o s) throws RecordStoreException {
		if (s.store.getNumRecords() == 0) {
			return null;
		}
		return s.store.getRecord(1);
	}

	/** Takes d as the values when it is not null and applies its theme. */
	public static void a(byte[] d) {
		if (d != null) {
			b(d[o.d_10 + 1] != 0);
			values = d;
		}
	}

	/** Whether value i is on. */
	public static boolean a(int i) {
		return values[i] != 0;
	}
}
