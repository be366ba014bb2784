// Stand-in for a Myanmar calendar library, which no registry here serves. A plain approximation:
// the Myanmar year begins on 17 April; months and days are counted in mean lunar months from
// that new year.
package calendar;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

public class CalendarConverter {
    private static final double LUNAR_MONTH = 29.530588;

    /** Converts a Gregorian date, month 1 to 12. */
    public static CalendarDate fromDate(int year, int month, int day) {
        LocalDate date = LocalDate.of(year, month, day);
        LocalDate newYear = LocalDate.of(year, 4, 17);
        if (date.isBefore(newYear)) newYear = newYear.minusYears(1);
        int myanmarYear = newYear.getYear() - 638;
        long days = ChronoUnit.DAYS.between(newYear, date);
        int monthIndex = (int) (days / LUNAR_MONTH);
        int dayOfMonth = (int) (days - monthIndex * LUNAR_MONTH) + 1;
        // Saturday is 0 and Friday is 6.
        int weekday = (date.getDayOfWeek().getValue() + 1) % 7;
        return new CalendarDate(myanmarYear, monthIndex + 1, dayOfMonth, Math.floorMod(myanmarYear - weekday, 7));
    }
}
