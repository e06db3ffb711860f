/*
 * Scales the views, then centers the image view horizontally with its middle at 40% of the height,
 * and centers the loading indicator horizontally.
 */
package valvinix.sender.Gps.designerscripts;

public class LS_layout {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views,
int _width, int _height, float _scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
{  
//ImageView1.HorizontalCenter=50%x
_views.get("imageview1").vw.setLeft((int)(_width *0.5 - (_views.get("imageview1").vw.getWidth())/2));
//ImageView1.VerticalCenter=40%y
_views.get("imageview1").vw.setTop((int)(_height *0.4 - (_views.get("imageview1").vw.getHeight())/2));
//b4xloadingindicator1.HorizontalCenter=50%x
_views.get("b4xloadingindicator1").vw.setLeft((int)(_width *0.5 - (_views.get("b4xloadingindicator1").vw.getWidth())/2));
}
;
}
}
