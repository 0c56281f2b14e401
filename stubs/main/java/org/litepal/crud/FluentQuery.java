// A small stand-in for the LitePal library, which no registry here serves, with only what Walk
// calls.
package org.litepal.crud;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What LitePal.where returns: a WHERE clause and its parameter values, run against a model's
 * table by find.
 */
public class FluentQuery {
    private final String clause;
    private final String[] args;

    public FluentQuery(String... conditions) {
        clause = conditions.length > 0 ? conditions[0] : null;
        args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    /** Every matching row of the model's table, in id order, each as a new object with its id. */
    public <T extends LitePalSupport> List<T> find(Class<T> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        String table = LitePalSupport.prepareTable(db, modelClass);
        List<Field> fields = LitePalSupport.columns(modelClass);
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = db.query(table, null, clause, args, null, null, "id")) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T row = constructor.newInstance();
                row.baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                for (Field field : fields) {
                    LitePalSupport.read(row, field, cursor, cursor.getColumnIndexOrThrow(field.getName()));
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + modelClass.getName(), e);
        }
        return rows;
    }
}
