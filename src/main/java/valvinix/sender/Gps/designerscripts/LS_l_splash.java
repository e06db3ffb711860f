/*
 * Scales the views, centers the loading indicator horizontally, then sizes and places a square
 * image centered at 50% of width and 35% of height.
 */
package valvinix.sender.Gps.designerscripts;

public class LS_l_splash {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views,
int _width, int _height, float _scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
{  
//b4xloadingindicator1.HorizontalCenter=50%x
_views.get("b4xloadingindicator1").vw.setLeft((int)(_width *0.5 - (_views.get("b4xloadingindicator1").vw.getWidth())/2));
//imageview1.Width=40%x, Height=40%x, HorizontalCenter=50%x, VerticalCenter=35%y
_views.get("imageview1").vw.setWidth((int)((_width)*(40d/100)));
 
// Height comes from the width too, keeping the image square.
_views.get("imageview1").vw.setHeight((int)((_width)*(40d/100)));
 
// Runs after the resize so that centering reads the new size.
_views.get("imageview1").vw.setLeft((int)(_width *0.5 - (_views.get("imageview1").vw.getWidth())/2));
 
_views.get("imageview1").vw.setTop((int)(_height *0.35 - (_views.get("imageview1").vw.getHeight())/2));
}
;
}
}
