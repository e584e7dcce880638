/*
 * Builds sample Show items from an id alone, so one id always gives the same pictures, name and
 * content, and only the date moves with the clock.
 */
package com.example.testselfdefinview;

import java.util.ArrayList;
import java.util.List;

/**示例数据
 */
public class ShowUtil {
	private static final String DRAWABLE = "android.resource://com.example.testselfdefinview/drawable/";
	private static final String[] PICTURES = {"picture_red", "picture_green", "picture_orange"};

	/**id % 12 pictures, no content for every third id, and a date id^3 minutes back from now
	 */
	public static Show getShow(long id) {
		List<String> pictureList = new ArrayList<>();
		for (int i = 0; i < id % 12; i++) {
			// The three names cycle: id 5 gives picture_red, picture_green, picture_orange,
			// picture_red, picture_green.
			pictureList.add(DRAWABLE + PICTURES[i % PICTURES.length]);
		}
		// Every factor is a long, so id 99 reaches 970 299 minutes back, about 674 days, without
		// overflowing.
		return new Show(id, DRAWABLE + "head", "Show", id % 3 == 0 ? "" : "Content of show " + id
				, System.currentTimeMillis() - id * id * id * 60 * 1000, pictureList);
	}
}
