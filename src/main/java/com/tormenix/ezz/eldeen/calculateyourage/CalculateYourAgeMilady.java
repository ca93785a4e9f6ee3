package com.tormenix.ezz.eldeen.calculateyourage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.chrono.HijrahChronology;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class CalculateYourAgeMilady
{

    private String date;

    public CalculateYourAgeMilady(String date)
    {
        this.date = date;
    }

    public String getDate()
    {
        return date;
    }

    public void setDate(String date1)
    {
        date = date1;
    }

    public String convertMiladyToHijri()
    {
        Calendar calendar = getCalendar();
        HijrahDate makkah = HijrahChronology.INSTANCE.date(LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        makkah.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        return makkah.toString();
    }

    public String convertMiladyToHijri(Calendar calendar)
    {
        HijrahDate makkah = HijrahChronology.INSTANCE.date(LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        makkah.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        return makkah.toString();
    }

    public Calendar getCalendar()
    {
        String arr[] = date.split("-");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(arr[2]));
        calendar.set(Calendar.MONTH, Integer.parseInt(arr[1]) - 1);
        calendar.set(Calendar.YEAR, Integer.parseInt(arr[0]));
        return calendar;
    }

    private String getNextBirthdayDate()
    {
        String arr[] = date.split("-");
        Calendar calendar = Calendar.getInstance();
        if(Integer.parseInt(arr[1]) < calendar.get(Calendar.MONTH) + 1 || Integer.parseInt(arr[1]) == calendar.get(Calendar.MONTH) + 1 && Integer.parseInt(arr[2]) < calendar.get(Calendar.DAY_OF_MONTH))
            return calendar.get(Calendar.YEAR) + 1 + "-" + arr[1] + "-" + arr[2];
        else
            return calendar.get(Calendar.YEAR) + "-" + arr[1] + "-" + arr[2];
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

    public Long getAgeMilliSeconds(String birthday, String todayDate)
        throws ParseException
    {
        SimpleDateFormat s1 = new SimpleDateFormat("yyyy-MM-dd");
        long timeCreated = s1.parse(birthday).getTime();
        long differentTime = Math.abs(s1.parse(todayDate).getTime() - timeCreated);
        return differentTime;
    }

    public long getAgeForWeeks()
        throws ParseException
    {
        Long differentTime = getAgeMilliSeconds(date, getDateNow());
        long weeks = getAgeForDays(differentTime) / 7L;
        return weeks;
    }

    private long getAgeForDays(Long differentTime)
        throws ParseException
    {
        long days = TimeUnit.DAYS.convert(differentTime, TimeUnit.MILLISECONDS);
        return days;
    }

    public long getAgeForDays()
        throws ParseException
    {
        Long differentTime = getAgeMilliSeconds(date, getDateNow());
        long days = TimeUnit.DAYS.convert(differentTime, TimeUnit.MILLISECONDS);
        return days;
    }

    public long getAgeForMinutes()
        throws ParseException
    {
        Long differentTime = getAgeMilliSeconds(date, getDateNow());
        long minutes = TimeUnit.MINUTES.convert(differentTime, TimeUnit.MILLISECONDS);
        return minutes;
    }

    public long getAgeForHours()
        throws ParseException
    {
        Long differentTime = getAgeMilliSeconds(date, getDateNow());
        long hours = TimeUnit.HOURS.convert(differentTime, TimeUnit.MILLISECONDS);
        return hours;
    }

    public long getAgeForSeconds()
        throws ParseException
    {
        Long differentTime = getAgeMilliSeconds(date, getDateNow());
        long seconds = TimeUnit.SECONDS.convert(differentTime, TimeUnit.MILLISECONDS);
        return seconds;
    }

    public long getAgeForMonths()
        throws ParseException
    {
        long months = 0L;
        Long differentTime = getAgeMilliSeconds(date, getDateNow());
        double years = getAgeForDays(differentTime) / 365.25D;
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
        String arrBirthday[] = date.split("-");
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

        default:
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
        int daysArray[] = {
            31, 28, 31, 30, 31, 30, 
            31, 31, 30, 31, 30, 31
        };
        Calendar calendar1 = Calendar.getInstance();
        if(calendar1.get(Calendar.YEAR) % 4 == 0)
            daysArray[1] = 29;
        String arrayBirthday[] = date.split("-");
        String date2 = getDateNow();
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
            days += daysArray[calendar1.get(Calendar.MONTH)];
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
        String date1 = convertMiladyToHijri().replace("Hijrah-umalqura AH ", "");
        String arrayBirthday[] = date1.split("-");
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
        arr[2] = days + "";
        return arr;
    }
}
