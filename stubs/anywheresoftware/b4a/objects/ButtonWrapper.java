/* Stand-in for the Basic4Android runtime: a wrapper of a Button. */
package anywheresoftware.b4a.objects;

public class ButtonWrapper extends LabelWrapper {
}
