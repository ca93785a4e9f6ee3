/*
 * Holds one computed age result so it can be passed between screens as a Parcelable. It carries
 * two date strings, the age and next-birthday parts as string arrays, two weekday names, the age
 * as totals of months, weeks, days, hours, minutes and seconds, and two int flags. The public
 * constructor fills all fifteen fields at once. The Parcel constructor rebuilds the same fields,
 * and CREATOR lets the platform call it when unpacking a Bundle. Getters and setters assign and
 * return fields directly, with no checks.
 */
package com.tormenix.ezz.eldeen.calculateyourage;

import android.os.Parcel;
import android.os.Parcelable;

public class Result implements Parcelable {
    private String milady;
    private String hijri;
    private String[] ageMilady;
    private String birthdayDay;
    private String[] nextBirthday;
    private String nextBirthdayDay;
    private String []ageHijri;
    private long months;
    private long weeks;
    private long days;
    private long hours;
    private long minutes;
    private long seconds;
    /**
     * Flag set by the producer: CalculateFragment passes 0 from its milady branch and 1 from its
     * hijri branch. That value decides how the two date strings and the two age arrays must be
     * read.
     */
    private int type;
    /**
     * Set to 0 or 1 by CalculateFragment: 0 when its male button is checked, 1 when it is not.
     */
    private int gender;

    public Result(String milady, String hijri, String[] ageMilady, String birthdayDay, String[] nextBirthday, String nextBirthdayDay, String[] ageHijri, long months, long weeks, long days, long hours, long minutes, long seconds, int type,int gender) {
        this.milady = milady;
        this.hijri = hijri;
        this.ageMilady = ageMilady;
        this.birthdayDay = birthdayDay;
        this.nextBirthday = nextBirthday;
        this.nextBirthdayDay = nextBirthdayDay;
        this.ageHijri = ageHijri;
        this.months = months;
        this.weeks = weeks;
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.type = type;
        this.gender = gender;
    }
    /**
     * Reads fields in exactly the order writeToParcel writes them: seven string or string-array
     * values, then six longs, then two ints. A Parcel carries no field names, so adding or
     * reordering a field on only one side shifts every later read.
     */
    protected Result(Parcel in) {
        milady = in.readString();
        hijri = in.readString();
        ageMilady = in.createStringArray();
        birthdayDay = in.readString();
        nextBirthday = in.createStringArray();
        nextBirthdayDay = in.readString();
        ageHijri = in.createStringArray();
        months = in.readLong();
        weeks = in.readLong();
        days = in.readLong();
        hours = in.readLong();
        minutes = in.readLong();
        seconds = in.readLong();
        type = in.readInt();
        gender = in.readInt();
    }

    /**
     * The flags argument is not used; every field is written in the same order the Parcel
     * constructor reads it back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(milady);
        dest.writeString(hijri);
        dest.writeStringArray(ageMilady);
        dest.writeString(birthdayDay);
        dest.writeStringArray(nextBirthday);
        dest.writeString(nextBirthdayDay);
        dest.writeStringArray(ageHijri);
        dest.writeLong(months);
        dest.writeLong(weeks);
        dest.writeLong(days);
        dest.writeLong(hours);
        dest.writeLong(minutes);
        dest.writeLong(seconds);
        dest.writeInt(type);
        dest.writeInt(gender);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable: the platform uses createFromParcel to rebuild a Result, for example
     * when the Bundle carrying it is read, and newArray to supply typed arrays.
     */
    public static final Creator<Result> CREATOR = new Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };

    public String getMilady() {
        return milady;
    }

    public void setMilady(String milady) {
        this.milady = milady;
    }

    public String getHijri() {
        return hijri;
    }

    public void setHijri(String hijri) {
        this.hijri = hijri;
    }

    /**
     * Returns the stored array itself, so changes the caller makes to its elements show up in this
     * object.
     */
    public String[] getAgeMilady() {
        return ageMilady;
    }

    public void setAgeMilady(String[] ageMilady) {
        this.ageMilady = ageMilady;
    }

    public String getBirthdayDay() {
        return birthdayDay;
    }

    public void setBirthdayDay(String birthdayDay) {
        this.birthdayDay = birthdayDay;
    }

    public String[] getNextBirthday() {
        return nextBirthday;
    }

    public void setNextBirthday(String[] nextBirthday) {
        this.nextBirthday = nextBirthday;
    }

    public String getNextBirthdayDay() {
        return nextBirthdayDay;
    }

    public void setNextBirthdayDay(String nextBirthdayDay) {
        this.nextBirthdayDay = nextBirthdayDay;
    }

    public String[] getAgeHijri() {
        return ageHijri;
    }

    public void setAgeHijri(String[] ageHijri) {
        this.ageHijri = ageHijri;
    }

    public long getMonths() {
        return months;
    }

    public void setMonths(long months) {
        this.months = months;
    }

    public long getWeeks() {
        return weeks;
    }

    public void setWeeks(long weeks) {
        this.weeks = weeks;
    }

    public long getDays() {
        return days;
    }

    public void setDays(long days) {
        this.days = days;
    }

    public long getHours() {
        return hours;
    }

    public void setHours(long hours) {
        this.hours = hours;
    }

    public long getMinutes() {
        return minutes;
    }

    public void setMinutes(long minutes) {
        this.minutes = minutes;
    }

    public long getSeconds() {
        return seconds;
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
