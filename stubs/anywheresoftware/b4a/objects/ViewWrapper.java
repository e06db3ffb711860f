// Stand-in for the B4A runtime's ViewWrapper: a view's place in its AbsoluteLayout parent, in pixels.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	private AbsoluteLayout.LayoutParams params() { return (AbsoluteLayout.LayoutParams) getObject().getLayoutParams(); }
	public int getLeft() { return params().x; }
	public int getTop() { return params().y; }
	public int getWidth() { return params().width; }
	public int getHeight() { return params().height; }
	public void setLeft(int left) { params().x = left; getObject().requestLayout(); }
	public void setTop(int top) { params().y = top; getObject().requestLayout(); }
	public void setWidth(int width) { params().width = width; getObject().requestLayout(); }
	public void setHeight(int height) { params().height = height; getObject().requestLayout(); }
	public void setTag(Object tag) { getObject().setTag(tag); }
}
