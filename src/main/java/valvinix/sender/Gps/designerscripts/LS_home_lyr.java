/*
 * Scales the views for the screen size, then centers the loading indicator horizontally.
 */
package valvinix.sender.Gps.designerscripts;

public class LS_home_lyr {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views,
int _width, int _height, float _scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Scaling runs first, so centering uses the scaled width; e.g. width 1000, view 200 gives left
// 400.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
{  
//b4xloadingindicator1.HorizontalCenter=50%x
_views.get("b4xloadingindicator1").vw.setLeft((int)(0.5 *_width - (_views.get("b4xloadingindicator1").vw.getWidth())/2));
}
;
}
}
