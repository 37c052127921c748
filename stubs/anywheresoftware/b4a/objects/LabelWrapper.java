/* Stand-in for the Basic4Android runtime: a wrapper of a TextView. */
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LabelWrapper extends ViewWrapper<TextView> implements LayoutBuilder.DesignerTextSizeMethod {
	public void setText(CharSequence text) {
		getObject().setText(text);
	}

	@Override
	public void setTextSize(float size) {
		getObject().setTextSize(size);
	}
}
