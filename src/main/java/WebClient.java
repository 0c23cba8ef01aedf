/*
 * A MIDlet that holds the app's Indonesian user-interface text tables and drives the MIDP
 * lifecycle. The first startApp call gets the Display, builds the shared settings object and makes
 * a fixed series of static calls on a. It then checks a value from settings, creates and shows the
 * main canvas, and applies the flag read from a. Later startApp calls only pick which screen to
 * show again, based on the paused and restoreCurrent flags that pauseApp and outside code set.
 * destroyApp hands cleanup to settings.o().
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The lifecycle methods below share the instance fields, while settings and instance are static so
 * they can be reached without a reference to the MIDlet.
 */
public class WebClient extends MIDlet {
	/**
	 * Stays null until the first startApp call, so nothing may use it before the MIDlet has
	 * started once.
	 */
	public Display display = null;
	/**
	 * Set by pauseApp and cleared only in the paused branch of startApp, so a second startApp call
	 * without a pause in between takes the settings branch instead.
	 */
	private boolean paused = false;
	/**
	 * Makes the setup block run once: the MIDP system may call startApp again after every pause.
	 */
	private boolean firstStart = true;
	/**
	 * Public and never set in this class; when true, a resume picks a screen from the three-way
	 * check in startApp instead of going straight to the canvas.
	 */
	public boolean restoreCurrent = false;
	/**
	 * Gets the same value as mainCanvas.a_12 during setup; nothing else in this class assigns it.
	 */
	public boolean fullScreen = false;
	/**
	 * Static and created in the first startApp call; it is passed to Display.setCurrent, so it is
	 * a Displayable as well as the holder of the setup and teardown calls.
	 */
	public static o settings = null;
	/**
	 * Stays null if setup fails before the canvas is built, which is why the resume path checks it
	 * for null.
	 */
	public ah mainCanvas = null;
	/**
	 * Set in the constructor rather than in startApp, so it is non-null before any lifecycle
	 * method runs.
	 */
	public static WebClient instance = null;
	/**
	 * Public UI text tables. Each one is reached by position, so empty strings and repeated words
	 * (for example "Maju" and "Simpan Sebagai" each appear twice) hold their own slots. Removing
	 * or reordering an entry shifts every index after it. The arrays are final, but their elements
	 * can still be reassigned.
	 */
	public static final String[] menuItems = {"Buka", "Navigasi", "Peralatan",
			"Telepon", "Pengaturan", "Keluar", "Beranda",
			"URL Situs", "Pencarian Cepat", "Penanda", "Pencarian", "URL",
			"Bantuan", "Muat Ulang", "", "Maju", "Simpan Sebagai",
			"Pengaturan Sistem", "PENGATURAN TAMPILAN", "PENGATURAN JARINGAN",
			"PENGATURAN PERAMBAH", "Maju", "Kembali", "Jendela",
			"Tukar ke Kanan", "Tukar ke Kiri", "Jendela Baru",
			"Tutup Jendela", "Buka Dilatar", "", "", "Tambah Penanda",
			"Muat Ulang", "Kirim SMS", "Pengaturan Pribadi", "Salin",
			"Teks Terpilih", "Tautan Terpilih", "Ditampilkan Layar",
			"Manajer File", "Dokumentasi", "Manajer Unduhan",
			"Simpan Sebagai", "Tombol Pintas", "Pengaturan Default",
			"Hapus Riwayat", "Cari di Laman", "Jelajahi Foto", "Seluruh Halaman", "UC Disk",
			"Buat Panggilan", "Thema", "", "Putar Layar", "Periksa Jaringan",
			"Berjalan Dilatar", "Tutup Lainnya", "Simpan Gambar",
			"Tutup Jendela", "Riwayat", "Menu Pintas", "Ukuran Huruf", "Besar",
			"Sedang", "Kecil", "Tentang", "Segarkan Otomatis", "Berbagi", "Modus Operasi",
			"Modus Biasa", "Modus Kursor", "Info Bantuan", "Bagi ke SNS",
			"Bagi via SMS", "Laporkan Situs", "Pencabutan Tetap", "Fixed",
			"Tambah", "Sunting", "Hapus"};
	/**
	 * The empty entry keeps the later labels at their positions.
	 */
	public static final String[] softKeys = {"Menu", "Batal", "Simpan", "Maju", "Kembali",
			"OK", "", "Kembali", "Tukar", "Pilih", "Pencarian",
			"Mikro", "Photo", "Ulangi"};
	public static final String[] inputOptions = {"OK", "Batal", "Kosongkan", "Tempel",
			"Riwayat URL"};
	/**
	 * The run of empty strings places "Membuka..." at index 14.
	 */
	public static final String[] statusTexts = {"Terhubung ke jaringan ", "Menerima data ",
			"Memuat gambar ", "Membuka halaman ", "Menunggu Penyegaran",
			"", "", "", "", "", "", "", "", "", "Membuka..."};
	public static final String[] securityTips = {"Situs itu",
			"Mungkin ada fenomena pengurangan sewenang-wenang!",
			"Mungkin situs palsu!", "Mungkin ada risiko potensial!", ""};
	/**
	 * Index 0 is the heading, indexes 1 and 2 are label prefixes that end in a space, and the rest
	 * are hints and button labels.
	 */
	public static final String[] errorPage = {
			"Kesalahan memuat halaman", "Kode Kesalahan: ", "Kode Respon: ",
			" *Harap periksa konfigurasi jaringan, pastikan sudah benar.",
			" *Situs ini mungkin tidak tersedia atau terlalu sibuk.",
			"Harap coba langkah-langkah berikut: ", "Kembali", "Coba Lagi",
			"Periksa Jaringan", "Coba Pencarian"};
	public static final String[] settingLabels = {
			"Ukuran Huruf", "Kecil", "Sedang", "Besar",
			"Kualitas Gambar", "Tanpa gambar", "Mikro", "Rendah", "Normal",
			"Tinggi", "Tipe Jaringan", "Monternet", "Internet Langsung",
			"Cache", "Ukuran Halaman", "Blok Unduhan", "Perambah telepon",
			"Lanjutkan unduhan dari titik patah", "Tipe Pra-baca", "Mati",
			"Hidup", "", "Gulir Halus", "Lihat Layar Penuh", 
			"Pengaturan Sistem", "Sudah disimpan", "Sambungan Sekunder",
			"Simpan info login", "Login Otomatis", "Tipe Perambah",
			"User Agent (UA)", "Akses WAP via Server", "Perambah",
			"Optimalisasi Halaman", "Lipat Konten", "Jangan gunakan",
			"Jangan gunakan", 
			"Tipe UA",
			"Koneksi Bayangan (Ponsel Sony Ericsson seri non layar sentuh disarankan untuk membuka ini).",
			"Pengaturan Cahaya Latar", "Pengaturan Putar Layar", "Putar ke kiri",
			"Putar ke kanan", "Pengaturan Bar Gulir", "Belum ditetapkan",
			"Pengaturan Server Proxy", "Proxy default",
			"Informasi Pop-up", "Tolak", "Terima",
			"Pencocokan Input URL Pintar", "Modus perbesar", "Tips Suara", "",
			"PENGATURAN PENGAMAN", "Tips Keamanan Situs",
			"Tips pengaman sebelum mengunduh",
			"Tutup pengaturan pindai keamanan sebelum mengunduh!",
			"Catat Kunjungan Terbanyak"};

