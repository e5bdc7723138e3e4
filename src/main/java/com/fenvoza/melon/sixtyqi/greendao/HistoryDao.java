/*
 * Maps History objects to rows of the HISTORY table and back for greenDAO: column 0 is the _id key
 * and column 1 is SEARCH_NAME. The base class calls bindValues to fill insert and update
 * statements and readEntity or readKey to turn cursor rows into objects. It calls
 * updateKeyAfterInsert to give a newly inserted entity its row id. Column positions in Properties,
 * createTable, the bind indexes and the cursor offsets must stay in step.
 */
package com.fenvoza.melon.sixtyqi.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenvoza.melon.sixtyqi.bean.dao.History;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HISTORY".
 */
public class HistoryDao extends AbstractDao<History, Long> {

    public static final String TABLENAME = "HISTORY";

    /**
     * Properties of entity History.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position: bind index is ordinal + 1 and cursor offset is
         * offset + ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SearchName = new Property(1, String.class, "searchName", false, "SEARCH_NAME");
    }

    public HistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "HISTORY", so it
        // succeeds on a database that already has the table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT lets an insert with a null id get a fresh row id from SQLite, which
        // updateKeyAfterInsert then writes back into the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SEARCH_NAME\" TEXT);"); // 1: searchName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, History entity) {
        // Clearing first drops values left over from the previous entity; a null field is then
        // left unbound, which SQLite stores as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A new History has a null id, so nothing is bound and SQLite assigns the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String searchName = entity.getSearchName();
        if (searchName != null) {
            stmt.bindString(2, searchName);
        }
    }

    /**
     * The same binding for the plain Android statement type; both overloads must be changed
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, History entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String searchName = entity.getSearchName();
        if (searchName != null) {
            stmt.bindString(2, searchName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where these columns start in the cursor, so the same code reads a cursor that
        // has other columns before them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public History readEntity(Cursor cursor, int offset) {
        History entity = new History( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // searchName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, History entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSearchName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(History entity, long rowId) {
        // Writing the row id back lets later updates and deletes of this same object find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(History entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(History entity) {
        // A History counts as stored once it has an id; unlike getKey this reads entity directly,
        // so it needs a non-null argument.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
