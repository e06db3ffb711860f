// Stand-in for B4A's SQL library, over android.database.sqlite.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;

public class SQL {
	private SQLiteDatabase db;

	public void Initialize(String dir, String fileName, boolean createIfNecessary) {
		db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null,
				createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE);
	}

	public void ExecNonQuery(String query) { db.execSQL(query); }
	public Cursor ExecQuery(String query) { return db.rawQuery(query, null); }

	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
		public int getColumnCount() { return getObject().getColumnCount(); }
		public String GetColumnName(int index) { return getObject().getColumnName(index); }
		public int getRowCount() { return getObject().getCount(); }
		public void setPosition(int position) { getObject().moveToPosition(position); }
		public String GetString2(int index) { return getObject().getString(index); }
		public void Close() { getObject().close(); }
	}
}
