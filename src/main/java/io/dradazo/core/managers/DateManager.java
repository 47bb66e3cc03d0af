package io.dradazo.core.managers;

import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Dates come from a synchronized clock when one is available, otherwise from the device.
 */
public interface DateManager {

    Date getCurrentDate();

    Date getDatePlusTime(long time, TimeUnit timeUnit);

    String countDownFormat(long timeInMillis);

    /**
     * gets the current (sync) date less days
     * @param days int
     * @return Date
     */
    Date getDateLessDays(int days);

    Date getTomorrowDate();

    /**
     * gets the current (sync) date less days
     * @param days int
     * @return Date
     */
    Date getSynchronizedDate(int days);

    /**
     * Returns the zone's standard offset as a signed "hh:mm" string, e.g. "-06:00".
     */
    String getDeviceTimeZoneOffset(TimeZone timeZone);
}
