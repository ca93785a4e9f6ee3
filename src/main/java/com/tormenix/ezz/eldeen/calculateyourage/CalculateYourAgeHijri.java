package com.tormenix.ezz.eldeen.calculateyourage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.chrono.HijrahChronology;
import java.time.chrono.HijrahDate;
import java.time.chrono.IsoChronology;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class CalculateYourAgeHijri
{

    private String date;

    public CalculateYourAgeHijri(String date)
    {
        this.date = date;
    }

    public String getDate()
    {
        return date;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public Calendar getCalendar()
    {
        String arr[] = convertHijriToMilady().split("-");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(arr[2]));
        calendar.set(Calendar.MONTH, Integer.parseInt(arr[1]) - 1);
        calendar.set(Calendar.YEAR, Integer.parseInt(arr[0]));
        return calendar;
    }

    private String getNextBirthdayDate()
    {
        String arr[] = date.split("-");
        String dateNow = HijrahDate.now().toString();
        dateNow = dateNow.replace("Hijrah-umalqura AH ", "");
        String arrNow[] = dateNow.split("-");
        int year = Integer.parseInt(arrNow[0]);
        int monthNow = Integer.parseInt(arrNow[1]);
        int birthMonth = Integer.parseInt(arr[1]);
        int birthDay = Integer.parseInt(arr[2]);
        if(birthMonth - monthNow < 0 || birthMonth == monthNow && birthDay < Integer.parseInt(arrNow[2]))
            year += 1;
        String nextBirthday = year + "-" + birthMonth + "-" + Math.min(birthDay, HijrahChronology.INSTANCE.date(year, birthMonth, 1).lengthOfMonth());
        nextBirthday = convertHijriToMilady(nextBirthday);
        String newDate[] = nextBirthday.split("-");
        return newDate[0] + "-" + newDate[1] + "-" + newDate[2];
    }

    public Calendar getNextBirthdayCalendar()
    {
        String arr[] = getNextBirthdayDate().split("-");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(arr[2]));
        calendar.set(Calendar.MONTH, Integer.parseInt(arr[1]) - 1);
        calendar.set(Calendar.YEAR, Integer.parseInt(arr[0]));
        return calendar;
    }

    public String convertHijriToMilady()
    {
        String arr[] = date.split("-");
        HijrahDate hdate = HijrahChronology.INSTANCE.date(Integer.parseInt(arr[0]), Integer.parseInt(arr[1]), Integer.parseInt(arr[2]));
        hdate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        LocalDate milady = IsoChronology.INSTANCE.date(hdate);
        return milady.toString();
    }

    public String convertHijriToMilady(String d)
    {
        String arr[] = d.split("-");
        HijrahDate hdate = HijrahChronology.INSTANCE.date(Integer.parseInt(arr[0]), Integer.parseInt(arr[1]), Integer.parseInt(arr[2]));
        hdate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        LocalDate milady = IsoChronology.INSTANCE.date(hdate);
        return milady.toString();
    }

    public Long getAgeMilliSeconds()
        throws ParseException
    {
        SimpleDateFormat s1 = new SimpleDateFormat("yyyy-MM-dd");
        long timeCreated = s1.parse(convertHijriToMilady()).getTime();
        String date = getDateNow();
        long differentTime = Math.abs(s1.parse(date).getTime() - timeCreated);
        return differentTime;
    }

    public long getAgeForWeeks()
        throws ParseException
    {
        long weeks = getAgeForDays() / 7L;
        return weeks;
    }

    public long getAgeForDays()
        throws ParseException
    {
        Long differentTime = getAgeMilliSeconds();
        long days = TimeUnit.DAYS.convert(differentTime, TimeUnit.MILLISECONDS);
        return days;
    }

    public long getAgeForMinutes()
        throws ParseException
    {
        Long differentTime = getAgeMilliSeconds();
        long minutes = TimeUnit.MINUTES.convert(differentTime, TimeUnit.MILLISECONDS);
        return minutes;
    }

    public long getAgeForHours()
        throws ParseException
    {
        Long differentTime = getAgeMilliSeconds();
        long hours = TimeUnit.HOURS.convert(differentTime, TimeUnit.MILLISECONDS);
        return hours;
    }

    public long getAgeForSeconds()
        throws ParseException
    {
        Long differentTime = getAgeMilliSeconds();
        long seconds = TimeUnit.SECONDS.convert(differentTime, TimeUnit.MILLISECONDS);
        return seconds;
    }

    public long getAgeForMonths()
        throws ParseException
    {
        long months = 0L;
        double years = getAgeForDays() / 354.36D;
        months = (long)(years * 12D);
        return months;
    }

    private String getDateNow()
    {
        Calendar calendar = Calendar.getInstance();
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        int m = calendar.get(Calendar.MONTH) + 1;
        int y = calendar.get(Calendar.YEAR);
        return y + "-" + m + "-" + d;
    }

    public String[] getYourAge()
        throws ParseException
    {
        String arr2[] = new String[3];
        int daysArray[] = {
            31, 28, 31, 30, 31, 30, 
            31, 31, 30, 31, 30, 31
        };
        Calendar calendar1 = Calendar.getInstance();
        if(calendar1.get(Calendar.YEAR) % 4 == 0)
            daysArray[1] = 29;
        String arrBirthday[] = convertHijriToMilady().split("-");
        int days = 0;
        int months = 0;
        int years = 0;
        String date2 = getDateNow();
        String todayDates[] = date2.split("-");
        years = Integer.parseInt(todayDates[0]) - Integer.parseInt(arrBirthday[0]);
        months = Integer.parseInt(todayDates[1]) - Integer.parseInt(arrBirthday[1]);
        days = Integer.parseInt(todayDates[2]) - Integer.parseInt(arrBirthday[2]);
        if(months < 0)
        {
            years--;
            months += 12;
        }
        if(days < 0)
        {
            months--;
            if(months < 0)
            {
                years--;
                months += 12;
            }
            days += daysArray[calendar1.get(Calendar.MONTH)];
        }
        arr2[0] = days + "";
        arr2[1] = months + "";
        arr2[2] = years + "";
        return arr2;
    }

    public String getDayName(Calendar calendar)
    {
        String day = "";
        switch(calendar.get(Calendar.DAY_OF_WEEK))
        {
        case 2:
            day = "الاثنين";
            break;

        case 3:
            day = "الثلاثاء";
            break;

        case 4:
            day = "الأربعاء";
            break;

        case 5:
            day = "الخميس";
            break;

        case 6:
            day = "الجمعة";
            break;

        case 7:
            day = "السبت";
            break;

        case 1:
            day = "الأحد";
            break;
        }
        return day;
    }

    public String[] getNextBirthday()
        throws ParseException
    {
        String arr[] = {
            "", ""
        };
        String arrayBirthday[] = date.split("-");
        String date2 = HijrahDate.now().toString();
        date2 = date2.replace("Hijrah-umalqura AH ", "");
        String arrCurrentDate[] = date2.split("-");
        int months = Integer.parseInt(arrayBirthday[1]) - Integer.parseInt(arrCurrentDate[1]);
        int days = Integer.parseInt(arrayBirthday[2]) - Integer.parseInt(arrCurrentDate[2]);
        if(months < 0)
            months += 12;
        if(days < 0)
        {
            months--;
            if(months < 0)
                months += 12;
            days = 30 - Math.abs(days);
        }
        arr[0] = months + "";
        arr[1] = days + "";
        return arr;
    }

    public String[] getHijriAge()
    {
        int days = 0;
        int months = 0;
        int years = 0;
        String arr[] = {
            "", "", ""
        };
        String arrayBirthday[] = date.split("-");
        String date2 = HijrahDate.now().toString();
        date2 = date2.replace("Hijrah-umalqura AH ", "");
        String arrCurrentDate[] = date2.split("-");
        years = Integer.parseInt(arrCurrentDate[0]) - Integer.parseInt(arrayBirthday[0]);
        months = Integer.parseInt(arrCurrentDate[1]) - Integer.parseInt(arrayBirthday[1]);
        days = Integer.parseInt(arrCurrentDate[2]) - Integer.parseInt(arrayBirthday[2]);
        if(months < 0)
        {
            years--;
            months = 12 - Math.abs(months);
        }
        if(days < 0)
        {
            months--;
            if(months < 0)
            {
                years--;
                months += 12;
            }
            days = 30 - Math.abs(days);
        }
        arr[0] = years + "";
        arr[1] = months + "";
        arr[2] = days + 1 + "";
        return arr;
    }
}
