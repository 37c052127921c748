/* Stand-in for the Basic4Android runtime: builds a layout resource, binds its views to main and runs its designer script. */
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	/** The one designer variant: 800x480 at scale 1.5, in dip. */
	private static final double VARIANT_WIDTH = 800 / 1.5, VARIANT_HEIGHT = 480 / 1.5;
	private static final String[] SCRIPTS = {"LS_general", "LS_800x480_1_5"};
	private static double scaleRate;
	private static double pageWidth, pageHeight;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public interface DesignerTextSizeMethod {
		void setTextSize(float size);
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales each view's place, size and text size toward the page size, as AutoScale does. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double scale = 1 + scaleRate * ((pageWidth + pageHeight) / (VARIANT_WIDTH + VARIANT_HEIGHT) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			View view = v.vw.getObject();
			AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) view.getLayoutParams();
			lp.x = (int) Math.round(lp.x * scale);
			lp.y = (int) Math.round(lp.y * scale);
			if (lp.width > 0)
				lp.width = (int) Math.round(lp.width * scale);
			if (lp.height > 0)
				lp.height = (int) Math.round(lp.height * scale);
			if (view instanceof TextView) {
				TextView text = (TextView) view;
				text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (text.getTextSize() * scale));
			}
		}
	}

	/** Builds the layout of that name inside parent, binds and hooks its views, then runs its script. */
	public static void loadLayout(String name, ViewGroup parent, BA ba) throws Exception {
		String file = name.toLowerCase(BA.cul);
		Context context = parent.getContext();
		int first = parent.getChildCount();
		// Inflates an Android layout resource of the lowercased name, whereas B4A loads the
		// designer's layout file from the assets.
		LayoutInflater.from(context).inflate(context.getResources().getIdentifier(file, "layout", ba.packageName), parent, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = first; i < parent.getChildCount(); i++)
			collect(parent.getChildAt(i), views, ba);
		View page = parent;
		while (page.getWidth() == 0 && page.getParent() instanceof View)
			page = (View) page.getParent();
		pageWidth = page.getWidth() / Common.Density;
		pageHeight = page.getHeight() / Common.Density;
		Class<?> script = Class.forName(ba.packageName + ".designerscripts.LS_" + file);
		for (String sub : SCRIPTS) {
			Method m;
			try {
				m = script.getMethod(sub, LinkedHashMap.class, int.class, int.class, float.class);
			} catch (NoSuchMethodException e) {
				continue;
			}
			m.invoke(null, views, page.getWidth(), page.getHeight(), Common.Density);
		}
	}

	private static void collect(View view, LinkedHashMap<String, ViewWrapperAndAnchor> views, BA ba) throws IllegalAccessException {
		if (view.getTag() instanceof String) {
			String name = ((String) view.getTag()).toLowerCase(BA.cul);
			views.put(name, new ViewWrapperAndAnchor(bind(name, view, ba)));
			hook(name, view, ba);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collect(((ViewGroup) view).getChildAt(i), views, ba);
		}
	}

	/** The wrapper in main's field _name, if it has one, now wraps the view. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static ViewWrapper<View> bind(String name, View view, BA ba) throws IllegalAccessException {
		ViewWrapper<View> vw;
		try {
			vw = (ViewWrapper<View>) ba.activity.getClass().getField("_" + name).get(ba.activity);
		} catch (NoSuchFieldException e) {
			vw = view instanceof TextView ? (ViewWrapper) new LabelWrapper() : new ViewWrapper<View>();
		}
		vw.setObject(view);
		return vw;
	}

	private static void hook(String name, View view, BA ba) {
		if (ba.subExists(name + "_click"))
			view.setOnClickListener(v -> ba.raiseEvent(v, name + "_click"));
		if (view instanceof CompoundButton && ba.subExists(name + "_checkedchange"))
			((CompoundButton) view).setOnCheckedChangeListener((b, checked) -> ba.raiseEvent(b, name + "_checkedchange", checked));
	}
}
