/* Stand-in for the Basic4Android runtime: the message box, of which none is opened here. */
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean closing) {
		// No message box is ever open, so there is nothing to close.
	}
}
