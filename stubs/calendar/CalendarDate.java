// Stand-in for a Myanmar calendar library, which no registry here serves (see CalendarConverter).
package calendar;

public class CalendarDate {
    private final int year;
    private final int month;
    private final int day;
    private final int mahabote;

    CalendarDate(int year, int month, int day, int mahabote) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.mahabote = mahabote;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** The Mahabote house, 0 to 6. */
    public int getMahabote() {
        return mahabote;
    }
}