	public static final String[] messages = {"Serahkan", "Atur Ulang", "Isikan URL", "Cari",
			"PEMBESARAN", "Harap pilih", "Jaringan normal",
			"Koneksi aringan salah, harap hubungi operator selular anda untuk memeriksa pengaturan jaringan.",
			"Anda disarankan untuk keluar dari UCWEB dan menginisialisasi ulang.",
			"Penanda", "Riwayat", "Lagi", "Hapus tombol",
			"Tips: ruang penyimpanan tersedia kurang, harap bersihkan data disk!",
			"Manajer Thema", "Gunakan", "Unduh thema lagi>>",
			"Thema terpasang sudah maksimal.",
			"\"OK\" untuk memanggil perambah telepon untuk mengundh; perhatian ponsel Nokia S40 edisi ketiga ponsel perlu keluar dari program dan mengklik tautan untuk diunduh.",
			"Tanpa Judul", "MASUKKAN KATA KUNCI", "Statistik Trafik",
			"Thema ini tidak sesuai, harap unduh thema lainnya.", "Nomor Telepon",
			"Isi Pesan", "Kirim", "Beritahu Teman", "Sedang digunakan", "Kirim SMS",
			"Tips LINGUA\u2122", "Keluar dari UCWEB 7.4 Indonesia?",
			" Piksel", "Tips LINGUA\u2122",
			"Gagal menyalin!", "Panel klip kosong!", "Panel Klip", "OK",
			"Modifikasi", "Hapus", "Hapus Semua", "Kembali",
			"Daftar", "Info Halaman", "URL Halaman", "URL Tautan", "URL Gambar",
			"Memori Tersedia", "Total Memori", "Operasi sukses!",
			"Yakin melakukan ini?", "Operasi gagal!", "Jelajahi...",
			"Tidak ada catatan URL!", "URL Halaman:", "Fokus URL Gambar:",
			"Fokus URL Tautan:", "Judul Halaman:", "Jumlah Gambar:",
			"Jumlah Objek:", "Total Memori:", "Memori Tersedia:", "Unggah",
			"Unduh", "Cache", "Riwayat URL", "Riwayat Jelajah", "Riwayat Trafik", "COOKIES",
			"Sudah dihapus!", "Sunting", "Kesalahan", "MESIN PENCARI",
			"Jumlah jendela dibatasi ",
			"\"OK\" untuk memanggil perambah telepon untuk mengunduh dan pasang cepat, tekan OK untuk melanjutkan. ponsel nokia S40 perlu keluar dari program setelah mengunduh. \"Batal\" akan mengunduh menggunakan HTTP, tidak dapat segera memasang.",
			" UCWEB-7.4.0.57-6500-70-10081318 Edisi Bahasa Indonesia.\u2029Diterjemahkan oleh LINGUA\u2122\u2029 \u2029 Kunjungi http://apps.example untuk terbaru aplikasi lainnya.",
			"Gambar Asli", "Adaptasi Layar", "Nama File",
			"Pasang", "Buka", "Simpan", "Batal",
			": Memanggil perambah telepon untuk mengunduh dan memasang.",
			": Memanggil perambah telepon untuk mengunduh dan membuka file.",
			": Gunakan UCWEB untuk mengunduh dan menyimpan file ke telepon anda.",
			"*Tips LINGUA\u2122*", "Gagal memasang!",
			"Unduh Thema", "Pratinjau: melihat isi file secara langsung.",
			": Tidak disarankan pilihan bagi pengguna tingkat lanjut.",
			"(Disarankan)", "(Tidak disarankan)", "MASUKKAN INTERVAL (dtk)",
			"Interval penyegaran antara 30-999 detik.",
			"Kembalikan UCWEB kepengaturan default dan hapus semua data pengguna?",
			"Tekan 1 untuk memperbesar gambar.", "Berhasil disalin!",
			"Gagal disalin, isi konten terlalu banyak.",
			"Gagal ditempel, isi terlalu banyak.", "Beralih", "Mode",
			"MASUKKAN TEKS", "Tidak mendukung",
			"Fitur ini digunakan untuk mengirim pesan teks normal tidak akan menghasilkan biaya tambahan.",
			"Unggah Photo", "Menginisialisasi kamera...", "Ukuran Foto:",
			"Unggah via kamera", "Inisialisasi gagal!", "Memproses gambar...",
			"Gagal memulai kamera, mulai ulang perambah anda dan coba lagi.",
			"*Tips LINGUA\u2122*",
			"1. Penggunaan kamera pada ponsel Sony Ericsson untuk pertama kali perlu memulai ulang UCWEB anda.",
			"2. Harap pilih ya ketika sistem  menanyakan untuk menggunakan kamera.",
			"Pilih Situs Berbagi", "Memperbarui, harap tunggu", "Memindai gagal!", "Hapus semua klip?"};

