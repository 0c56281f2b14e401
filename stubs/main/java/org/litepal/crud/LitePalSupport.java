// A small stand-in for the LitePal library, which no registry here serves, with only what Walk
// calls.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Base of a stored model. A subclass maps to the table named after its simple name in lower
 * case, with an id column and one column per field it declares (not static, not transient).
 * Field types: String and int, the ones Walk's model has.
 */
public abstract class LitePalSupport {
    /** Id of this object's row; 0 until it is saved or read back. */
    long baseObjId;

    /** Inserts this object as a new row, or, once it has an id, updates its own row. */
    public boolean save() {
        SQLiteDatabase db = LitePal.getDatabase();
        String table = prepareTable(db, getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) putValue(values, field.getName(), field.get(this));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (baseObjId > 0) {
            return db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long id = db.insert(table, null, values);
        if (id != -1) baseObjId = id;
        return id != -1;
    }

    /** Creates the model's table if it does not exist yet and returns its name. */
    static String prepareTable(SQLiteDatabase db, Class<?> type) {
        String table = type.getSimpleName().toLowerCase(Locale.ROOT);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(type)) {
            sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
        }
        db.execSQL(sql.append(')').toString());
        return table;
    }

    /** The model's own column fields, made accessible. */
    static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) continue;
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == int.class) return "INTEGER";
        throw new IllegalArgumentException("Unsupported field type " + t.getName());
    }

    private static void putValue(ContentValues values, String key, Object value) {
        if (value instanceof Integer) values.put(key, (Integer) value);
        else values.put(key, (String) value);
    }

    /** Sets one field of row from the cursor's column at index (a NULL String stays null). */
    static void read(Object row, Field field, Cursor cursor, int index) throws IllegalAccessException {
        if (field.getType() == String.class) field.set(row, cursor.getString(index));
        else field.setInt(row, cursor.getInt(index));
    }
}
