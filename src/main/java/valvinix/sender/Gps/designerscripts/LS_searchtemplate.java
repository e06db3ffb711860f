/*
 * Scales the map's views at rate 0.3 and moves or resizes no view beyond that.
 */
package valvinix.sender.Gps.designerscripts;

public class LS_searchtemplate {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views,
int _width, int _height, float _scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
}
}
