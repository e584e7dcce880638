/* Small replacement for the imported base library: dates in a short form relative to now. */
package zuo.biao.library.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeUtil {

	public static String getSmartDate(long date) {
		long now = System.currentTimeMillis();
		if (now - date < 60 * 1000) {
			return "just now";
		}
		if (now - date < 60 * 60 * 1000) {
			return (now - date) / (60 * 1000) + " minutes ago";
		}
		Calendar today = Calendar.getInstance();
		today.set(Calendar.HOUR_OF_DAY, 0);
		today.set(Calendar.MINUTE, 0);
		today.set(Calendar.SECOND, 0);
		today.set(Calendar.MILLISECOND, 0);
		String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
		if (date >= today.getTimeInMillis()) {
			return time;
		}
		today.add(Calendar.DAY_OF_MONTH, -1);
		if (date >= today.getTimeInMillis()) {
			return "yesterday " + time;
		}
		return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
	}
}
