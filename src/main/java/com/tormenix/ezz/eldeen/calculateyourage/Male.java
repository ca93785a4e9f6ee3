package com.tormenix.ezz.eldeen.calculateyourage;

public class Male extends Gender
{

    @Override
    public int[] getResult1()
    {
        int result[] = {
            R.raw._63, R.raw._64, R.raw._65, R.raw._66, R.raw._67
        };
        return result;
    }

    @Override
    public int[] getResult2()
    {
        int result[] = {
            R.raw._73, R.raw._74, R.raw._75, R.raw._76, R.raw._77, R.raw._78
        };
        return result;
    }

    @Override
    public int[] getResult3()
    {
        int result[] = {
            R.raw._85, R.raw._86, R.raw._87, R.raw._88, R.raw._89, R.raw._90, R.raw._91
        };
        return result;
    }

    @Override
    public int[] getResult4()
    {
        int result[] = {
            R.raw._100, R.raw._101, R.raw._102, R.raw._103, R.raw._104, R.raw._105
        };
        return result;
    }

    @Override
    public int[] getResult5()
    {
        int result[] = {
            R.raw._113, R.raw._114, R.raw._115, R.raw._116, R.raw._117
        };
        return result;
    }

    @Override
    public int[] getResult6()
    {
        int result[] = {
            R.raw._123, R.raw._124, R.raw._125, R.raw._126, R.raw._127
        };
        return result;
    }
}
