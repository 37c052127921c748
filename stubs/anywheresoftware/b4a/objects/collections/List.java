/* Stand-in for the Basic4Android runtime: a list of objects. */
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

public class List {
	/**
	 * Usable before Initialize, unlike Basic4Android's List, which throws.
	 */
	private final ArrayList<Object> items = new ArrayList<Object>();

	public void Initialize() {
		items.clear();
	}

	public void Add(Object item) {
		items.add(item);
	}

	public int getSize() {
		return items.size();
	}

	public Object Get(int index) {
		return items.get(index);
	}
}
