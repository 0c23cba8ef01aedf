/**
 * Names that the browser's parts share.
 */
public class am {
	/** The record store that holds the settings. */
	public static final String m = "WebClientSettings";
}
