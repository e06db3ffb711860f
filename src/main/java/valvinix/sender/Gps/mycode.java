/*
 * Static helper module for file persistence, view and window styling, image loading, and date and
 * number conversion. _savelistfile and _readlistfile store a whole list as one serialized object
 * at offset 0 of a file in the internal directory. _savemapkeyvalue, _readmapkeyvalue and
 * _removemapkey keep Base64-encoded UTF-8 strings in a map file under the internal cache
 * directory. Each of those calls reads and rewrites the whole file, and they need _stringutils, so
 * _process_globals must run before them. _gregorian_to_jalali converts a y/m/d string by counting
 * days from 1600 and splitting them into cycles, years and months.
 */
package valvinix.sender.Gps;

import android.graphics.Bitmap;
import android.text.format.DateUtils;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import ir.aghajari.radius.Radius;
import ir.aghajari.retrofitglide.Amir_Glide;

public class mycode {
	private static mycode mostCurrent = new mycode();
	public static StringUtils _stringutils = null;
	public Common __c = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public act_home _act_home = null;
	public locationmonitor _locationmonitor = null;
	public mcode _mcode = null;
	public starter _starter = null;
	public httputils2service _httputils2service = null;

public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Reads the object that _savelistfile wrote at position 0 and casts it to java.util.List. Any
 * other content fails the cast.
 */
public static List  _readlistfile(anywheresoftware.b4a.BA _ba,String _filenameext) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
RandomAccessFile _raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_raf.Initialize(File.getDirInternal(),_filenameext,false);
_l = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
(java.util.List) _raf.ReadObject(0L));
_raf.Close();
Common.LogImpl("",_filenameext+"===>>"+BA.NumberToString(_l.getSize()),0);
return _l;
}
/**
 * Does nothing if the file or the key is absent, and rewrites the file only when a key was
 * actually removed.
 */
public static String  _removemapkey(anywheresoftware.b4a.BA _ba,String _mapfileinternal,String _key) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
if (File.Exists(File.getDirInternalCache(),_mapfileinternal)) { 
_m = File.ReadMap(File.getDirInternalCache(),_mapfileinternal);
if (_m.ContainsKey(_key)) { 
_m.Remove(_key);
File.WriteMap(File.getDirInternalCache(),_mapfileinternal,_m);
 };
 };