	public static final String[] bookmarkTexts = {
			"Penanda", "Menu", "Kembali", "Buka",
			"Baru", "Penanda Baru", "Folder Baru", "Kelola", "Sunting", "Atas",
			"Bawah", "Pindah ke Folder", "Manager Sinkron", "Hapus",
			"Hapus Semua", "Ekspor", "Impor", "Penanda Baru", "Folder", "Judul",
			"Jalur", "Simpan", "Modifikasi Penanda", "Modifikasi Folder", "OK",
			"Hapus penanda?", "Folder", "/", "Hapus semua penanda?",
			"URL tidak lengkap, silakan lanjutkan setelah selesai!",
			"Sinkronkan Penanda", "Buka Dilatar",
			"Nama penanda yang sama sudah ada, timpa penanda?", "Pindah ke Atap",
			"Pindah ke Dasar", "Berbagi Penanda"};
	public static final String[] hotkeyTexts = {"Pengaturan Default",
			"Hapus tombol", "Tombol pintas tidak dapat diubah!", "Berhasil disimpan!"};
	public static final String[] updateTexts = {
			"Periksa Pembaruan", "Lihat Rincian",
			"Server sibuk, harap tunggu pembaruan!",
			"Unduh paket peningkat (unduh langsung dengan perambah telepon):",
			"", "Alamat Unduhan", "Tingkatkan Klien"};
	public static final String[] omaTexts = {"OMA Download",
			"Gunakan perjanjian oma untuk mengunduh?", "Type", "Name", "Size",
			"Vendor", "ObjectURI", "InstallNotifyURI", "NextURI",
			"InstallParam", "Kesalahan OMA, OjbectURI tidak ada."};
	public static final String[] fileTexts = {
			"File Sistem", "Kembali", "Menu", "Buka",
			"Hapus", "Salin", "Tempel", "Ubah Nama", "Operasi", 
			"Properti File", 
			"Lokasi", "Ukuran", "Waktu Modifikasi", "Hanya Dibaca",
			"Dapat Ditulis", "Sembunyikan", "Nama",
			"Berhasil disalin, pilih folder untuk disisipkan.",
			"Harap salin file!", "Pilih Direktori", "Keluar", "Pilih File",
			"Gagal mengoperasikan file!", "Unduh", "Nama File",
			"MASUKKAN NAMA FILE", "Jalur Simpan", "Harap pilih folder", "Simpan",
			"*Harap periksa, nama file terlalu panjang.",
			"*Harap periksa, nama file berisi karakter khusus.",
			"File sudah ada, jika anda ingin menyimpan, harap mengubah nama file!",
			"Gagal untuk membuat file",
			"Usulan untuk mengubah hak pengelolaan dokumen.",
			"Harap coba folder lain!",
			"*Dikarenakan pembatasan telepon, UCWEB mengubah nama file ini untuk diunduh;",
			"Data multimedia data di kartu memori atau direktori unduhan, ubah nama file \"_\" menjadi \".\" agar bisa dipasang secara tepat.",
			"Tugas sudah ditambahkan!",
			"File selesai diunduh",
			"File tidak mendukung HTTP, dihentikan setelah mengunduh ulang, lanjutkan?",
			"Mengunduh file, anda yakin ingin keluar?", "Gambar", "Musik", "Nada",
			"Foto", "Video", "Batalkan Pilihan", "Simpan Halaman",
			"Halaman Tersimpan",
			"*Tips LINGUA\u2122*",
			"*Beberapa telepon membatasi nama file tidak dapat terlalu panjang.",
			"*Beberapa telepon membatasi nama file tidak dapat menggunakan huruf Cina.",
			"*Beberapa telepon membatasi nama file tidak dapat berisi karakter khusus.",
			"*Pastikan menyimpan pada jalur direktori non akar.",
			"Berhasil disimpan, tekan \"Menu/Buka/Halaman Tersimpan\" untuk membuka."};
	public static final String[] downloadTexts = {"Tukar",
			"Keluar Manajer", "Manajer Unduhan", "Tunda Unduhan",
			"Lanjutkan Unduhan", "Unduh Ulang", "Hapus Tugas", "Tunggu",
			"Tunda", "Selesai", "Kesalahan", "Hapus file sumber",
			"Tugas telah diunduh!", "Mengunduh Tugas", "",
			"Rincian Informasi", "Jalur Simpan", "Ukuran File", "Diunduh ",
			"Laju", "Manajer File", "Dukungan HTTP", "Hapus Semua",
			"Gagal untuk membuat file", "Unggah", "Ruang disk penuh.",
			"Kelebihan", "Unduhan Baru", "Mengunduh ", "Diunduh ",
			"Mulai Semua", "Tunda Semua", "Oleh LINGUA\u2122", "Perambah telepon",
			"File thema selesai diunduh, pasang sekarang?",
			"Pasang Thema",
			"File thema selesai diunduh, harap pasang via manajer unduhan.",
			"sudah diunduh, buka sekarang?", "Buka File",
			"Tips pengaman setelah mengunduh", "Tips Optimal", "Tutup Tips",
			"Buka Tips", "Komentar"};
	public static final String[] themeNames = {"Thema",
			"Biru Klasik", "Malam"};
	/**
	 * The "tel:" entries are dial strings, which follow the tel URI scheme.
	 */
	public static final String[] startupTexts = {"Inisialisasi",
			" UCWEB 7.4 Indonesia ", " Konfigurasi data", " data dinamis ",
			" memeriksa pembaruan ", " memperbarui data ", " Memasuki UCWEB",
			" Operasi dibatalkan", " pengujian jaringan ", " apps.example ",
			" Mulai", " Uji jaringan selesai", "Memeriksa huruf ponsel, tunggu...", "'",
			"'", "", "Jaringan gagal",
			"Hubungi operator lokal anda umuk membuka paket layanan data yang diusulkan.",
			"Kartu Mobile: ", "Kartu Unicom: ", "Kartu Telecom: ", "tel:10086",
			"tel:10010", "tel:10000", "Klik panggil", "Klik disini untuk ke beranda"};
	public static final String[] editorOptions = {"OK",
			"Buka Baru", "Simbol/Tempel (*)", "Kosongkan", "Kembali", "Hapus"};

