/*
 * Holds one list item as six values that are set once in the constructor and only read afterwards:
 * an id, a head image URI, a name, content text, a date in milliseconds and a list of picture
 * URIs. The list is kept as the caller passed it, not copied.
 */
package com.example.testselfdefinview;

import java.util.List;

/**列表中的一项
 */
public class Show {

	private long id;
	private String head;
	private String name;
	private String content;
	private long date;
	private List<String> pictureList;

	public Show(long id, String head, String name, String content, long date, List<String> pictureList) {
		this.id = id;
		this.head = head;
		this.name = name;
		this.content = content;
		this.date = date;
		this.pictureList = pictureList;
	}

	public long getId() {
		return id;
	}
	public String getHead() {
		return head;
	}
	public String getName() {
		return name;
	}
	public String getContent() {
		return content;
	}
	public long getDate() {
		return date;
	}
	public List<String> getPictureList() {
		return pictureList;
	}
}
