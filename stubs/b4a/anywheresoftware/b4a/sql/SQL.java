// Stand-in for the B4A SQL library: an SQLite database (android.database.sqlite) and its cursor wrapper.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SQL extends AbsObjectWrapper<SQLiteDatabase> {
	/** Opens dir/file (any real folder); create makes the file when it is missing. */
	public void Initialize(String dir, String file, boolean create) {
		int flags = SQLiteDatabase.NO_LOCALIZED_COLLATORS | (create ? SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE);
		setObject(SQLiteDatabase.openDatabase(new java.io.File(dir, file).getPath(), null, flags));
	}

	public void ExecNonQuery(String sql) {
		getObject().execSQL(sql);
	}

	/** Runs sql with the list's items bound to its ? marks. */
	public void ExecNonQuery2(String sql, List args) {
		getObject().execSQL(sql, args.getObject().toArray());
	}

	public Cursor ExecQuery(String sql) {
		return getObject().rawQuery(sql, null);
	}

	public Cursor ExecQuery2(String sql, String[] args) {
		return getObject().rawQuery(sql, args);
	}

	/** The first column of the first row, or null when there is no row or the value is NULL. */
	public String ExecQuerySingleResult(String sql) {
		return ExecQuerySingleResult2(sql, null);
	}

	/** As ExecQuerySingleResult; the statement always runs, so an UPDATE given here takes effect. */
	public String ExecQuerySingleResult2(String sql, String[] args) {
		Cursor c = getObject().rawQuery(sql, args);
		try {
			return c.moveToFirst() ? c.getString(0) : null;
		} finally {
			c.close();
		}
	}

	public void Close() {
		getObject().close();
	}

	/** A query's result rows, read by column name at the current position. */
	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
		public int getRowCount() {
			return getObject().getCount();
		}

		public void setPosition(int row) {
			getObject().moveToPosition(row);
		}

		public int getColumnCount() {
			return getObject().getColumnCount();
		}

		public String GetColumnName(int index) {
			return getObject().getColumnName(index);
		}

		/** The value as a string, null for NULL. */
		public String GetString(String column) {
			return getObject().getString(getObject().getColumnIndexOrThrow(column));
		}

		/** The value as an int, 0 for NULL. */
		public int GetInt(String column) {
			return getObject().getInt(getObject().getColumnIndexOrThrow(column));
		}

		public void Close() {
			getObject().close();
		}
	}
}
