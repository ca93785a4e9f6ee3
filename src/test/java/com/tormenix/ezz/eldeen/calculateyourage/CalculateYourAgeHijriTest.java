package com.tormenix.ezz.eldeen.calculateyourage;

import static java.time.temporal.ChronoField.DAY_OF_MONTH;
import static java.time.temporal.ChronoField.MONTH_OF_YEAR;
import static java.time.temporal.ChronoField.YEAR;
import static java.time.temporal.ChronoUnit.MONTHS;
import static java.time.temporal.ChronoUnit.YEARS;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.ParseException;
import java.time.LocalDate;
import java.time.Period;
import java.time.chrono.ChronoPeriod;
import java.time.chrono.HijrahDate;
import java.time.temporal.TemporalAdjusters;
import java.util.Calendar;

public class CalculateYourAgeHijriTest {

    private final HijrahDate today = HijrahDate.now();

    private static String hijri(HijrahDate date) {
        return date.get(YEAR) + "-" + date.get(MONTH_OF_YEAR) + "-" + date.get(DAY_OF_MONTH);
    }

    private static LocalDate date(Calendar calendar) {
        return LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void birthdayOnThe30thLaterInTheCurrentMonthIsStillToComeThisYear() throws ParseException {
        HijrahDate birth = today.minus(30, YEARS);
        while (birth.lengthOfMonth() < 30) {
            birth = birth.minus(1, YEARS);
        }
        birth = birth.with(DAY_OF_MONTH, 30);
        CalculateYourAgeHijri age = new CalculateYourAgeHijri(hijri(birth));
        ChronoPeriod period = birth.until(today);
        String[] years = age.getHijriAge();
        assertEquals(period.get(YEARS) + " " + period.get(MONTHS), years[0] + " " + years[1]);
        assertEquals(LocalDate.from(birth.with(YEAR, today.get(YEAR))), date(age.getNextBirthdayCalendar()));

        // The Gregorian age, born later in the current Gregorian month.
        LocalDate gregorianToday = LocalDate.now(), gregorianBirth = gregorianToday.minusYears(30).with(TemporalAdjusters.lastDayOfMonth());
        Period gregorian = Period.between(gregorianBirth, gregorianToday);
        String[] gregorianYears = new CalculateYourAgeHijri(hijri(HijrahDate.from(gregorianBirth))).getYourAge();
        assertEquals(gregorian.getYears() + " " + gregorian.getMonths(), gregorianYears[2] + " " + gregorianYears[1]);
    }

    @Test
    public void birthdayEarlierInTheCurrentMonthComesNextYear() throws ParseException {
        HijrahDate birth = today.minus(30, YEARS).with(DAY_OF_MONTH, 1);
        HijrahDate next = birth.with(YEAR, today.get(YEAR));
        if (next.isBefore(today)) {
            next = next.plus(1, YEARS);
        }
        CalculateYourAgeHijri age = new CalculateYourAgeHijri(hijri(birth));
        assertEquals(LocalDate.from(next), date(age.getNextBirthdayCalendar()));
        assertEquals(today.until(next).get(MONTHS) + "", age.getNextBirthday()[0]);
    }
}
