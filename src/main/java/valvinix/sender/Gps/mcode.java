/*
 * Static module that owns the app's shared SQLite connection, its date-string helpers and a few
 * process-wide values. _process_globals must run first, because it creates _database, _persia, _s
 * and the two lists that every other method uses. _initdatabase then copies the bundled database
 * from assets into internal storage if it is not there yet, opens it and initializes the lists.
 * After that, _querycursor reads through the same connection, _saveupdate writes through it, and
 * _cursortojson turns a read cursor into a JSON array string.
 */
package valvinix.sender.Gps;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4a.student.PersianDate;

import b4a.example.dateutils;

public class mcode {
	private static mcode mostCurrent = new mcode();
	
/**
 * State machine for _saveupdate, which passes null for parent. On the first resume, state 0 runs
 * the statement, schedules a resume 50 ms later with state 1 and returns, so the write is done
 * before control goes back to the caller. State 1 only moves to -1, where the loop breaks and
 * returns.
 */
public static class ResumableSub_SaveUpdate  extends BA.ResumableSub {
public ResumableSub_SaveUpdate(valvinix.sender.Gps.mcode parent,BA ba,String _query) {
this.parent = parent;
this._ba = ba;
this._query = _query;
}
valvinix.sender.Gps.mcode parent;
BA _ba;
String _query;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
break;

case 0:
this.state = -1;
// Uses the shared connection, so this throws if _initdatabase has not opened it.
_database.ExecNonQuery(_query);
anywheresoftware.b4a.keywords.Common.Sleep(_ba,this,50);
this.state = 1;
break;
case 1:
this.state = -1;
continue;
default:
continue;
}
return;
}
}
}
public static String _versioncode = "";
public static String _versionnumber = "";
public static String _decodedtext1 = "";
public static String _decodedtext2 = "";
public static String _decodedtext3 = "";
public static Phone.PhoneId _phoneid = null;
public static String _lastquery = "";
public static SQL _database = null;
public static PersianDate _persia = null;
public static stringfunctions _s = null;
public static Phone.PhoneWakeState _pausestate = null;
public static String _pending_sql = "";
public static Phone _phone1 = null;
public static List _pending_queries = null;
public static List _logentries = null;
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public act_home _act_home = null;
public locationmonitor _locationmonitor = null;
public mycode _mycode = null;
public starter _starter = null;
public httputils2service _httputils2service = null;

/**
 * Code modules have no instance object, so this always throws.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Maps each Extended Arabic-Indic digit U+06F0 to U+06F9 to its ASCII digit and leaves other
 * characters alone, so "۱۴۰۲" becomes "1402". A null text throws NullPointerException.
 */
public static String  _normalizedigits(BA _ba,String _text) throws Exception{
return _text.replace("\u06F0", "0").replace("\u06F1", "1").replace("\u06F2", "2").replace("\u06F3", "3")
.replace("\u06F4", "4").replace("\u06F5", "5").replace("\u06F6", "6").replace("\u06F7", "7")
.replace("\u06F8", "8").replace("\u06F9", "9");
}
public static String  _todaydate(BA _ba) throws Exception{
// Needs at least three slash-separated parts, or the index access below throws.
String[] _parts = Regex.Split("/", _persia.getDate(0, 0, 0, "/"));
// Zero-padding month and day gives a fixed eight-character yyyyMMdd key, for example "1402/7/5"
// becomes "14020705".
if (_parts[1].length() == 1) { 
_parts[1] = "0" + _parts[1];
 };
if (_parts[2].length() == 1) { 
_parts[2] = "0" + _parts[2];
 };
return _parts[0] + _parts[1] + _parts[2];
}
public static String  _monthstartdate(BA _ba) throws Exception{
String[] _parts = Regex.Split("/", _persia.getDate(0, 0, 0, "/"));
if (_parts[1].length() == 1) { 
_parts[1] = "0" + _parts[1];
 };
if (_parts[2].length() == 1) { 
_parts[2] = "0" + _parts[2];
 };
// The day part is replaced by "01", so "1402/7/15" gives "14020701".
return _parts[0] + _parts[1] + "01";
}
/**
 * For columns id and name, the template is {"id":"id0","name":"name1"}, and a row (5, a) becomes
 * {"id":"5","name":"a"}. Every value is emitted as a JSON string.
 */
