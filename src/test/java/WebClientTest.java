/*
 * Runs WebClient headless in MicroEmulator, with record stores kept as files, so the tests can
 * read its static fields such as WebClient.instance, WebClient.settings and a's values directly.
 * Before each test, emptyStore deletes the stored data. Each test then starts the MIDlet and
 * checks which screen is current after a short wait. press sends the settings form's commands
 * through the emulator's display access. Tests that start the MIDlet a second time check what the
 * saved record carries over.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Vector;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Starts WebClient in MicroEmulator without a window, as its users do, each time from an empty
 * settings store.
 */
public class WebClientTest {

	@Before
	public void emptyStore() {
		// Empties each folder under the emulator's home directory, so every start meets an empty
		// settings store; the null checks cover a missing directory.
		File[] suites = new File(System.getProperty("user.home"), ".microemulator").listFiles();
		for (int i = 0; suites != null && i < suites.length; i++) {
			File[] files = suites[i].listFiles();
			for (int j = 0; files != null && j < files.length; j++) {
				files[j].delete();
			}
		}
	}

	private static WebClient start() throws Exception {
		Headless.main(new String[] {"--rms", "file", "--appclassloader", "system", "WebClient"});
		return WebClient.instance;
	}

	/** The current screen, once a switch has had a moment to land. */
	private static Displayable current(WebClient w) throws InterruptedException {
		// Screen switches land later than setCurrent returns, so reads wait first.
		Thread.sleep(300);
		return w.display.getCurrent();
	}

	private static ChoiceGroup choice(int i) {
		// Index 0 is the full-screen choice and 1 the theme, in the order o's constructor appends
		// them.
		return (ChoiceGroup) WebClient.settings.get(i);
	}

	/** Presses the settings screen's command with that label. */
	private static void press(WebClient w, String label) throws InterruptedException {
		// Showing the form first makes its commands those of the current UI.
		w.display.setCurrent(WebClient.settings);
		current(w);
		DisplayAccess d = MIDletBridge.getMIDletAccess(w).getDisplayAccess();
		Vector commands = d.getCurrentUI().getCommandsUI();
		for (int i = 0; i < commands.size(); i++) {
			Command c = ((CommandUI) commands.elementAt(i)).getCommand();
			if (label.equals(c.getLabel())) {
				// Soft key 2 labels save and soft key 4 labels back, as o's constructor sets them.
				d.commandAction(c, WebClient.settings);
			}
		}
	}

	@Test
	public void startShowsTheMainCanvas() throws Exception {
		WebClient w = start();
		assertSame(w.mainCanvas, current(w));
		assertEquals(1, w.mainCanvas.b_4);
		assertEquals(false, w.fullScreen);
		assertEquals(false, w.mainCanvas.a_12);
		assertEquals(0, choice(0).getSelectedIndex());
	}

	@Test
	public void settingsAreKeptAcrossARestart() throws Exception {
		WebClient w = start();
		// Back returns to the main canvas without saving.
		press(w, WebClient.softKeys[4]);
		assertSame(w.mainCanvas, current(w));
		choice(0).setSelectedIndex(1, true);
		choice(1).setSelectedIndex(1, true);
		press(w, WebClient.softKeys[2]);
		assertSame(w.mainCanvas, current(w));
		assertTrue(w.mainCanvas.a_12 && w.fullScreen);
		// The second start must read back the record that save wrote.
		MIDletBridge.getMIDletAccess(w).destroyApp(true);

		w = start();
		assertSame(w.mainCanvas, current(w));
		assertTrue(w.mainCanvas.a_12 && w.fullScreen);
		assertTrue(MIDletBridge.getMIDletAccess(w).getDisplayAccess().isFullScreenMode());
		assertEquals(1, choice(1).getSelectedIndex());
		// Theme index 1 is night, whose colours sit at indexes 2 and 3.
		assertEquals(a.colours[2], a.background);
		assertEquals(a.colours[3], a.foreground);
	}

	@Test
	public void resumeFollowsStartAppBranches() throws Exception {
		WebClient w = start();
		MIDletAccess m = MIDletBridge.getMIDletAccess(w);
		w.display.setCurrent(WebClient.settings);
		m.pauseApp();
		m.startApp();
		assertSame(w.mainCanvas, current(w));

		w.restoreCurrent = true;
		w.display.setCurrent(WebClient.settings);
		m.pauseApp();
		m.startApp();
		assertSame(w.mainCanvas, current(w));

		// With the canvas state back at 0, resuming keeps an unrelated screen, but swaps the main
		// canvas for the settings screen, even with no pause before it.
		w.mainCanvas.a(0);
		Form other = new Form("other");
		w.display.setCurrent(other);
		current(w);
		m.pauseApp();
		m.startApp();
		assertSame(other, current(w));

		w.display.setCurrent(w.mainCanvas);
		current(w);
		m.pauseApp();
		m.startApp();
		assertSame(WebClient.settings, current(w));

		w.display.setCurrent(w.mainCanvas);
		current(w);
		m.startApp();
		assertSame(WebClient.settings, current(w));
	}

	@Test
	public void damagedSettingsShowTheSettingsScreen() throws Exception {
		start();
		// A one-byte record is shorter than the o.d_10 + 2 bytes expected, so the next start shows
		// settings; saving there writes a full-length record.
		a.values = new byte[1];
		WebClient.settings.o();

		WebClient w = start();
		assertSame(WebClient.settings, current(w));
		press(w, WebClient.softKeys[2]);
		RecordStore rs = RecordStore.openRecordStore(am.m, false);
		assertEquals(o.d_10 + 2, rs.getRecordSize(1));
		rs.closeRecordStore();

		w = start();
		assertSame(w.mainCanvas, current(w));
	}

	@Test
	public void storageCheckGivesFreeKilobytes() throws Exception {
		start();
		RecordStore rs = RecordStore.openRecordStore(am.m, false);
		int free = rs.getSizeAvailable() / 1024;
		rs.closeRecordStore();
		// Asking one KB more than is free gives -1, and asking exactly the free amount returns it;
		// a store that does not exist fails to open and gives -1.
		assertEquals(-1, WebClient.settings.a(am.m, free + 1));
		assertEquals(free, WebClient.settings.a(am.m, free));
		assertEquals(-1, WebClient.settings.a("missing", 0));
	}
}
