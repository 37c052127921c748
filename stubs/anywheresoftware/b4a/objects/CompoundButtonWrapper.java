/* Stand-in for the Basic4Android runtime: wrappers of compound buttons. */
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;

public class CompoundButtonWrapper {
	public static class CheckBoxWrapper extends ViewWrapper<CheckBox> {
		public void setChecked(boolean checked) {
			getObject().setChecked(checked);
		}
	}
}
