// Stand-in for a B4A rounded-view library: a rounded background and text colours per state.
package ir.aghajari.radius;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class Radius {
	private View view;
	private int radius, backgroundColor, backgroundPressedColor, textColor, textEnabledColor, textPressedColor;

	public void Initialize(Object view, BA ba) { this.view = (View) view; }
	public void setRadius(int radius) { this.radius = radius; }
	public void setBackgroundColor(int color) { backgroundColor = color; }
	public void setBackgroundPressedColor(int color) { backgroundPressedColor = color; }
	public void setTextColor(int color) { textColor = color; }
	public void setTextEnabledColor(int color) { textEnabledColor = color; }
	public void setTextPressedColor(int color) { textPressedColor = color; }

	private GradientDrawable shape(int color) {
		GradientDrawable shape = new GradientDrawable();
		shape.setCornerRadius(radius);
		shape.setColor(color);
		return shape;
	}

	public void Start() {
		int pressed = android.R.attr.state_pressed;
		StateListDrawable background = new StateListDrawable();
		background.addState(new int[]{pressed}, shape(backgroundPressedColor));
		background.addState(new int[0], shape(backgroundColor));
		view.setBackground(background);
		if (view instanceof TextView) {
			((TextView) view).setTextColor(new ColorStateList(
					new int[][]{{pressed}, {android.R.attr.state_enabled}, {}},
					new int[]{textPressedColor, textEnabledColor, textColor}));
		}
	}
}