public static String  _cursortojson(BA _ba,SQL.CursorWrapper _cursor) throws Exception{
int _lastcolumn = _cursor.getColumnCount() - 1;
String _fields = "";
// each column becomes "name":"name<index>"; the placeholders are replaced by the row values below
for (int _col = 0; _col <= _lastcolumn; _col++) {
_fields = _fields + Common.QUOTE + _cursor.GetColumnName(_col) + Common.QUOTE
+ ":" + Common.QUOTE + _cursor.GetColumnName(_col) + BA.NumberToString(_col)
+ Common.QUOTE + ",";
}
// _left drops the trailing comma of the last field.
String _template = "{" + _s._left(_fields, _fields.length() - 1) + "},";
int _lastrow = _cursor.getRowCount() - 1;
String _rows = "";
for (int _row = 0; _row <= _lastrow; _row++) {
_cursor.setPosition(_row);
int _rowlastcolumn = _cursor.getColumnCount() - 1;
String _item = _template;
for (int _col = 0; _col <= _rowlastcolumn; _col++) {
try {
Common.LogImpl("",
_cursor.GetString2(_col) + "==" + _cursor.GetColumnName(_col) + BA.NumberToString(_col), 0);
// A SQL NULL becomes the text "0". Other values have backslashes and quotes escaped so they stay
// valid inside the quoted JSON string.
_item = _cursor.GetString2(_col) == null
? _item.replace(_cursor.GetColumnName(_col) + BA.NumberToString(_col), "0")
: _item.replace(_cursor.GetColumnName(_col) + BA.NumberToString(_col), _cursor.GetString2(_col).replace("\\", "\\\\").replace("\"", "\\\""));
} catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
// If a column fails, the loop moves on and that column's placeholder text stays in the row.
Common.LogImpl("", "---->" + _cursor.GetColumnName(_col), 0);
}
}
_rows = _rows + _item;
}
// Each row ends with a comma, and _left removes the last one before the array is closed.
String _json = "[" + _s._left(_rows, _rows.length() - 1) + "]";
Common.LogImpl("", _json, 0);
return _json;
}
public static String  _initdatabase(BA _ba) throws Exception{
_s._initialize(_ba.processBA == null ? _ba : _ba.processBA);
// The database file is copied only when it is missing, so an existing file with its data is never
// overwritten.
if (Common.Not(File.Exists(File.getDirInternal(),"Valvinix"))) { 
File.MakeDir(File.getDirInternal(),"Valvinix");
File.Copy(File.getDirAssets(),"valvinix_visitori_gps.db",File.getDirInternal()+"/Valvinix","valvinix_visitori_gps.db");
 }else {
if (File.Exists(File.getDirInternal(),"Valvinix")) { 
if (Common.Not(File.Exists(File.getDirInternal()+"/Valvinix","valvinix_visitori_gps.db"))) { 
File.Copy(File.getDirAssets(),"valvinix_visitori_gps.db",File.getDirInternal()+"/Valvinix","valvinix_visitori_gps.db");
 };
 };
 };
// Opened with create set to false, so the file copied above must exist.
_database.Initialize(File.getDirInternal()+"/Valvinix","valvinix_visitori_gps.db",false);
_pending_queries.Initialize();
_logentries.Initialize();
// Querying TblSetting here makes any error in the opened file surface from _initdatabase, and the
// cursor is closed right away.
SQL.CursorWrapper _settings = _querycursor(_ba,"Select * From TblSetting");
_settings.setPosition(0);
_settings.Close();
return "";
}
public static String  _process_globals() throws Exception{
// Stored as strings, "900004" and "4".
_versioncode = BA.NumberToString(900004);
_versionnumber = BA.NumberToString(4);
_decodedtext1 = main.decodeString(new byte[]{}, 288515);
_decodedtext2 = main.decodeString(new byte[]{},
398248);
_decodedtext3 = main.decodeString(new byte[]{},
31357);
_phoneid = new anywheresoftware.b4a.phone.Phone.PhoneId();
_lastquery = "";
_database = new anywheresoftware.b4a.sql.SQL();
_persia = new anywheresoftware.b4a.student.PersianDate();
_s = new adr.stringfunctions.stringfunctions();
_pausestate = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_pending_sql = "";
_phone1 = new anywheresoftware.b4a.phone.Phone();
_pending_queries = new anywheresoftware.b4a.objects.collections.List();
_logentries = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * The caller owns the returned cursor and must Close it.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper  _querycursor(BA _ba,String _query) throws Exception{
return (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _database.ExecQuery(_query));
}
public static void  _saveupdate(BA _ba,String _query) throws Exception{
new ResumableSub_SaveUpdate(null,_ba,_query).resume(_ba.processBA != null ? _ba.processBA : _ba, null);
}
}
