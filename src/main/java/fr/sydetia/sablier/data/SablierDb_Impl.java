/*
 * Concrete database built on SablierDb. It keeps one holder per data-access object, and each
 * accessor returns its holder's value cast to the matching interface. It also answers the setup
 * hooks of the base type: no auto-migrations, no required migration specs, an invalidation tracker
 * over five tables, and an open-helper callback bound to this instance. Its factory map sends each
 * of the four interfaces to EmptyDaoList.INSTANCE.
 */
package fr.sydetia.sablier.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AlarmRepository;
import unnamed.ClockDao;
import unnamed.DaoHolder;
import unnamed.DaoInitializer;
import unnamed.EmptyDaoList;
import unnamed.InvalidationTracker;
import unnamed.LapDao;
import unnamed.OpenHelper;
import unnamed.Reflection;
import unnamed.SablierOpenHelperCallback;
import unnamed.TimerRepository;

public final class SablierDb_Impl extends SablierDb {
    /**
     * Each initializer is tagged with this database and an index: alarm 0, lap 1, timer 2, clock
     * 3. The field order here differs from the accessor order, so match holders by index, not by
     * position.
     */
    public final DaoHolder alarmDaoHolder = new DaoHolder(new DaoInitializer(this, 0));
    public final DaoHolder lapDaoHolder = new DaoHolder(new DaoInitializer(this, 1));
    public final DaoHolder timerDaoHolder = new DaoHolder(new DaoInitializer(this, 2));
    public final DaoHolder clockDaoHolder = new DaoHolder(new DaoInitializer(this, 3));

    @Override
    public final List getAutoMigrations(LinkedHashMap map) {
        // A fresh empty list means no automatic migrations are offered, whatever map is passed in.
        List emptyList = new ArrayList();
        return emptyList;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // Watches the five named tables, with empty shadow-table and view maps.
        return new InvalidationTracker(this, shadowTablesMap, viewTables,
                "alarms", "timers", "timer_presets", "clocks", "laps");
    }

    @Override
    public final OpenHelper createOpenHelper() {
        return new SablierOpenHelperCallback(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // An empty set means no auto-migration specs are required.
        Set _foundColumns = new LinkedHashSet();
        return _foundColumns;
    }

    @Override
    public final LinkedHashMap getDaoFactories() {
        LinkedHashMap _result = new LinkedHashMap();
        // Keys are the class objects of the four interfaces, in holder-index order, each mapped to
        // the same EmptyDaoList.INSTANCE value.
        _result.put(Reflection.kotlinClassOf(AlarmRepository.class), EmptyDaoList.INSTANCE);
        _result.put(Reflection.kotlinClassOf(LapDao.class), EmptyDaoList.INSTANCE);
        _result.put(Reflection.kotlinClassOf(TimerRepository.class), EmptyDaoList.INSTANCE);
        _result.put(Reflection.kotlinClassOf(ClockDao.class), EmptyDaoList.INSTANCE);
        return _result;
    }

    @Override
    public final AlarmRepository alarmDao() {
        return (AlarmRepository) alarmDaoHolder.getValue();
    }

    @Override
    public final ClockDao clockDao() {
        return (ClockDao) clockDaoHolder.getValue();
    }

    @Override
    public final LapDao lapDao() {
        return (LapDao) lapDaoHolder.getValue();
    }

    @Override
    public final TimerRepository timerDao() {
        return (TimerRepository) timerDaoHolder.getValue();
    }
}
