/*
 * Builds the Room database backing the city data access object, at schema version 3.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and validates a single
 * table and runs registered callbacks. The resulting helper is handed to the configured SQLite
 * open helper factory. createInvalidationTracker watches one table with no shadow tables or views,
 * and getDao lazily builds one CityDaoImpl shared by all callers.
 */
package trade.cleanup.matrices.main.app.location.db;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.base.core.feature.location.city.dao.CityDao;
import app.base.core.feature.location.city.dao.CityDaoImpl;
import app.module.core.support.StringDecoder;

/**
 * Concrete database class; every SQL statement, table name and column name it uses is produced at
 * runtime by StringDecoder.decode rather than written as a literal.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CloudWeatherDataBase_Impl extends CloudWeatherDataBase {
    // Volatile so that a DAO published inside the synchronized block in getDao is seen fully built
    // by threads that read it without taking the lock.
    public volatile CityDao _cloudWeatherDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // schema version 3
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void onPostMigrate(final SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // mDatabase is set before the tracker is initialised and before user callbacks
                // run, so both already see an open database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                // mCallbacks may be null when no callbacks were added to the builder, so every
                // loop over it is guarded.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                // Executes a single statement to clear the schema, then tells callbacks a
                // destructive migration happened so they can reseed data.
                _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // Three statements run in this order on first creation; changing them also
                // requires changing the expected columns in onValidateSchema, or validation will
                // fail on the next open.
                _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
                _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
                _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
                // FTS sync triggers are dropped before any migration runs so migration statements
                // are not blocked or altered by them.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                // Capacity matches the 19 columns added below.
                final HashMap<String, TableInfo.Column> _columnsSources = new HashMap<String, TableInfo.Column>(19);
                // Column arguments are name, type, not-null flag, primary-key position, default
                // value and origin; this is the only column with position 1, so it alone forms the
                // primary key.
                _columnsSources.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 1, null, 1));
                // Seven of the 19 columns are marked not null; the rest allow null.
                _columnsSources.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
                _columnsSources.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
                _columnsSources.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
                _columnsSources.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
                _columnsSources.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
                _columnsSources.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
                _columnsSources.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
                _columnsSources.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
                _columnsSources.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
                _columnsSources.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
                _columnsSources.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
                _columnsSources.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
                _columnsSources.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
                _columnsSources.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
                _columnsSources.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
                _columnsSources.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
                _columnsSources.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
                _columnsSources.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
                // Empty sets mean the table is expected to have no foreign keys and no indices;
                // adding either to the real table without updating these fails validation.
                final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCloudWeatherDetails = new TableInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), _columnsSources, _foreignKeys, _indices);
                final TableInfo _existingCloudWeatherDetails = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!_infoCloudWeatherDetails.equals(_existingCloudWeatherDetails)) {
                    // Message is built from a decoded prefix, the expected table, a decoded
                    // separator and the table actually found, giving a readable diff when
                    // validation fails.
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + _infoCloudWeatherDetails + StringDecoder.decode(new byte[]{}, new byte[]{}) + _existingCloudWeatherDetails);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The open helper gets the context, the database name from the configuration and the
        // callback above; the factory then decides the concrete SQLite implementation.
        final SupportSQLiteOpenHelper.Configuration.Builder _sqLiteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _sqLiteConfigBuilder.name(configuration.name);
        _sqLiteConfigBuilder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _sqLiteConfig = _sqLiteConfigBuilder.build();
        return configuration.sqliteOpenHelperFactory.create(_sqLiteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the database has no FTS shadow tables and no views to map to
        // base tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The single table name given here is the only table whose changes notify observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public CityDao getDao() {
        if (_cloudWeatherDao != null) {
            return _cloudWeatherDao;
        } else {
            synchronized(this) {
                if(_cloudWeatherDao == null) {
                    _cloudWeatherDao = new CityDaoImpl(this);
                }
                return _cloudWeatherDao;
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CityDao.class, CityDaoImpl.getDependencies());
        return _typeConvertersMap;
    }
}
