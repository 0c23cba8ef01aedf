import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * The settings screen: the full-screen view and the theme, kept in record store am.m.
 */
public class o extends Form implements CommandListener {
	/** The index of the full-screen flag in the settings values; the theme is the next one. */
	public static final int d_10 = 0;
	/** The settings store, open from the constructor until C(). */
	public RecordStore store = null;
	private WebClient midlet = null;
	private ChoiceGroup fullScreen = null;
	private ChoiceGroup theme = null;
	private Command save = null;

	public o(WebClient midlet) throws RecordStoreException {
		super(WebClient.settingLabels[24]);
		this.midlet = midlet;
		store = RecordStore.openRecordStore(am.m, true);
		fullScreen = new ChoiceGroup(WebClient.settingLabels[23], Choice.EXCLUSIVE, new String[] {
				WebClient.settingLabels[19], WebClient.settingLabels[20]}, null);
		theme = new ChoiceGroup(WebClient.themeNames[0], Choice.EXCLUSIVE, new String[] {
				WebClient.themeNames[1], WebClient.themeNames[2]}, null);
		append(fullScreen);
		append(theme);
		save = new Command(WebClient.softKeys[2], Command.OK, 1);
		addCommand(save);
		addCommand(new Command(WebClient.softKeys[4], Command.BACK, 2));
		setCommandListener(this);
	}

	/** The free KB of the named record store when at least kb, else -1. */
	public int a(String name, int kb) {
		try {
			RecordStore rs = RecordStore.openRecordStore(name, false);
			int free = rs.getSizeAvailable() / 1024;
			rs.closeRecordStore();
			return free >= kb ? free : -1;
		} catch (RecordStoreException e) {
			return -1;
		}
	}

	/** Shows the loaded theme in its choice. */
	public void a() {
		theme.setSelectedIndex(a.a(d_10 + 1) ? 1 : 0, true);
	}

	/** Shows the full-screen flag in its choice. */
	public void a(boolean on) {
		fullScreen.setSelectedIndex(on ? 1 : 0, true);
	}

	/** Closes the store that the constructor opened. */
	public void C() {
		try {
			store.closeRecordStore();
		} catch (RecordStoreException e) {
		}
	}

	/** Writes the settings values as the store's one record. */
	public void o() {
		try {
			RecordStore rs = RecordStore.openRecordStore(am.m, true);
			if (rs.getNumRecords() == 0) {
				rs.addRecord(a.values, 0, a.values.length);
			} else {
				rs.setRecord(1, a.values, 0, a.values.length);
			}
			rs.closeRecordStore();
		} catch (RecordStoreException e) {
		}
	}

	public void commandAction(Command c, Displayable d) {
		if (c == save) {
			a.values[d_10] = (byte) fullScreen.getSelectedIndex();
			a.b(theme.getSelectedIndex() == 1);
			o();
			midlet.fullScreen = a.a(d_10);
			if (midlet.mainCanvas != null) {
				midlet.mainCanvas.a_12 = midlet.fullScreen;
			}
		}
		if (midlet.mainCanvas != null) {
			midlet.display.setCurrent(midlet.mainCanvas);
		}
	}
}
