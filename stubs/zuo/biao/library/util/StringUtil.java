/* Small replacement for the imported base library: string checks. */
package zuo.biao.library.util;

public class StringUtil {

	private static String currentString = "";

	/** The string that the last isNotEmpty checked, trimmed when it was asked to trim. */
	public static String getCurrentString() {
		return currentString;
	}

	public static boolean isNotEmpty(String s, boolean trim) {
		currentString = trim ? getTrimedString(s) : (s == null ? "" : s);
		return currentString.length() > 0;
	}

	public static String getTrimedString(String s) {
		return s == null ? "" : s.trim();
	}
}