	public static final String[] hotkeyHelp = {
			"'0' : Ke Beranda", "'9' : Maju", "'7' : Kembali",
			"'*' : Muat Ulang", "'1' : Jendela Baru", "'3' : Tukar Jendela",
			"'#+2' : Ke Penanda", "'1' : Ke Jendela Baru",
			"'1' : Ke Tambah Penanda"};
	public static final String[] hotkeyActions = {
			"Ke Beranda", "Menu Pintas", "Ke Atas", "Tukar Jendela",
			"Halaman Atas/Ke Kiri", "OK/Konfirm", "Halaman Bawah/Ke Kanan",
			"Kembali", "Ke Bawah", "Maju", "Muat Ulang", "Masukkan URL",
			"Buka Dijendela Baru", "Penanda", "Jendela Sebelum",
			"Tambah Penanda", "Pencarian Cepat", "Tutup Jendela",
			"Manajer File", "Salin", "Halaman Atap/Dasar",
			"Tanpa Gambar/Normal", "Layar Penuh", "Pengaturan Sistem",
			"Menu Pop-up", "Info Halaman", 
			"Hapus Riwayat", "Manajer Unduhan", "Ganti Thema",
			"Putar Layar", "Simpan Gambar", "Buka tautan baca"};
	public static final String[] addBookmarkTexts = {"Judul: ", "URL: ",
			"Pilih dari Penanda", "Pilih dari Riwayat",
			"Anda harus mengulangi penambahan, operasi gagal.",
			"Judul atau URL tidak boleh kosong", "Operasi gagal"};

