package com.tormenix.ezz.eldeen.calculateyourage;

public class Female extends Gender
{

    @Override
    public int[] getResult1()
    {
        int result[] = {
            R.raw._68, R.raw._69, R.raw._70, R.raw._71, R.raw._72
        };
        return result;
    }

    @Override
    public int[] getResult2()
    {
        int result[] = {
            R.raw._79, R.raw._80, R.raw._81, R.raw._82, R.raw._83, R.raw._84
        };
        return result;
    }

    @Override
    public int[] getResult3()
    {
        int result[] = {
            R.raw._92, R.raw._93, R.raw._94, R.raw._95, R.raw._96, R.raw._97, R.raw._98, R.raw._99
        };
        return result;
    }

    @Override
    public int[] getResult4()
    {
        int result[] = {
            R.raw._106, R.raw._107, R.raw._108, R.raw._109, R.raw._110, R.raw._111, R.raw._112
        };
        return result;
    }

    @Override
    public int[] getResult5()
    {
        int result[] = {
            R.raw._118, R.raw._119, R.raw._120, R.raw._121, R.raw._122
        };
        return result;
    }

    @Override
    public int[] getResult6()
    {
        int result[] = {
            R.raw._128, R.raw._129, R.raw._130, R.raw._131, R.raw._132, R.raw._133
        };
        return result;
    }
}
