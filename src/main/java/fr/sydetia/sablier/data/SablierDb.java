/*
 * Abstract database type on top of Dispatcher that declares four abstract accessors, one for each
 * data-access interface, for a concrete subclass to supply.
 */
package fr.sydetia.sablier.data;

import unnamed.ClockDao;
import unnamed.Dispatcher;
import unnamed.LapDao;
import unnamed.AlarmRepository;
import unnamed.TimerRepository;

public abstract class SablierDb extends Dispatcher {
    public abstract AlarmRepository alarmDao();

    public abstract TimerRepository timerDao();

    public abstract ClockDao clockDao();

    public abstract LapDao lapDao();
}
