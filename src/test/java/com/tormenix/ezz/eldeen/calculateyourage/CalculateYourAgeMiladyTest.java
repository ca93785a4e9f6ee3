package com.tormenix.ezz.eldeen.calculateyourage;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.ParseException;
import java.time.LocalDate;
import java.time.Period;
import java.time.chrono.ChronoPeriod;
import java.time.chrono.HijrahDate;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.Calendar;

public class CalculateYourAgeMiladyTest {

    private final LocalDate today = LocalDate.now();

    @Test
    public void birthdayLaterInTheCurrentMonthIsStillToComeThisYear() throws ParseException {
        LocalDate birth = today.minusYears(30).with(TemporalAdjusters.lastDayOfMonth());
        CalculateYourAgeMilady age = new CalculateYourAgeMilady(birth.toString());
        assertEquals(today.getYear(), age.getNextBirthdayCalendar().get(Calendar.YEAR));
        Period period = Period.between(birth, today);
        String[] years = age.getYourAge();
        assertEquals(period.getYears() + " " + period.getMonths(), years[2] + " " + years[1]);

        // The Hijri age, born later in the current Hijri month.
        HijrahDate hijriToday = HijrahDate.now();
        HijrahDate hijriBirth = hijriToday.minus(30, ChronoUnit.YEARS).with(TemporalAdjusters.lastDayOfMonth());
        ChronoPeriod hijri = hijriBirth.until(hijriToday);
        String[] hijriYears = new CalculateYourAgeMilady(LocalDate.from(hijriBirth).toString()).getHijriAge();
        assertEquals(hijri.get(ChronoUnit.YEARS) + " " + hijri.get(ChronoUnit.MONTHS), hijriYears[0] + " " + hijriYears[1]);
    }

    @Test
    public void birthdayEarlierInTheCurrentMonthComesNextYear() throws ParseException {
        LocalDate birth = today.minusYears(30).withDayOfMonth(1);
        LocalDate next = birth.withYear(today.getYear());
        if (next.isBefore(today)) {
            next = next.plusYears(1);
        }
        CalculateYourAgeMilady age = new CalculateYourAgeMilady(birth.toString());
        assertEquals(next.getYear(), age.getNextBirthdayCalendar().get(Calendar.YEAR));
        assertEquals(Period.between(today, next).getMonths() + "", age.getNextBirthday()[0]);
    }
}
