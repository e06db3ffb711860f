// Stand-in for B4A's StringFunctions library: the members the app calls.
package adr.stringfunctions;

import anywheresoftware.b4a.BA;

public class stringfunctions {
	public String _initialize(BA ba) { return ""; }

	public String _left(String text, long count) { return count < 1 ? "" : text.substring(0, (int) Math.min(count, text.length())); }
}
