/* Missing class of the author's sqlite package, rewritten from its callers: keeps one entity per class in SQLite, one column per field
   marked with annotations.DatabaseAnnotation.IDatabaseAnnotation (entity fields go in as JSON text). */
package sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import annotations.DatabaseAnnotation;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import obj.CApplication;
import utils.EntityUtil;
import utils.JsonUtil;

public class SqliteMapping {
    private static final String ID = "ENTITY_ID";
    private static SQLiteDatabase db;
    private static int connections;

    private final Object entity;
    private String id;

    public SqliteMapping(Object entity) {
        this.entity = entity;
    }

    public String getID() {
        return id;
    }

    public void setID(String id) {
        this.id = id;
    }

    /** Opens the shared database (calls nest; each needs a closeSqlConnection). */
    public static synchronized void openSqlConnection() {
        connections++;
        Context context = CApplication.getContext();
        if (db == null && context != null) {
            db = context.openOrCreateDatabase("entity.db", Context.MODE_PRIVATE, null);
        }
    }

    public static synchronized void closeSqlConnection() {
        if (connections > 0) connections--;
        if (connections == 0 && db != null) {
            db.close();
            db = null;
        }
    }

    private List<Field> columns() {
        List<Field> list = new ArrayList<>();
        for (Field f : EntityUtil.dataFields(entity.getClass())) {
            if (f.isAnnotationPresent(DatabaseAnnotation.IDatabaseAnnotation.class)) list.add(f);
        }
        return list;
    }

    private String table() {
        return entity.getClass().getSimpleName();
    }

    /** Creates the table, and adds the columns it lacks. */
    private boolean ready() {
        if (db == null) return false;
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table() + " (" + ID + " TEXT)");
        Set<String> have = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + table() + ")", null)) {
            while (c.moveToNext()) have.add(c.getString(c.getColumnIndex("name")));
        }
        for (Field f : columns()) {
            if (!have.contains(f.getName())) {
                db.execSQL("ALTER TABLE " + table() + " ADD COLUMN " + f.getName() + " "
                        + f.getAnnotation(DatabaseAnnotation.IDatabaseAnnotation.class).type());
            }
        }
        return true;
    }

    /** Replaces the stored row of this class with the entity. */
    public synchronized boolean insertSingle() {
        if (!ready()) return false;
        try {
            ContentValues values = new ContentValues();
            values.put(ID, id);
            for (Field f : columns()) {
                Object v = f.get(entity);
                if (v == null) values.putNull(f.getName());
                else if (v instanceof String || v instanceof Number || v instanceof Boolean) values.put(f.getName(), v.toString());
                else values.put(f.getName(), JsonUtil.objectToJson(v, false).toString());
            }
            db.delete(table(), null, null);
            return db.insert(table(), null, values) != -1;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Fills the entity from the stored row; false when there is none. */
    public synchronized boolean selectSingle() {
        if (!ready()) return false;
        try (Cursor c = db.query(table(), null, null, null, null, null, null, "1")) {
            if (!c.moveToFirst()) return false;
            id = c.getString(c.getColumnIndex(ID));
            for (Field f : columns()) {
                int i = c.getColumnIndex(f.getName());
                if (i >= 0 && !c.isNull(i)) {
                    Object v = EntityUtil.convert(c.getString(i), f.getType());
                    if (v != null || !f.getType().isPrimitive()) f.set(entity, v);
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Deletes the entity's row (every row of the class when it has no id). */
    public synchronized boolean delete() {
        if (!ready()) return false;
        if (id == null) return db.delete(table(), null, null) >= 0;
        return db.delete(table(), ID + " = ?", new String[]{id}) >= 0;
    }
}
