// Stand-in for the B4A runtime's List, over an ArrayList.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.ArrayList;

public class List extends AbsObjectWrapper<java.util.List<Object>> {
	public void Initialize() { setObject(new ArrayList<>()); }
	public void Clear() { getObject().clear(); }
	public int getSize() { return getObject().size(); }
}
