// Stand-in for the B4A runtime's Map, over a LinkedHashMap.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.LinkedHashMap;

public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
	public void Initialize() { setObject(new LinkedHashMap<>()); }
	public boolean ContainsKey(Object key) { return getObject().containsKey(key); }
	public Object Get(Object key) { return getObject().get(key); }
	public Object Put(Object key, Object value) { return getObject().put(key, value); }
	public Object Remove(Object key) { return getObject().remove(key); }
}
