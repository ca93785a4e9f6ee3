package com.tormenix.ezz.eldeen.calculateyourage;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;

public class CalculateYourAgeMiladyTest {

    @Test
    public void nextBirthdayInTheCurrentMonthFallsThisYear() {
        Calendar now = Calendar.getInstance();
        CalculateYourAgeMilady age = new CalculateYourAgeMilady("1990-" + (now.get(Calendar.MONTH) + 1) + "-28");
        assertEquals(now.get(Calendar.YEAR), age.getCalenderAgeForYearNow().get(Calendar.YEAR));
    }
}