return "";
}
public static String  _setstatusbarcolor(anywheresoftware.b4a.BA _ba,int _color) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _window = null;
// The status-bar color call only runs on API 21 and later. On older devices the method returns
// without changing anything.
if (Phone.getSdkVersion()>=21) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba);
_window = _jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// The window has to draw the system bar backgrounds and must not have a translucent status bar for
// setStatusBarColor to take effect.
_window.RunMethod("addFlags",new Object[]{WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
_window.RunMethod("clearFlags",new Object[]{WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
_window.RunMethod("setStatusBarColor",new Object[]{_color});
 };
return "";
}
public static String  _savelistfile(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _data,String _filenameext) throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
// An uninitialized list is saved as an empty list, so _readlistfile later gets size 0 instead of
// failing.
if (!_data.IsInitialized()) { 
_data.Initialize();
_data.Clear();};
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_raf.Initialize(File.getDirInternal(),_filenameext,false);
// Written compressed from offset 0, which replaces the previous list in place.
_raf.WriteObject(_data.getObject(),true,0L);
_raf.Close();
Common.LogImpl("",_filenameext+"==="+BA.NumberToString(_data.getSize()),0);
return "";
}
/**
 * Gives the field a radius of 10, a white background whether pressed or not, and black text in all
 * states.
 */
public static String  _styleroundededittext(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.EditTextWrapper _et) throws Exception{
ir.aghajari.radius.Radius _rd = null;
_rd = new ir.aghajari.radius.Radius();
_rd.Initialize(_et.getObject(),_ba.processBA != null ? _ba.processBA : _ba);
_rd.setRadius(10);
_rd.setBackgroundColor(Colors.White);
_rd.setBackgroundPressedColor(Colors.White);
_rd.setTextColor(Colors.Black);
_rd.setTextEnabledColor(Colors.Black);
_rd.setTextPressedColor(Colors.Black);
_rd.Start();
return "";
}
public static String  _timedifference(anywheresoftware.b4a.BA _ba,long _time1,long _time2) throws Exception{
// Abs makes the argument order irrelevant.
long _diff = (long) Common.Abs(_time1 - _time2);
// For a diff of 90,061,000 ms: days = 1, the day remainder is 3,661,000, so hours = 1. Then
// 90,061,000 % 3,600,000 = 61,000 gives minutes = 1. The result joins the three numbers with no
// separators, "111".
int _days = (int) Common.Floor(_diff / DateUtils.DAY_IN_MILLIS);
double _dayremainder = _diff % DateUtils.DAY_IN_MILLIS;
int _hours = (int) Common.Floor(_dayremainder / DateUtils.HOUR_IN_MILLIS);
double _hourremainder = _diff % DateUtils.HOUR_IN_MILLIS;
int _minutes = (int) Common.Floor(_hourremainder / DateUtils.MINUTE_IN_MILLIS);
return BA.NumberToString(_days) + "" + BA.NumberToString(_hours)
+ "" + BA.NumberToString(_minutes) + "";
}
public static String  _loadimage(anywheresoftware.b4a.BA _ba,String _url,ImageViewWrapper _iv) throws Exception{
Amir_Glide _glide = new Amir_Glide();
_glide.Initializer(_ba.processBA != null ? _ba.processBA : _ba).Default();
// The tag is cleared before Glide loads the URL into the view, which is scaled with FitCenter.
_iv.setTag(Common.Null);
_glide.LoadWith().URL(_url).Apply(_glide.getRO().FitCenter()).Into(_iv.getObject());
return "";
}
public static byte[]  _bitmaptobytes(anywheresoftware.b4a.BA _ba,CanvasWrapper.BitmapWrapper _bmp,int _quality) throws Exception{
File.OutputStreamWrapper _out = new File.OutputStreamWrapper();
// The in-memory stream starts at one byte and grows as the JPEG is written.
_out.InitializeToBytesArray(1);
_bmp.WriteToStream(_out.getObject(), _quality, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
byte[] _bytes = _out.ToBytesArray();
_out.Close();
return _bytes;
}
/**
 * Returns _value unchanged as the default when the file or the key is missing.
 */
public static String  _readmapkeyvalue(anywheresoftware.b4a.BA _ba,String _mapfileinternal,String _key,String _value) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
if (File.Exists(File.getDirInternalCache(),_mapfileinternal)) { 
_m = File.ReadMap(File.getDirInternalCache(),_mapfileinternal);
// stored values are Base64 encoded UTF-8 text
if (_m.ContainsKey(_key)) { 
_value = Common.BytesToString(_stringutils.DecodeBase64(BA.ObjectToString(_m.Get(_key))), 0,
_stringutils.DecodeBase64(BA.ObjectToString(_m.Get(_key))).length, "UTF-8");
 };
 };
return _value;
}
public static String  _gregorian_to_jalali(anywheresoftware.b4a.BA _ba,String _date) throws Exception{
String[] _parts = Regex.Split("/", _date);
String _year = _parts[0];
String _month = _parts[1];
String _day = _parts[2];
int[] _gregoriandays = new int[12];
int[] _jalalidays = new int[12];
_gregoriandays[0] = 31;
_gregoriandays[1] = 28;
_gregoriandays[2] = 31;
_gregoriandays[3] = 30;
_gregoriandays[4] = 31;
_gregoriandays[5] = 30;
_gregoriandays[6] = 31;
_gregoriandays[7] = 31;
_gregoriandays[8] = 30;
_gregoriandays[9] = 31;
_gregoriandays[10] = 30;
_gregoriandays[11] = 31;
_jalalidays[0] = 31;
_jalalidays[1] = 31;
_jalalidays[2] = 31;
_jalalidays[3] = 31;
_jalalidays[4] = 31;
_jalalidays[5] = 31;
_jalalidays[6] = 30;
_jalalidays[7] = 30;
_jalalidays[8] = 30;
_jalalidays[9] = 30;
_jalalidays[10] = 30;
_jalalidays[11] = 29;
// Converts the parts to zero-based offsets: year from 1600, month and day from 1. A part that is
// not numeric makes parseDouble throw.
int _gy = (int) (Double.parseDouble(_year) - 1600.0);
int _gm = (int) (Double.parseDouble(_month) - 1.0);
int _gd = (int) (Double.parseDouble(_day) - 1.0);
int _lastmonth = _gm - 1;
// days since 1600/01/01
int _gdayno = _gy * 365 + (_gy + 3) / 4 - (_gy + 99) / 100 + (_gy + 399) / 400;
for (int _i = 0; _i <= _lastmonth; _i++) {
_gdayno = _gregoriandays[_i] + _gdayno;
}
// A leap day is added for months after February (_gm > 1). Since 1600 is divisible by 400, testing
// the offset _gy with the usual leap rule gives the same answer as testing the full year.
int _jdayno = (_gm > 1 && (_gy % 4 == 0 && _gy % 100 != 0 || _gy % 400 == 0) ? _gdayno + 1 : _gdayno) + _gd - 79;
// 12053 days per 33-year Jalali cycle, 1461 days per 4-year period
int _cycles = _jdayno / 12053;
int _cycleday = _jdayno % 12053;
int _jy = _cycles * 33 + 979 + 4 * (_cycleday / 1461);
int _jd = _cycleday % 1461;
// The first year of each 1461-day period has 366 days and the others 365. For _jd = 800, the year
// advances by 799 / 365 = 2 and _jd becomes 799 % 365 = 69.
if (_jd >= 366) { 
_jy = _jy + (_jd - 1) / 365;
_jd--;
_jd %= 365;
 };
int _jm = 0;
// Subtracts month lengths until the remainder fits. The cap at 11 lets the last month take
// whatever is left, and the two increments below make month and day one-based.
for (; _jm < 11 && _jd >= _jalalidays[_jm]; _jd -= _jalalidays[_jm], _jm++) {}
_jm++;
_jd++;
// No zero padding, so a result looks like 1402/7/5.
return BA.NumberToString(_jy) + "/" + BA.NumberToString(_jm) + "/" + BA.NumberToString(_jd);
}
/**
 * Returns 0 when the text is not a number. Decimals are cut toward zero, so "3.9" gives 3 and
 * "-2.5" gives -2, and the cast to int caps values outside the int range.
 */
public static int  _is_int(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
int _value = 0;
try {
if (Common.IsNumber(_text)) { 
_value = (int) Double.parseDouble(_text);
 };
} catch (Exception e) {
(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
}
return _value;
}
/**
 * Treats both null and the literal text "null" as empty.
 */
public static String  _is_null(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
try {
if (_text == null || _text.equals("null")) { 
_text = "";
 };
} catch (Exception e) {
(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
_text = "";
}
return _text;
}
public static String  _process_globals() throws Exception{
// The map helpers use this shared instance for Base64.
_stringutils = new StringUtils();
return "";
}
public static String  _setanimation(anywheresoftware.b4a.BA _ba,String _inanimation,String _outanimation) throws Exception{
Reflection _r = new Reflection();
String _packagename = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA", "packageName"));
// Looks up the animation resource ids by name in the app package's R$anim class.
int _inid = (int) BA.ObjectToNumber(_r.GetStaticField(_packagename + ".R$anim", _inanimation));
int _outid = (int) BA.ObjectToNumber(_r.GetStaticField(_packagename + ".R$anim", _outanimation));
_r.Target = _r.GetActivity(_ba.processBA != null ? _ba.processBA : _ba);
// overridePendingTransition applies to the activity transition that was started or finished just
// before this call.
_r.RunMethod4("overridePendingTransition", new Object[]{_inid, _outid},
new String[]{"java.lang.int", "java.lang.int"});
return "";
}
public static String  _savemapkeyvalue(anywheresoftware.b4a.BA _ba,String _mapfileinternal,String _key,String _value) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
if (File.Exists(File.getDirInternalCache(),_mapfileinternal)) { 
_m = File.ReadMap(File.getDirInternalCache(),_mapfileinternal);
 };
// Overwrites any earlier value for the key. A null _value throws NullPointerException.
_m.Put(_key,_stringutils.EncodeBase64(_value.getBytes("UTF8")));
File.WriteMap(File.getDirInternalCache(),_mapfileinternal,_m);
return "";
}
}