	/**
	 * Publishes this object through the static instance field as soon as the MIDlet is built.
	 */
	public WebClient() {
		instance = this;
	}

	/**
	 * The first call does one-time setup and returns early. Later calls only resume, choosing
	 * which Displayable to show.
	 */
	public void startApp() {
		// The flag is cleared before the try, so setup is not retried on a later call even if it
		// throws.
		if (firstStart) {
			firstStart = false;

			try {

				// Must come first: settings, the canvas and setupFailed all use display.
				display = Display.getDisplay(this);
				settings = new o(this);
				a.g();
				a.a_30();
				a.f();
				a.b(false);

				// The result of a.a(settings) is passed straight into another a.a call, so
				// settings must exist before this line.
				a.a(a.a(settings));
				
				// too little free space for the settings store ends the MIDlet
				if(settings.a(am.m, 0x5) < 0)
				{		
					// Under MIDP the system does not call destroyApp when the MIDlet itself calls
					// notifyDestroyed, so it is called by hand first to run settings.o().
					destroyApp(true);
					notifyDestroyed();
					return;
				}
				// The canvas is built only after the check passes, so on the early-exit path
				// mainCanvas stays null.
				mainCanvas = new ah(this);
				// One flag value feeds three places: the canvas field a_12, fullScreen, and
				// settings.a(enabled). Keep them assigned together so they agree.
				boolean enabled = a.a(o.d_10);
				mainCanvas.a_12 = enabled;
				fullScreen = enabled;
				// The canvas is made current before the mainCanvas.a(1) and settings calls that
				// follow.
				display.setCurrent(mainCanvas);
				mainCanvas.a(1);
				
				settings.a();
				
				settings.a(enabled);
			} catch (Throwable e) {
				// Catching Throwable sends errors as well as exceptions to the fallback screen.
				// The finally block still runs afterwards.
				setupFailed();
			}
			finally{
				// settings can still be null here if the exception came from Display.getDisplay or
				// the o constructor.
				if (null != settings) {
					settings.C();
				}
			}
			
			// Keeps the first call from falling into the resume logic below.
			return;
		}
		// Reached on every call after the first.
		if (paused) {
			// When restoreCurrent is false, resuming goes to the canvas, or changes nothing if
			// there is no canvas.
			if (restoreCurrent) {
				// First choice: the canvas, but only when its b_4 field equals 1. Second choice:
				// whatever non-canvas Displayable is current. Last choice: settings.
				if (mainCanvas != null && mainCanvas.b_4 == 1) {
					display.setCurrent(mainCanvas);
				} else if (display.getCurrent() != null
						&& !(display.getCurrent() instanceof ah)) {
					// Sets the current Displayable again so that it is shown after the resume.
					display.setCurrent(display.getCurrent());
				} else {
					display.setCurrent(settings);
				}
			} else {
				if (mainCanvas != null) {
					display.setCurrent(mainCanvas);
				}
			}
			// Cleared only after a screen has been chosen, so the next startApp without a pause in
			// between goes to the else branch.
			paused = false;

		} else {
			// Any startApp after setup that was not preceded by pauseApp shows settings.
			display.setCurrent(settings);
		}
	}

	/**
	 * Only records the pause. Nothing is released here, and the screen choice is left to the next
	 * startApp.
	 */
	public void pauseApp() {
		paused = true;
	}

	/**
	 * The flag is ignored. Cleanup is handed to settings.o(), and this method is also called by
	 * hand on the early-exit path in startApp.
	 */
	public void destroyApp(boolean flag) {
		settings.o();
	}

	/**
	 * The fallback after a failed setup shows settings instead of the canvas.
	 */
	private void setupFailed() {
		display.setCurrent(settings);
	}

}
